/*
 * Loads a paged history of group file-homework records for one class and one homework into
 * resitApprovedStudentList. refresh, search and loadMore all go through
 * requestApprovedStudentHistoryList with a page number, and the callback either appends the page
 * to the shown list or replaces it. classId and homeworkBean must be set before any request,
 * because every request reads the course, course-info and exam ids from homeworkBean. startDate,
 * endDate and mKeyWord are optional filters that every request shares.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.GroupWorkHistoryBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ActivityHomeworkHistoryListTModel extends BaseViewModel {

    public SelectAllViewModel selectAllViewModel = new SelectAllViewModel();

    public MyLiveData<List<GroupWorkHistoryBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());

    public String classId;

    public DateViewModel dateViewModel = new DateViewModel();

    public String startDate;
    public String endDate;

    public HomeworkBean homeworkBean;

    public StudentsListActivityTModel activityModel;

    @Override
    public void refresh() {
        super.refresh();
        // Refresh clears the date range and the keyword so the reload is unfiltered; without this,
        // an earlier filter would silently carry into the refreshed list.
        startDate = "";
        endDate = "";
        mKeyWord.setValue("");
        requestApprovedStudentHistoryList(mCurrentPageNum);
    }

    @Override
    public void search() {
        super.search();
        // Search restarts at page 1 so that the filtered results replace the list instead of being
        // appended to it.
        mCurrentPageNum = 1;
        requestApprovedStudentHistoryList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum; the callback decides through isItToLoadMore
        // whether that page is appended.
        requestApprovedStudentHistoryList(mCurrentPageNum + 1);
    }

    public void requestApprovedStudentHistoryList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("classId", classId);
        // An empty or null filter is left out of the request entirely rather than sent as a blank
        // value.
        if (!TextUtils.isEmpty(startDate))
            params.put("startTime", startDate);
        if (!TextUtils.isEmpty(endDate))
            params.put("endTime", endDate);
        if (!TextUtils.isEmpty(mKeyWord.value()))
            params.put("groupName", mKeyWord.value());
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        get("spoc/classGroupFileHomeWork/his/group", params, false, new CustomCallBack<List<GroupWorkHistoryBean>>() {
            @Override
            public void success(List<GroupWorkHistoryBean> value) {
                // A null body leaves the current list unchanged.
                if (value == null) {
                    return;
                }
                if (isItToLoadMore(pageNum, value)) {
                    // The page is added to the existing list in place, and the list is set again
                    // so observers are notified; otherwise the page replaces the list.
                    List<GroupWorkHistoryBean> classList = resitApprovedStudentList.value();
                    classList.addAll(value);
                    resitApprovedStudentList.setValue(classList);
                } else {
                    resitApprovedStudentList.setValue(value);
                }
            }
        });
    }
}
