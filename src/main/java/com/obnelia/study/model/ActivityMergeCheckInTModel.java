/*
 * Loads the check-in records of one class session into observable list data and merges the rows
 * the user has ticked. refresh and loadMore both go through requestMergeCheckInList, and each
 * response replaces the list's whole value rather than adding to it. requestCheckIn then reads
 * that same list to collect the ticked ids. classRoomBean must be set before any request, because
 * its getters fill every query field.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentCheckInInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class ActivityMergeCheckInTModel extends SelectAllViewModel {

    public ClassRoomBean classRoomBean;
    /**
     * Starts as an empty list, so requestCheckIn can loop over it before the first response
     * arrives.
     */
    public MyLiveData<List<StudentCheckInInfoBean>> studentCheckInInfoList = new MyLiveData<>(new ArrayList<>());


    @Override
    public void refresh() {
        super.refresh();
        requestMergeCheckInList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum, yet the result still overwrites the list.
        requestMergeCheckInList(mCurrentPageNum + 1);
    }

    /**
     * 学生签到相关信息
     *
     * @param pagenum
     */
    public void requestMergeCheckInList(int pagenum) {
        JSONObject params = new JSONObject();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("teachId", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        // state and isMerge are fixed values sent with every query.
        params.put("state", 2);
        params.put("isMerge", 0);
        post("spoc/app/courseFaceSign/find/in/class", params, false, new CustomCallBack<List<StudentCheckInInfoBean>>() {
            @Override
            public void success(List<StudentCheckInInfoBean> data) {
                studentCheckInInfoList.setValue(data);
            }
        });
    }


    /**
     * 合并所选签到
     *
     * @param callback
     */
    public void requestCheckIn(Callback callback) {
        List<Object> idList = new ArrayList<>();
        List<StudentCheckInInfoBean> infoBeanList = studentCheckInInfoList.value();
        for (int i = 0; i < infoBeanList.size(); i++) {
            StudentCheckInInfoBean infoBean = infoBeanList.get(i);
            // Only rows whose isCheckedView flag is set add their id.
            if (infoBean.isCheckedView) {
                idList.add(infoBean.getId());
            }
        }
        // With zero or one ticked row a toast is shown and nothing is sent; two ticked rows give
        // an idList of size 2 and the merge proceeds.
        if (idList.size() < 2) {
            ToastUtils.show("签到合并至少两个以上");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("idList", idList);
        post("spoc/app/courseFaceSign/merge", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // The caller hears nothing unless the merge post reaches this success handler.
                callback.success();
            }
        });
    }
}
