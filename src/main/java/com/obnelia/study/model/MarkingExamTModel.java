/*
 * Validates and sends an exam or assignment built from createNewExamParamsBean, using the
 * inherited mKeyWord text as its content. The endpoint and HTTP verb depend on actionType, isQuick
 * and the button pressed, in the same pattern as ManualQuestionSettingTModel. Here, though, the
 * body is the bean's plain JSON with no further encoding. The callback, when given, runs only
 * after a successful response.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;

public class MarkingExamTModel extends BaseViewModel {

    public SpocCourseBeanT spocCourseBean;
    public int actionType;
    public String name;

    /**
     * Created here so callers can fill it before requesting; its name must be non-empty, or the
     * request is refused with a toast.
     */
    public CreateNewExamParamsBean createNewExamParamsBean = new CreateNewExamParamsBean();

    public boolean isQuick = false;
    public String isSortOrder = "0";

    public void requestCreateAttachmentAssignment(int buttonActionType,Callback callback){
        if (TextUtils.isEmpty(createNewExamParamsBean.getName())){
            ToastUtils.show("请输入名称");
            return;
        }
        // Content is always set, to an empty string when the keyword is blank, so a value left
        // from an earlier call is not sent.
        if (!TextUtils.isEmpty(mKeyWord.value())){
            createNewExamParamsBean.setContent(mKeyWord.value());
        }else{
            createNewExamParamsBean.setContent("");
        }
        // Used for quick drafts. buttonActionType 1 marks a draft with isDraft "1", and any other
        // value sets "0".
        String url = "spoc/fast/course/exam/addOrUpdate/draft";
        if (actionType == 57){
            if (isQuick){
                if (buttonActionType == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/fast/course/exam/edit";
                }
                post(url, JSONObject.toJSONString(createNewExamParamsBean), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object result) {
                        ToastUtils.show("创建成功");
                        if (callback !=null){
                            callback.success();
                        }
                    }
                });
            }else
                if (buttonActionType == 1){
                    // For actionType 57 without quick mode, drafts are posted to
                    // saveOrUpdate/draft and other buttons send a PUT to spoc/exam.
                    createNewExamParamsBean.setIsDraft("1");
                    post("spoc/exam/saveOrUpdate/draft", JSONObject.toJSONString(createNewExamParamsBean), true, new CustomCallBack<Object>() {
                        @Override
                        public void success(Object result) {
                            ToastUtils.show("创建成功");
                            if (callback !=null){
                                callback.success();
                            }
                        }
                    });
                }else {
                    createNewExamParamsBean.setIsDraft("0");
                    put("spoc/exam", JSONObject.toJSONString(createNewExamParamsBean), true, new CustomCallBack<Object>() {
                        @Override
                        public void success(Object result) {
                            ToastUtils.show("创建成功");
                            if (callback !=null){
                                callback.success();
                            }
                        }
                    });
                }
        }else {
            // Any other actionType uses POST: quick submits go to the fast add endpoint, normal
            // drafts go to saveOrUpdate/draft, and normal submits go to spoc/exam.
            if (isQuick){
                if (buttonActionType == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/fast/course/exam/add";
                }
            }else {
                if (buttonActionType == 1){
                    createNewExamParamsBean.setIsDraft("1");
                    url = "spoc/exam/saveOrUpdate/draft";
                }else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/exam";
                }
            }
            post(url, JSONObject.toJSONString(createNewExamParamsBean), true, new CustomCallBack<Object>() {
                @Override
                public void success(Object result) {
                    // The same success toast is shown for every path and button.
                    ToastUtils.show("创建成功");
                    if (callback !=null){
                        callback.success();
                    }
                }
            });


        }
    }


}
