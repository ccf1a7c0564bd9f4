/*
 * Lists a course's homework or exams sent with recoveryType 0, ten per page, and posts a status
 * change for a chosen set of exam ids. eventType chooses homework or exam, courseType chooses
 * between the regular and fast-course endpoints, and spocCourseBean must be set before any request
 * because each reads its ids. refresh and loadMore route into requestExamRecoveryList, whose pages
 * replace or extend examRecoveryList.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class HomeworkOrExamArchivingActivityModel extends SelectAllViewModel {

    // * 别名: spocCourseBean, 默认值: ,传入的课程信息
    public SpocCourseBeanT spocCourseBean;
    /**
     * Only 202 is singled out; every other value is sent as categoryId "2".
     */
    public int eventType;

    // * 别名: courseType, 默认值: ,0是普通课程的作业考试，1是快速分班的作业考试
    public int courseType = 0;


    // 作业或者考试列表
    public MyLiveData<List<AlreadyArchivingExamInfo>> examRecoveryList = new MyLiveData<>(new ArrayList<>());

    /**
     * Sends status "1" with checkList as the examIds array; callback may be null, in which case a
     * success goes unreported.
     */
    public void requestArchivingHomeworkOrExam(List<String> checkList, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        jsonObject.put("status", "1");
        jsonObject.put("examIds", checkList);

        // Any courseType other than 0 selects the fast-course endpoint, not only 1.
        post(courseType==0?"spoc/exam/recovery/setting":"spoc/fast/course/exam/recovery/setting", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        requestExamRecoveryList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after the current one, e.g. page 3 after page 2, without a loading
        // dialog.
        requestExamRecoveryList(mCurrentPageNum + 1, false);
    }

    public void requestExamRecoveryList(final int pageNum, boolean isDialogShow) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        httpParams.put("courseId", spocCourseBean.getId());
        // 202 为作业，其余为考试
        httpParams.put("categoryId", eventType == 202 ? "1" : "2");
        // A null keyword is sent as an empty name rather than left out.
        httpParams.put("name", mKeyWord.value() == null ? "" : mKeyWord.value());
        httpParams.put("recoveryType", "0");
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");

        get(courseType==0? "spoc/exam/recovery/list":"spoc/fast/course/exam/recovery/list", httpParams, isDialogShow, new CustomCallBack<List<AlreadyArchivingExamInfo>>() {
            @Override
            public void success(List<AlreadyArchivingExamInfo> list) {
                // When isItToLoadMore holds, the page is appended to the held list and set again
                // so observers see it; otherwise it replaces the list.
                if (isItToLoadMore(pageNum, list)) {
                    List<AlreadyArchivingExamInfo> value = examRecoveryList.value();
                    value.addAll(list);
                    examRecoveryList.setValue(value);
                } else {
                    examRecoveryList.setValue(list);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

}
