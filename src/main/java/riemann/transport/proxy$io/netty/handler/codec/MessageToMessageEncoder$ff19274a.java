/*
 * Lets Clojure code act as a Netty message-to-message encoder. Each outbound operation, lifecycle
 * hook and Object method looks up a function under its own name in a volatile persistent map and
 * calls it with this instance followed by the method's arguments. Before __initClojureFnMappings
 * the map is null, so lookups find nothing and the superclass behaviour applies everywhere except
 * encode, which throws. Results are cast to the Java return types, so functions for
 * acceptOutboundMessage, isSharable and equals must yield a Boolean.
 */
package riemann.transport.proxy$io.netty.handler.codec;

// Each method calls the Clojure function mapped under its name, or the superclass when none is mapped.
public class MessageToMessageEncoder$ff19274a extends io.netty.handler.codec.MessageToMessageEncoder  implements clojure.lang.IProxy {

	public MessageToMessageEncoder$ff19274a() {}

	/**
	 * The class passed here is what the superclass acceptOutboundMessage tests each outgoing
	 * message against.
	 */
	public MessageToMessageEncoder$ff19274a(java.lang.Class outboundMessageType){ super(outboundMessageType); }

	/**
	 * Null until initialised; volatile so a replacement map is used by the next call on any
	 * thread.
	 */
	private volatile clojure.lang.IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(clojure.lang.IPersistentMap map){
		__clojureFnMap = map;
	}

	/**
	 * Only valid after init, since cons runs on the current map. Same-named entries in map replace
	 * the old ones in the new map stored in the field.
	 */
	public void __updateClojureFnMappings(clojure.lang.IPersistentMap map){
		__clojureFnMap = (clojure.lang.IPersistentMap) __clojureFnMap.cons(map);
	}

	public clojure.lang.IPersistentMap __getClojureFnMappings(){
		return __clojureFnMap;
	}

	/**
	 * Netty's default forwards disconnect through ctx with promise. A mapped function takes over
	 * that duty and must forward the operation or complete promise, or the operation stops here.
	 */
	public void disconnect(io.netty.channel.ChannelHandlerContext ctx, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "disconnect");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,promise);
		else super.disconnect(ctx ,promise);
	}

	public boolean isSharable()
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "isSharable");
		return fn != null
		?((Boolean) ((clojure.lang.IFn) fn).invoke(this)).booleanValue()
		:super.isSharable();
	}

	public void bind(io.netty.channel.ChannelHandlerContext ctx, java.net.SocketAddress localAddress, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "bind");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,localAddress ,promise);
		else super.bind(ctx ,localAddress ,promise);
	}

	public void close(io.netty.channel.ChannelHandlerContext ctx, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "close");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,promise);
		else super.close(ctx ,promise);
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
	 * Used by the default write to choose between encoding msg and passing it on unchanged; a nil
	 * or non-Boolean result fails.
	 */
	public boolean acceptOutboundMessage(java.lang.Object msg) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "acceptOutboundMessage");
		return fn != null
		?((Boolean) ((clojure.lang.IFn) fn).invoke(this ,msg)).booleanValue()
		:super.acceptOutboundMessage(msg);
	}

	public void deregister(io.netty.channel.ChannelHandlerContext ctx, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "deregister");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,promise);
		else super.deregister(ctx ,promise);
	}

	/**
	 * In Netty, the superclass write calls encode when acceptOutboundMessage is true, then
	 * releases msg and writes the results; otherwise it forwards msg as is. A mapped write
	 * bypasses all of this, so encode runs only if that function calls it.
	 */
	public void write(io.netty.channel.ChannelHandlerContext ctx, java.lang.Object msg, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "write");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,msg ,promise);
		else super.write(ctx ,msg ,promise);
	}

	/**
	 * By default the read request is forwarded through ctx; a mapped function that does not call
	 * ctx.read stops the request at this handler.
	 */
	public void read(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "read");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.read(ctx);
	}

	public java.lang.Object clone() throws java.lang.CloneNotSupportedException
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "clone");
		return fn != null
		?((clojure.lang.IFn) fn).invoke(this)
		:super.clone();
	}

	public void exceptionCaught(io.netty.channel.ChannelHandlerContext ctx, java.lang.Throwable cause) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "exceptionCaught");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,cause);
		else super.exceptionCaught(ctx ,cause);
	}

	/**
	 * intValue keeps only the low 32 bits, so a function returning 4294967298 (2^32 + 2) gives 2.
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
	 * A nil result is returned as null, because only a cast is applied.
	 */
	public java.lang.String toString()
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "toString");
		return fn != null
		?(java.lang.String) ((clojure.lang.IFn) fn).invoke(this)
		:super.toString();
	}

	public void connect(io.netty.channel.ChannelHandlerContext ctx, java.net.SocketAddress remoteAddress, java.net.SocketAddress localAddress, io.netty.channel.ChannelPromise promise) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "connect");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,remoteAddress ,localAddress ,promise);
		else super.connect(ctx ,remoteAddress ,localAddress ,promise);
	}

	/**
	 * Like the other outbound operations, flush reaches the next handler only through the Netty
	 * default or a mapped function that calls ctx.flush.
	 */
	public void flush(io.netty.channel.ChannelHandlerContext ctx) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "flush");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx);
		else super.flush(ctx);
	}

	/**
	 * encode is abstract in the Netty superclass, so without a mapped function every message the
	 * default write accepts ends in UnsupportedOperationException.
	 */
	public void encode(io.netty.channel.ChannelHandlerContext ctx, java.lang.Object msg, java.util.List out) throws java.lang.Exception
	{
		Object fn = clojure.lang.RT.get(__clojureFnMap, "encode");
		if(fn != null) ((clojure.lang.IFn) fn).invoke(this ,ctx ,msg ,out);
		else throw new java.lang.UnsupportedOperationException("encode");
	}

}
