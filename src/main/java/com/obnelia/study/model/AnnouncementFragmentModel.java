/*
 * A view model for students reading the announcements of one course and class. mCourseBean must
 * hold a CourseBean before any request, because every request reads its course, course-info and
 * class ids through getValue(). Pages of announcements go into announcementBeans. Marking one
 * announcement viewed, or all of them read, posts the same identity and reports success through a
 * Callback.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragmentModel extends BaseViewModel {
    public MutableLiveData<List<AnnouncementBean>> announcementBeans = new MutableLiveData<>();
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();

    /**
     * The empty list is the target that the append branch in requestList extends with addAll.
     */
    public AnnouncementFragmentModel() {
        announcementBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        // Reloads whatever page number BaseViewModel currently holds in mCurrentPageNum.
        requestList(mCurrentPageNum);
    }

    public void requestList(int currentPageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", currentPageNum + "");
        params.put("pageSize", "10");
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());
        get("spoc/announcement/student/list", params, true, new CustomCallBack<List<AnnouncementBean>>() {
            @Override
            public void success(List<AnnouncementBean> list) {
                // When isItToLoadMore treats this as a later page, an empty result returns without
                // setting the LiveData, so observers are not notified. Otherwise the page is added
                // to the existing list, and that same list is set again to notify observers. A
                // first page replaces the list.
                if (isItToLoadMore(currentPageNum, list)) {
                    if (list.size() == 0) {
                        return;
                    }
                    List<AnnouncementBean> value = announcementBeans.getValue();
                    value.addAll(list);
                    announcementBeans.setValue(value);
                } else {
                    announcementBeans.setValue(list);
                }
            }
        });
    }

    /**
     * The body carries the course identity plus className and the announcement id. The callback
     * runs only if the post succeeds.
     */
    public void requestLookAnnouncement(AnnouncementBean bean, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", mCourseBean.getValue().getCourseId());
        jsonObject.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        jsonObject.put("classId", mCourseBean.getValue().getClassId());
        jsonObject.put("className", mCourseBean.getValue().getClassName());
        jsonObject.put("announcementId", bean.getId());

        post("spoc/announcement/student/view/", jsonObject, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                callback.success();
            }
        });
    }


    /**
     * Posts the same course and class fields with no announcement id, marking every announcement
     * of that class read.
     */
    public void requestSetAllRead(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", mCourseBean.getValue().getCourseId());
        jsonObject.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        jsonObject.put("classId", mCourseBean.getValue().getClassId());
        jsonObject.put("className", mCourseBean.getValue().getClassName());

        post("spoc/announcement/read/all", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                callback.success();
            }
        });
    }
}
