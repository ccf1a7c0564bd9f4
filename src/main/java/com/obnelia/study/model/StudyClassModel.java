/*
 * View model for a student's course list: it fetches one fixed page of the user's courses,
 * optionally filtered by course name. It also looks up course details by invitation code. Refresh
 * reloads the list, and loadMore never fetches more.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseDetailsBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StudyClassModel extends BaseViewModel {
    public MutableLiveData<List<SpocCourseBean>> spocCourseBean = new MutableLiveData<>();

    public MutableLiveData<CourseDetailsBean> courseDetailBeans = new MutableLiveData<>();

    /**
     * Stays true until the first list request succeeds; it decides whether the loading indicator
     * is shown.
     */
    public boolean mIsFirst = true;

    /**
     * Course-name filter; null or empty sends no courseName parameter.
     */
    public String mKeyword;

    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Only the first page of 4 courses is ever requested, so paging is reported as finished at
        // once.
        mRequestStatus.setValue(RequestStatus.NO_MORE);
    }

    public StudyClassModel() {
        spocCourseBean.setValue(new ArrayList<>());
    }

    public void requestCourseList() {
        HttpParams params = new HttpParams();
        // Fixed request: page 1, 4 courses, flag 3.
        params.put("pageNum", 1 + "");
        params.put("pageSize", 4 + "");
        params.put("flag", 3+"");
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName",mKeyword);
        }
        get("spoc/courseInfoStudent/myCourseList" , params,!mIsFirst, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> data) {
                spocCourseBean.setValue(data);
                mIsFirst = false;
            }
        });
    }

    public void requestCourseInfo(String invitationCode) {
        get("spoc/courseInfo/invitationCode/" + invitationCode, null, new CustomCallBack<CourseDetailsBean>() {
            @Override
            public void success(CourseDetailsBean data) {
                courseDetailBeans.setValue(data);
            }
        });
    }

    /**
     * Returns a new list of two fixed options each time, with the same value as id and name.
     */
    public List<TypeBean> getTypes() {
        ArrayList<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("MOOC", "MOOC"));
        typeBeans.add(new TypeBean("SPOC", "SPOC"));
        return typeBeans;
    }
}
