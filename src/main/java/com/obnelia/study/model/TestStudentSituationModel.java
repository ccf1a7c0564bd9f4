/*
 * Pages through students' answer records for one exam ten at a time, with an optional search
 * keyword. refresh clears the keyword and reloads the current page, while loadMore asks for the
 * page after mCurrentPageNum. Each response either extends or replaces the list held in
 * testStudentSituationLiveData.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TestStudentSituationInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class TestStudentSituationModel extends MqttViewModel {
    /**
     * Must be assigned before any request, which reads the exam id and teach id from it.
     */
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    public MyLiveData<List<TestStudentSituationInfoBean>> testStudentSituationLiveData = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        // Clearing the keyword first means a refresh drops any active search, because searchValue
        // is only sent when the keyword is non-empty.
        mKeyWord.setValue(null);
        getTestStudentsSituationListRequest(mCurrentPageNum, true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getTestStudentsSituationListRequest(mCurrentPageNum + 1, true);
    }


    //获取学生答题情况信息
    public void getTestStudentsSituationListRequest(int pageNum, boolean error) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", 10 + "");
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            httpParams.put("searchValue", mKeyWord.value());
        }
        httpParams.put("examId", classBodyBean.getExamId());
        httpParams.put("teachId", classBodyBean.getTeachId());
        get("spoc/courseFaceTeachTest/answer/list?", httpParams, error, new CustomCallBack<List<TestStudentSituationInfoBean>>() {
            @Override
            public void success(List<TestStudentSituationInfoBean> value) {
                // When isItToLoadMore accepts this page and response, the new rows are appended to
                // the list already held. The same list is then set again to notify observers;
                // otherwise the response replaces the list.
                if (isItToLoadMore(pageNum, value)) {
                    List<TestStudentSituationInfoBean> list = testStudentSituationLiveData.value();
                    list.addAll(value);
                    testStudentSituationLiveData.setValue(list);
                } else {
                    testStudentSituationLiveData.setValue(value);
                }
            }
        });
    }
}
