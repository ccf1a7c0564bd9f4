/*
 * Fetches the test records of one exam within one class and publishes the list through
 * testRecordBeans.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TestRecordBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class TranscriptActivityModel extends BaseViewModel {

    public MyLiveData<List<TestRecordBean>> testRecordBeans = new MyLiveData<>();
    /**
     * Must be set before requestList, which sends its id as examId together with its class id.
     */
    public HomeworkBean homeworkBean;

    //获取答题记录
    public void requestList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", homeworkBean.getId());
        httpParams.put("classId", homeworkBean.getClassId());
        get("spoc/test/list", httpParams, new CustomCallBack<List<TestRecordBean>>() {
            @Override
            public void success(List<TestRecordBean> value) {
                // Each response replaces the whole list; there is no paging.
                testRecordBeans.setValue(value);
            }
        });

    }

}
