/*
 * Manages the students of a make-up exam. It pages through them with an optional student-name
 * search and removes the selected ones. Every request names the class, course and course info from
 * oldHome, and the old and new exam ids from oldHome and newHome. Both oldHome and newHome must be
 * set before refresh, loadMore, search or requestDelete is called.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ListOfMakeUpStudentsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MakeUpStudentManagementModel extends SelectAllViewModel {

    public HomeworkBean oldHome;
    public HomeworkBean newHome;

    public MyLiveData<List<ListOfMakeUpStudentsBean>> listOfMakeUpStudentsBean = new MyLiveData<>(new ArrayList<ListOfMakeUpStudentsBean>());

    @Override
    public void refresh() {
        super.refresh();
        requestList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after the current one; success appends it when isItToLoadMore accepts
        // it.
        requestList(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum",""+pageNum);
        // Pages hold 10 students.
        httpParams.put("pageSize","10");
        httpParams.put("classId",oldHome.getClassId());
        httpParams.put("courseId",oldHome.getCourseId());
        httpParams.put("courseInfoId",oldHome.getCourseInfoId());
        httpParams.put("oldExamId",oldHome.getExamId());
        httpParams.put("newExamId",newHome.getExamId());
        // The name filter is sent only when the search keyword is non-empty.
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            httpParams.put("studentName",mKeyWord.getValue());
        }
        get("spoc/examResit/examResitStudentPage", httpParams, true, new CustomCallBack<List<ListOfMakeUpStudentsBean>>() {
            @Override
            public void success(List<ListOfMakeUpStudentsBean> homeworkBeans) {
                // Appends to the current list for a follow-up page, otherwise replaces it; for
                // example, a second page of 10 rows on top of 10 gives 20.
                if(isItToLoadMore(pageNum,homeworkBeans) ) {
                    List<ListOfMakeUpStudentsBean> value = MakeUpStudentManagementModel.this.listOfMakeUpStudentsBean.value();
                    value.addAll(homeworkBeans);
                    MakeUpStudentManagementModel.this.listOfMakeUpStudentsBean.setValue(value);
                }else {
                    MakeUpStudentManagementModel.this.listOfMakeUpStudentsBean.setValue(homeworkBeans);
                }
            }
        });
    }

    public void  requestDelete (List<String> ids) {
        // An empty selection sets FAIL, shows a toast and sends nothing.
        if(ids.isEmpty()) {
            mRequestStatus.setValue(RequestStatus.FAIL);
            ToastUtils.show("请选择学生");
            return;
        }
        JSONObject postJson = new JSONObject();
        postJson.put("classId",oldHome.getClassId());
        postJson.put("courseId",oldHome.getCourseId());
        postJson.put("courseInfoId",oldHome.getCourseInfoId());
        postJson.put("newExamId",newHome.getExamId());
        postJson.put("oldExamId",oldHome.getExamId());
        postJson.put("studentIdList",ids);
        post("spoc/examResit/removeResitExamStudent", postJson, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject resultBody) {
                ToastUtils.show("移出成功");
                // After a removal the list is reloaded through refresh, which also applies the
                // current keyword.
                refresh();
            }
        });
    }
    public void requestMakeUpExam(Callback callback) {

    }
}
