/*
 * Fetches account.json through get-json with the given settings and returns only the :account
 * entry of the decoded reply, or null when it has none.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$account extends AFunction {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Keyword accountKey = RT.keyword(null, "account");

    public Object invoke(Object settings) {
        return RT.get(getJsonVar.invoke(settings, "account.json"), accountKey);
    }
}
