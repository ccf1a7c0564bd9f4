/*
 * Backs a classmate roster shown as a table for one course group, and marks that group's
 * announcements as read. requestList fetches a page filtered by the optional keyword: the first
 * page replaces the list and later pages are appended. getClassmateListData turns the rows into
 * cell lists whose order matches the headers from initTopTabs. mCourseBean must hold a course
 * before any request, because every request reads its ids without a null check.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.ClassmateListBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassmateListFragmentModel extends BaseViewModel {

    /**
     * Starts as an empty list so appending a later page has a list to extend.
     */
    public MutableLiveData<List<ClassmateListBean>> classmateListBeans = new MutableLiveData<>();
    /**
     * Supplies courseInfoId, classId, group id and course names for every request.
     */
    public MutableLiveData<CourseBean> mCourseBean = new MutableLiveData<>();
    /**
     * Headers are added only by initTopTabs. Calling it twice would duplicate them.
     */
    public List<String> topTabs;

    public ClassmateListFragmentModel() {
        super();
        topTabs = new ArrayList<>();
        classmateListBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after the current one.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    //班群列表
    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        // Pages hold 11 rows.
        params.put("pageSize", "11");

        // The name filter is sent only when a keyword is present.
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("studentName", mKeyWord.value());
        }

        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());
        // groupId is the course bean's own id.
        params.put("groupId", mCourseBean.getValue().getId());

        get("spoc/class/classMate", params, true, new CustomCallBack<List<ClassmateListBean>>() {
            @Override
            public void success(List<ClassmateListBean> list) {
                // For a load-more page, an empty result leaves the list untouched. Otherwise the
                // rows are appended to the existing list in place, and it is set again so
                // observers are notified. Other pages replace the list.
                if (isItToLoadMore(pageNum, list)) {
                    if (list.size() == 0) {
                        return;
                    }
                    List<ClassmateListBean> data = classmateListBeans.getValue();
                    data.addAll(list);
                    classmateListBeans.setValue(data);
                } else {
                    classmateListBeans.setValue(list);
                }
            }
        });
    }

    /**
     * 更新班群公告已读状态
     */
    public void requestLookAnnouncement(AnnouncementBean bean, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("className", mCourseBean.getValue().getClassName());
        params.put("announcementId", bean.getId());

        post("spoc/announcement/student/view/", params, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                // The callback is called without a null check, so callers must pass one.
                callback.success();
            }
        });
    }

    /**
     * 所有公告为已读
     */
    public void requestSetAllRead(Callback callback) {
        JSONObject params = new JSONObject();
        params.put("courseId", mCourseBean.getValue().getCourseId());
        params.put("courseInfoId", mCourseBean.getValue().getCourseInfoId());
        params.put("classId", mCourseBean.getValue().getClassId());
        params.put("className", mCourseBean.getValue().getClassName());

        post("spoc/announcement/read/all", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject entity) {
                callback.success();
            }
        });
    }


    /**
     * Returns a new list on every call, and an empty one when there are no rows. Each row's cells
     * are its 1-based position and then six student fields. For example, the second bean's first
     * cell is "2".
     */
    public List<Entity> getClassmateListData() {
        List<Entity> entities;
        List<ClassmateListBean> listData = classmateListBeans.getValue();
        if (listData == null || listData.size() <= 0) {
            entities = new ArrayList<>();
        } else {
            entities = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                ClassmateListBean bean = listData.get(i);
                Entity entity = new Entity();
                List<String> cells = new ArrayList<>();
                cells.add(String.valueOf((i + 1)));
                cells.add(bean.getStudentName());
                cells.add(bean.getStudentNo());
                cells.add(bean.getFacultyName());
                cells.add(bean.getMajoeName());
                cells.add(bean.getClassesName());
                cells.add(bean.getEmail());
                entity.setRightDatas(cells);
                entities.add(entity);
            }
        }
        return entities;
    }

    public void initTopTabs() {
        // The seven headers follow the same order as the cells built in getClassmateListData.
        topTabs.add("序号");
        topTabs.add("姓名");
        topTabs.add("学号");
        topTabs.add("院系");
        topTabs.add("专业");
        topTabs.add("行政班");
        topTabs.add("邮箱");
    }

}
