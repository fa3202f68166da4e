/*
 * Resolves a room name to its id by looking the room up through room-by-name and reading its :id
 * entry.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** room-id, before core__init memoizes it. */
public final class core$fn__3278 extends AFunction {
    public static final Var roomByNameVar = RT.var("clj-campfire.core", "room-by-name");
    public static final Keyword idKey = RT.keyword(null, "id");

    public Object invoke(Object settings, Object roomName) {
        // When no room has that name, room-by-name returns null and RT.get on null gives null, so
        // the id is null.
        return RT.get(roomByNameVar.invoke(settings, roomName), idKey);
    }
}
