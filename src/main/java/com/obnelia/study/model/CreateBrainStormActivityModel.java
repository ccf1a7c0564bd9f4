/*
 * View model for the brain storm form, used for both creating and editing. It holds the form
 * state: a title that defaults to the local time with a suffix, the content text, the duration
 * text and the attached files. requestCreateBrainStorm checks the fields, copies them into
 * addBrainStormParamsBean and posts it to the insert endpoint. requestEditorBrainStorm checks the
 * fields, writes them into the bean in brainStormBeanMyLiveData and posts it to update.
 * requestBrainStormDetail loads an existing brain storm by workId into that holder, and the caller
 * must set addBrainStormParamsBean before creating.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddBrainStormParamsBean;
import com.obnelia.study.bean.BrainStormInfoBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//头脑风暴
public class CreateBrainStormActivityModel extends BaseViewModel {

    /**
     * Sent as a JSON array string in fileUrl, or as "" when the list is empty.
     */
    public List<FileUrlBean> images = new ArrayList<>();

    public AddBrainStormParamsBean addBrainStormParamsBean;

    public ClassRoomBean classRoomBean;
    public String workId;

    public String content = "";

    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTime() + "的头脑风暴");

    public MyLiveData<String> brainStormTime = new MyLiveData<>("");

    /**
     * Starts with an empty bean so the edit path can call value().setX before any detail has been
     * loaded.
     */
    public MyLiveData<BrainStormInfoBean> brainStormBeanMyLiveData = new MyLiveData<>(new BrainStormInfoBean());

    public String curType;

    public void requestBrainStormDetail() {
        get("spoc/courseFaceTeachBrain/selectBrain/" + workId, null, true, new CustomCallBack<BrainStormInfoBean>() {
            @Override
            public void success(BrainStormInfoBean brainStormInfoBean) {
                brainStormBeanMyLiveData.setValue(brainStormInfoBean);
            }
        });
    }

    public void requestEditorBrainStorm(Callback callback) {
        String name = title.value();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入头脑风暴名称");
            return;
        } else {
            // The title is written into the bean before the later checks, so it stays set even if
            // a later check fails.
            brainStormBeanMyLiveData.value().setTitle(name);
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入头脑风暴内容");
            return;
        }
        // Duration is optional: blank text skips the check, text that is not an integer is
        // rejected, and only a value in range is written to the bean.
        if (!TextUtils.isEmpty(brainStormTime.value())) {
            String value = brainStormTime.value();
            boolean number = UiUtils.isInteger(value);
            if (!number) {
                ToastUtils.show("时长请输入1-120之间的整数");
                return;
            } else {
                int i = Integer.parseInt(value);
                // Accepts 1 to 120 inclusive: "1" and "120" pass, "0" and "121" fail.
                if (i < 1 || i > 120) {
                    ToastUtils.show("时长请输入1-120之间的整数");
                    return;
                }
            }
            brainStormBeanMyLiveData.value().setDuration(brainStormTime.value());
        }
        // When autoEnd is 1, a start time and an end time are both required; the start time is
        // checked first, so only one toast shows.
        if (Objects.equals(brainStormBeanMyLiveData.value().getAutoEnd(), 1)) {
            if (TextUtils.isEmpty(brainStormBeanMyLiveData.value().getStartTime())) {
                ToastUtils.show("请输入开始时间");
                return;
            } else if (TextUtils.isEmpty(brainStormBeanMyLiveData.value().getEndTime())) {
                ToastUtils.show("请输入结束时间");
                return;
            }
        }

        brainStormBeanMyLiveData.value().setContent(content);
        // The bean is serialized whole to JSON for the update body, so every field loaded by
        // requestBrainStormDetail is sent back.
        brainStormBeanMyLiveData.value().setFileUrl(images.size() == 0 ? "" : JSONObject.toJSONString(images));
        //请求参数
        post("spoc/courseFaceTeachBrain/update", JSONObject.toJSONString(brainStormBeanMyLiveData.value()), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                callback.success();
            }
        });
    }

    public void requestCreateBrainStorm(Callback callback) {
        String name = title.value();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入头脑风暴名称");
            return;
        }
        // Unlike the edit path, the duration is copied without an integer or range check, and it
        // is set together with the title before the content check runs.
        if (!TextUtils.isEmpty(brainStormTime.value())) {
            addBrainStormParamsBean.setDuration(brainStormTime.value());
        }
        addBrainStormParamsBean.setTitle(name);
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入头脑风暴内容");
            return;
        }
        // Same start and end time rule as the edit path, applied to addBrainStormParamsBean.
        if (Objects.equals(addBrainStormParamsBean.getAutoEnd(), 1)) {
            if (TextUtils.isEmpty(addBrainStormParamsBean.getStartTime())) {
                ToastUtils.show("请输入开始时间");
                return;
            } else if (TextUtils.isEmpty(addBrainStormParamsBean.getEndTime())) {
                ToastUtils.show("请输入结束时间");
                return;
            }
        }

        addBrainStormParamsBean.setContent(content);
        addBrainStormParamsBean.setFileUrl(images.size() == 0 ? "" : JSONObject.toJSONString(images));
        //请求参数
        post("spoc/courseFaceTeachBrain/insert", JSONObject.toJSONString(addBrainStormParamsBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                callback.success();
            }
        });
    }
}
