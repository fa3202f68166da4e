/*
 * Runs a Netty inbound handler whose behaviour is supplied at run time by functions kept in a map
 * keyed by method-name strings. Each overridden callback looks up the function stored under its
 * own name. If one is found, the callback calls it with this instance followed by its own
 * arguments. Otherwise it falls back to the inherited ChannelInboundHandlerAdapter method, which
 * passes the event on to the next handler. The map must be installed with __initClojureFnMappings
 * before __updateClojureFnMappings is used, and every callback re-reads it, so a replaced map
 * takes effect from the next event.
 */
package riemann.transport.tcp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ChannelInboundHandlerAdapter$ff19274a extends ChannelInboundHandlerAdapter implements IProxy {
   /**
    * Persistent, immutable map from method names to functions. The field is volatile so that a map
    * swapped in by one thread is seen by the event-loop thread on its next lookup, and a reader
    * always gets a whole map, never a half-built one.
    */
   private volatile IPersistentMap __clojureFnMap;

   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Dereferences the current map, so calling this before __initClojureFnMappings throws
      // NullPointerException. cons merges the given entries over the existing ones: a name already
      // present gets the new function, and names not in the argument keep their old one.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   public boolean isSharable() {
      Object fn = RT.get(this.__clojureFnMap, "isSharable");
      // The mapped function must return a Boolean. Any other type throws ClassCastException, and a
      // nil result throws NullPointerException when unboxed. Netty consults this answer before
      // letting one instance sit in more than one pipeline.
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
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.handlerAdded(ctx);
      }

   }

   public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelRegistered");
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx);
      } else {
         super.channelRegistered(ctx);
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
      if(fn != null) {
         ((IFn)fn).invoke(this, ctx, cause);
      } else {
         super.exceptionCaught(ctx, cause);
      }

   }

   public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
      Object fn = RT.get(this.__clojureFnMap, "channelRead");
      // When a function is mapped, the message goes only to that function and the inherited
      // forwarding is skipped. If later handlers are to see msg, the function must pass it on
      // itself, for example through ctx.fireChannelRead.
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
      // The result is cast to Number and narrowed with intValue, so a Long of 4294967297 (2^32 +
      // 1) yields 1.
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
}
