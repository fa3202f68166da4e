/*
 * Evaluates proxy-based network handlers in each transport namespace and checks both that proxy
 * yields the project's classes and that the handlers work inside a Netty EmbeddedChannel. Each
 * test builds Clojure code text, runs it through load-string in the named namespace, and compares
 * the returned vector with a Java list, which holds because vectors implement java.util.List. The
 * first two tests loop over namespaces that share one handler shape.
 */
package riemann.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Each test writes `proxy` in the handler's own namespace, as that namespace's code does. */
class TransportProxyTest {
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

    /**
     * Shared :import clause; its final parenthesis also closes the ns form, so code appended after
     * it runs in that namespace.
     */
    private static final String NETTY_IMPORTS = """
            (:import (io.netty.buffer ByteBuf Unpooled)
                     (io.netty.channel ChannelHandler ChannelInboundHandlerAdapter ChannelInitializer)
                     (io.netty.channel.embedded EmbeddedChannel)
                     (io.netty.channel.socket DatagramPacket)
                     (io.netty.handler.codec DecoderException MessageToMessageDecoder MessageToMessageEncoder)
                     (io.netty.util CharsetUtil)
                     (java.net InetSocketAddress)))
            """;

    /**
     * Returns the value of the last form in code.
     */
    private static Object clj(String ns, String code) {
        return LOAD_STRING.invoke("(ns " + ns + NETTY_IMPORTS + code);
    }

    /** Finds only the project's compiled class, not one that `proxy` would generate when it is missing. */
    private static Class<?> projectClass(String name) throws ClassNotFoundException {
        return Class.forName(name, false, TransportProxyTest.class.getClassLoader());
    }

    @Test
    void tcpAndUdpInitializersInstallTheHandlerThatReadsInboundMessages() throws Exception {
        // Each case holds the namespace, the inbound message expression and the expression that
        // reaches its ByteBuf: the TCP case reads the buffer itself, the UDP case wraps it in a
        // DatagramPacket and reads its content.
        for (List<String> c : List.of(
                List.of("riemann.transport.tcp", "(Unpooled/copiedBuffer \"event\" CharsetUtil/UTF_8)", "msg"),
                List.of("riemann.transport.udp",
                        "(DatagramPacket. (Unpooled/copiedBuffer \"event\" CharsetUtil/UTF_8) (InetSocketAddress. 5555))",
                        "(.content ^DatagramPacket msg)"))) {
            // Positional %2$s and %3$s insert the message and ByteBuf expressions; the handler
            // releases each message after reading it, since it consumes the message instead of
            // passing it on.
            Object result = clj(c.get(0), """
                    (let [seen (atom [])
                          handler (proxy [ChannelInboundHandlerAdapter] []
                                    (channelRead [ctx msg]
                                      (swap! seen conj (.toString ^ByteBuf %3$s CharsetUtil/UTF_8))
                                      (io.netty.util.ReferenceCountUtil/release msg)))
                          init (proxy [ChannelInitializer] []
                                 (initChannel [ch] (.addLast (.pipeline ch) (into-array ChannelHandler [handler]))))
                          ch (EmbeddedChannel. (into-array ChannelHandler [init]))]
                      (.writeInbound ch (into-array Object [%2$s]))
                      (into [(class init) (class handler)] @seen))
                    """.formatted(c.get(0), c.get(1), c.get(2)));
            // EmbeddedChannel runs initChannel on registration, so the handler is in the pipeline
            // before writeInbound; exactly one "event" entry means it read the message once.
            assertEquals(List.of(projectClass(c.get(0) + ".proxy$io.netty.channel.ChannelInitializer$ff19274a"),
                    projectClass(c.get(0) + ".proxy$io.netty.channel.ChannelInboundHandlerAdapter$ff19274a"),
                    "event"), result);
        }
    }

    @Test
    void graphiteAndOpentsdbInitializersInstallTheLineDecoder() throws Exception {
        // Both namespaces install the same decoder inside an initializer.
        for (String ns : List.of("riemann.transport.graphite", "riemann.transport.opentsdb")) {
            Object result = clj(ns, """
                    (let [decoder (proxy [MessageToMessageDecoder] []
                                    (decode [ctx ^ByteBuf msg out]
                                      (.add out (vec (.split (.toString msg CharsetUtil/UTF_8) " ")))))
                          init (proxy [ChannelInitializer] []
                                 (initChannel [ch] (.addLast (.pipeline ch) (into-array ChannelHandler [decoder]))))
                          ch (EmbeddedChannel. (into-array ChannelHandler [init]))]
                      (.writeInbound ch (into-array Object [(Unpooled/copiedBuffer "cpu.load 0.5 1700000000" CharsetUtil/UTF_8)]))
                      [(class init) (class decoder) (.readInbound ch) (.readInbound ch)])
                    """);
            // The decoder splits the line on spaces, so "cpu.load 0.5 1700000000" becomes three
            // strings; the second readInbound is null because only one message was produced.
            assertEquals(List.of(projectClass(ns + ".proxy$io.netty.channel.ChannelInitializer$ff19274a"),
                    projectClass(ns + ".proxy$io.netty.handler.codec.MessageToMessageDecoder$ff19274a"),
                    List.of("cpu.load", "0.5", "1700000000")), ((List<?>) result).subList(0, 3));
            assertEquals(null, ((List<?>) result).get(3));
        }
    }

    @Test
    void transportDecoderAndEncoderRunTheirMappedFns() throws Exception {
        // Encoder and decoder share one channel: the inbound "in" passes only through the decoder
        // and the outbound "out" only through the encoder, giving "decoded in" and "encoded out".
        Object result = clj("riemann.transport", """
                (let [decoder (proxy [MessageToMessageDecoder] [] (decode [ctx msg out] (.add out (str "decoded " msg))))
                      encoder (proxy [MessageToMessageEncoder] [] (encode [ctx msg out] (.add out (str "encoded " msg))))
                      ch (EmbeddedChannel. (into-array ChannelHandler [encoder decoder]))]
                  (.writeInbound ch (into-array Object ["in"]))
                  (.writeOutbound ch (into-array Object ["out"]))
                  [(class decoder) (class encoder) (.readInbound ch) (.readOutbound ch)])
                """);
        assertEquals(List.of(projectClass("riemann.transport.proxy$io.netty.handler.codec.MessageToMessageDecoder$ff19274a"),
                projectClass("riemann.transport.proxy$io.netty.handler.codec.MessageToMessageEncoder$ff19274a"),
                "decoded in", "encoded out"), result);
    }

    @Test
    void transportDecoderWithoutDecodeFailsAsUnsupported() throws Exception {
        // A proxy with no decode mapping throws UnsupportedOperationException named after the
        // method; Netty wraps it in DecoderException, which writeInbound rethrows, so the cause's
        // class and message are returned.
        Object result = clj("riemann.transport", """
                (let [ch (EmbeddedChannel. (into-array ChannelHandler [(proxy [MessageToMessageDecoder] [])]))]
                  (try (.writeInbound ch (into-array Object ["in"]))
                       nil
                       (catch DecoderException e [(class (.getCause e)) (.getMessage (.getCause e))])))
                """);
        // A nil result means no exception was raised, which fails this equality.
        assertEquals(List.of(UnsupportedOperationException.class, "decode"), result);
    }
}
