/*
 * Handles time-stamped notes on a courseware resource: adding a note at a second offset, loading
 * the note list, and deleting one or all checked notes. The loaded list is kept in
 * insertNoteInfoLiveData, whose isCheckedView flags choose what batchDeleteNoteTime removes. Each
 * request forwards success to an optional callback.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassingOfficeFragmentModel extends MqttViewModel {
    public CoursewareBean coursewareBean;
    /**
     * Starts with an empty list so batchDeleteNoteTime can run through it before any history has
     * been loaded.
     */
    public MyLiveData<List< InsertNoteInfoBean>> insertNoteInfoLiveData = new MyLiveData<>(new ArrayList<>());
    public List<String> images = new ArrayList<>();
    public boolean isCanInsertANote = false;
    public int curPage;
    public boolean isQuickCourse = false;
    public FileUrlBean fileUrlBean;

    /**
     * second is sent as noteTime against the resource id; callback may be null.
     */
    @Override
    public void insertANote(long second, String id, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("noteTime", second);
        jsonObject.put("resourceId", id);
        post("spoc/cell/note/time/add", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("笔记插入成功");
                if(callback != null) {
                    callback.success();
                }
            }
        });

    }

    @Override
    public void getNoteHistory(String id, CustomCallBack<List<InsertNoteInfoBean>> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("resourceId", id);
        get("spoc/cell/note/time/list", httpParams, true, new CustomCallBack<List<InsertNoteInfoBean>>() {
            @Override
            public void success(List<InsertNoteInfoBean>  insertNoteInfoBeans) {
                // The live data is updated before the callback runs, so observers and the callback
                // see the same list.
                insertNoteInfoLiveData.setValue(insertNoteInfoBeans);
                if (callback != null) {
                    callback.success(insertNoteInfoBeans);
                }

            }
        });
    }

    @Override
    public void deleteNoteTime(String id, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        get("spoc/cell/note/time/delete", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if(callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * Collects the ids of checked notes from the loaded list and posts them as one list. The
     * request is sent even when no note is checked.
     */
    @Override
    public void batchDeleteNoteTime(Callback callback) {
        List<String> ids = new ArrayList<>();
        List<InsertNoteInfoBean> list = insertNoteInfoLiveData.value();
        for (int i = 0; i < list.size(); i++) {
            InsertNoteInfoBean bean = list.get(i);
            if (bean.isCheckedView) {
                ids.add(bean.getId());
            }
        }
        post("spoc/cell/note/time/batch/delete", ids, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("删除成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
}
