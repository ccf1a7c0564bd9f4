/*
 * Supports a question bank screen. It loads the user's course directories, pages questions for the
 * chosen directory with optional type, difficulty, knowledge point and title filters, deletes
 * questions by id, and collects the ids of ticked questions. selectCourseInfo supplies
 * courseInfoId and directoryId to both the listing request and the delete request. refresh reloads
 * mCurrentPageNum and loadMore fetches the next page, and the response appends or replaces
 * depending on isItToLoadMore. The filter fields and mKeyStr are read when the request is built,
 * so they must be set before refresh is called.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionBankActivityModel extends SelectAllViewModel {

    public MyLiveData<List<CourseInQuestionBankInfoBean>> courseInQuestionBankInfoBeanList =new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionBankWithQuestionInfoBean>> questionBankWithQuestionInfoBeanList =new MyLiveData<>(new ArrayList<>());
    public MyLiveData<CourseInQuestionBankInfoBean> changeCourseId = new MyLiveData<>(new CourseInQuestionBankInfoBean());
    public CourseInQuestionBankInfoBean selectCourseInfo = new CourseInQuestionBankInfoBean();
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());
    /**
     * An empty string means this filter is not applied; the key is then left out of the request,
     * as with knowledgePointsId and typeId.
     */
    public String difficultyId = "";
    public String knowledgePointsId = "";
    public String typeId = "";
    public MyLiveData<String> mKeyStr = new MyLiveData<>("");

    @Override
    public void refresh() {
        super.refresh();
        // The false argument is forwarded unchanged as the third argument of get, the same value
        // loadMore uses.
        requestMyCourseWithQuestionsList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        // Unlike refresh, this does not call the base class method first; it only requests the
        // page after mCurrentPageNum.
        requestMyCourseWithQuestionsList(mCurrentPageNum + 1, false);
    }

    public void requestMyCourseList() {
        get("spoc/my/question/directory/getDirectoryList", null, false, new CustomCallBack<List<CourseInQuestionBankInfoBean>>() {
            @Override
            public void success(List<CourseInQuestionBankInfoBean> courseInQuestionBankInfoBeans) {
                courseInQuestionBankInfoBeanList.setValue(courseInQuestionBankInfoBeans);
            }
        });
    }

    public void requestMyCourseWithQuestionsList(int pageNum,boolean b) {
        HttpParams params = new HttpParams();
        // A null selectCourseInfo or an empty id still sends the key, with an empty string, so the
        // server always receives courseInfoId and directoryId.
        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getCourseInfoId())){
            params.put("courseInfoId", selectCourseInfo.getCourseInfoId());
        }else {
            params.put("courseInfoId", "");
        }

        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getId())){
            params.put("directoryId", selectCourseInfo.getId());
        }else {
            params.put("directoryId", "");
        }

        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        // Unlike the course keys, these optional filters are omitted entirely when empty.
        if (!TextUtils.isEmpty(typeId)){
            params.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(difficultyId)){
            params.put("difficultyId", difficultyId);
        }
        if (!TextUtils.isEmpty(knowledgePointsId)){
            params.put("knowledgePointsId", knowledgePointsId);
        }
        if (!TextUtils.isEmpty(mKeyStr.value())){
            params.put("title", mKeyStr.value());
        }
        get("spoc/my/question/list", params, b, new CustomCallBack<List<QuestionBankWithQuestionInfoBean>>() {
            @Override
            public void success(List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans) {
                if (isItToLoadMore(pageNum, questionBankWithQuestionInfoBeans)) {
                    // The current list is extended in place and set again, so observers fire with
                    // the same instance now holding both pages.
                    List<QuestionBankWithQuestionInfoBean> oldList=questionBankWithQuestionInfoBeanList.value();
                    oldList.addAll(questionBankWithQuestionInfoBeans);
                    questionBankWithQuestionInfoBeanList.setValue(oldList);
                } else {
                    questionBankWithQuestionInfoBeanList.setValue(questionBankWithQuestionInfoBeans);
                }
            }
        });
    }



    /**
     * Sends the given ids together with the selected course and directory, using the same
     * empty-string fallback as the listing. The callback may be null and is invoked only on
     * success.
     */
    public void requestDeleteQuestion(List<String>ids, Callback callback) {
        JSONObject params = new JSONObject();
        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getCourseInfoId())){
            params.put("courseInfoId", selectCourseInfo.getCourseInfoId());
        }else {
            params.put("courseInfoId", "");
        }

        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getId())){
            params.put("directoryId", selectCourseInfo.getId());
        }else {
            params.put("directoryId", "");
        }

        params.put("ids",ids);

        post("spoc/my/question/del", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if(callback!=null){
                    callback.success();
                }
            }

        });
    }

    //类型(1:选择知识点,2:选择难度,3:选择题型)
    public void initTypeData() {
        // A new three-entry list is built on each call, so statuesList is replaced rather than
        // extended.
        ArrayList<TypeBean> mTypeData = new ArrayList<>();
        mTypeData.add(new TypeBean("1", "选择知识点"));
        mTypeData.add(new TypeBean("2", "选择难度"));
        mTypeData.add(new TypeBean("3", "选择题型"));
        statuesList.setValue(mTypeData);
    }

    /**
     * Walks the loaded questions in order and returns the ids of those with isCheckedView set,
     * skipping null entries and entries with empty ids. For example, with ticked beans whose ids
     * are "a" and "", plus an unticked bean "b", the result is ["a"]. With nothing loaded, the
     * result is an empty list.
     */
    public List<String> getSelectQuestionIds() {
        List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeanList1 = questionBankWithQuestionInfoBeanList.value();
        List<String> newLists = new ArrayList<>();
        if (questionBankWithQuestionInfoBeanList1 != null
                && questionBankWithQuestionInfoBeanList1.size() > 0) {
            for (int i = 0; i < questionBankWithQuestionInfoBeanList1.size(); i++) {
                QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = questionBankWithQuestionInfoBeanList1.get(i);
                if (questionBankWithQuestionInfoBean != null
                        && !TextUtils.isEmpty(questionBankWithQuestionInfoBean.getId())) {
                    if (questionBankWithQuestionInfoBean.isCheckedView) {
                        newLists.add(questionBankWithQuestionInfoBean.getId());
                    }
                }
            }
        }
        return newLists;
    }

}
