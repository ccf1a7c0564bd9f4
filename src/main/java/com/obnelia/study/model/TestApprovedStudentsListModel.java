/*
 * Pages the students recorded for one exam in one class into listLiveData, with an optional
 * student-name filter. classRoomBean and classBodyBean must be set before any request, as their
 * ids are read without checks.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TestApprovedStudentInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TestApprovedStudentsListModel extends MqttViewModel {
    public MyLiveData<List<TestApprovedStudentInfoBean>> listLiveData = new MyLiveData<>(new ArrayList<>());

    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared, so a refresh always reloads without the name filter.
        mKeyWord.setValue(null);
        getTestApprovedStudentsInfoLIstRequest(mCurrentPageNum, true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getTestApprovedStudentsInfoLIstRequest(mCurrentPageNum + 1, true);
    }

    /**
     * Load-more pages are appended in place to the current list, and other pages replace it.
     * isClearOldData goes straight to get, and both refresh and loadMore pass true.
     */
    public void getTestApprovedStudentsInfoLIstRequest(int pageNum, boolean isClearOldData) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            params.put("studentName", mKeyWord.value());
        }
        params.put("classId", classRoomBean.getClassId());
        params.put("id", classBodyBean.getExamId());
        get("spoc/test/selectListExamRecordId?", params, isClearOldData, new CustomCallBack<List<TestApprovedStudentInfoBean>>() {
            @Override
            public void success(List<TestApprovedStudentInfoBean> result) {
                if (isItToLoadMore(pageNum, result)) {
                    List<TestApprovedStudentInfoBean> list = listLiveData.value();
                    list.addAll(result);
                    listLiveData.setValue(list);
                    return;
                }
                listLiveData.setValue(result);
            }
        });
    }
}
