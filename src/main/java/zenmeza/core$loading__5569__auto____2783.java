/*
 * Prepares the namespace while it loads: refers clojure.core and requires clojure.data.json under
 * the alias json, with the compiler's class loader bound to this class's loader.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class core$loading__5569__auto____2783 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(Symbol.intern(null, "clojure.core"));
            return requireVar.invoke(Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json")));
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even when refer or
            // require throws.
            Var.popThreadBindings();
        }
    }
}
