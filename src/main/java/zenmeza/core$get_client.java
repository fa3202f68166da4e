/*
 * Creates a new asynchronous HTTP client that sends basic authentication, with the :api-token
 * setting as user name and the fixed password "X".
 */
package zenmeza;

import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

import org.asynchttpclient.Dsl;

public final class core$get_client extends RestFn {
    public static final Keyword apiTokenKey = RT.keyword(null, "api-token");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object settings, Object options) {
        // Several trailing arguments are read as key/value pairs, such as :preemptive true; a
        // single one is taken as the options map, and none leaves opts null.
        Object opts = RT.next(options) != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)) : RT.first(options);
        // Preemptive auth stays off unless :preemptive is truthy; a null opts yields the false
        // default.
        boolean preemptive = RT.booleanCast(RT.get(opts, preemptiveKey, Boolean.FALSE));
        // The caller owns the returned client and must close it, as get-json does with
        // try-with-resources.
        return Dsl.asyncHttpClient(Dsl.config().setRealm(
                Dsl.basicAuthRealm((String) RT.get(settings, apiTokenKey), "X").setUsePreemptiveAuth(preemptive)));
    }
}
