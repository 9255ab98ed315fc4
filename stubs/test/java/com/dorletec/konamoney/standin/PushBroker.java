// The KCM push broker for the tests and the start command (not the real server): Moquette, an MQTT
// broker, on this machine. The SDK's KCM client connects to it (ServerUrls.urls[1]) and subscribes
// to its wallet's rns id; publish() sends what the push server would send on a topic.
package com.dorletec.konamoney.standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

public class PushBroker {

    private final Server broker = new Server();
    private final int port;

    /** Starts on a free port of 127.0.0.1, in memory. */
    public PushBroker() throws IOException {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        Properties settings = new Properties();
        settings.setProperty("host", "127.0.0.1");
        settings.setProperty("port", String.valueOf(port));
        settings.setProperty("websocket_port", "disabled");
        settings.setProperty("allow_anonymous", "true");
        settings.setProperty("persistence_enabled", "false");
        settings.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(settings));
    }

    /** The broker's address as the MQTT client takes it. */
    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    /**
     * Publishes payload on topic (at least once), kept for the topic so that a client subscribing
     * after it gets it too, as the push server holds a message for a device not yet connected.
     */
    public void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(true)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8)))
                .build(), "push-server");
    }
}
