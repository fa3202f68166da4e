/*
 * Loads a Clojure namespace from Java: a static initializer fills static fields with vars, symbols
 * and metadata maps, then runs load under pushed namespace and class-loader bindings. load
 * switches into the target namespace and runs its loading function. For any namespace other than
 * clojure.core it also runs a registration function inside a transaction. It then binds each
 * function var in turn, attaching metadata first. __init0 and __init1 must finish before load,
 * because every step of load reads the fields they set. One var, room-id, gets a memoized wrapper
 * as its root instead of a plain function instance.
 */
package zenmeza;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Never instantiated; all state is static and is set once when the class is first initialized.
 */
public class core__init {

/**
 * Most fields come in pairs: a Var for a function in the target namespace, followed by an AFn
 * holding that var's metadata map. load matches each Var with its map block by block, so adding or
 * renumbering one side means changing the matching setMeta call too.
 */
public static Var const__0;
/**
 * const__1 is the target namespace symbol and const__2 the clojure.core symbol; load compares the
 * two to decide whether the transaction step runs.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
/**
 * room-id's metadata carries only line, column and file, with no arglists, so tools that read
 * :arglists find none for that var.
 */
public static AFn const__51;
/**
 * Holds clojure.core/memoize, not a member of the target namespace; it is used only to wrap
 * room-id's function.
 */
public static Var const__52;
public static Var const__53;
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Var const__65;
public static AFn const__68;
public static Var const__69;
public static AFn const__72;
public static Var const__73;
public static AFn const__76;
public static Var const__77;
public static AFn const__80;
public static Var const__81;
public static AFn const__84;
public static Var const__85;
public static AFn const__88;
public static Var const__89;
public static AFn const__92;
public static Var const__93;
public static AFn const__96;
public static Var const__97;
public static AFn const__101;

public static void load() {
{
((IFn)(const__0.getRawRoot())).invoke(const__1);
new core$loading__5569__auto____2783().invoke();
// namespaces other than clojure.core run their registration in a transaction
if (!const__1.equals(const__2)){
// runInTransaction declares Exception, and sneakyThrow rethrows whatever it raises without
// wrapping, so callers of load see the original exception type.
try { LockingTransaction.runInTransaction(new core$fn__3243()); }
catch (Exception e) { throw Util.sneakyThrow(e); }
}
{
Var v = const__3;
// Metadata is set before the root is bound, so arglists, line and any private flag are already on
// the var when the function becomes reachable through it.
v.setMeta((IPersistentMap)const__12);
// The root is a fresh instance of the function's class; a root binding is global rather than per
// thread, so every thread sees it.
v.bindRoot(new core$protocol());
}
{
Var v = const__13;
v.setMeta((IPersistentMap)const__16);
// The metadata records an optional preemptive keyword that defaults to false when the caller omits
// it.
v.bindRoot(new core$get_client());
}
{
Var v = const__17;
v.setMeta((IPersistentMap)const__20);
v.bindRoot(new core$build_url());
}
{
Var v = const__21;
v.setMeta((IPersistentMap)const__24);
// The metadata records two optional keywords: body defaults to a form encoding an empty map as
// JSON, and preemptive defaults to false.
v.bindRoot(new core$post_json());
}
{
Var v = const__25;
v.setMeta((IPersistentMap)const__28);
// The metadata records an optional query keyword that defaults to an empty map.
v.bindRoot(new core$get_json());
}
{
Var v = const__29;
v.setMeta((IPersistentMap)const__32);
// From here on the metadata maps have no private flag, so these vars are public.
v.bindRoot(new core$my_info());
}
{
Var v = const__33;
v.setMeta((IPersistentMap)const__36);
v.bindRoot(new core$get_user());
}
{
Var v = const__37;
v.setMeta((IPersistentMap)const__40);
v.bindRoot(new core$account());
}
{
Var v = const__41;
v.setMeta((IPersistentMap)const__44);
v.bindRoot(new core$rooms());
}
{
Var v = const__45;
v.setMeta((IPersistentMap)const__48);
v.bindRoot(new core$room_by_name());
}
{
// room-id is bound to a memoized function
Var v = const__49;
v.setMeta((IPersistentMap)const__51);
// memoize is called with a new function instance, and its result becomes the root. The wrapper
// caches return values by the full argument list, so a second call with equal arguments returns
// the first result without running core$fn__3278 again. Cached entries are never evicted.
v.bindRoot(((IFn)const__52.getRawRoot()).invoke(new core$fn__3278()));
}
{
Var v = const__53;
v.setMeta((IPersistentMap)const__56);
v.bindRoot(new core$join_room());
}
{
Var v = const__57;
v.setMeta((IPersistentMap)const__60);
v.bindRoot(new core$leave_room());
}
{
Var v = const__61;
v.setMeta((IPersistentMap)const__64);
v.bindRoot(new core$room_info());
}
{
Var v = const__65;
v.setMeta((IPersistentMap)const__68);
v.bindRoot(new core$list_room());
}
{
Var v = const__69;
v.setMeta((IPersistentMap)const__72);
// upload and the vars after it, down to recent-messages, record two arities: one taking a room,
// and one taking settings plus a room name.
v.bindRoot(new core$upload());
}
{
Var v = const__73;
v.setMeta((IPersistentMap)const__76);
v.bindRoot(new core$speak());
}
{
Var v = const__77;
v.setMeta((IPersistentMap)const__80);
v.bindRoot(new core$message());
}
{
Var v = const__81;
v.setMeta((IPersistentMap)const__84);
v.bindRoot(new core$paste());
}
{
Var v = const__85;
v.setMeta((IPersistentMap)const__88);
v.bindRoot(new core$play_sound());
}
{
Var v = const__89;
v.setMeta((IPersistentMap)const__92);
v.bindRoot(new core$tweet());
}
{
Var v = const__93;
v.setMeta((IPersistentMap)const__96);
// With no options, limit falls back to 100 and since-message-id to 0, so a call with only settings
// and a room name uses exactly those values.
v.bindRoot(new core$recent_messages());
}
{
Var v = const__97;
v.setMeta((IPersistentMap)const__101);
// The last var bound, and the only one whose metadata carries a doc string.
v.bindRoot(new core$stream_messages());
}
}
}

public static void __init0() {
// RT.var interns each var, creating its namespace if needed, so the Var objects exist but stay
// unbound until load binds them.
const__0 = RT.var("clojure.core","in-ns");
const__1 = Symbol.intern(null,"clj-campfire.core");
const__2 = Symbol.intern(null,"clojure.core");
const__3 = RT.var("clj-campfire.core","protocol");
// The line and column entries point into zenmeza/core.clj, and private true marks this var as
// private.
const__12 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"))})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__13 = RT.var("clj-campfire.core","get-client");
const__16 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "preemptive")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "preemptive"), false)))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__17 = RT.var("clj-campfire.core","build-url");
const__20 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "action"))})), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__21 = RT.var("clj-campfire.core","post-json");
// The default body is stored as an unevaluated list with its own line and column metadata. It
// exists only in the arglists description and is never called here.
const__24 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "action"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "preemptive")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "body"), ((IObj)PersistentList.create(Arrays.asList(new Object[] {Symbol.intern("json", "generate-string"), RT.map()}))).withMeta(RT.map(RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(48))), Symbol.intern(null, "preemptive"), false)))})), RT.keyword(null, "line"), Integer.valueOf(23), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__25 = RT.var("clj-campfire.core","get-json");
const__28 = ((AFn)(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "action"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "query")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "query"), RT.map())))})), RT.keyword(null, "line"), Integer.valueOf(36), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__29 = RT.var("clj-campfire.core","my-info");
const__32 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"))})), RT.keyword(null, "line"), Integer.valueOf(46), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__33 = RT.var("clj-campfire.core","get-user");
const__36 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "user-id"))})), RT.keyword(null, "line"), Integer.valueOf(49), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__37 = RT.var("clj-campfire.core","account");
const__40 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"))})), RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__41 = RT.var("clj-campfire.core","rooms");
const__44 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"))})), RT.keyword(null, "line"), Integer.valueOf(55), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__45 = RT.var("clj-campfire.core","room-by-name");
const__48 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))})), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__49 = RT.var("clj-campfire.core","room-id");
const__51 = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(65), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
// The var is resolved from clojure.core, which is already loaded, so load can read its root
// directly.
const__52 = RT.var("clojure.core","memoize");
const__53 = RT.var("clj-campfire.core","join-room");
const__56 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))})), RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__57 = RT.var("clj-campfire.core","leave-room");
const__60 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))})), RT.keyword(null, "line"), Integer.valueOf(74), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__61 = RT.var("clj-campfire.core","room-info");
const__64 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))})), RT.keyword(null, "line"), Integer.valueOf(78), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__65 = RT.var("clj-campfire.core","list-room");
const__68 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"))})), RT.keyword(null, "line"), Integer.valueOf(82), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__69 = RT.var("clj-campfire.core","upload");
// Two arglists vectors in one list describe two arities.
const__72 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "file")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "file"))})), RT.keyword(null, "line"), Integer.valueOf(89), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__73 = RT.var("clj-campfire.core","speak");
const__76 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "msg"), Symbol.intern(null, "message-type")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"), Symbol.intern(null, "message-type"))})), RT.keyword(null, "line"), Integer.valueOf(99), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__77 = RT.var("clj-campfire.core","message");
const__80 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "msg")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), Integer.valueOf(107), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__81 = RT.var("clj-campfire.core","paste");
const__84 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "msg")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__85 = RT.var("clj-campfire.core","play-sound");
const__88 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "sound")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "sound"))})), RT.keyword(null, "line"), Integer.valueOf(119), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__89 = RT.var("clj-campfire.core","tweet");
const__92 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room"), Symbol.intern(null, "url")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "url"))})), RT.keyword(null, "line"), Integer.valueOf(125), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__93 = RT.var("clj-campfire.core","recent-messages");
// The defaults are stored as Long values, 100L and 0L.
const__96 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "room")), Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "limit"), Symbol.intern(null, "since-message-id")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "limit"), 100L, Symbol.intern(null, "since-message-id"), 0L)))})), RT.keyword(null, "line"), Integer.valueOf(131), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
const__97 = RT.var("clj-campfire.core","stream-messages");
}

public static void __init1() {
// Holds the one metadata map __init0 leaves unset, stream-messages' map, which carries the :doc
// string.
const__101 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "settings"), Symbol.intern(null, "room-name"), Symbol.intern(null, "handler"))})), RT.keyword(null, "doc"), "Calls handler passing a lazy seq of messages as the single argument", RT.keyword(null, "line"), Integer.valueOf(142), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenmeza/core.clj")));
}

static {
// Both initializer methods run before load, because load dereferences every field they assign.
__init0();
__init1();
// Pushes thread bindings for the current namespace and the class loader, using this class's own
// loader, before load runs.
Compiler.pushNSandLoader(RT.classForName("zenmeza.core__init").getClassLoader());
try { load();
}
finally
{
// Runs in finally, so the bindings pushed above are popped even when load throws and do not leak
// into the initializing thread.
Var.popThreadBindings();
}
}

}
