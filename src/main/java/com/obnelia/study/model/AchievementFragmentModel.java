/*
 * Supplies the tab list for the grades screen and loads the class's teaching weight info.
 * requestType and requestPracticeType build the same five tabs, with ids "0" to "4", and publish
 * them. requestAchievementTabA needs mCourseBean to be set. It queries by class id and publishes
 * the response unchanged to classRoomTeachingInfoMutableLiveData.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomTeachingInfo;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩ViewModel
 */
public class AchievementFragmentModel extends BaseViewModel {
    /**
     * Holds tabs in display order, with string ids "0" to "4".
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Must be assigned before requestAchievementTabA, which reads its class id without a null
     * check.
     */
    public CourseBean mCourseBean;                                                                  // 进入的课程

    public MutableLiveData<ClassRoomTeachingInfo> classRoomTeachingInfoMutableLiveData = new MutableLiveData<>();

    public AchievementFragmentModel() {

    }

    /**
     * Each call builds a new list and replaces the value, so observers get the full set again
     * rather than duplicates.
     */
    public void requestType(){
        List<TypeBean> statusBeans = new ArrayList<>();
        TypeBean typeCourseware = new TypeBean("0","成绩");
        statusBeans.add(typeCourseware);
        TypeBean typeEvaluation = new TypeBean("1","课件学习");
        statusBeans.add(typeEvaluation);
        TypeBean typeCohortAnalysis = new TypeBean("2","课堂活动");
        statusBeans.add(typeCohortAnalysis);
        TypeBean typeAssign = new TypeBean("3","作业");
        statusBeans.add(typeAssign);
        TypeBean typeExams = new TypeBean("4","考试");
        statusBeans.add(typeExams);
        this.statusBeans.setValue(statusBeans);
    }

    /**
     * Produces exactly the same five entries as requestType.
     */
    public void requestPracticeType(){
        List<TypeBean> statusBeans = new ArrayList<>();
        TypeBean typeCourseware = new TypeBean("0","成绩");
        statusBeans.add(typeCourseware);
        TypeBean typeEvaluation = new TypeBean("1","课件学习");
        statusBeans.add(typeEvaluation);
        TypeBean typeCohortAnalysis = new TypeBean("2","课堂活动");
        statusBeans.add(typeCohortAnalysis);
        TypeBean typeAssign = new TypeBean("3","作业");
        statusBeans.add(typeAssign);
        TypeBean typeExams = new TypeBean("4","考试");
        statusBeans.add(typeExams);
        this.statusBeans.setValue(statusBeans);
    }


    /**
     * Sends one request per call, and the response object is posted as is.
     */
    public void requestAchievementTabA(){
        HttpParams params = new HttpParams();
        params.put("classId", mCourseBean.getClassId());

        get("spoc/class/teach/weight/get", params, true, new CustomCallBack<ClassRoomTeachingInfo>() {

            @Override
            public void success(ClassRoomTeachingInfo o) {
                classRoomTeachingInfoMutableLiveData.setValue(o);
            }
        });
    }
}
