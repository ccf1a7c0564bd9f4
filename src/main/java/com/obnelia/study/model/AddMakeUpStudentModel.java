/*
 * Lists students of an old exam who can be added to a make-up exam, and submits the chosen ones.
 * oldHome and newHome must be set before any request, since requestList and requestMakeUpExam read
 * them without checks. requestList keeps two views of each page: listOfMakeUpStudentsBean with
 * every row, and listOfMakeUpStudentsTempBean without rows whose status is 1. The UI fills
 * selectListOfMakeUpStudentsBean, which requestMakeUpExam turns into the studentList payload and
 * empties after success.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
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
import java.util.Objects;

/**
 * (添加补考学生的Model)
 */
public class AddMakeUpStudentModel extends SelectAllViewModel {


    /**
     * 补考班级的列表数据
     */
    public MyLiveData<List<ListOfMakeUpStudentsBean>> listOfMakeUpStudentsBean = new MyLiveData<>(new ArrayList<>());
    /**
     * 过滤后的列表数据
     */
    public MyLiveData<List<ListOfMakeUpStudentsBean>> listOfMakeUpStudentsTempBean = new MyLiveData<>(new ArrayList<>());

    /**
     * 用户选择的数据列表
     */
    public MyLiveData<List<ListOfMakeUpStudentsBean>> selectListOfMakeUpStudentsBean = new MyLiveData<>(new ArrayList<>());
    /**
     * 补考考试
     */
    public HomeworkBean oldHome;
    /**
     * 补考成绩起始条件
     */
    public String startScore = "";
    /**
     * 补考成绩结束条件
     */
    public String endScore = "";
    /**
     * 新考试
     */
    public HomeworkBean newHome;


    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        // Refresh clears the score range before reloading; search keeps the range and only
        // reapplies the keyword.
        startScore = "";
        endScore = "";
        requestList(mCurrentPageNum);
    }

    @Override
    public void search() {
        super.search();
        requestList(mCurrentPageNum);
    }

    /**
     * 请求列表
     *
     * @param pageNum 分页的页数
     */
    public void requestList(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("classId", oldHome.getClassId());
        params.put("courseId", oldHome.getCourseId());
        params.put("courseInfoId", oldHome.getCourseInfoId());
        params.put("oldExamId", oldHome.getExamId());
        params.put("newExamId", newHome.getExamId());
        // The student name filter is sent only when the keyword is non-empty.
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("studentName", mKeyWord.getValue());
        }
        // beginScore and endScore are always sent, as empty strings when no range is set.
        params.put("beginScore", startScore);
        params.put("endScore", endScore);

        get("spoc/examResit/noResitStudentPage", params, true, new CustomCallBack<List<ListOfMakeUpStudentsBean>>() {
            @Override
            public void success(List<ListOfMakeUpStudentsBean> bean) {
                // For a later page both lists are appended on their existing list objects and set
                // again, so the filtered list grows in step with the full one.
                if (isItToLoadMore(pageNum, bean)) {
                    List<ListOfMakeUpStudentsBean> value = listOfMakeUpStudentsBean.value();
                    value.addAll(bean);
                    listOfMakeUpStudentsBean.setValue(value);

                    List<ListOfMakeUpStudentsBean> value1 = listOfMakeUpStudentsTempBean.value();
                    for (ListOfMakeUpStudentsBean makeUpStudentsBean : bean) {
                        // Status is compared as text, so an Integer 1 and a String "1" are both
                        // left out, while a null status becomes "null" and is kept.
                        if (!Objects.equals("" + makeUpStudentsBean.getStatus(), "1")) {
                            value1.add(makeUpStudentsBean);
                        }
                    }
                    listOfMakeUpStudentsTempBean.setValue(value1);

                } else {
                    listOfMakeUpStudentsBean.setValue(bean);
                    List<ListOfMakeUpStudentsBean> value1 = new ArrayList<>();
                    for (ListOfMakeUpStudentsBean makeUpStudentsBean : bean) {
                        if (!Objects.equals("" + makeUpStudentsBean.getStatus(), "1")) {
                            // On a first page both the main list and the filtered list are
                            // replaced.
                            value1.add(makeUpStudentsBean);
                        }
                    }
                    listOfMakeUpStudentsTempBean.setValue(value1);
                }
            }
        });
    }

    /**
     * 请求补考
     *
     * @param callback 回调函数
     */
    public void requestMakeUpExam(Callback callback) {

        // With nothing selected it shows a toast, sets mRequestStatus to FAIL and returns without
        // sending anything.
        if (selectListOfMakeUpStudentsBean.value().isEmpty()){
            ToastUtils.show("请选择学生");
            mRequestStatus.setValue(BaseViewModel.RequestStatus.FAIL);
            return;
        }

        JSONObject object = new JSONObject();
        object.put("classId", oldHome.getClassId());
        object.put("courseId", oldHome.getCourseId());
        object.put("courseInfoId", oldHome.getCourseInfoId());
        object.put("oldExamId", oldHome.getExamId());
        object.put("oldExamName", oldHome.getExamName());
        object.put("newExamId", newHome.getExamId());
        object.put("categoryId", oldHome.getCategoryId());
        // typeId is sent as the fixed number 1.
        object.put("typeId", 1);

        List<JSONObject> objects = new ArrayList<>();
        // Each selected student is reduced to task id, student id, student number and name.
        for (ListOfMakeUpStudentsBean bean : selectListOfMakeUpStudentsBean.value()) {
            JSONObject student = new JSONObject();
            student.put("taskId", bean.getTaskId());
            student.put("studentId", bean.getStudentId());
            student.put("studentNo", bean.getStudentNo());
            student.put("studentName", bean.getStudentName());
            objects.add(student);
        }
        object.put("studentList", objects);

        // WriteMapNullValue keeps keys whose value is null in the JSON instead of dropping them,
        // so the server receives for example "categoryId":null when oldHome has none.
        post("spoc/examResit/addResitExamStudent", JSON.toJSONString(object, SerializerFeature.WriteMapNullValue), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                ToastUtils.show("添加成功");
                // The selection is cleared in place, without setValue, before the callback runs.
                selectListOfMakeUpStudentsBean.value().clear();
                callback.success();
            }
        });
    }
}
