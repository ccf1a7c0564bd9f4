/*
 * Builds and submits a classroom question for a course. The screen fills the live fields and
 * classRoomBean, then requestAskQuestion copies them into one shared params bean and sends it to
 * one endpoint, by PUT when workId is set and by POST otherwise. For editing,
 * requestEditAskQuestion first fetches the stored question by workId and swaps it in as that bean,
 * so the later submit updates it in place. getTitleText strips HTML from text for display.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AskQuestionParamsBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class CreateAskQuestionActivityModel extends BaseViewModel {
    /**
     * A non-empty value marks edit mode: it forms the GET path and makes the submit use PUT
     * instead of POST.
     */
    public String workId;
    public String curType;
    public MyLiveData<String> content = new MyLiveData<>("");
    public MyLiveData<String> peopleNumber = new MyLiveData<>("");
    public String title = DateUtils.getLocalTime() + "的提问";
    public MyLiveData<DiscussionInClassBean> discussionInClassBeanMyLiveData = new MyLiveData<>(new DiscussionInClassBean());
    public List<FileUrlBean> images = new ArrayList<>();

    public ClassRoomBean classRoomBean;

    /**
     * Shared between load and submit; requestEditAskQuestion may replace it, and each submit
     * overwrites its form fields before sending.
     */
    public AskQuestionParamsBean addDiscussionParamBean = new AskQuestionParamsBean();

    public CreateAskQuestionActivityModel() {

    }

    public void requestAskQuestion(Callback callback) {
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入提问名称");
            return;
        }
        // When creating, the text typed on screen is always used; a bean loaded by
        // requestEditAskQuestion keeps its own content, and only a blank content falls back to it.
        if (TextUtils.isEmpty(workId) || TextUtils.isEmpty(addDiscussionParamBean.getContent()))
            addDiscussionParamBean.setContent(content.value());
        addDiscussionParamBean.setTitle(title);
        // classRoomBean must be set before submitting, since its ids are read here without a null
        // check.
        addDiscussionParamBean.setClassId(classRoomBean.getClassId());
        addDiscussionParamBean.setCourseId(classRoomBean.getCourseId());
        addDiscussionParamBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        addDiscussionParamBean.setRequireType(curType);
        addDiscussionParamBean.setTeachId(classRoomBean.getId());
        addDiscussionParamBean.setState("0");
        // A blank count is sent as "0"; for example "" becomes "0", while "30" is sent as is.
        if (TextUtils.isEmpty(peopleNumber.value())) {
            addDiscussionParamBean.setPeopleNumber("0");
        } else addDiscussionParamBean.setPeopleNumber(peopleNumber.value());

        addDiscussionParamBean.setTeachDate(DateUtils.getLocalTimeFormat());

        if (!TextUtils.isEmpty(workId)) {
            // In edit mode the on-screen text overrides the loaded content, so the content sent
            // ends up equal to content.value().
            if (!addDiscussionParamBean.getContent().equals(content.value()))
                addDiscussionParamBean.setContent(content.value());
            put("spoc/courseFaceTeachQuestion", JSONObject.toJSONString(addDiscussionParamBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object ask) {
                    if (callback != null) {
                        ToastUtils.show("操作成功");
                        callback.success();
                    }

                }
            });
        } else {
            post("spoc/courseFaceTeachQuestion", JSONObject.toJSONString(addDiscussionParamBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {
                    if (callback != null) {
                        ToastUtils.show("操作成功");
                        callback.success();
                    }
                }
            });
        }
    }

    public void requestEditAskQuestion(Callback callback) {
        get("spoc/courseFaceTeachQuestion/" + workId, null, false, new CustomCallBack<AskQuestionParamsBean>() {
            @Override
            public void success(AskQuestionParamsBean questionInClassBeanMyLiveData) {
                // The loaded bean is stored only when a callback is given and the response is
                // non-null; a null response still reports success and leaves the previous bean in
                // place.
                if (callback != null) {
                    if (null != questionInClassBeanMyLiveData)
                        addDiscussionParamBean = questionInClassBeanMyLiveData;
                    callback.success();
                }
            }

            @Override
            public void setString(String msg) {
                super.setString(msg);

            }
        });
    }
    /**
     * Strips tags and entities for display; an empty or null text is returned unchanged. Example:
     * "<p>a&nbsp;b</p>" becomes "ab".
     */
    public String getTitleText(String text){
        // Only named entities of one to ten letters are removed; numeric ones such as &#160; stay
        // in the text.
        if(!TextUtils.isEmpty(text)){

            //去掉<>里面的文字
            text = text.replaceAll("<[^>]+>", "");
            //去掉 &nbsp; 等实体
            text = text.replaceAll("\\&[a-zA-Z]{1,10};", "");
        }
        return  text;
    }
}
