/*
 * Holds one shared MQTT connection in static state and sends all traffic through it. initMqtt
 * tears down any previous service, builds a new one from the entity and connects. On success it
 * subscribes to the server topic, sends a login message, saves the entity, shows a toast and posts
 * a sticky connected event. Incoming messages are parsed into MqttMsgBean and posted on the
 * EventBus. Outgoing messages all pass through sendMsg, which publishes to the stored entity's
 * server topic only while connected.
 */
package com.obnelia.study.teacher.mqtt;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.MqttEntity;
import com.obnelia.study.bean.MqttMsgBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.paint.Constant;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

public class MqttManagement {

    /**
     * A null value means no client exists; destroy sets it back to null, and initMqtt replaces it.
     */
    private static EasyMqttService mqttService;
    /**
     * Set by initMqtt and left in place by destroy; sendMsg reads its server topic for every
     * publish.
     */
    private static MqttEntity mqttEntity;

    public static boolean isConnection(){
        return mqttService != null && mqttService.isConnected();
    }

    public static void initMqtt(Context context, final MqttEntity bean) {
        // Disconnecting first means a second initMqtt call does not leave the old client running
        // alongside the new one.
        destroy();
        mqttEntity = bean;
        mqttService = new EasyMqttService.Builder()
                .autoReconnect(true)
                .cleanSession(true)
                .clientId(bean.getClientId())
                .serverUrl(bean.getServerUrl())
                .keepAliveInterval(15)
                .userName(bean.getUserName())
                .passWord(bean.getPassword())
                .bulid(context);

        mqttService.connect(new IEasyMqttCallback() {
            @Override
            public void messageArrived(String topic, String message, int qos) {
                UiUtils.log("收到消息:" + topic + ", " + message + "," + qos);
                // Parsing and setData run inside getFlag, so the JSON is turned into MqttMsgBean
                // when the event's flag is read, and the flag is always MQTT_MSG.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        MqttMsgBean mqttMsgBean = JSONObject.parseObject(message, MqttMsgBean.class);
                        setData(mqttMsgBean);
                        return EventContract.MQTT_MSG;
                    }
                });
            }
            @Override
            public void connectionLost(Throwable cause) {
                // Clears the "mqtt" entry that connectSuccess writes, so the saved entity exists
                // only while a connection has succeeded and not been lost since.
                SpUtils.SpUser.setModel("mqtt",null);
                UiUtils.log("connectionLost");
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                UiUtils.log("deliveryComplete：");

            }

            @Override
            public void connectSuccess(IMqttToken asyncActionToken) {
                // On success the steps run in this order: subscribe to the server topic at QoS 0,
                // send the login message, persist the entity, then notify the user and other
                // listeners.
                UiUtils.log("connectSuccess");

                //订阅服务端的主题
                mqttService.subscribe(new String[]{bean.getServerTopic()}, new int[]{0});
                //登录
                mqttLogin(bean);

                //保存mqtt信息
                SpUtils.SpUser.setModel("mqtt",bean);
                ToastUtils.show("半投屏已连接");
                // Sticky, so subscribers that register after the connection was made still receive
                // the connected event.
                EventBus.getDefault().postSticky(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.MQTT_CONNECTION_SUCCESSFUL;
                    }
                });
            }

            @Override
            public void connectFailed(IMqttToken asyncActionToken, Throwable throwable) {
                UiUtils.log("connectFailed：");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 登录
     */
    public static void mqttLogin(MqttEntity bean) {
        // Builds the login payload: sendId comes from the stored user, socketId from the entity's
        // sid, receiveType is "id", and receiverClientId is the entity's client id. A nested
        // action carries actionType "login" and the stored token. It goes out through sendMsg, so
        // it is dropped if the client is not connected.
        JsonObject object = new JsonObject();
        object.addProperty("sendId", SpUtils.SpUser.getUserInfo().getUserId());
        object.addProperty("socketId", bean.getSid());
        object.addProperty("receiveType", "id");
        object.addProperty("receiverClientId", bean.getClientId());

        JsonObject action = new JsonObject();
        action.addProperty("actionType", "login");
        action.addProperty("token", SpUtils.SpUser.getToken());

        object.add("action", action);

        sendMsg(object.toString());
    }

    // 发送消息的统一格式
    public static void sendMessageByUnified(JsonObject action){
        // Wraps the caller's action as
        // {"receiveType":"user","action":{...},"receiver":{"userId":...,"userType":"teacher","equipment":"web"}}
        // before publishing.
        JsonObject data = new JsonObject();
        data.addProperty("receiveType", "user");
        data.add("action", action);
        data.add("receiver", getReceiver());
        sendMsg(data.toString());
    }

    public static JsonObject getReceiver(){
        JsonObject receiver = new JsonObject();
        receiver.addProperty("userId", Constant.getUserId());
        receiver.addProperty("userType", "teacher");
        receiver.addProperty("equipment", "web");
        return receiver;
    }


    public static void sendMsg(String msg) {
        // A message sent while disconnected is only logged and dropped; nothing is queued for
        // later.
        if (!validation()) {
            return;
        }
        UiUtils.log("发送消息:" + "\n" + msg);
        // Publishes at QoS 0, not retained, to the same server topic that connectSuccess
        // subscribed to.
        mqttService.publish(msg, mqttEntity.getServerTopic(), 0, false);
    }

    public static void destroy() {
        if (mqttService == null) {
            return;
        }
        // Setting the field to null after disconnect makes isConnection and validation report
        // false from then on.
        mqttService.disconnect();
        mqttService = null;
        System.gc();
    }

    private static boolean validation() {
        if (mqttService == null || !mqttService.isConnected()) {
            UiUtils.log("半投屏未连接");
            return false;
        }
        return true;
    }

}
