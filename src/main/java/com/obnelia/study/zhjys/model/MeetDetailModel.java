/*
 * Loads one teaching-research meeting's detail into meetBean, and from it cancels the meeting or
 * makes the signed-in user its host. requestDetail has to be called first: requestCancelMeet and
 * requestUpdateHost both read the meeting id from meetBean's current value. The two actions report
 * completion only through the caller's Callback, and cancelling also shows a toast.
 */
package com.obnelia.study.zhjys.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.api.ZHJYSViewModel;
import com.obnelia.study.zhjys.bean.MeetBean;

import java.util.Collections;

public class MeetDetailModel extends ZHJYSViewModel {

    public MyLiveData<MeetBean> meetBean = new MyLiveData<>();
    public CreateMeetingModel createMeetingModel = new CreateMeetingModel();

    /**
     * 取消会议 TeachingResearchMeeting/cancel
     */
    public void requestCancelMeet(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // The cancel endpoint takes a list of ids, so this meeting's id is wrapped in a
        // one-element list.
        jsonObject.put("idList", Collections.singletonList(meetBean.value().getId()));
        put("teachingResearchMeeting/TeachingResearchMeeting/cancel", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                ToastUtils.show("取消成功");
                callback.success();
            }
        });
    }

    /**
     * 将主持人更新为当前用户 TeachingResearchMeeting/updateHost
     */
    public void requestUpdateHost(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // The host is the signed-in user, whose id is taken from the stored user info and sent as
        // an Integer.
        jsonObject.put("userId", Integer.valueOf(SpUtils.SpUser.getZHJYSUserInfo().getUser().getUserId()));
        jsonObject.put("teachingResearchMeetingId", meetBean.value().getId());
        put("teachingResearchMeeting/TeachingResearchMeeting/updateHost", jsonObject, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                callback.success();
            }
        });
    }

    /**
     * 获取会议详情 teachingResearchMeeting/TeachingResearchMeeting/ + meetId
     */
    public void requestDetail(String meetId) {
        get("teachingResearchMeeting/TeachingResearchMeeting/" + meetId, null, new CustomCallBack<MeetBean>() {
            @Override
            public void success(MeetBean data) {
                // Observers of meetBean receive the fetched meeting, and the cancel and host
                // requests then use its id.
                meetBean.setValue(data);
            }
        });
    }
}
