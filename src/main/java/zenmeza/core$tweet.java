/*
 * Posts a link through speak with type TweetMessage; the two-argument form takes a room map with
 * :id and :settings, the three-argument form settings and a room name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$tweet extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object url) {
        return speakVar.invoke(room, url, "TweetMessage");
    }

    public Object invoke(Object settings, Object roomName, Object url) {
        return speakVar.invoke(settings, roomName, url, "TweetMessage");
    }
}
