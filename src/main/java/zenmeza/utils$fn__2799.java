/*
 * Builds the dispatching function for keyword-keys around a given method cache; each call picks an
 * implementation by the argument's class and then applies it.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import zenmeza.utils.KeywordKeys;

/** Method builder of keyword-keys: -reset-methods calls it with a fresh cache each time the protocol is extended. */
public final class utils$fn__2799 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        final AFunction interfaceFn = new AFunction() {
            public Object invoke(Object e) {
                // Choice for values whose class implements the KeywordKeys interface directly.
                return ((KeywordKeys) e).keyword_keys();
            }
        };
        AFunction keywordKeys = new AFunction() {
            public Object invoke(Object e) {
                // On a cache hit the implementation already found for this class is reused.
                IFn f = (IFn) __methodImplCache.fnFor(Util.classOf(e));
                if (f == null) {
                    // On a miss, -cache-protocol-fn resolves the implementation for this class,
                    // with interfaceFn for direct implementers, and records it in this function's
                    // cache.
                    f = (IFn) cacheProtocolFnVar.invoke(this, e, KeywordKeys.class, interfaceFn);
                }
                return f.invoke(e);
            }
        };
        keywordKeys.__methodImplCache = (MethodImplCache) cache;
        return keywordKeys;
    }
}
