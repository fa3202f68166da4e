/*
 * Ignores its argument and always returns null.
 */
package zenmeza;

import clojure.lang.AFunction;

/** keyword-keys of nil. */
public final class utils$fn__2810 extends AFunction {
    public Object invoke(Object e) {
        return null;
    }
}
