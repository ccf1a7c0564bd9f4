/*
 * Pages through the students of a class who have not submitted a given exam, ten per page,
 * optionally filtered by student name. refresh clears the name filter and reloads the current
 * page, and loadMore requests the next one. Results are appended to or replace listLiveData
 * according to isItToLoadMore.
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

public class TestUnApprovedStudentsListModel extends MqttViewModel {
    /**
     * Both beans must be set before a request: the exam id comes from this one and the class id
     * from classRoomBean.
     */
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    public MyLiveData<List<TestApprovedStudentInfoBean>> listLiveData = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        // Clearing the keyword drops the name filter, since studentName is sent only when the
        // keyword is non-empty.
        mKeyWord.setValue(null);
        getUnApprovedStudentsInfoRequest(mCurrentPageNum, true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getUnApprovedStudentsInfoRequest(mCurrentPageNum + 1, true);
    }

    //获取未交卷的学生信息
    public void getUnApprovedStudentsInfoRequest(int pageNum, boolean error) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", 10 + "");
        if (!TextUtils.isEmpty(mKeyWord.value())) {
            // Here the keyword travels as studentName rather than searchValue.
            httpParams.put("studentName", mKeyWord.value());
        }
        httpParams.put("classId", classRoomBean.getClassId());
        // The exam id is sent under the key id, not examId.
        httpParams.put("id", classBodyBean.getExamId());
        get("spoc/test/notSubmitPaper?", httpParams, error, new CustomCallBack<List<TestApprovedStudentInfoBean>>() {
            @Override
            public void success(List<TestApprovedStudentInfoBean> value) {
                if (isItToLoadMore(pageNum, value)) {
                    List<TestApprovedStudentInfoBean> list = listLiveData.value();
                    // Appends in place to the held list and sets it again so observers are
                    // notified.
                    list.addAll(value);
                    listLiveData.setValue(list);
                } else {
                    listLiveData.setValue(value);
                }
            }
        });
    }


}
