/*
 * Drives the random-practice setup screen: the constructor fills five fixed difficulty levels, and
 * the screen's chosen difficulties and knowledge points feed requestQuestionType, which fetches
 * per-type question counts for the course. requestDetail then posts the chosen count for each
 * question type and hands the returned record id to the caller. spocCourseBean must be set before
 * either request, since both read course ids from it.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class RandomPracticeModel extends BaseViewModel {
    /**
     * requestQuestionType reads the chosen knowledge points from this nested model's
     * selectKnowledgePointBean.
     */
    public KnowledgePointExercisesModel knowledgePointExercisesModel=new KnowledgePointExercisesModel();
    public SpocCourseBean spocCourseBean;
    public MyLiveData<List<QuestionTypeBean>> questionTypeBeans=new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> difficultyBeans=new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> selectDifficultyBeans=new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionTypeBean>> selectQuestionTypeBeans=new MyLiveData<>(new ArrayList<>());
    public MyLiveData<Integer> nums=new MyLiveData<>(0);

    /**
     * The list is changed in place through value(), and update() is called once after all five
     * levels are added.
     */
    public RandomPracticeModel() {
        difficultyBeans.value().add(new TypeBean("1","非常简单"));
        difficultyBeans.value().add(new TypeBean("2","简单"));
        difficultyBeans.value().add(new TypeBean("3","一般"));
        difficultyBeans.value().add(new TypeBean("4","困难"));
        difficultyBeans.value().add(new TypeBean("5","非常困难"));
        difficultyBeans.update();
    }

    public void requestQuestionType(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("courseInfoId",spocCourseBean.getCourseInfoId());
        if (selectDifficultyBeans.value().size()!=0){
            List<String> list=new ArrayList<>();
            for (TypeBean typeBean:selectDifficultyBeans.value()){
                list.add(typeBean.getId());
            }
            // The id list's toString gives "[1, 3]", and the regex strips brackets and spaces, so
            // the server gets "1,3".
            jsonObject.put("difficultyTypes",list.toString().replaceAll("[\\[\\] ]", ""));
        }
        // Each filter is added only when something is chosen, so empty selections leave the key
        // out of the request.
        if (knowledgePointExercisesModel.selectKnowledgePointBean.value().size()!=0){
            List<String> list=new ArrayList<>();
            for (KnowledgePointBean knowledgePointBean:knowledgePointExercisesModel.selectKnowledgePointBean.value()){
                list.add(knowledgePointBean.getId());
            }
            // Unlike difficulties, knowledge point ids are sent as a JSON array, not a joined
            // string.
            jsonObject.put("knowledgePointIds",list);
        }
        post("spoc/student/train/getQuestionTypeCount", jsonObject, true, new CustomCallBack<List<QuestionTypeBean>>() {
            @Override
            public void success(List<QuestionTypeBean> data) {
                questionTypeBeans.setValue(data);
                // Both fields receive the same list object, so by default every returned type
                // counts as selected.
                selectQuestionTypeBeans.setValue(data);
            }
        });
    }

    public void requestDetail(CallbackByT<String> callback){
        // With no questions chosen, the status is set to FAIL and a toast is shown, and no request
        // is sent.
        if (nums.value()==0){
            mRequestStatus.setValue(RequestStatus.FAIL);
            showToast("请选择题目");
        }else {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("courseId", spocCourseBean.getCourseId());
            jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
            List<JSONObject> list=new ArrayList<>();
            // Every entry in the selected types is sent with its own count, even when that count
            // is zero.
            for (QuestionTypeBean questionTypeBean:selectQuestionTypeBeans.value()){
                JSONObject randomQuestion=new JSONObject();
                randomQuestion.put("questionType", questionTypeBean.getTypeId());
                randomQuestion.put("num",questionTypeBean.getSelectNum());
                list.add(randomQuestion);
            }
            jsonObject.put("randomQuestions", list);
            jsonObject.put("type", 2);
            post("spoc/student/train/getNewQuestion", jsonObject, false, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject data) {
                    // The record id is read from the nested "data" object of the response.
                    callback.success(data.getJSONObject("data").getString("recordId"));
                }
            });
        }
    }
}
