/*
 * Picks the URL scheme: "https" when :ssl is truthy, "http" when it is false, nil or absent.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$protocol extends AFunction {
    public static final Keyword sslKey = RT.keyword(null, "ssl");

    public Object invoke(Object settings) {
        return RT.booleanCast(RT.get(settings, sslKey)) ? "https" : "http";
    }
}
