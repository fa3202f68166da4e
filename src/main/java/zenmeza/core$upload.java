/*
 * Uploads a file to a room as a multipart POST and returns the :upload entry of the decoded reply,
 * for a room map with :id and :settings or for a room named under settings.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.request.body.multipart.FilePart;

public final class core$upload extends AFunction {
    public static final Var getClientVar = RT.var("clj-campfire.core", "get-client");
    public static final Var buildUrlVar = RT.var("clj-campfire.core", "build-url");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword idKey = RT.keyword(null, "id");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword uploadKey = RT.keyword(null, "upload");

    public Object invoke(Object room, Object file) {
        Object settings = RT.get(room, settingsKey);
        String url = (String) buildUrlVar.invoke(settings, strVar.invoke("room/", RT.get(room, idKey), "/uploads.json"));
        // A new client is opened per upload and closed once the reply is read; no preemptive auth
        // is requested.
        try (AsyncHttpClient client = (AsyncHttpClient) getClientVar.invoke(settings)) {
            return RT.get(core$post_json.readResponse(
                    client.preparePost(url).addBodyPart(new FilePart("upload", (File) file)).execute().get()), uploadKey);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object settings, Object roomName, Object file) {
        return invoke(RT.map(idKey, roomIdVar.invoke(settings, roomName), settingsKey, settings), file);
    }
}
