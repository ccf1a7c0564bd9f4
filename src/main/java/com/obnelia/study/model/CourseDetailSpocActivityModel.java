/*
 * Loads a student's class detail and then its course introduction. requestDetail fetches the class
 * by id, keeps the caller's image, class name and class id on the result, publishes it to
 * courseBean and only then calls requestCourseIntroduction, which reads courseBean's course info
 * id and class id.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CourseIntroductionBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

public class CourseDetailSpocActivityModel extends BaseViewModel {
    public MyLiveData<CourseBean> courseBean = new MyLiveData<>();
    public MyLiveData<CourseIntroductionBean> courseIntroductionBean = new MyLiveData<>();


    public String ts;
    public String signId;

    /**
     * 查看课程简介
     */
    public void requestCourseIntroduction() {
        // courseBean must already be set, since both query values are read from it.
        HttpParams params = new HttpParams();
        params.put("courseInfoId", courseBean.getValue().getCourseInfoId());

        params.put("classId", courseBean.getValue().getClassId());

        get("spoc/courseInfo/stuCourseInfo", params, new CustomCallBack<CourseIntroductionBean>() {
            @Override
            public void success(CourseIntroductionBean data) {
                courseIntroductionBean.setValue(data);
            }
        });
    }


    public void requestDetail(CourseBean data) {
        get("spoc/class/" + data.getClassId(), null, new CustomCallBack<CourseBean>() {
            @Override
            public void success(CourseBean data1) {
                // These three fields are copied from the bean passed in, so they keep the caller's
                // values whatever the server returned.
                data1.setImageUrl(data.getImageUrl());
                data1.setClassName(data.getClassName());
                data1.setClassId(data.getClassId());


                // courseBean is published first because requestCourseIntroduction reads it
                // straight away.
                courseBean.setValue(data1);
                requestCourseIntroduction();
            }
        });
    }
}
