/*
 * Fetches details of a named room: room-id turns the name into an id, get-json reads
 * room/<id>.json, and the :room entry of the reply is returned.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$room_info extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword roomKey = RT.keyword(null, "room");

    public Object invoke(Object settings, Object roomName) {
        return RT.get(getJsonVar.invoke(settings, strVar.invoke("room/", roomIdVar.invoke(settings, roomName), ".json")), roomKey);
    }
}
