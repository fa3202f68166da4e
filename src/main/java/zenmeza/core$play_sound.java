/*
 * Posts a sound name through speak with type SoundMessage; the two-argument form takes a room map
 * with :id and :settings, the three-argument form settings and a room name.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$play_sound extends AFunction {
    public static final Var speakVar = RT.var("clj-campfire.core", "speak");

    public Object invoke(Object room, Object sound) {
        return speakVar.invoke(room, sound, "SoundMessage");
    }

    public Object invoke(Object settings, Object roomName, Object sound) {
        return speakVar.invoke(settings, roomName, sound, "SoundMessage");
    }
}
