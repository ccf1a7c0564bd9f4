/*
 * Lists a course's homework or exams sent with recoveryType 1, ten per page, and posts status "0"
 * for chosen exam ids. Here courseType is a boolean: true picks the fast-course endpoints, false
 * the regular ones. spocCourseBean must be assigned before refresh, loadMore or either request,
 * since each reads its courseInfoId. Pages replace or extend examAlreadyRecoveryList according to
 * isItToLoadMore.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class HomeworkOrExamArchivingAlreadyActivityModel extends BaseViewModel {

    /**
     * Starts empty so an appended page always has a list to join.
     */
    public MyLiveData<List<AlreadyArchivingExamInfo>> examAlreadyRecoveryList = new MyLiveData<>(new ArrayList<>());
    // * 别名: spocCourseBean, 默认值: ,传入的课程信息
    public SpocCourseBeanT spocCourseBean;
    /**
     * Only 202 is singled out; any other value is sent as categoryId "2".
     */
    public int eventType;

    // * 别名: courseType, 默认值: ,是否是快速分班的作业考试
    public boolean courseType = false;


    @Override
    public void refresh() {
        super.refresh();
        requestExamRecoveryList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum, e.g. 1 becomes 2, with no loading dialog.
        requestExamRecoveryList(mCurrentPageNum + 1, false);
    }

    public void requestExamRecoveryList(final int pageNum, boolean isDialogShow) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        // 202 为作业，其余为考试
        httpParams.put("categoryId", eventType == 202 ? "1" : "2");
        // A null keyword becomes an empty name parameter instead of being dropped.
        httpParams.put("name", mKeyWord.value() == null ? "" : mKeyWord.value());
        httpParams.put("recoveryType", "1");
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");

        get(courseType ? "spoc/fast/course/exam/recovery/list" : "spoc/exam/recovery/list", httpParams, isDialogShow, new CustomCallBack<List<AlreadyArchivingExamInfo>>() {
            @Override
            public void success(List<AlreadyArchivingExamInfo> list) {
                // When isItToLoadMore holds, the page joins the held list and is set again so
                // observers are notified; otherwise it replaces the list.
                if (isItToLoadMore(pageNum, list)) {
                    List<AlreadyArchivingExamInfo> value = examAlreadyRecoveryList.value();
                    value.addAll(list);
                    examAlreadyRecoveryList.setValue(value);
                } else {
                    examAlreadyRecoveryList.setValue(list);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

    /**
     * 还原作业或者考试
     *
     * @param checkList
     * @param callback
     */
    public void requestArchivingHomeworkOrExam(List<String> checkList, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        jsonObject.put("status", "0");
        // checkList is put in as a list, so the body carries examIds as a JSON array.
        jsonObject.put("examIds", checkList);

        post(courseType ? "spoc/fast/course/exam/recovery/setting" : "spoc/exam/recovery/setting", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // A null callback is allowed and simply receives no notice of success.
                if (callback != null)
                    callback.success();
            }
        });
    }

}
