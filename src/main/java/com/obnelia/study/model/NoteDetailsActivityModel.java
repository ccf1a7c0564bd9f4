/*
 * Holds the announcement and course shown on a notice details screen and sends two POST requests
 * about that announcement: one adds a view count and one marks it read for the student's class.
 * Both requests read the public fields, so these must be set before either is called.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;

/**
 * 公告详情数据处理
 */
public class NoteDetailsActivityModel extends BaseViewModel {
    /**
     * Must be assigned before either request, or the call throws NullPointerException; its id goes
     * into the view-count path and the read parameters.
     */
    public AnnouncementBean announcementBean;
    /**
     * Supplies the course, course-info and class identifiers for the read request, so it must be
     * non-null before that call.
     */
    public CourseBean mCourseBean;

    public void requestRecord() {
        // The announcement id forms the last path segment, and no request body is sent.
        post("spoc/courseInfoNotice/viewCount/" + announcementBean.getId(), null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {

            }
        });
    }

    /**
     * 已读
     */
    public void requestLookAnnouncement() {
        JSONObject params = new JSONObject();
        params.put("courseId", mCourseBean.getCourseId());
        params.put("courseInfoId", mCourseBean.getCourseInfoId());
        params.put("classId", mCourseBean.getClassId());
        params.put("className", mCourseBean.getClassName());
        params.put("announcementId", announcementBean.getId());
        post("spoc/announcement/student/view/", params, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
            }
        });
    }

}
