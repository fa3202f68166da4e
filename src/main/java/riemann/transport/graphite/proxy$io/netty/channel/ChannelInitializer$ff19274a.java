/*
 * Sends each Netty channel-initializer callback to a Clojure fn stored under the method's name in
 * one shared map. Every override looks the name up again on each call. When it finds a fn, it
 * calls it with the proxy first and then the method's own arguments. Otherwise it runs the
 * ChannelInitializer version. initChannel is the one method with no fallback, so a fn must be
 * mapped under that name before any channel is set up.
 */
package riemann.transport.graphite.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;

// Clojure proxy: each method calls the fn mapped under its name, else falls back to the superclass.
public class ChannelInitializer$ff19274a extends ChannelInitializer implements IProxy {
    /**
     * Maps method names (String keys) to fns. It is volatile so that a map installed by one thread
     * is seen by event-loop threads on their next lookup. Because the map is persistent, a reader
     * sees either the whole old map or the whole new one.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Replaces the map outright and drops any earlier entries. While the field is still null,
     * RT.get returns null for every name, so each method falls back to its superclass and
     * initChannel throws.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        // cons with a map argument merges its entries into the current map, so names in m replace
        // their old fns and all other names are kept. For example, {initChannel f} over
        // {initChannel g, toString h} gives {initChannel f, toString h}.
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    public boolean isSharable() {
        // The fn must return a Boolean. Any other value fails the cast, and nil fails the
        // unboxing.
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "isSharable");
        return fn != null ? ((Boolean) fn.invoke(this)).booleanValue() : super.isSharable();
    }

    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "handlerRemoved");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.handlerRemoved(ctx);
        }
    }

    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "handlerAdded");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.handlerAdded(ctx);
        }
    }

    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelActive");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.channelActive(ctx);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "clone");
        return fn != null ? fn.invoke(this) : super.clone();
    }

    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelUnregistered");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.channelUnregistered(ctx);
        }
    }

    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "exceptionCaught");
        if (fn != null) {
            fn.invoke(this, ctx, cause);
        } else {
            super.exceptionCaught(ctx, cause);
        }
    }

    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelRead");
        if (fn != null) {
            fn.invoke(this, ctx, msg);
        } else {
            super.channelRead(ctx, msg);
        }
    }

    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelWritabilityChanged");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.channelWritabilityChanged(ctx);
        }
    }

    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelInactive");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.channelInactive(ctx);
        }
    }

    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "userEventTriggered");
        if (fn != null) {
            fn.invoke(this, ctx, evt);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "channelReadComplete");
        if (fn != null) {
            fn.invoke(this, ctx);
        } else {
            super.channelReadComplete(ctx);
        }
    }

    public int hashCode() {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "hashCode");
        // Any Number is accepted and narrowed with intValue, which keeps only the low 32 bits. A
        // Long 4294967297 therefore becomes 1.
        return fn != null ? ((Number) fn.invoke(this)).intValue() : super.hashCode();
    }

    public boolean equals(Object obj) {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "equals");
        return fn != null ? ((Boolean) fn.invoke(this, obj)).booleanValue() : super.equals(obj);
    }

    public String toString() {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "toString");
        return fn != null ? (String) fn.invoke(this) : super.toString();
    }

    public void initChannel(Channel channel) throws Exception {
        IFn fn = (IFn) RT.get(this.__clojureFnMap, "initChannel");
        // ChannelInitializer declares initChannel abstract, so there is no superclass version to
        // fall back on. Without a mapped fn, the call throws UnsupportedOperationException
        // carrying the method name.
        if (fn != null) {
            fn.invoke(this, channel);
            return;
        }
        throw new UnsupportedOperationException("initChannel");
    }
}
