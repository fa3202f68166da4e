package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$tweet extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object msg) {
        return speakVar.invoke(room, msg, "TweetMessage");
    }

    public Object invoke(Object settings, Object roomName, Object msg) {
        return speakVar.invoke(settings, roomName, msg, "TweetMessage");
    }
}
