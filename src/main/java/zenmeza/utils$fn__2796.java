/*
 * Gives the KeywordKeys var an empty map as root only once: an existing root is left untouched and
 * null returned, otherwise the var is returned.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class utils$fn__2796 extends AFunction {
    public static final Var keywordKeysVar = RT.var("clj-campfire.utils", "KeywordKeys");

    public Object invoke() {
        if (keywordKeysVar.hasRoot()) {
            return null;
        }
        keywordKeysVar.bindRoot(PersistentArrayMap.EMPTY);
        return keywordKeysVar;
    }
}
