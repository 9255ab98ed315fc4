package kr.co.norsano.screen.taxi.repository

import app.logging.AppLogger
import inquiry.EventReply
import io.grpc.CallOptions
import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.MethodDescriptor
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import kr.co.norsano.network.TaxiNetworkUtil
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URI

/**
 * The taxi call-state event stream (gRPC, server streaming) shared by the coming and going
 * screens. One stream is open at a time; subscribing again replaces it. When the stream fails,
 * the repository marks itself retrying and opens the stream again on the same channel, and the
 * screens re-read the call state once the channel is ready (isRetrying && isChannelReady).
 * The server is the taxi server of TaxiNetworkUtil (a setting).
 */
class TaxiGRPCRepository private constructor() {

    companion object {
        val instance: TaxiGRPCRepository by lazy { TaxiGRPCRepository() }

        private val requestMarshaller = object : MethodDescriptor.Marshaller<String> {
            override fun stream(value: String): InputStream = ByteArrayInputStream(EventReply.encodeRequest(value))
            override fun parse(stream: InputStream): String = String(stream.readBytes(), Charsets.UTF_8)
        }

        private val replyMarshaller = object : MethodDescriptor.Marshaller<EventReply> {
            override fun stream(value: EventReply): InputStream = throw UnsupportedOperationException("client side only")
            override fun parse(stream: InputStream): EventReply = EventReply.parseFrom(stream)
        }

        private val subscribeMethod: MethodDescriptor<String, EventReply> =
            MethodDescriptor.newBuilder(requestMarshaller, replyMarshaller)
                .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("inquiry.EventService", "SubscribeEvent"))
                .build()
    }

    private var channel: ManagedChannel? = null
    @Volatile private var running = false
    @Volatile private var retrying = false

    fun isRunning(): Boolean = running

    fun isRetrying(): Boolean = retrying

    fun setRetrying(retrying: Boolean) {
        this.retrying = retrying
    }

    fun isChannelReady(): Boolean = channel?.getState(false) == ConnectivityState.READY

    /** Opens the event stream of callId; events (and the stream's end) go to observer. */
    @Synchronized
    fun subscribeTargetEvent(callId: String, observer: StreamObserver<EventReply>) {
        shutdown()
        val target = try {
            val uri = URI(TaxiNetworkUtil.getBaseUrl())
            val port = if (uri.port > 0) uri.port else if (uri.scheme == "http") 80 else 443
            val builder = ManagedChannelBuilder.forAddress(uri.host, port)
            if (uri.scheme == "http") builder.usePlaintext()
            builder.build()
        } catch (e: Exception) {
            AppLogger.error("kTaxi: gRPC channel not available: ${e.message}")
            observer.onError(e)
            return
        }
        channel = target
        running = true
        retrying = false
        open(target, callId, observer)
    }

    private fun open(target: ManagedChannel, callId: String, observer: StreamObserver<EventReply>) {
        ClientCalls.asyncServerStreamingCall(
            target.newCall(subscribeMethod, CallOptions.DEFAULT),
            callId,
            object : StreamObserver<EventReply> {
                override fun onNext(value: EventReply) = observer.onNext(value)

                override fun onError(t: Throwable) {
                    AppLogger.debug("kTaxi: gRPC stream error: ${t.message}")
                    observer.onError(t)
                    // The stream is reopened while the screen still wants it; events sent in
                    // between are caught by the screen's call-state check after the retry.
                    if (running && channel === target && !target.isShutdown) {
                        retrying = true
                        open(target, callId, observer)
                    }
                }

                override fun onCompleted() = observer.onCompleted()
            }
        )
    }

    @Synchronized
    fun shutdown() {
        running = false
        channel?.shutdownNow()
        channel = null
    }
}
