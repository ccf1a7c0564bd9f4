/*
 * Opens the web page that lists students by exam correction state for a resit, building its URL
 * from the homework bean and event type passed in the intent. setUpData reads the extras; when the
 * bean's typeId is "2" it shows a toast and finishes. setUpView adds course and class parameters
 * for event types 105 to 107, each with its own categoryld. It then adds exam ids, a resit flag,
 * the token and the exam name, appends them all to the base URL and lets the parent web view
 * activity load it.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

public class ResitExamApprovedTaskWebViewActivity extends AgentWebViewActivity {

    /**
     * Filled from intent extras in setUpData; eventType and currentType fall back to -1 when their
     * extra is absent.
     */
    private int eventType;
    private HomeworkBean bean;
    private int currentType;
    /**
     * Overwritten by the "examId" extra, which is null when that extra is missing; getExamId skips
     * null or empty values.
     */
    private String examId = "";


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "学生列表";
        HttpParams httpParams = new HttpParams();
        url = BaseApi.studentExamCorrectStateUrl;
        // The three cases differ only in categoryld ("1", "2", "3"); any other eventType, the -1
        // default included, adds none of the course parameters.
        switch (eventType) {
            case 105:
                httpParams.put("courseId", bean.getCourseId());
                httpParams.put("courseInfoId", bean.getCourseInfoId());
                httpParams.put("typeId", bean.getTypeId() == null ? "" : bean.getTypeId());
                // fileExamTypeId is left out when typeId is "1"; for every other typeId, null
                // included, it is sent, as an empty string when the bean has none.
                if (!"1".equals(bean.getTypeId())) {
                    httpParams.put("fileExamTypeId", bean.getFileExamTypeId() != null ? bean.getFileExamTypeId() : "");
                }
                httpParams.put("classId", bean.getClassId());
                httpParams.put("categoryld", "1");
                break;
            case 106:
                httpParams.put("courseId", bean.getCourseId());
                httpParams.put("courseInfoId", bean.getCourseInfoId());
                httpParams.put("typeId", bean.getTypeId() == null ? "" : bean.getTypeId());
                if (!"1".equals(bean.getTypeId())) {
                    httpParams.put("fileExamTypeId", bean.getFileExamTypeId() != null ? bean.getFileExamTypeId() : "");
                }
                httpParams.put("classId", bean.getClassId());
                httpParams.put("categoryld", "2");
                break;
            case 107:
                httpParams.put("courseId", bean.getCourseId());
                httpParams.put("courseInfoId", bean.getCourseInfoId());
                httpParams.put("typeId", bean.getTypeId() == null ? "" : bean.getTypeId());
                if (!"1".equals(bean.getTypeId())) {
                    httpParams.put("fileExamTypeId", bean.getFileExamTypeId() != null ? bean.getFileExamTypeId() : "");
                }
                httpParams.put("classId", bean.getClassId());
                httpParams.put("categoryld", "3");
                break;
        }
        getExamId(httpParams);
        httpParams.put("resitFlag", "1");
        httpParams.put("token", getToken());
        httpParams.put("examName", bean.getExamName());
        // Appends the parameters' string form to the base URL, which the parent then loads.
        url += httpParams;
        UiUtils.log(url);
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    /**
     * newExamId uses the bean's examId and falls back to its id when that is empty, e.g. examId ""
     * and id "42" send newExamId 42. The separate examId parameter is added only when the extra
     * held a value.
     */
    private void getExamId(HttpParams httpParams) {
        if (StringUtils.isEmpty(bean.getExamId())) {
            httpParams.put("newExamId", bean.getId());
        } else {
            httpParams.put("newExamId", bean.getExamId());

        }
        if (!TextUtils.isEmpty(examId)) {
            httpParams.put("examId", examId);

        }
    }

    private void getNewExamId(HttpParams httpParams) {
        if (StringUtils.isEmpty(bean.getExamId())) {
            httpParams.put("examId", bean.getId());
        } else {
            httpParams.put("examId", bean.getExamId());
        }
    }

    @Override
    protected void setUpData() {
        bean = (HomeworkBean) getIntent().getSerializableExtra("data");
        eventType = getIntent().getIntExtra("eventType", -1);
        currentType = getIntent().getIntExtra("curType", -1);
        examId = getIntent().getStringExtra("examId");
        // For typeId "2" the screen shows a toast pointing users to the PC client and then
        // finishes.
        if (bean != null && "2".equals(bean.getTypeId())) {
            ToastUtils.show("登分考试请前往pc端查看");
            finish();
        }
    }


}
