/*
 * Checks that a MimeMessage proxy written in the message namespace resolves to the project's
 * class, and that its one mapped method, updateMessageID, sets the Message-ID while subject, text
 * and writing keep their MimeMessage behaviour.
 */
package postal.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.util.List;

import org.junit.jupiter.api.Test;

class MimeMessageProxyTest {
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

    /** Finds only the project's compiled class, not one that `proxy` would generate when it is missing. */
    private static Class<?> projectClass(String name) throws ClassNotFoundException {
        return Class.forName(name, false, MimeMessageProxyTest.class.getClassLoader());
    }

    @Test
    void mappedUpdateMessageIdIsUsedOnSaveWhileOtherMethodsStayMimeMessages() throws Exception {
        // load-string runs the ns form and the let in turn and returns the let's vector, which
        // implements java.util.List.
        List<?> result = (List<?>) LOAD_STRING.invoke("""
                (ns postal.message
                  (:import (java.io ByteArrayOutputStream)
                           (java.util Properties)
                           (javax.mail Session)
                           (javax.mail.internet MimeMessage)))
                (let [msg (proxy [MimeMessage] [(Session/getInstance (Properties.))]
                            (updateMessageID [] (.setHeader this "Message-ID" "<1@postal.test>")))
                      out (ByteArrayOutputStream.)]
                  (.setSubject msg "Greetings")
                  (.setText msg "Hello there")
                  (.saveChanges msg)
                  (.writeTo msg out)
                  [(class msg) (.getMessageID msg) (.getSubject msg) (.toString out "UTF-8")])
                """);
        // Class, Message-ID and subject are compared here; the written text is checked separately
        // below.
        assertEquals(List.of(projectClass("postal.message.proxy$javax.mail.internet.MimeMessage$ff19274a"), "<1@postal.test>", "Greetings"),
                result.subList(0, 3));
        String written = (String) result.get(3);
        // The header in the output shows that saveChanges called the mapped updateMessageID.
        assertTrue(written.contains("Message-ID: <1@postal.test>"), written);
        assertTrue(written.contains("Subject: Greetings"), written);
        // The text part comes last in the written message, so the output must end with it
        // unchanged.
        assertTrue(written.endsWith("Hello there"), written);
    }
}
