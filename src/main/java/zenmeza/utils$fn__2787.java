/*
 * Adds the clj-campfire.utils symbol to the *loaded-libs* ref with commute and conj, marking that
 * namespace as loaded; like any commute, it needs a running transaction.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class utils$fn__2787 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), Symbol.intern(null, "clj-campfire.utils"));
    }
}
