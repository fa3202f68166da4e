/*
 * Builds a new map by applying fk to every key and fv to every value of m; fk keyword turns {"a"
 * 1} into {:a 1}, and a nil m gives an empty map.
 */
package zenmeza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Map;

public final class utils$map_keys_and_vals extends AFunction {
    public Object invoke(Object fk, Object fv, Object m) {
        ITransientMap result = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry entry = (Map.Entry) s.first();
            // The result of assoc is kept because a transient may return a different object; two
            // keys that map to the same new key keep the later value.
            result = result.assoc(((IFn) fk).invoke(entry.getKey()), ((IFn) fv).invoke(entry.getValue()));
        }
        return result.persistent();
    }
}
