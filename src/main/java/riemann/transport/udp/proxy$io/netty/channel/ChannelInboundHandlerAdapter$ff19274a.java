/*
 * Runs a Netty inbound handler that delegates each lifecycle and I/O callback to a function looked
 * up by method name in a map. A found function is called with this instance plus the callback's
 * arguments. A missing one means the inherited ChannelInboundHandlerAdapter method runs, which
 * hands the event to the next handler. __initClojureFnMappings has to come before any
 * __updateClojureFnMappings call, and since the map is fetched on every callback, edits affect the
 * following events, not ones already in progress.
 */
package riemann.transport.udp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class ChannelInboundHandlerAdapter$ff19274a extends ChannelInboundHandlerAdapter implements IProxy {
   /**
    * Immutable name-to-function map. It is volatile so that writes from any thread reach the
    * event-loop thread, which then reads a complete map for each lookup.
    */
   private volatile IPersistentMap __clojureFnMap;

   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Reads the current map first, so it needs __initClojureFnMappings to have run or it throws
      // NullPointerException. Entries in the argument are merged over the current ones, and
      // unmentioned names keep their functions.
      this.__clojureFnMap = (IPersistentMap)this.__clojureFnMap.cons(map);
   }

   public IPersistentMap __getClojureFnMappings() {
      return this.__clojureFnMap;
   }

   public boolean isSharable() {
      Object fn = RT.get(this.__clojureFnMap, "isSharable");
      // Netty asks this before allowing one instance in several pipelines. The mapped function
      // must yield a Boolean: another type raises ClassCastException, and nil raises
      // NullPointerException on unboxing.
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
      // A mapped function takes over the message completely. The inherited pass-along does not
      // run, so the function must call ctx.fireChannelRead itself when downstream handlers should
      // receive msg.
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
      // As with every callback here, a mapped function suppresses the default forwarding of the
      // event, so later handlers are not told the channel went inactive unless the function fires
      // the event on.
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
      return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
   }

   public boolean equals(Object other) {
      Object fn = RT.get(this.__clojureFnMap, "equals");
      // The function's result is cast to Boolean, so it must return true or false. Nil throws
      // NullPointerException and any other type throws ClassCastException.
      return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
   }

   public String toString() {
      Object fn = RT.get(this.__clojureFnMap, "toString");
      // The function's result is cast to String, so a nil result makes toString return null.
      return fn != null?(String)((IFn)fn).invoke(this):super.toString();
   }
}
