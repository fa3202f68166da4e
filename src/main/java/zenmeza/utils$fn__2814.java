/*
 * Applies the current root of keyword-keys to each element in order and collects the results into
 * a new vector.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** keyword-keys of a vector: keyword-keys of each element. */
public final class utils$fn__2814 extends AFunction {
    public static final Var mapvVar = RT.var("clojure.core", "mapv");
    public static final Var keywordKeysVar = RT.var("clj-campfire.utils", "keyword-keys");

    public Object invoke(Object e) {
        // An empty or nil input gives an empty vector.
        return mapvVar.invoke(keywordKeysVar.getRawRoot(), e);
    }
}
