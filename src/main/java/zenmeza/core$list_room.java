/*
 * Lists the users of a named room by fetching its details through room-info and returning the
 * :users entry of that map.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$list_room extends AFunction {
    public static final Var roomInfoVar = RT.var("clj-campfire.core", "room-info");
    public static final Keyword usersKey = RT.keyword(null, "users");

    public Object invoke(Object settings, Object roomName) {
        return RT.get(roomInfoVar.invoke(settings, roomName), usersKey);
    }
}
