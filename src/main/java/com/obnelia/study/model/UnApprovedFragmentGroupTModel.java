/*
 * Lists the class groups returned by the group-file homework endpoint for one homework, fetching
 * everything in a single oversized page. It also sends reminders to those groups. refresh requests
 * the list, while loadMore only reports that nothing more exists. requestGroupReminder builds
 * query parameters from the homework plus caller-supplied fields, picks a POST or GET endpoint by
 * the homework's category, and shows a toast on success.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnApprovedFragmentGroupTModel extends BaseViewModel {

    /**
     * Must be set before either request. It supplies the course, course info and exam ids, and for
     * reminders also the class id and category.
     */
    public HomeworkBean homeworkBean;
    public StudentsListActivityTModel activityModel;
    public String oldExamId;
    /**
     * Class id for the list request only; reminders take the class id from homeworkBean instead.
     */
    public String classId;

    public MyLiveData<List<GroupWorkBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        requestUnApprovedStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // No request is made: the single page of 99999 rows is treated as the whole list, so
        // loading more just reports NO_MORE.
        mRequestStatus.setValue(RequestStatus.NO_MORE);
    }

    //获取未批阅学生信息
    public void requestUnApprovedStudentList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        // A page size this large lets one page hold every group, which is why loadMore never
        // fetches.
        httpParams.put("pageSize", "99999");
        httpParams.put("classId", classId);
        httpParams.put("courseId", homeworkBean.getCourseId());
        httpParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        httpParams.put("examId", homeworkBean.getExamId());
        get("spoc/classGroupFileHomeWork/appClassGroupListWtj", httpParams, false, new CustomCallBack<List<GroupWorkBean>>() {
            @Override
            public void success(List<GroupWorkBean> value) {
                // Appends to the held list when isItToLoadMore accepts this page, otherwise
                // replaces it.
                if(isItToLoadMore(pageNum,value)){
                    List<GroupWorkBean> groupWorkBeans = resitApprovedStudentList.value();
                    groupWorkBeans.addAll(value);
                    resitApprovedStudentList.setValue(groupWorkBeans);
                }else {
                    resitApprovedStudentList.setValue(value);
                }
            }
        });
    }

    //一键催办 （组内文件提交）
    public void requestGroupReminder(JSONObject jsonObject) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", homeworkBean.getExamId());
        httpParams.put("courseId", homeworkBean.getCourseId());
        httpParams.put("classId", homeworkBean.getClassId());
        httpParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        // Every entry of the caller's JSON object is added after the four fixed keys by converting
        // the object to a Map.
        httpParams.put(jsonObject.toJavaObject(Map.class));

        // Category "1" posts to the homework message endpoint, and any other category uses the
        // exam message endpoint by GET. getCategoryId must be non-null, since equals is called on
        // it.
        if (homeworkBean.getCategoryId().equals("1")) {
            // The parameters are concatenated onto the URL and the params argument is null, so
            // what is sent depends on the string form of HttpParams.
            post("spoc/homeWork/homeWorkStudentWyMessage?" + httpParams, null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject value) {
                    ToastUtils.show("发送成功");
                }
            });

        } else {
            get("spoc/exam/record/examUnpaidMessage?" + httpParams, null, new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject value) {
                    ToastUtils.show("发送成功");
                }
            });
        }

    }

}
