/*
 * Posts a typed message to a room's speak.json path and returns the :message entry of the reply;
 * message, paste, play-sound and tweet all route through it.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$speak extends AFunction {
    public static final Var postJsonVar = RT.var("clj-campfire.core", "post-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword idKey = RT.keyword(null, "id");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword bodyKey = RT.keyword(null, "body");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");
    public static final Keyword messageKey = RT.keyword(null, "message");

    public Object invoke(Object room, Object msg, Object messageType) {
        // The body nests type and text under a "message" key; msg "hi" with type TextMessage
        // writes {"message":{"type":"TextMessage","body":"hi"}}.
        Object body = writeStrVar.invoke(RT.map("message", RT.map("type", messageType, "body", msg)));
        // This call asks post-json for preemptive basic auth, which the GET helpers never do.
        return RT.get(postJsonVar.invoke(RT.get(room, settingsKey), strVar.invoke("room/", RT.get(room, idKey), "/speak.json"),
                bodyKey, body, preemptiveKey, Boolean.TRUE), messageKey);
    }

    public Object invoke(Object settings, Object roomName, Object msg, Object messageType) {
        // The by-name form builds a minimal room map of :id and :settings and reuses the room
        // form.
        return invoke(RT.map(idKey, roomIdVar.invoke(settings, roomName), settingsKey, settings), msg, messageType);
    }
}
