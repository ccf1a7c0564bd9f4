/*
 * Callback contract for an MQTT client wrapper, with one method for each event: a message arriving
 * with its topic, payload and QoS, a lost connection, a finished delivery, and connect success or
 * failure.
 */
package com.obnelia.study.teacher.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public interface IEasyMqttCallback {

    void messageArrived(String topic, String message, int qos);

    void connectionLost(Throwable cause);

    void deliveryComplete(IMqttDeliveryToken token);

    void connectSuccess(IMqttToken asyncActionToken);

    void connectFailed(IMqttToken asyncActionToken, Throwable throwable);
}
