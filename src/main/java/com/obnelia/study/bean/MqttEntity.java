/*
 * Parcelable description of an MQTT connection (host, port, client id, topic, TLS flag, account
 * fields and credentials) that Android components can pass to each other. writeToParcel and the
 * Parcel constructor handle the same eleven fields in the same order, and CREATOR rebuilds
 * instances through that constructor. getServerUrl turns the host into a tcp URL for connecting.
 */
package com.obnelia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * mqtt 实体信息
 *
 */
public class MqttEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR to unparcel: createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array.
     */
    public static final Creator<MqttEntity> CREATOR = new Creator<MqttEntity>() {
        @Override
        public MqttEntity createFromParcel(Parcel in) {
            return new MqttEntity(in);
        }

        @Override
        public MqttEntity[] newArray(int size) {
            return new MqttEntity[size];
        }
    };
    /**
     * Host and port keep these defaults under the no-argument constructor; the Parcel constructor
     * replaces them with the written values.
     */
    private String serverHost = "mqtt.study.example";
    private int serverPort = 443;
    private String clientId;
    private String serverTopic;
    private boolean tlsConnection = false;
    private String groupId;
    private String instanceId;
    private String accessKey;
    private String secretKey;
    private String userName;
    private String password;

    /**
     * Neither written by writeToParcel nor read back by the Parcel constructor, so it is null on
     * an instance rebuilt from a parcel.
     */
    private String sId;

    public MqttEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side alone shifts every
     * later value; any non-zero byte reads as TLS on.
     */
    protected MqttEntity(Parcel in) {
        serverHost = in.readString();
        serverPort = in.readInt();
        clientId = in.readString();
        serverTopic = in.readString();
        tlsConnection = in.readByte() != 0;
        groupId = in.readString();
        instanceId = in.readString();
        accessKey = in.readString();
        secretKey = in.readString();
        userName = in.readString();
        password = in.readString();
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    @Override
    public String toString() {
        return "MqttEntity{" +
                "serverHost='" + serverHost + '\'' +
                ", serverPort=" + serverPort +
                ", clientId='" + clientId + '\'' +
                ", serverTopic='" + serverTopic + '\'' +
                ", tlsConnection=" + tlsConnection +
                ", groupId='" + groupId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    public String getServerUrl() {
        return "tcp://" + getServerHost() + ":" + 1883;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSid() {
        return sId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getServerTopic() {
        return serverTopic;
    }

    public void setServerTopic(String serverTopic) {
        this.serverTopic = serverTopic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isTlsConnection() {
        return tlsConnection;
    }

    public void setTlsConnection(boolean tlsConnection) {
        this.tlsConnection = tlsConnection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverHost);
        dest.writeInt(serverPort);
        dest.writeString(clientId);
        dest.writeString(serverTopic);
        dest.writeByte((byte) (tlsConnection ? 1 : 0));
        dest.writeString(groupId);
        dest.writeString(instanceId);
        dest.writeString(accessKey);
        dest.writeString(secretKey);
        dest.writeString(userName);
        dest.writeString(password);
    }
}
