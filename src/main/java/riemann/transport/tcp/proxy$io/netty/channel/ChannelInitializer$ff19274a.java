/*
 * Runs a Netty channel initializer whose callbacks, initChannel included, are resolved at run time
 * from a map of method-name strings to functions. Each override fetches the function stored under
 * its name and calls it with this instance and the callback's arguments. When no function is
 * stored, it falls back to the inherited ChannelInitializer method. initChannel has no such
 * fallback, so the map needs an "initChannel" entry before Netty sets up a channel with this
 * handler. __initClojureFnMappings must run before __updateClojureFnMappings, and each callback
 * reads the map afresh.
 */
package riemann.transport.tcp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;

public class ChannelInitializer$ff19274a extends ChannelInitializer implements IProxy {
   /**
    * Immutable map from method names to functions. It is volatile so that a replacement made on
    * another thread is visible to the next callback, which sees either the old map or the new one
    * whole.
    */
   private volatile IPersistentMap __clojureFnMap;

   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Throws NullPointerException if the map was never initialized. Otherwise cons merges the
      // argument's entries in, replacing functions under names that already exist and keeping all
      // other entries.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   public boolean isSharable() {
      Object fn = RT.get(this.__clojureFnMap, "isSharable");
      return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isSharable();
   }

   public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "handlerRemoved");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.handlerRemoved(ctx);
      }

   }

   public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "handlerAdded");
      // A mapped "handlerAdded" replaces the inherited ChannelInitializer handling instead of
      // adding to it. Any set-up the superclass does when the handler is added is therefore
      // skipped unless the function does that work itself.
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.handlerAdded(ctx);
      }

   }

   public void channelActive(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelActive");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelActive(ctx);
      }

   }

   public Object clone() throws CloneNotSupportedException {
      Object fn = RT.get(this.__clojureFnMap, "clone");
      return fn != null?((IFn)fn).invoke(this):super.clone();
   }

   public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelUnregistered");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelUnregistered(ctx);
      }

   }

   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "exceptionCaught");
      // With a function mapped, the cause is not forwarded down the pipeline. The function alone
      // decides whether to close the channel or pass the error on.
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx, cause);
      } else {
         super.exceptionCaught(ctx, cause);
      }

   }

   public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelRead");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx, msg);
      } else {
         super.channelRead(ctx, msg);
      }

   }

   public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelWritabilityChanged");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelWritabilityChanged(ctx);
      }

   }

   public void channelInactive(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelInactive");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelInactive(ctx);
      }

   }

   public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "userEventTriggered");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx, evt);
      } else {
         super.userEventTriggered(ctx, evt);
      }

   }

   public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelReadComplete");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelReadComplete(ctx);
      }

   }

   public int hashCode() {
      Object fn = RT.get(this.__clojureFnMap, "hashCode");
      // A non-Number result throws ClassCastException. A Number wider than int is truncated by
      // intValue, so a Long of 4294967297 becomes 1.
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
   }

   public boolean equals(Object other) {
      Object fn = RT.get(this.__clojureFnMap, "equals");
      return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
   }

   public String toString() {
      Object fn = RT.get(this.__clojureFnMap, "toString");
      return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }

   public void initChannel(Channel channel) {
      Object fn = RT.get(this.__clojureFnMap, "initChannel");
      // The function receives this initializer and the new channel. Its return value is ignored,
      // so any handlers must be added to the channel's pipeline inside the function.
      if(fn != null) {
         ((IFn)fn).invoke(this, channel);
      } else {
         // ChannelInitializer declares initChannel abstract, so there is no inherited version to
         // call. A missing entry fails here with the method name as the message.
         throw new UnsupportedOperationException("initChannel");
      }
   }
}
