/*
 * Sends an authenticated GET for an action path and returns the decoded JSON reply, opening and
 * closing its own HTTP client on each call.
 */
package zenmeza;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.BoundRequestBuilder;

public final class core$get_json extends RestFn {
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var nameVar = RT.var("clojure.core", "name");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword queryKey = RT.keyword(null, "query");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object settings, Object action, Object options) {
        // Trailing arguments are either key/value pairs or one options map; only :query is read
        // from them.
        Object opts = RT.next(options) != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)) : RT.first(options);
        Object query = RT.get(opts, queryKey, PersistentArrayMap.EMPTY);
        // get-client gets the settings alone, so GET requests never ask for preemptive auth.
        try (AsyncHttpClient client = (AsyncHttpClient) getClientVar.invoke(settings)) {
            BoundRequestBuilder request = client.prepareGet((String) buildUrlVar.invoke(settings, action));
            // Each query entry becomes one parameter: the key passes through name, so :limit gives
            // "limit", and the value through str, so 100 gives "100"; without :query none is
            // added.
            for (ISeq s = RT.seq(query); s != null; s = s.next()) {
                Map.Entry param = (Map.Entry) s.first();
                request.addQueryParam((String) nameVar.invoke(param.getKey()), (String) strVar.invoke(param.getValue()));
            }
            // Blocks until the reply arrives; readResponse throws on a status outside 2xx and
            // returns null for a blank body.
            return core$post_json.readResponse(request.execute().get());
        } catch (Exception e) {
            // Checked exceptions, such as an ExecutionException from a failed request, are
            // rethrown unchanged without being declared.
            throw Util.sneakyThrow(e);
        }
    }
}
