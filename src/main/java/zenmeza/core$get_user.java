/*
 * Fetches one user by id and returns the :user entry of the reply; id 42 builds the action
 * "users/42.json" for get-json.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$get_user extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword userKey = RT.keyword(null, "user");

    public Object invoke(Object settings, Object userId) {
        return RT.get(getJsonVar.invoke(settings, strVar.invoke("users/", userId, ".json")), userKey);
    }
}
