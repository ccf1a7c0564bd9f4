/*
 * Loads and saves a teacher's pre-class requirement text with attached images.
 * requestEditPreClassRequirementDetail fetches the existing requirement for workId and curType
 * into the live detail bean. requestEditPreClassRequirement posts a new requirement built in
 * editPreClassRequirementParamsBean before publishing, and requestAfterEditPreClassRequirement
 * puts the edited detail bean back after publishing. Both save paths take the text from mKeyWord,
 * stop with a toast when it is empty, replace each percent sign with "%25", serialise the images
 * to JSON with fastjson and call back only on a successful response.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.EditPreClassRequirementDetailBean;
import com.obnelia.study.bean.EditPreClassRequirementParamsBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * edit pre class requirement
 */
public class EditPreClassRequirementActivityModel extends BaseViewModel {
    public ClassRoomBean classRoomBean;
    /**
     * Sent as teachId when the requirement detail is fetched.
     */
    public String workId;
    /**
     * Sent as requireType together with workId.
     */
    public String curType;
    /**
     * Serialised to JSON and stored as the fileUrl of whichever bean is saved.
     */
    public List<FileUrlBean> images = new ArrayList<>();
    public String content="";
    /**
     * Default title made of the current local time followed by "的讨论".
     */
    public String title=DateUtils.getLocalTime()+"的讨论";
    /**
     * Starts with an empty bean, so value() returns a bean even before the detail response
     * arrives.
     */
    public MyLiveData<EditPreClassRequirementDetailBean>editPreClassRequirementDetailBeanMyLiveData=new MyLiveData<>(new EditPreClassRequirementDetailBean());
    /**
     * 编辑 提交数据
     */
    public EditPreClassRequirementParamsBean editPreClassRequirementParamsBean=new EditPreClassRequirementParamsBean();

    /**
     * 发布前 请求编辑任务的详情 要求
     */
    public void requestEditPreClassRequirementDetail(){
        HttpParams params=new HttpParams();
        params.put("teachId",workId);
        params.put("requireType",curType);
        get("spoc/courseFaceTeachRequire", params, true, new CustomCallBack<EditPreClassRequirementDetailBean>() {
            @Override
            public void success(EditPreClassRequirementDetailBean bean) {
                editPreClassRequirementDetailBeanMyLiveData.setValue(bean);
            }
        });
    }

    /**
     * 发布前  编辑 要求
     */
    public void requestEditPreClassRequirement(Callback callback){
        if (StringUtils.isEmpty(mKeyWord.getValue())) {
            ToastUtils.show("请输入内容");
            return;
        }

       // Each "%" becomes "%25", e.g. "50% done" is sent as "50%25 done"; no other character is
       // changed.
       String content=mKeyWord.getValue().replaceAll("%", "%25");
        editPreClassRequirementParamsBean.setContent(content);
        // The teach date is stamped with the current local time at submit, not taken from the
        // loaded detail.
        editPreClassRequirementParamsBean.setTeachDate(DateUtils.getLocalTime());
        // An empty image list is sent as "" rather than "[]".
        editPreClassRequirementParamsBean.setFileUrl(images.size()==0?"":JSONObject.toJSONString(images));
        post("spoc/courseFaceTeachRequire", JSONObject.toJSONString(editPreClassRequirementParamsBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                callback.success();
            }
        });
    }

    /**
     * 发布后 编辑 要求
     */
    public void requestAfterEditPreClassRequirement(Callback callback){
        if (TextUtils.isEmpty(mKeyWord.getValue())) {
            ToastUtils.show("请输入内容");
            return;
        }
       String  content=mKeyWord.getValue().replaceAll("%", "%25");
        // The bean held by the live data is changed in place without setValue, so observers are
        // not notified; the same bean becomes the request body.
        editPreClassRequirementDetailBeanMyLiveData.value().setContent(content);

        // Unlike the before-publish path, the list is always serialised, so no images are sent as
        // "[]".
        editPreClassRequirementDetailBeanMyLiveData.value().setFileUrl(JSONObject.toJSONString(images));
        put("spoc/courseFaceTeachRequire", JSONObject.toJSONString(editPreClassRequirementDetailBeanMyLiveData.value()), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject bean) {
                callback.success();
            }
        });
    }

}
