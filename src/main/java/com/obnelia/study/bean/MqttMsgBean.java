/*
 * Holds an MQTT message as two fastjson JSONObject parts, receiver and action, which are set and
 * read without conversion or checks.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.JSONObject;

public class MqttMsgBean {

    private JSONObject receiver;
    private JSONObject action;

    public JSONObject getReceiver() {
        return receiver;
    }

    public void setReceiver(JSONObject receiver) {
        this.receiver = receiver;
    }

    public JSONObject getAction() {
        return action;
    }

    public void setAction(JSONObject action) {
        this.action = action;
    }
}
