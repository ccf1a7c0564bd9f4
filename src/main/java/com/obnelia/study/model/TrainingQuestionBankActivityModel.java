/*
 * Loads the student's course list page by page with an optional course-name filter. For the
 * selected course it also fetches the newest practice record and the knowledge-point analysis. A
 * course list response selects and checks its first course whenever the held selection has an
 * empty course id. The two per-course requests read courseInfoId from that selection, so they
 * belong after it. Each response is published through its own live data field.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.KnowledgePointExercisesInfoBean;
import com.obnelia.study.bean.NewlyRecordInfoBean;
import com.obnelia.study.bean.RehearseIncorrectQuestionParamsBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TrainingQuestionBankActivityModel extends BaseViewModel {
    public MyLiveData<List<SpocCourseBean>> spocCourseList = new MyLiveData<>(new ArrayList<>());

    //当前的课程bean
    public MyLiveData<SpocCourseBean> selectCourseInfo = new MyLiveData<>(new SpocCourseBean());

    //搜索关键字
    public MyLiveData<String> mKeyStr = new MyLiveData<>("");

    //重练错题信息
    public MyLiveData<RehearseIncorrectQuestionParamsBean> rehearseIncorrectQuestionParamsBeanMyLiveData = new MyLiveData<>(new RehearseIncorrectQuestionParamsBean());

    //最新的练习记录信息
    public MyLiveData<NewlyRecordInfoBean> newlyRecordInfoBeanMyLiveData = new MyLiveData<>(new NewlyRecordInfoBean());

    //知识点练习信息
    public MyLiveData<KnowledgePointExercisesInfoBean> knowledgePointExercisesInfoBeanMyLiveData = new MyLiveData<>(new KnowledgePointExercisesInfoBean());

    /**
     * Passed as the boolean flag of the newest-record and knowledge-point requests, whereas the
     * course list always passes false.
     */
    public boolean isShow = false;

    @Override
    public void refresh() {
        super.refresh();
        // Passes no callback, so a caller that must react to the loaded list calls
        // requestCourseList directly.
        requestCourseList(mCurrentPageNum, null);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1, null);
    }

    /**
     * Search is just a refresh: the list reloads from the current page, with mKeyStr read at
     * request time.
     */
    public void requestSearch(){
        refresh();
    }


    /**
     * Leaves pageSize null, so the default size of 10 is used.
     */
    public void requestCourseList(Integer pageNum,Callback callback){
        this.requestCourseList(null, pageNum, callback);
    }

    //获取课程列表
    public void requestCourseList(Integer pageSize, Integer pageNum, Callback callback) {
        HttpParams httpParams = new HttpParams();
        // A null page number becomes page 1 and a null size becomes 10. For example,
        // requestCourseList(null, null, cb) asks for page 1 with 10 rows.
        httpParams.put("pageNum", pageNum == null ? "1" : pageNum + "");
        httpParams.put("pageSize", pageSize == null ? "10" : pageSize + "");
        if (StringUtils.isNotEmpty(mKeyStr.value())) {
            httpParams.put("courseName", mKeyStr.value());
        }
        get("spoc/courseInfoStudent/myCourseList", httpParams, false, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> value) {

                // Auto-selects only when the held course has an empty id and the response has
                // rows; the chosen bean is also marked checked.
                if (TextUtils.isEmpty(selectCourseInfo.value().getCourseId()) && value.size() > 0) {
                    SpocCourseBean spocCourseBean = value.get(0);
                    spocCourseBean.setCheck(true);
                    selectCourseInfo.setValue(spocCourseBean);
                }

                // A null page number always replaces the list, since isItToLoadMore is consulted
                // only with a real page.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<SpocCourseBean> list = spocCourseList.value();
                    list.addAll(value);
                    spocCourseList.setValue(list);
                } else {
                    spocCourseList.setValue(value);
                }
                // The callback runs after the list and any auto-selection have been published.
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }

    /**
     * 获取最新的练习记录信息
     */
    public void requestNewLlyRecord(){
        // Uses the selected course's courseInfoId, so run it after a course has been selected.
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", selectCourseInfo.value().getCourseInfoId());
        get("spoc/student/train/newly/record", httpParams, isShow, new CustomCallBack<NewlyRecordInfoBean>() {
            @Override
            public void success(NewlyRecordInfoBean value) {
                newlyRecordInfoBeanMyLiveData.setValue(value);
            }
        });
    }

    /**
     * 获取知识点分析练习题
     */
    public void requestKnowledgePointExercises(){
        // Like the newest-record request, this depends on the current selection and uses isShow as
        // its flag.
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", selectCourseInfo.value().getCourseInfoId());
        get("spoc/student/train/analysisKnowPoint", httpParams, isShow, new CustomCallBack<KnowledgePointExercisesInfoBean>() {
            @Override
            public void success(KnowledgePointExercisesInfoBean value) {
                knowledgePointExercisesInfoBeanMyLiveData.setValue(value);
            }
        });
    }

}
