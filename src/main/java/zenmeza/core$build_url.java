/*
 * Joins the scheme chosen by protocol, a host and the action path into the request URL string that
 * the other API helpers send to.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$build_url extends AFunction {
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Var protocolVar = RT.var("clj-campfire.core", "protocol");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword subDomainKey = RT.keyword(null, "sub-domain");

    public Object invoke(Object settings, Object action) {
        Object host = RT.get(settings, hostKey);
        // An explicit :host wins; otherwise the host is the :sub-domain value followed by the
        // service's fixed domain suffix.
        if (host == null) {
            host = strVar.invoke(RT.get(settings, subDomainKey), ".campfirenow.com");
        }
        // Example: :host "h" with :ssl true and action "rooms.json" joins "https", "://", "h", "/"
        // and "rooms.json" in that order.
        return strVar.invoke(protocolVar.invoke(settings), "://", host, "/", action);
    }
}
