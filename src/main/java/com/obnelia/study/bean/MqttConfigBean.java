/*
 * Plain holder of MQTT connection settings: one host, one user name and one topic, shared by two
 * client identities, A and B, each with its own client id and password. Nothing sets values at
 * construction and no setter checks input, so every field stays null until its setter runs.
 */
package com.obnelia.study.bean;

public class MqttConfigBean {

    private String host;
    /**
     * Pairs with passwordA, just as clientIdB pairs with passwordB.
     */
    private String clientIdA;
    private String passwordA;
    private String userName;
    private String clientIdB;
    private String passwordB;
    private String topic;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getClientIdA() {
        return clientIdA;
    }

    public void setClientIdA(String clientIdA) {
        this.clientIdA = clientIdA;
    }

    public String getPasswordB() {
        return passwordB;
    }

    public void setPasswordB(String passwordB) {
        this.passwordB = passwordB;
    }

    public String getPasswordA() {
        return passwordA;
    }

    public void setPasswordA(String passwordA) {
        this.passwordA = passwordA;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClientIdB() {
        return clientIdB;
    }

    public void setClientIdB(String clientIdB) {
        this.clientIdB = clientIdB;
    }
}
