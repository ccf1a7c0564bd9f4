/*
 * Pages through a course list ten at a time and keeps the results in spocCourseBeans for
 * observers. refresh clears the search keyword before reloading, so a refresh always drops any
 * name filter, while loadMore asks for the next page and the callback appends or replaces the list
 * depending on isItToLoadMore.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 我的课程列表Model
 */
public class ClassAllBySpocModel extends BaseViewModel {

    public String type;
    public MutableLiveData<List<SpocCourseBean>> spocCourseBeans = new MutableLiveData<>();
    public SpocCourseBean spocCourseBean = new SpocCourseBean();

    public ClassAllBySpocModel() {

        // Starts with an empty list so that a load-more page can be appended.
        spocCourseBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        mKeyWord.setValue("");
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    /**
     * 获取课程列表
     */
    public void requestCourseList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        // courseId comes from spocCourseBean, which starts as an empty bean rather than null.
        httpParams.put("courseId", spocCourseBean.getCourseId());
        // courseName is added only when the keyword is non-empty.
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            httpParams.put("courseName", mKeyWord.getValue());
        }

        get("spoc/courseInfoStudent/myCourseList", httpParams, true, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> spocRespBeans) {
                if (isItToLoadMore(pageNum, spocRespBeans)) {
                    List<SpocCourseBean> spoceCourseList = spocCourseBeans.getValue();
                    spoceCourseList.addAll(spocRespBeans);
                    spocCourseBeans.setValue(spoceCourseList);
                } else {
                    spocCourseBeans.setValue(spocRespBeans);
                }
            }
        });
    }
}
