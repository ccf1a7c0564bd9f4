/*
 * The teacher-side announcement view model: lists the announcements of a course and class, tracks
 * a selection for batch deletion, and deletes either in batch or singly for a rapid course.
 * mCourseBean must be set before requestList. After any successful delete, refresh clears the
 * selection and reloads.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.DeleteAnnouncementBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragmentModelT extends BaseViewModel {
    public MutableLiveData<List<AnnouncementBean>> announcementBeans = new MutableLiveData<>();
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();
    /**
     * Must be set before requestDeleteRapidCourseAnnouncement, whose body uses its id as classId.
     */
    public SpocClassBeanT spocClassBean;//快学课程
    public List<AnnouncementBean> selectedItems = new ArrayList<>();
    public MutableLiveData<Boolean> selectedAll = new MutableLiveData<>();

    public AnnouncementFragmentModelT() {
        announcementBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Selection is reset before reloading so that selectedItems and selectedAll do not refer
        // to items from the old list.
        selectedAll.setValue(false);
        selectedItems.clear();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * Unlike the student list, this query also sends className. Paging works the same way: an
     * empty later page is ignored, a later page is appended, and a first page replaces the list.
     */
    public void requestList(int currentPageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(currentPageNum));
        params.put("pageSize", "10");
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("className", mCourseBean.getValue().getClassName());
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("classId", mCourseBean.getValue().getClassId());
        get("spoc/announcement/list", params, true, new CustomCallBack<List<AnnouncementBean>>() {
            @Override
            public void success(List<AnnouncementBean> list) {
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
     * The list is sent as a JSON array string. The third argument of post is true only when more
     * than one item is deleted, so for 1 item it is false.
     */
    public void requestDelete(List<DeleteAnnouncementBean> withDeletedList) {
        post("spoc/announcement/batch/del", JSONObject.toJSONString(withDeletedList), withDeletedList.size() > 1, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                ToastUtils.show("删除成功");
                refresh();
            }
        });
    }

    /**
     * Deletes one announcement by id within spocClassBean's class, then shows the same toast and
     * refreshes.
     */
    public void requestDeleteRapidCourseAnnouncement(String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("announcementId", id);
        jsonObject.put("classId", spocClassBean.getId());

        post("spoc/announcement/del", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                ToastUtils.show("删除成功");
                refresh();
            }
        });
    }
}
