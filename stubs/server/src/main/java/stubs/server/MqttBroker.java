/*
 * Stand-in of the MQTT broker of the half-screen projection (半投屏), which can't be had here. The
 * app's client (teacher/mqtt/MqttManagement over Paho) connects to tcp://<MqttEntity's host>:1883
 * with the user and password the backend gives, subscribes to its topic, sends its login and then
 * the remote-control messages there; the large screen answers on the same topic. This runs the
 * served Moquette broker (io.moquette:moquette-broker) on that port on 127.0.0.1: in memory, any
 * user and password accepted, no telemetry; it writes each connect, subscribe and publish it sees
 * to standard output when started by main.
 */
package stubs.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class MqttBroker {
    /** The port the app's MqttEntity.getServerUrl names. */
    public static final int DEFAULT_PORT = 1883;

    private final Server server = new Server();

    private MqttBroker() {
    }

    /** Starts the broker on 127.0.0.1 at the port; the caller stops it. */
    public static MqttBroker start(int port) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        MqttBroker b = new MqttBroker();
        b.server.startServer(new MemoryConfig(p));
        return b;
    }

    public void stop() {
        server.stopServer();
    }

    /** Writes what the broker sees to standard output. */
    private void log() {
        server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "log";
            }

            @Override
            public void onConnect(InterceptConnectMessage m) {
                System.out.println("CONNECT clientId=" + m.getClientID() + " user=" + m.getUsername());
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage m) {
                System.out.println("SUBSCRIBE " + m.getTopicFilter() + " clientId=" + m.getClientID());
            }

            @Override
            public void onPublish(InterceptPublishMessage m) {
                System.out.println("PUBLISH " + m.getTopicName() + " " + m.getPayload().toString(StandardCharsets.UTF_8));
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }
        });
    }

    /** Arguments: [port]; default 1883. */
    public static void main(String[] args) throws IOException {
        MqttBroker b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        b.log();
        System.out.println("MQTT broker stand-in on 127.0.0.1 port " + b.server.getPort());
    }
}
