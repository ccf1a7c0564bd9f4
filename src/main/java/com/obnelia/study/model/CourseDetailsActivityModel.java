/*
 * Loads a course's details and then its study introduction. requestDetail fetches the course by
 * id, copies the id into courseInfoId, publishes it to courseBean, and then calls
 * requestCourseIntroduction, which reads that courseInfoId.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CourseIntroductionBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

/**
 * 课程详情ViewModel
 */
public class CourseDetailsActivityModel extends BaseViewModel {

    /**
     * 课程信息
     */
    public MutableLiveData<CourseBean> courseBean = new MutableLiveData<>();

    /**
     * 课程简介
     */
    public MutableLiveData<CourseIntroductionBean> courseIntroductionBean = new MutableLiveData<>();

    /**
     * 获取课程简介
     */
    public void requestCourseIntroduction() {
        // Works only after courseBean holds a value with courseInfoId set, as requestDetail leaves
        // it.
        HttpParams params = new HttpParams();
        params.put("courseInfoId", courseBean.getValue().getCourseInfoId());

        get("spoc/courseInfo/studyDetail", params, new CustomCallBack<CourseIntroductionBean>() {
            @Override
            public void success(CourseIntroductionBean data) {
                courseIntroductionBean.setValue(data);
            }
        });
    }


    /**
     * 获取数据详情
     */
    public void requestDetail(String courseId) {
        get("spoc/courseInfo/" + courseId, null, true, new CustomCallBack<CourseBean>() {
            @Override
            public void success(CourseBean data) {
                // The introduction request reads courseInfoId, so the course id is copied into it
                // before the value is published and the request is made.
                data.setCourseInfoId(data.getId());
                courseBean.setValue(data);
                requestCourseIntroduction();
            }
        });
    }


}
