/*
 * Lists one student's test results within a class and course, and exports them as a spreadsheet.
 * refresh and loadMore go through requestGetSingleStudentTestList, which pages results into
 * testDetailsInfoList by appending or replacing. classId, courseId, courseInfoId and
 * achievementQuizBean must be set before any request. The export also reads spocClassBeanT to
 * build the file name.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AchievementQuizBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TestDetailsInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ActivityTestDetailsTModel extends SelectAllViewModel {

    public String classId;
    public String courseId;
    public String courseInfoId;

    public AchievementQuizBean achievementQuizBean;

    public SpocClassBeanT spocClassBeanT;
    public CourseBean courseBean;

    /**
     * Starts as an empty list, so the append path always has a list to add to.
     */
    public MyLiveData<List<TestDetailsInfoBean>> testDetailsInfoList = new MyLiveData<>(new ArrayList<>());


    @Override
    public void refresh() {
        super.refresh();
        requestGetSingleStudentTestList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestGetSingleStudentTestList(mCurrentPageNum + 1);
    }

    /**
     * Sends classId and studentId as a form body to the full export URL built from
     * BaseApi.JAVA_DOMAIN, and passes mDialog to downloadPost for progress. The file is named as
     * the course name, an underscore, the student name, then a fixed suffix meaning student test
     * detail sheet, with the .xlsx extension.
     */
    public void requestTestDetailsExport(ProgressDialog mDialog) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", classId);
        builder.add("studentId", achievementQuizBean.getStudentId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/test/testStudentInfoExport", spocClassBeanT.getCourseName() + "_" + achievementQuizBean.getStudentName() + "_学生测验详情表.xlsx", builder.build(), mDialog);
    }


    /**
     * Queries the same student's exam list with the course, class and course-info ids, and shows
     * the loading dialog.
     */
    public void requestTestDetailList() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        params.put("classId", classId);
        params.put("courseInfoId", courseInfoId);
        params.put("studentId", achievementQuizBean.getStudentId());
        get("spoc/classExam/getStudentExamList", params, true, new CustomCallBack<List<TestDetailsInfoBean>>() {
            @Override
            public void success(List<TestDetailsInfoBean> value) {

            }
        });
    }

    public void requestGetSingleStudentTestList(int pageNum) {
        HttpParams params = new HttpParams();
        // The page number is turned into a string by concatenation, and each page holds 10 rows.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("courseId", courseId);
        params.put("courseInfoId", courseInfoId);
        params.put("studentId", achievementQuizBean.getStudentId());
        params.put("classId", classId);

        get("spoc/test/testStudentInfo", params, true, new CustomCallBack<List<TestDetailsInfoBean>>() {
            @Override
            public void success(List<TestDetailsInfoBean> value) {
                // A page that counts as load-more is added to the existing list and set again so
                // observers update; otherwise it replaces the list.
                if (isItToLoadMore(pageNum, value)) {
                    List<TestDetailsInfoBean> testDetailsInfoBeanList = testDetailsInfoList.value();
                    testDetailsInfoBeanList.addAll(value);
                    testDetailsInfoList.setValue(testDetailsInfoBeanList);
                } else {
                    testDetailsInfoList.setValue(value);
                }
            }
        });
    }
}
