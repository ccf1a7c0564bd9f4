/*
 * Wraps one Paho asynchronous client that lives in a single field: connect creates it on first use
 * and wires its callbacks to the caller's IEasyMqttCallback, and disconnect closes and drops it so
 * the next connect builds a fresh one. subscribe and publish act only while that client reports a
 * live connection and otherwise return at once. Connection options are read from the Builder at
 * every connect, while the server URL and client id are fixed when the client is created.
 */
package com.obnelia.study.teacher.mqtt;

import android.content.Context;

import com.obnelia.study.tools.UiUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * MQTT client of the half-screen projection (半投屏), over the Paho client: connects with the
 * options of its Builder, reports connection and messages through an IEasyMqttCallback, and
 * publishes and subscribes with UTF-8 text payloads.
 */
public class EasyMqttService {
    private final Builder builder;
    private MqttAsyncClient client;

    private EasyMqttService(Builder builder) {
        this.builder = builder;
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * Connects; the outcome arrives through callback.connectSuccess or connectFailed, then
     * messages, lost connections and deliveries through the other callback methods.
     */
    public void connect(IEasyMqttCallback callback) {
        try {
            // A client made earlier is reused, so serverUrl and clientId changes on the Builder
            // take effect only after disconnect has cleared it.
            if (client == null) {
                // MemoryPersistence keeps in-flight QoS 1 and 2 state only in memory, so it is
                // lost when the process ends.
                client = new MqttAsyncClient(builder.serverUrl, builder.clientId, new MemoryPersistence());
            }
            // Set on every connect, so the callback of the latest call replaces the one before it.
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    callback.connectionLost(cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // Payload bytes are decoded as UTF-8, the same encoding publish uses.
                    callback.messageArrived(topic, new String(message.getPayload(), StandardCharsets.UTF_8), message.getQos());
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    callback.deliveryComplete(token);
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // Builder defaults: no automatic reconnect, a clean session and a 60-second
            // keep-alive.
            options.setAutomaticReconnect(builder.autoReconnect);
            options.setCleanSession(builder.cleanSession);
            options.setKeepAliveInterval(builder.keepAliveInterval);
            // Credentials are set only when given; otherwise none are sent.
            if (builder.userName != null) {
                options.setUserName(builder.userName);
            }
            if (builder.passWord != null) {
                options.setPassword(builder.passWord.toCharArray());
            }
            // Returns at once; the outcome is reported later, on a Paho thread, through the
            // listener below.
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    callback.connectSuccess(asyncActionToken);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    callback.connectFailed(asyncActionToken, exception);
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            // Exceptions thrown before the asynchronous connect starts, for example from a
            // malformed server URL, reach the caller through the same connectFailed path, with a
            // null token.
            callback.connectFailed(null, e);
        }
    }

    /**
     * Subscribes to each topic with the QoS at the same index.
     */
    public void subscribe(String[] topics, int[] qos) {
        // A call made while disconnected or still connecting is dropped, not queued, so
        // subscriptions have to be made after connectSuccess.
        if (!isConnected()) {
            return;
        }
        try {
            // Paho requires topics and qos to be the same length.
            client.subscribe(topics, qos);
        } catch (MqttException e) {
            UiUtils.log("mqtt subscribe failed: " + e.getMessage(), true);
        }
    }

    public void publish(String msg, String topic, int qos, boolean retained) {
        if (!isConnected()) {
            return;
        }
        try {
            // qos must be 0, 1 or 2; retained asks the broker to keep this as the topic's last
            // message for later subscribers. Messages sent while disconnected were already dropped
            // above.
            client.publish(topic, msg.getBytes(StandardCharsets.UTF_8), qos, retained);
        } catch (MqttException e) {
            UiUtils.log("mqtt publish failed: " + e.getMessage(), true);
        }
    }

    public void disconnect() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                // Blocks the calling thread until the disconnect completes.
                client.disconnect().waitForCompletion();
            } else {
                // A client still connecting or reconnecting makes close throw; stop it first.
                client.disconnectForcibly(0, 0, false);
            }
            // close releases the client's resources and the object cannot connect again
            // afterwards, which is why the field is cleared below.
            client.close();
        } catch (MqttException e) {
            UiUtils.log("mqtt disconnect failed: " + e.getMessage(), true);
        }
        // Cleared even when disconnecting failed, so a later connect always starts with a new
        // client.
        client = null;
    }

    public static class Builder {
        private boolean autoReconnect;
        private boolean cleanSession = true;
        private String clientId;
        private String serverUrl;
        private int keepAliveInterval = 60;
        private String userName;
        private String passWord;

        public Builder autoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        public Builder cleanSession(boolean cleanSession) {
            this.cleanSession = cleanSession;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * In seconds.
         */
        public Builder keepAliveInterval(int keepAliveInterval) {
            this.keepAliveInterval = keepAliveInterval;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder passWord(String passWord) {
            this.passWord = passWord;
            return this;
        }

        public EasyMqttService bulid(Context context) {
            return new EasyMqttService(this);
        }
    }
}
