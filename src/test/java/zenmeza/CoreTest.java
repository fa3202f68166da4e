/*
 * Exercises the Campfire client namespace clj-campfire.core end to end against an HTTP server that
 * stubs/campfire.clj starts on a free local port. The setup loads that server, then the client,
 * and defines one settings map that every test passes to the client. Both expected and actual
 * values are built by evaluating Clojure source, so assertEquals compares Clojure data. Tests
 * share the server's rooms and messages, so each test posts to its own room to keep its assertions
 * independent of the others.
 */
package zenmeza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client as a caller uses it, against the Campfire stand-in from stubs/ started in this JVM. */
class CoreTest {
    /**
     * load-string reads and evaluates every form in its argument and returns the last value, so
     * one string can hold several forms.
     */
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");
    private static HttpServer server;

    /**
     * Expected values also go through this helper, so vectors and maps on both sides are Clojure
     * collections and compare by value.
     */
    private static Object clj(String code) {
        return LOAD_STRING.invoke(code);
    }

    @BeforeAll
    static void startStandIn() {
        // The server file must be loaded before the stubs.campfire/start var is looked up, or the
        // var has nothing bound to it.
        clj("(load-file \"stubs/campfire.clj\")");
        // Port 0 lets the OS choose a free port. The tests expect room ids in this list's order,
        // so Lobby is 1, History 3, Uploads 4 and Stream 5.
        server = (HttpServer) Clojure.var("stubs.campfire", "start")
                .invoke(0L, "secret", "acme", List.of("Lobby", "Quiet", "History", "Uploads", "Stream"));
        // Both hosts use the port the server actually bound, and :ssl false keeps requests on
        // plain HTTP.
        clj("(load \"/zenmeza/core\") (require '[clj-campfire.core :as cf])"
                + "(def settings {:api-token \"secret\" :sub-domain \"acme\" :ssl false"
                + " :host \"127.0.0.1:" + server.getAddress().getPort() + "\""
                + " :streaming-host \"127.0.0.1:" + server.getAddress().getPort() + "\"})");
    }

    @AfterAll
    static void stopStandIn() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void accountAndUsers() {
        assertEquals(clj("[1 \"acme owner\" \"acme\"]"), clj("""
                (let [me (cf/my-info settings)]
                  [(:id me) (:name (cf/get-user settings (:id me))) (:name (cf/account settings))])
                """));
    }

    @Test
    void roomsAndLookupByName() {
        assertEquals(clj("[[\"Lobby\" \"Quiet\" \"History\" \"Uploads\" \"Stream\"] 3 true 3]"), clj("""
                (let [room (cf/room-by-name settings "History")]
                  [(mapv :name (cf/rooms settings)) (:id room) (= settings (:settings room)) (cf/room-id settings "History")])
                """));
    }

    @Test
    void joinAndLeaveShowInTheRoomsUsers() {
        // After join-room the room lists user 1; after leave-room the same list is empty.
        assertEquals(clj("[\"Quiet\" [1] []]"), clj("""
                (cf/join-room settings "Quiet")
                (let [info (cf/room-info settings "Quiet")
                      joined (mapv :id (cf/list-room settings "Quiet"))]
                  (cf/leave-room settings "Quiet")
                  [(:name info) joined (vec (cf/list-room settings "Quiet"))])
                """));
    }

    @Test
    void eachMessageTypeIsPostedThroughBothArities() {
        // Each helper is called once with settings plus a room name and once with a room map from
        // room-by-name, and both forms must land in Lobby (id 1).
        assertEquals(clj("""
                [["TextMessage" "hello" 1] ["TextMessage" "again" 1] ["PasteMessage" "(+ 1 2)" 1] ["PasteMessage" "x" 1]
                 ["SoundMessage" "rimshot" 1] ["SoundMessage" "tada" 1] ["TweetMessage" "http://t.co/1" 1] ["TweetMessage" "http://t.co/2" 1]]
                """), clj("""
                (let [lobby (cf/room-by-name settings "Lobby")]
                  (mapv (juxt :type :body :room_id)
                        [(cf/message settings "Lobby" "hello") (cf/message lobby "again")
                         (cf/paste settings "Lobby" "(+ 1 2)") (cf/paste lobby "x")
                         (cf/play-sound settings "Lobby" "rimshot") (cf/play-sound lobby "tada")
                         (cf/tweet settings "Lobby" "http://t.co/1") (cf/tweet lobby "http://t.co/2")]))
                """));
    }

