/*
 * Leaves a room by name: room-id resolves the name, then post-json sends its default empty JSON
 * object to room/<id>/leave.json and returns the decoded reply.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$leave_room extends AFunction {
    public static final Var postJsonVar = RT.var("clj-campfire.core", "post-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var strVar = RT.var("clojure.core", "str");

    public Object invoke(Object settings, Object roomName) {
        return postJsonVar.invoke(settings, strVar.invoke("room/", roomIdVar.invoke(settings, roomName), "/leave.json"));
    }
}
