/*
 * Backs a quick in-class courseware screen: it loads every current activity of a teaching session
 * in one request, builds the courseware for the selected activity locally, and manages timed notes
 * on a resource. classRoomBean must be set before refresh, and curClassBodyBean before
 * requestDesignDetail, since both are read without checks. getNoteHistory stores the history in
 * insertNoteInfoLiveData, and batchDeleteNoteTime later collects the checked entries from it, so
 * the history must be loaded before a batch delete.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassingViewCoursewareModelTQuick extends MqttViewModel {
    /**
     * Starts as an empty list so observers never see null. Each successful fetch replaces it.
     */
    public MyLiveData<List<ClassBodyBeanT>> classBodyBeans;
    public ClassRoomBean classRoomBean;
    public String curType;
    public ClassBodyBeanT curClassBodyBean;
    public CoursewareDetailSpocActivityModel.Type showType;
    /**
     * Set by requestDesignDetail to the bean it last built.
     */
    public CoursewareBean curCoursewareBean;

    public ClassingViewCoursewareModelTQuick() {
        super();
        classBodyBeans = new MyLiveData<>();
        classBodyBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    public void requestList() {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("classId", classRoomBean.getClassId());
        // Page 1 with a size of 9999 fetches the whole list in one call. orderBy, teachType and
        // type are sent as fixed values.
        params.put("pageNum", "1");
        params.put("pageSize", "9999");
        params.put("orderBy", "desc");
        params.put("teachType", "1");
        params.put("type", "0");
        // The session id is sent as teachId.
        params.put("teachId", classRoomBean.getId());
        get("spoc/courseFaceTeachActivity/getCurrentActivityList", params, true,new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                // Items are stored exactly as returned. Nothing is stamped on them.
                ClassingViewCoursewareModelTQuick.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }

    /**
     * No network request is made. Name and design name both come from activityName, file type from
     * getFileType, and courseDesignId is copied through. The callback runs before this method
     * returns.
     */
    public void requestDesignDetail(CallbackByT<CoursewareBean> callback) {
        CoursewareBean coursewareBean = new CoursewareBean();
        coursewareBean.setClassId(classRoomBean.getClassId());
        coursewareBean.setCourseId(classRoomBean.getCourseId());
        coursewareBean.setCourseId(classRoomBean.getCourseId());
        coursewareBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        coursewareBean.setFileUrl(curClassBodyBean.getFileUrl());
        coursewareBean.setName(curClassBodyBean.getActivityName());
        coursewareBean.setLinkUrl(curClassBodyBean.getLinkUrl());
        coursewareBean.setCourseDesignName(curClassBodyBean.getActivityName());
        coursewareBean.setFileType(curClassBodyBean.getFileType());
        coursewareBean.setContent(curClassBodyBean.getBookContent());
        coursewareBean.setCourseDesignId(curClassBodyBean.getCourseDesignId());
        this.curCoursewareBean = coursewareBean;
        callback.success(coursewareBean);
    }

    @Override
    public void insertANote(long noteTime, String resourceId, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("noteTime", noteTime);
        object.put("resourceId", resourceId);
        post("spoc/cell/note/time/add", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                // Shows a success toast. The callback is optional.
                ToastUtils.show("笔记插入成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    @Override
    public void getNoteHistory(String resourceId, CustomCallBack<List<InsertNoteInfoBean>> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("resourceId", resourceId);
        get("spoc/cell/note/time/list", httpParams, true, new CustomCallBack<List<InsertNoteInfoBean>>() {
            @Override
            public void success(List<InsertNoteInfoBean> list) {
                // Stored so batchDeleteNoteTime can later read which entries are checked.
                insertNoteInfoLiveData.setValue(list);
                if (callback != null) {
                    callback.success(list);
                }
            }
        });
    }

    @Override
    public void deleteNoteTime(String id, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        get("spoc/cell/note/time/delete", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    @Override
    public void batchDeleteNoteTime(Callback callback) {
        List<String> ids = new ArrayList<>();
        // Only entries with isCheckedView set are collected, in list order, and all of them go in
        // a single post.
        List<InsertNoteInfoBean> bean = insertNoteInfoLiveData.value();
        for (int i = 0; i < bean.size(); i++) {
            InsertNoteInfoBean itemBean = bean.get(i);
            if (itemBean.isCheckedView) {
                ids.add(itemBean.getId());
            }
        }
        post("spoc/cell/note/time/batch/delete", ids, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                // The toast and the callback both run only after the server reports success.
                ToastUtils.show("删除成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
