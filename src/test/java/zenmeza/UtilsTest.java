/*
 * Checks the helpers in clj-campfire.utils: keyword-keys turns string keys into keywords through
 * nested maps and vectors, and map-keys-and-vals maps a function over keys and values. It also
 * shows callers can extend the KeywordKeys protocol to new types or reify it.
 */
package zenmeza;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UtilsTest {
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

    private static Object clj(String code) {
        return LOAD_STRING.invoke(code);
    }

    @BeforeAll
    static void loadUtils() {
        clj("(load \"/zenmeza/utils\") (require '[clj-campfire.utils :as u])");
    }

    @Test
    void keywordKeysConvertsKeysThroughMapsAndVectors() {
        // Nil and numbers inside the vector are left as they are, and so are a bare string and nil
        // at the top level.
        assertEquals(clj("{:a [{:b 1} nil 2]}"), clj("(u/keyword-keys {\"a\" [{\"b\" 1} nil 2]})"));
        assertEquals("s", clj("(u/keyword-keys \"s\")"));
        assertEquals(null, clj("(u/keyword-keys nil)"));
        // Nine entries is more than the eight at which Clojure turns an array map into a hash map,
        // so the larger map kind is covered too.
        assertEquals(clj("[(zipmap (map (comp keyword str) \"abcdefghi\") (range))]"),
                clj("(u/keyword-keys [(zipmap (map str \"abcdefghi\") (range))])"));
    }

    @Test
    void mapKeysAndValsTransformsEachEntry() {
        // name turns each keyword key into a string and inc raises each value by one.
        assertEquals(clj("{\"a\" 2 \"b\" 3}"), clj("(u/map-keys-and-vals name inc {:a 1 :b 2})"));
    }

    @Test
    void callersExtendAndReifyTheProtocol() {
        // The HashMap is copied into a persistent map before its keys and values are mapped.
        assertEquals(clj("{:x :extended}"), clj("""
                (extend-protocol u/KeywordKeys
                  java.util.HashMap
                  (keyword-keys [m] (u/map-keys-and-vals keyword (constantly :extended) (into {} m))))
                (u/keyword-keys (java.util.HashMap. {"x" 1}))
                """));
        // A reified KeywordKeys is expected to be an instance of the zenmeza.utils.KeywordKeys
        // interface, and keyword-keys dispatches to its own method.
        assertEquals(true, clj("(instance? zenmeza.utils.KeywordKeys (reify u/KeywordKeys (keyword-keys [_] :r)))"));
        assertEquals(clj(":reified"), clj("(u/keyword-keys (reify u/KeywordKeys (keyword-keys [_] :reified)))"));
    }
}
