package zenmeza;

import clojure.lang.AFunction;

/** keyword-keys of any other Object: the value itself. */
public final class utils$fn__2812 extends AFunction {
    public Object invoke(Object e) {
        return e;
    }
}
