/*
 * Loads question-type counts for the course in spocCourseBean and starts a practice session from
 * the types the user picked. spocCourseBean must be set before either request.
 * selectQuestionTypeBeans is filled outside this class; requestDetail reads it to build the
 * request and hands the new record id back through the callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankExerciseModel extends BaseViewModel {
    public SpocCourseBean spocCourseBean;
    public int selectKnowledgePointNum;

    public MyLiveData<List<QuestionTypeBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionTypeBean>> selectQuestionTypeBeans = new MyLiveData<>(new ArrayList<>());//选中的题型

    public void requestQuestionType() {
        JSONObject params = new JSONObject();
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        post("spoc/student/train/getQuestionTypeCount", params, new CustomCallBack<List<QuestionTypeBean>>() {
            @Override
            public void success(List<QuestionTypeBean> list) {
                questionTypeBeans.setValue(list);
            }
        });
    }

    /**
     * 开始
     */
    public void requestDetail(String num, CallbackByT<String> callback) {
        // With no type selected, a toast is shown and no request is sent, so the callback is never
        // called.
        if (selectQuestionTypeBeans.value().size()==0){
            showToast("请选择题型");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("courseId", spocCourseBean.getCourseId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        // Only the type ids of the selected beans are sent as the questionTypes list, in the order
        // the beans are held.
        List<Object> typeIds = new ArrayList<>();
        for (QuestionTypeBean bean : selectQuestionTypeBeans.value()) {
            typeIds.add(bean.getTypeId());
        }
        params.put("questionTypes", typeIds);
        params.put("type", 1);
        // When num is empty the key is left out of the request.
        if (StringUtils.isNotEmpty(num)){
            params.put("num", num);
        }
        post("spoc/student/train/getNewQuestion", params,true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject info) {
                // Reads data.recordId from the response; a response without a data object throws
                // here instead of calling back.
                callback.success(info.getJSONObject("data").getString("recordId"));
            }
        });
    }
}
