/*
 * Lets Clojure code act as a Netty message-to-message decoder. It keeps functions in a persistent
 * map keyed by method name and looks one up on every call. Until __initClojureFnMappings sets that
 * map, the field is null and every lookup finds nothing. In that state each method uses the Netty
 * behaviour, except decode, which throws. A mapped function receives this instance first, then the
 * method's own arguments, and its result is cast to the Java return type.
 */
package riemann.transport.opentsdb.proxy$io.netty.handler.codec;

// Each method calls the Clojure function mapped under its name, or the superclass when none is mapped.
public class MessageToMessageDecoder$ff19274a extends io.netty.handler.codec.MessageToMessageDecoder  implements clojure.lang.IProxy {

	public MessageToMessageDecoder$ff19274a() {}

	/**
	 * Netty's class-taking constructor makes the superclass acceptInboundMessage match instances
	 * of inboundMessageType.
	 */
	public MessageToMessageDecoder$ff19274a(java.lang.Class inboundMessageType){ super(inboundMessageType); }

	/**
	 * Maps method-name strings to Clojure functions; volatile so a map replaced by init or update
	 * is seen by the next lookup on any thread.
	 */
	private volatile clojure.lang.IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(clojure.lang.IPersistentMap map){
		__clojureFnMap = map;
	}

	/**
	 * Needs a prior __initClojureFnMappings, since cons is called on the current map. Entries in
	 * map are merged in, and each replaces any function already stored under the same name.
	 */
	public void __updateClojureFnMappings(clojure.lang.IPersistentMap map){
		__clojureFnMap = (clojure.lang.IPersistentMap) __clojureFnMap.cons(map);
	}

	public clojure.lang.IPersistentMap __getClojureFnMappings(){
		return __clojureFnMap;
	}

	/**
	 * A mapped function must return a Boolean: nil fails in booleanValue and any other type fails
	 * the cast.
	 */
	public boolean isSharable()
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "isSharable");
		return fn != null
		?((Boolean) ((clojure.lang.IFn) fn).invoke(this)).booleanValue()
		:super.isSharable();
	}

	public void handlerRemoved(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "handlerRemoved");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.handlerRemoved(ctx);
	}

	public void handlerAdded(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "handlerAdded");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.handlerAdded(ctx);
	}

	/**
	 * The Netty default passes the event on to the next handler; a mapped function must call the
	 * matching ctx.fire method itself, or later handlers never see it.
	 */
	public void channelRegistered(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelRegistered");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelRegistered(ctx);
	}

	public void channelActive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelActive");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelActive(ctx);
	}

	public java.lang.Object clone() throws java.lang.CloneNotSupportedException
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "clone");
		return fn != null
		?((clojure.lang.IFn) fn).invoke(this)
		:super.clone();
	}

	public void channelUnregistered(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelUnregistered");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelUnregistered(ctx);
	}

	/**
	 * Decides whether the default channelRead sends msg to decode or passes it on unchanged; the
	 * Boolean rule from isSharable applies.
	 */
	public boolean acceptInboundMessage(java.lang.Object msg) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "acceptInboundMessage");
		return fn != null
		?((Boolean) ((clojure.lang.IFn) fn).invoke(this ,msg)).booleanValue()
		:super.acceptInboundMessage(msg);
	}

	public void exceptionCaught(io.netty.channel.ChannelHandlerContext ctx, java.lang.Throwable cause) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "exceptionCaught");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,cause);
		else super.exceptionCaught(ctx ,cause);
	}

	/**
	 * The superclass path checks acceptInboundMessage, calls decode, releases msg and fires each
	 * element of out. A mapped channelRead replaces all of that, so decode runs only if that
	 * function calls it.
	 */
	public void channelRead(io.netty.channel.ChannelHandlerContext ctx, java.lang.Object msg) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelRead");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,msg);
		else super.channelRead(ctx ,msg);
	}

	public void channelWritabilityChanged(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelWritabilityChanged");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelWritabilityChanged(ctx);
	}

	public void channelInactive(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelInactive");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelInactive(ctx);
	}

	public void userEventTriggered(io.netty.channel.ChannelHandlerContext ctx, java.lang.Object evt) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "userEventTriggered");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,evt);
		else super.userEventTriggered(ctx ,evt);
	}

	public void channelReadComplete(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "channelReadComplete");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.channelReadComplete(ctx);
	}

	/**
	 * Number.intValue keeps only the low 32 bits of a Long result, so 4294967297 (2^32 + 1)
	 * becomes 1.
	 */
	public int hashCode()
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "hashCode");
		return fn != null
		?((Number) ((clojure.lang.IFn) fn).invoke(this)).intValue()
		:super.hashCode();
	}

	public boolean equals(java.lang.Object obj)
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "equals");
		return fn != null
		?((Boolean) ((clojure.lang.IFn) fn).invoke(this ,obj)).booleanValue()
		:super.equals(obj);
	}

	/**
	 * Only a cast is applied, so a nil result comes back as null.
	 */
	public java.lang.String toString()
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "toString");
		return fn != null
		?(java.lang.String) ((clojure.lang.IFn) fn).invoke(this)
		:super.toString();
	}

	/**
	 * decode is abstract in the Netty superclass, so there is nothing to fall back on. Without a
	 * mapped function, every message the default channelRead accepts ends here with
	 * UnsupportedOperationException.
	 */
	public void decode(io.netty.channel.ChannelHandlerContext ctx, java.lang.Object msg, java.util.List out) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "decode");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,msg ,out);
		else throw new java.lang.UnsupportedOperationException("decode");
	}

}
