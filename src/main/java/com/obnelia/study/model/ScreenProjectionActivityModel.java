/*
 * Fetches MQTT connection settings for screen projection, along with today's face-to-face classes.
 * Both MQTT requests turn a server reply into an MqttEntity in the same way and publish it through
 * mqttEntity. requestToday fills classRoomBeans, which the constructor seeds with an empty list so
 * that readers see a list before any reply arrives.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.MqttConfigBean;
import com.obnelia.study.bean.MqttEntity;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreenProjectionActivityModel extends BaseViewModel {
    public MyLiveData<MqttEntity> mqttEntity = new MyLiveData<>();

    public MyLiveData<List<ClassRoomBean>> classRoomBeans = new MyLiveData<>();
    public String ykt_mqtt = "https://api.example/newmobileapi/mqtt/getMqttInfoByApp";
    public String openSchoolType = "0";


    public ScreenProjectionActivityModel() {
        classRoomBeans.setValue(new ArrayList<>());
    }

    /**
     * 请求MQTT信息
     */
    public void requestMqttInfo(String sId) {
        String url = "spoc/app/mqtt/getMqttInfoByApp/" + sId;
        get(url, null, new CustomCallBack<MqttConfigBean>() {
            @Override
            public void success(MqttConfigBean mqttConfigBean) {
                // The topic is the base topic plus "/p2p/" plus client B's id, so "t" and "b" give
                // "t/p2p/b". This side connects with client A's id and with both passwords joined
                // by "|", for example "x|y".
                String topicnameA = mqttConfigBean.getTopic() + "/p2p/" + mqttConfigBean.getClientIdB();
                String clientID = mqttConfigBean.getClientIdA();
                String pwd = mqttConfigBean.getPasswordA() + "|" + mqttConfigBean.getPasswordB();
                MqttEntity mqttEntity = new MqttEntity();
                mqttEntity.setClientId(clientID);
                mqttEntity.setServerTopic(topicnameA);
                mqttEntity.setUserName(mqttConfigBean.getUserName());
                mqttEntity.setPassword(pwd);
                // sId is stored on the entity so that observers know which id the settings were
                // fetched for.
                mqttEntity.setsId(sId);
                ScreenProjectionActivityModel.this.mqttEntity.setValue(mqttEntity);
            }
        });
    }

    /**
     * 请求MQTT信息
     */
    public void requestMqttInfo2(String sId) {
        HttpParams params = new HttpParams();
        params.put("Id", sId);
        params.put("newToken", "<NEW_TOKEN>");
        post(ykt_mqtt, params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject response) {
                // Sets SUCCESS itself, then reads the mqttInfo object, whose capitalised keys
                // carry the same values that MqttConfigBean provides in requestMqttInfo.
                mRequestStatus.setValue(RequestStatus.SUCCESS);
                MqttEntity mqttEntity = new MqttEntity();
                String topicnameA = response.getJSONObject("mqttInfo").getString("Topic") + "/p2p/" + response.getJSONObject("mqttInfo").getString("ClientIdB");
                String clientID = response.getJSONObject("mqttInfo").getString("ClientIdA");
                String pwd = response.getJSONObject("mqttInfo").getString("PasswordA") + "|" + response.getJSONObject("mqttInfo").getString("PasswordB");
                mqttEntity.setClientId(clientID);
                mqttEntity.setServerTopic(topicnameA);
                mqttEntity.setUserName(response.getJSONObject("mqttInfo").getString("UserName"));
                mqttEntity.setPassword(pwd);
                mqttEntity.setsId(sId);
                ScreenProjectionActivityModel.this.mqttEntity.setValue(mqttEntity);
            }
        });
    }

    public void requestToday() {
        HttpParams params = new HttpParams();
        params.put("calendar", "month");
        // Sends today's date as yyyy-MM-dd together with calendar "month"; the reply replaces
        // classRoomBeans as a whole.
        params.put("teachDate", DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd"));
        get("spoc/courseFaceTeachInfo/listByDate", params, false, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> response) {
                classRoomBeans.setValue(response);
            }
        });
    }
}
