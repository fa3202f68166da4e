/*
 * Sends an authenticated POST with a JSON body to an action path and decodes the reply;
 * readResponse, which get-json, stream-messages and upload also call, turns an HTTP reply into a
 * Clojure value or an ExceptionInfo.
 */
package zenmeza;

import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.Response;

public final class core$post_json extends RestFn {
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
    public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
    public static final Var keywordVar = RT.var("clojure.core", "keyword");
    public static final Keyword bodyKey = RT.keyword(null, "body");
    public static final Keyword preemptiveKey = RT.keyword(null, "preemptive");
    public static final Keyword statusKey = RT.keyword(null, "status");
    public static final Keyword keyFnKey = RT.keyword(null, "key-fn");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object settings, Object action, Object options) {
        Object opts = RT.next(options) != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)) : RT.first(options);
        // The :body option must already be a JSON string, since it is cast to String below;
        // without it the body is "{}" from write-str of an empty map.
        Object body = RT.get(opts, bodyKey, writeStrVar.invoke(PersistentArrayMap.EMPTY));
        // :preemptive is handed on to get-client as a key/value pair and defaults to false.
        try (AsyncHttpClient client = (AsyncHttpClient) getClientVar.invoke(settings, preemptiveKey, RT.get(opts, preemptiveKey, Boolean.FALSE))) {
            return readResponse(client.preparePost((String) buildUrlVar.invoke(settings, action))
                    .setHeader("Content-Type", "application/json")
                    .setBody((String) body)
                    .execute().get());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    static Object readResponse(Response response) {
        int status = response.getStatusCode();
        String body = response.getResponseBody();
        // Any status outside 200 through 299 throws; a 404 carries ex-data {:status 404, :body
        // <reply text>}, with the status as a long.
        if (status < 200 || status > 299) {
            throw new ExceptionInfo("Campfire answered " + status, RT.map(statusKey, (long) status, bodyKey, body));
        }
        // An empty or whitespace-only body gives null; otherwise object keys become keywords, so
        // {"room":{"id":1}} reads as {:room {:id 1}}.
        return body.isBlank() ? null : readStrVar.invoke(body, keyFnKey, keywordVar.getRawRoot());
    }
}
