/*
 * Sets up a Clojure namespace named clj-campfire.utils from Java. The static initializer first
 * fills the static fields with vars, keywords, symbols, metadata maps and classes in __init0, then
 * runs load under pushed namespace and class-loader bindings. load switches into the namespace,
 * binds map-keys-and-vals to its function object, and builds the KeywordKeys protocol by merging
 * its signature and method maps into the protocol var's root. It then extends the keyword-keys
 * method to nil, Object, PersistentVector, PersistentArrayMap and PersistentHashMap. Every field
 * is shared static state that load reads, so __init0 must complete before load runs.
 */
package zenmeza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class utils__init
{
    public static Var inNsVar;
    public static AFn utilsNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mapKeysAndValsVar;
    public static Keyword docKeyword;
    public static AFn mapKeysAndValsMeta;
    public static Object keywordKeysClass;
    public static Var alterMetaVar;
    public static Var keywordKeysVar;
    public static Var assocVar;
    public static Var assertSameProtocolVar;
    /**
     * One-element list holding the keyword-keys symbol with its doc and [e] arglist metadata; load
     * passes it to assert-same-protocol together with the protocol var.
     */
    public static ISeq keywordKeysFormsSeq;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base protocol map with :on as the interface symbol and :on-interface as the loaded
     * zenmeza.utils.KeywordKeys class; load assocs :sigs, :var, :method-map and :method-builders
     * onto it before merging it into the var root.
     */
    public static AFn protocolSpecMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Key under which each extend call in load registers its keyword-keys implementation.
     */
    public static Keyword keywordKeysKeyword;
    /**
     * Maps the :keyword-keys method keyword to itself, so the protocol's method name and the key
     * used in the extend maps are the same.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn keywordKeysSymbolWithMeta;
    public static AFn nameMap;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn keywordKeysSymbol;
    public static Var extendVar;
    public static Object objectClass;
    public static Object persistentVectorClass;
    public static Object persistentArrayMapClass;
    public static Object persistentHashMapClass;
    
    /**
     * The namespace switch comes first so that the later intern call, which reads *ns*, places
     * keyword-keys in clj-campfire.utils; the protocol var root must hold the merged map before
     * -reset-methods and the extend calls read it through getRawRoot.
     */
    public static void load()
    {
        ((IFn) inNsVar.getRawRoot()).invoke(utilsNsSymbol);
        // Runs the namespace's loading function object before any var in it is defined.
        new utils$loading__5569__auto____2785().invoke();
        // With these constants the symbols are clj-campfire.utils and clojure.core, so the
        // comparison always fails its equality and the transaction always runs.
        if(!utilsNsSymbol.equals(clojureCoreSymbol))
        {
            // runInTransaction declares a checked Exception; sneakyThrow rethrows it unchecked so
            // load needs no throws clause.
            try { LockingTransaction.runInTransaction(new utils$fn__2787()); }
            catch (Exception e) { throw Util.sneakyThrow(e); }
        }
        
        Var var = mapKeysAndValsVar;
        // Metadata is attached before bindRoot, so the var already carries its doc and arglists
        // when the function becomes its root.
        var.setMeta((IPersistentMap) mapKeysAndValsMeta);
        var.bindRoot(new utils$map_keys_and_vals());
        new utils$fn__2796().invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(keywordKeysVar, assocVar.getRawRoot(), docKeyword, null);
        // Just before this, alter-meta! applies assoc to set the protocol var's :doc to nil. After
        // this check, the var root is merged with the spec map, where :method-builders maps the
        // interned keyword-keys var (its metadata merged with :protocol pointing at this var) to a
        // builder function; the new root is then passed to -reset-methods before any extend call.
        // PersistentArrayMap and PersistentHashMap each receive a separate instance of the same
        // class utils$fn__2816, so both map kinds share one implementation.
        assertSameProtocolVar.invoke(keywordKeysVar, keywordKeysFormsSeq);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(keywordKeysVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolSpecMap, sigsKeyword, sigsMap, varKeyword, keywordKeysVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[] {
            ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(keywordKeysSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(nameMap, RT.mapUniqueKeys(new Object[] {
                protocolKeyword, keywordKeysVar
            })))), new utils$fn__2799()
        })));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(keywordKeysVar.getRawRoot());
        ((IFn) extendVar.getRawRoot()).invoke(null, keywordKeysVar.getRawRoot(), RT.mapUniqueKeys(new Object[] {
            keywordKeysKeyword, new utils$fn__2810()
        }));
        ((IFn) extendVar.getRawRoot()).invoke(objectClass, keywordKeysVar.getRawRoot(), RT.mapUniqueKeys(new Object[] {
            keywordKeysKeyword, new utils$fn__2812()
        }));
        ((IFn) extendVar.getRawRoot()).invoke(persistentVectorClass, keywordKeysVar.getRawRoot(), RT.mapUniqueKeys(new Object[] {
            keywordKeysKeyword, new utils$fn__2814()
        }));
        ((IFn) extendVar.getRawRoot()).invoke(persistentArrayMapClass, keywordKeysVar.getRawRoot(), RT.mapUniqueKeys(new Object[] {
            keywordKeysKeyword, new utils$fn__2816()
        }));
        ((IFn) extendVar.getRawRoot()).invoke(persistentHashMapClass, keywordKeysVar.getRawRoot(), RT.mapUniqueKeys(new Object[] {
            keywordKeysKeyword, new utils$fn__2816()
        }));
    }
    
    /**
     * Only builds constants and calls nothing in the namespace; each RT.var call finds or creates
     * the named var, so load can use these fields directly.
     */
    public static void __init0()
    {
        inNsVar = RT.var("clojure.core", "in-ns");
        utilsNsSymbol = Symbol.intern(null, "clj-campfire.utils");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        mapKeysAndValsVar = RT.var("clj-campfire.utils", "map-keys-and-vals");
        docKeyword = RT.keyword(null, "doc");
        mapKeysAndValsMeta = (AFn)RT.map(new Object[] {
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "fk"), Symbol.intern(null, "fv"), Symbol.intern(null, "m"))
            })), RT.keyword(null, "doc"), "Transforms the keys and vals in m using fk and fv", RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/utils.clj"
        });
        // Class lookups here and at the end load the classes during static initialization, so a
        // missing zenmeza.utils.KeywordKeys makes initialization fail before load starts.
        keywordKeysClass = RT.classForName("zenmeza.utils.KeywordKeys");
        alterMetaVar = RT.var("clojure.core", "alter-meta!");
        keywordKeysVar = RT.var("clj-campfire.utils", "KeywordKeys");
        assocVar = RT.var("clojure.core", "assoc");
        assertSameProtocolVar = RT.var("clojure.core", "assert-same-protocol");
        // This metadata, the name symbols inside sigsMap and nameMap, and
        // keywordKeysSymbolWithMeta each repeat the same doc string and [e] arglist, so a change
        // to the method's doc has to be made in every one of them.
        keywordKeysFormsSeq = (ISeq)PersistentList.create(Arrays.asList(new Object[] {
            Symbol.intern(null, "keyword-keys").withMeta(RT.map(new Object[] {
                RT.keyword(null, "doc"), "Converts keys in maps to keywords", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "e"))
                }))
            }))
        }));
        alterVarRootVar = RT.var("clojure.core", "alter-var-root");
        mergeVar = RT.var("clojure.core", "merge");
        protocolSpecMap = (AFn)RT.map(new Object[] {
            RT.keyword(null, "on"), Symbol.intern(null, "zenmeza.utils.KeywordKeys"), RT.keyword(null, "on-interface"), RT.classForName("zenmeza.utils.KeywordKeys")
        });
        sigsKeyword = RT.keyword(null, "sigs");
        sigsMap = (AFn)RT.map(new Object[] {
            RT.keyword(null, "keyword-keys"), RT.map(new Object[] {
                RT.keyword(null, "name"), Symbol.intern(null, "keyword-keys").withMeta(RT.map(new Object[] {
                    RT.keyword(null, "doc"), "Converts keys in maps to keywords", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                        Tuple.create(Symbol.intern(null, "e"))
                    }))
                })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "e"))
                })), RT.keyword(null, "doc"), "Converts keys in maps to keywords"
            })
        });
        varKeyword = RT.keyword(null, "var");
        methodMapKeyword = RT.keyword(null, "method-map");
        keywordKeysKeyword = RT.keyword(null, "keyword-keys");
        methodMap = (AFn)RT.map(new Object[] {
            RT.keyword(null, "keyword-keys"), RT.keyword(null, "keyword-keys")
        });
        methodBuildersKeyword = RT.keyword(null, "method-builders");
        internVar = RT.var("clojure.core", "intern");
        // load reads *ns* with get(), which yields the current thread binding set through
        // pushNSandLoader and in-ns rather than the root value.
        nsVar = RT.var("clojure.core", "*ns*");
        withMetaVar = RT.var("clojure.core", "with-meta");
        keywordKeysSymbolWithMeta = (AFn)Symbol.intern(null, "keyword-keys").withMeta(RT.map(new Object[] {
            RT.keyword(null, "doc"), "Converts keys in maps to keywords", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "e"))
            }))
        }));
        nameMap = (AFn)RT.map(new Object[] {
            RT.keyword(null, "name"), Symbol.intern(null, "keyword-keys").withMeta(RT.map(new Object[] {
                RT.keyword(null, "doc"), "Converts keys in maps to keywords", RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                    Tuple.create(Symbol.intern(null, "e"))
                }))
            })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {
                Tuple.create(Symbol.intern(null, "e"))
            })), RT.keyword(null, "doc"), "Converts keys in maps to keywords"
        });
        protocolKeyword = RT.keyword(null, "protocol");
        resetMethodsVar = RT.var("clojure.core", "-reset-methods");
        keywordKeysSymbol = Symbol.intern(null, "KeywordKeys");
        extendVar = RT.var("clojure.core", "extend");
        // Dispatch targets for extend: the Object entry serves values of classes without a more
        // specific entry, and nil is extended separately because nil has no class.
        objectClass = RT.classForName("java.lang.Object");
        persistentVectorClass = RT.classForName("clojure.lang.PersistentVector");
        persistentArrayMapClass = RT.classForName("clojure.lang.PersistentArrayMap");
        persistentHashMapClass = RT.classForName("clojure.lang.PersistentHashMap");
    }
    
    static 
    {
        __init0();
        // Pushes thread bindings for the namespace and loader, so the in-ns call inside load
        // changes only this thread's *ns* binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zenmeza.utils__init").getClassLoader());
        try
        {
            // Runs after __init0, so every static field load reads is already set.
            load();
        }
        finally
        {
            // Pops the bindings even when load throws, restoring the caller's *ns* and loader.
            Var.popThreadBindings();
        }
    }
}
