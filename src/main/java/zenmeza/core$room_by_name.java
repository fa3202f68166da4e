/*
 * Returns the first room from the rooms list whose :name equals the given name, with the settings
 * attached under :settings, or null when none matches.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class core$room_by_name extends AFunction {
    public static final Var roomsVar = RT.var("clj-campfire.core", "rooms");
    public static final Keyword nameKey = RT.keyword(null, "name");
    public static final Keyword settingsKey = RT.keyword(null, "settings");

    public Object invoke(Object settings, Object roomName) {
        // The list is fetched afresh on every call and scanned in order; an empty list gives null.
        for (ISeq s = RT.seq(roomsVar.invoke(settings)); s != null; s = s.next()) {
            Object room = s.first();
            if (Util.equiv(RT.get(room, nameKey), roomName)) {
                // The attached :settings lets the result serve as the room map that speak, upload
                // and recent-messages accept.
                return RT.assoc(room, settingsKey, settings);
            }
        }
        return null;
    }
}
