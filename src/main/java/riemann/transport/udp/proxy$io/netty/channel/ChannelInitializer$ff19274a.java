/*
 * Runs a Netty channel initializer in which every callback, initChannel among them, dispatches to
 * a function found under its method name in a map. A found function is called with this instance
 * plus the callback's arguments, and a missing one lets the inherited ChannelInitializer method
 * run. initChannel alone throws when nothing is mapped, so that entry must be present before Netty
 * initializes a channel with this handler. The map has to be set by __initClojureFnMappings before
 * any __updateClojureFnMappings call, and lookups happen on every callback, so later edits apply
 * to later events.
 */
package riemann.transport.udp.proxy$io.netty.channel;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;

public class ChannelInitializer$ff19274a extends ChannelInitializer implements IProxy {
   /**
    * Immutable map of method names to functions. It is volatile so that an assignment on one
    * thread is visible to callbacks running on the event loop, and each lookup sees one consistent
    * map.
    */
   private volatile IPersistentMap __clojureFnMap;

   public void __initClojureFnMappings(IPersistentMap map) {
      this.__clojureFnMap = map;
   }

   public void __updateClojureFnMappings(IPersistentMap map) {
      // Fails with NullPointerException when the map has not been initialized. Otherwise the
      // argument's entries are merged in, a repeated name takes the newer function, and the rest
      // stay as they were.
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
      // A mapped "handlerAdded" runs instead of the inherited ChannelInitializer version, not
      // after it. Any work the superclass does on being added is lost unless the function performs
      // it.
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
      // When mapped, the function receives the error and it goes no further down the pipeline.
      // Closing the channel or firing the error onward is left to the function.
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
      // The result must be a Number, which intValue narrows to int. A Long of 4294967297 yields 1,
      // and a non-Number throws ClassCastException.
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
      // The function is given this initializer and the channel being set up, and its return value
      // is discarded. The pipeline changes must be made as side effects on the channel.
      if(fn != null) {
         ((IFn)fn).invoke(this, channel);
      } else {
         // No superclass body exists because initChannel is abstract in ChannelInitializer. A map
         // without this entry therefore fails each time a channel is initialized.
         throw new UnsupportedOperationException("initChannel");
      }
   }
}