    @Test
    void uploadPostsTheFileAndAddsAnUploadMessage() throws Exception {
        java.io.File file = java.io.File.createTempFile("notes", ".txt");
        file.deleteOnExit();
        // The ten-letter text plus one space is twelve single-byte characters, which is the 12
        // expected as :byte_size.
        java.nio.file.Files.writeString(file.toPath(), "twelve bytes");
        LOAD_STRING.invoke("(def upload-file (java.io.File. \"" + file.getPath() + "\"))");
        assertEquals(clj("[\"" + file.getName() + "\" 12 4 [\"UploadMessage\" \"" + file.getName() + "\"]]"), clj("""
                (let [upload (cf/upload settings "Uploads" upload-file)]
                  [(:name upload) (:byte_size upload) (:room_id upload)
                   ((juxt :type :body) (last (cf/recent-messages settings "Uploads")))])
                """));
    }

    @Test
    void recentMessagesHonoursLimitAndSinceMessageId() {
        // With one, two and three posted: :limit 2 keeps the last two, :since-message-id drops
        // "one", and the room-map form returns all three.
        assertEquals(clj("[[\"two\" \"three\"] [\"two\" \"three\"] [\"one\" \"two\" \"three\"]]"), clj("""
                (let [first-id (:id (cf/message settings "History" "one"))]
                  (cf/message settings "History" "two")
                  (cf/message settings "History" "three")
                  [(mapv :body (cf/recent-messages settings "History" :limit 2))
                   (mapv :body (cf/recent-messages settings "History" :since-message-id first-id))
                   (mapv :body (cf/recent-messages (cf/room-by-name settings "History")))])
                """));
    }

    @Test
    void streamMessagesHandsOverMessagesPostedAfterItOpened() {
        // A background loop posts "tick N" every 300 ms, at most 100 times. The callback takes the
        // first two streamed messages, and (subs body 5) drops "tick " so consecutive numbers
        // prove nothing was skipped. Setting done and then dereferencing the future lets the loop
        // finish before the test ends.
        assertEquals(clj("[true true]"), clj("""
                (let [done (atom false)
                      ticker (future (loop [i 0]
                                       (when (and (not @done) (< i 100))
                                         (cf/message settings "Stream" (str "tick " i))
                                         (Thread/sleep 300)
                                         (recur (inc i)))))
                      received (cf/stream-messages settings "Stream" (fn [messages] (vec (take 2 messages))))
                      [a b] (map #(Long/parseLong (subs (:body %) 5)) received)]
                  (reset! done true)
                  @ticker
                  [(= (inc a) b) (every? #(= [5 "TextMessage"] ((juxt :room_id :type) %)) received)])
                """));
        // Opening and closing a ServerSocket yields a port with no listener; the test expects the
        // connection failure wrapped in an ExecutionException.
        assertEquals(java.net.ConnectException.class, clj("""
                (let [closed (with-open [s (java.net.ServerSocket. 0)] (.getLocalPort s))]
                  (try (cf/stream-messages (assoc settings :streaming-host (str "127.0.0.1:" closed)) "Stream" vec)
                       (catch java.util.concurrent.ExecutionException e (class (.getCause e)))))
                """));
    }

    @Test
    void failuresCarryTheStatusInExData() {
        // status returns nil when the call succeeds, otherwise the :status from ex-data. An
        // unknown room name gives nil from room-by-name but 404 when posting to it, a bad token
        // gives 401, and an empty body gives 422.
        assertEquals(clj("[nil 404 401 422]"), clj("""
                (letfn [(status [f] (try (f) nil (catch clojure.lang.ExceptionInfo e (:status (ex-data e)))))]
                  [(cf/room-by-name settings "Nowhere")
                   (status #(cf/message settings "Nowhere" "hello"))
                   (status #(cf/rooms (assoc settings :api-token "wrong")))
                   (status #(cf/message settings "Lobby" ""))])
                """));
    }
}
