/*
 * Fetches rooms.json with the given settings and returns its :rooms entry, the sequence
 * room-by-name scans.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$rooms extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword roomsKey = RT.keyword(null, "rooms");

    public Object invoke(Object settings) {
        return RT.get(getJsonVar.invoke(settings, "rooms.json"), roomsKey);
    }
}
