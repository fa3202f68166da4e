/*
 * Opens a room's live message stream and hands it to a caller function as a lazy sequence of
 * decoded messages. The room is joined first, then a GET without request timeout goes to the
 * streaming host, and its body flows through a pipe into a line reader that is read as the handler
 * consumes the sequence. The client and pipe are closed once the handler returns, so the handler
 * must consume what it needs before returning; its result is what this returns.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.Response;
import org.asynchttpclient.handler.BodyDeferringAsyncHandler;

public final class core$stream_messages extends AFunction {
    public static final Var joinRoomVar = RT.var("clj-campfire.core", "join-room");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Var keepVar = RT.var("clojure.core", "keep");
    public static final Var lineSeqVar = RT.var("clojure.core", "line-seq");
    public static final Var keywordVar = RT.var("clojure.core", "keyword");
    public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
    public static final Keyword streamingHostKey = RT.keyword(null, "streaming-host");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword keyFnKey = RT.keyword(null, "key-fn");

    public Object invoke(Object settings, Object roomName, Object handler) {
        joinRoomVar.invoke(settings, roomName);
        Object host = RT.get(settings, streamingHostKey);
        if (host == null) {
            // Without :streaming-host the fixed default streaming host is used; the scheme still
            // comes from :ssl through build-url.
            host = "streaming.campfirenow.com";
        }
        String url = (String) buildUrlVar.invoke(RT.assoc(settings, hostKey, host),
                strVar.invoke("room/", roomIdVar.invoke(settings, roomName), "/live.json"));
        try (AsyncHttpClient client = (AsyncHttpClient) getClientVar.invoke(settings);
             PipedInputStream in = new PipedInputStream()) {
            // The response handler writes body bytes into the pipe from the client's own thread
            // while the handler's thread reads; one thread doing both would block once the pipe
            // buffer fills.
            BodyDeferringAsyncHandler body = new BodyDeferringAsyncHandler(new PipedOutputStream(in));
            // A timeout of -1 keeps the request open with no time limit, as a live stream needs.
            Future<Response> response = client.prepareGet(url).setRequestTimeout(-1).execute(body);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new BodyDeferringAsyncHandler.BodyDeferringInputStream(response, body, in), StandardCharsets.UTF_8));
            Object messages = keepVar.invoke(new AFunction() {
                public Object invoke(Object line) {
                    // Blank lines decode to null and keep drops them; every other line becomes a
                    // map with keyword keys.
                    return ((String) line).isBlank() ? null : readStrVar.invoke(line, keyFnKey, keywordVar.getRawRoot());
                }
            }, lineSeqVar.invoke(reader));
            Object result = ((IFn) handler).invoke(messages);
            // Only a finished response is checked, so an error status raises after the handler
            // returns rather than while the stream is still open.
            if (response.isDone()) {
                core$post_json.readResponse(response.get());
            }
            return result;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
