/*
 * Fetches a room's recent messages and returns the :messages entry of the reply, for a room map
 * carrying :id and :settings or for a room named under settings.
 */
package zenmeza;

import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$recent_messages extends RestFn {
    public static final Var getJsonVar = RT.var("clj-campfire.core", "get-json");
    public static final Var roomIdVar = RT.var("clj-campfire.core", "room-id");
    public static final Var strVar = RT.var("clojure.core", "str");
    public static final Keyword idKey = RT.keyword(null, "id");
    public static final Keyword settingsKey = RT.keyword(null, "settings");
    public static final Keyword messagesKey = RT.keyword(null, "messages");
    public static final Keyword queryKey = RT.keyword(null, "query");
    public static final Keyword limitKey = RT.keyword(null, "limit");
    public static final Keyword sinceMessageIdKey = RT.keyword(null, "since-message-id");
    public static final Keyword sinceMessageIdParam = RT.keyword(null, "since_message_id");

    public int getRequiredArity() {
        return 2;
    }

    /**
     * The single-argument form builds the path from the map's :id and sends no query parameters.
     */
    public Object invoke(Object room) {
        return RT.get(getJsonVar.invoke(RT.get(room, settingsKey), strVar.invoke("room/", RT.get(room, idKey), "/recent.json")), messagesKey);
    }

    protected Object doInvoke(Object settings, Object roomName, Object options) {
        // Trailing arguments are key/value pairs or one options map.
        Object opts = RT.next(options) != null ? PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)) : RT.first(options);
        // Options :limit and :since-message-id become the parameters limit and since_message_id,
        // defaulting to 100 and 0; :limit 10 alone sends limit=10 and since_message_id=0.
        Object query = RT.map(limitKey, RT.get(opts, limitKey, 100L), sinceMessageIdParam, RT.get(opts, sinceMessageIdKey, 0L));
        return RT.get(getJsonVar.invoke(settings, strVar.invoke("room/", roomIdVar.invoke(settings, roomName), "/recent.json"),
                queryKey, query), messagesKey);
    }
}
