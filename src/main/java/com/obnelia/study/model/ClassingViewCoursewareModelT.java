/*
 * Backs an in-class courseware screen: it loads the class-body items for the selected item's
 * requirement type, resolves a courseware for the selected item, and manages timed notes on a
 * resource. classRoomBean and curClassBodyBean must be assigned before refresh or
 * requestDesignDetail, because both read them without checks. Results go to the classBodyBeans and
 * curCoursewareBean fields and to callbacks. getNoteHistory fills insertNoteInfoLiveData, and
 * batchDeleteNoteTime reads the checked entries back from that list, so the history must be loaded
 * before a batch delete.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassingViewCoursewareModelT extends MqttViewModel {
    /**
     * Starts as an empty list so observers have a non-null value before the first response. Each
     * successful fetch replaces the whole list.
     */
    public MyLiveData<List<ClassBodyBeanT>> classBodyBeans;
    public ClassRoomBean classRoomBean;
    public String curType;
    /**
     * The item the user selected. Its curType sets the request filter, and its design id decides
     * how requestDesignDetail builds the courseware.
     */
    public ClassBodyBeanT curClassBodyBean;
    public CoursewareDetailSpocActivityModel.Type showType;
    /**
     * The last courseware resolved by requestDesignDetail, whether it was built locally or
     * fetched.
     */
    public CoursewareBean curCoursewareBean;

    public ClassingViewCoursewareModelT() {
        super();
        classBodyBeans = new MyLiveData<>();
        classBodyBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestPreClassRequirementActivities();
    }

    public void requestPreClassRequirementActivities() {
        HttpParams params = new HttpParams();
        params.put("id", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        // requireType comes from the selected item's curType, not from this model's own curType
        // field.
        params.put("requireType", curClassBodyBean.curType);
        get("spoc/app/courseFaceTeach/attendClass", params, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                // Each returned item gets the selected item's curType. Selecting one of them and
                // refreshing again then sends the same requireType.
                for (ClassBodyBeanT item : classBodyBeans) {
                    item.curType = curClassBodyBean.curType;
                }
                ClassingViewCoursewareModelT.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }

    public void requestDesignDetail(CallbackByT<CoursewareBean> callback) {
        // With no design id, the courseware is assembled from the class room and the selected
        // item, and the callback runs before this method returns. Otherwise it is fetched by
        // activity id (not design id), and the callback runs when the response arrives.
        if (StringUtils.isEmpty(curClassBodyBean.getCourseDesignId())) {
            CoursewareBean coursewareBean = new CoursewareBean();
            coursewareBean.setClassId(classRoomBean.getClassId());
            coursewareBean.setCourseId(classRoomBean.getCourseId());
            coursewareBean.setCourseInfoId(classRoomBean.getCourseInfoId());
            coursewareBean.setFileUrl(curClassBodyBean.getFileUrl());
            coursewareBean.setName(curClassBodyBean.getTitle());
            coursewareBean.setLinkUrl(curClassBodyBean.getLinkUrl());
            coursewareBean.setCourseDesignName(curClassBodyBean.getTitle());
            coursewareBean.setFileType(curClassBodyBean.getCellType());
            coursewareBean.setContent(curClassBodyBean.getBookContent());
            this.curCoursewareBean = coursewareBean;
            callback.success(coursewareBean);
        } else {
            get("spoc/courseFaceTeachDesign/" + curClassBodyBean.getActivityId(), null, true, new CustomCallBack<CoursewareBean>() {
                @Override
                public void success(CoursewareBean entity) {
                    curCoursewareBean = entity;
                    // The fetched bean's classId is overwritten with the class room's before the
                    // callback sees it.
                    entity.setClassId(classRoomBean.getClassId());
                    callback.success(entity);
                }
            });
        }
    }

    @Override
    public void insertANote(long noteTime, String resourceId, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("noteTime", noteTime);
        object.put("resourceId",resourceId);
        post("spoc/cell/note/time/add", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                // Shows a success toast first. The callback is optional and is skipped when null.
                ToastUtils.show("笔记插入成功");
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }

    @Override
    public void getNoteHistory(String resourceId, CustomCallBack<List<InsertNoteInfoBean>> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("resourceId", resourceId);
        get("spoc/cell/note/time/list",httpParams,true, new CustomCallBack<List<InsertNoteInfoBean>>() {
            @Override
            public void success(List<InsertNoteInfoBean> list) {
                // The list is kept so batchDeleteNoteTime can pick checked entries from it later.
                insertNoteInfoLiveData.setValue(list);
                if (callback!=null){
                    callback.success(list);
                }
            }
        });
    }

    @Override
    public void deleteNoteTime(String id, Callback callback) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        get("spoc/cell/note/time/delete",object, true,new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }

    @Override
    public void batchDeleteNoteTime(Callback callback) {
        List<String> ids = new ArrayList<>();
        // Ids are collected in list order, only from entries with isCheckedView set. For example,
        // three notes with only the second checked post a one-element id list.
        List<InsertNoteInfoBean> bean = insertNoteInfoLiveData.value();
        for (int i=0;i<bean.size();i++){
            InsertNoteInfoBean itemBean = bean.get(i);
            if (itemBean.isCheckedView){
                ids.add(itemBean.getId());
            }
        }
        post("spoc/cell/note/time/batch/delete", ids,true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                ToastUtils.show("删除成功");
                if (callback!=null){
                    callback.success();
                }
            }
        });
    }
}
