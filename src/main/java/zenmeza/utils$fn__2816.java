package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** keyword-keys of an array or hash map: its keys made keywords, keyword-keys of its vals. */
public final class utils$fn__2816 extends AFunction {
    public static final Var mapKeysAndValsVar = RT.var("clj-campfire.utils", "map-keys-and-vals");
    public static final Var keywordVar = RT.var("clojure.core", "keyword");
    public static final Var keywordKeysVar = RT.var("clj-campfire.utils", "keyword-keys");

    public Object invoke(Object e) {
        return mapKeysAndValsVar.invoke(keywordVar.getRawRoot(), keywordKeysVar.getRawRoot(), e);
    }
}
