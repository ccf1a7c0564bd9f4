/*
 * Handles a study-record submission reply: on success it posts a StudyRecordEvent that wraps this
 * callback, exposing its courseware bean and model to subscribers.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.interfaces.CustomCallBack;

import org.greenrobot.eventbus.EventBus;

class StudyRecordCallBack extends CustomCallBack<JSONObject> {//提交学习记录的返回信息回调

    final CoursewareBean coursewareBean;
    final CoursewareFragmentMoocModel model;

    StudyRecordCallBack(CoursewareFragmentMoocModel model, CoursewareBean coursewareBean) {
        this.model = model;
        this.coursewareBean = coursewareBean;
    }

    @Override
    public void success(JSONObject jsonObject) {
        // The response body is ignored; the event reads the record from coursewareBean itself.
        EventBus.getDefault().post(new StudyRecordEvent(this));
    }
}
