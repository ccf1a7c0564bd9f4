/*
 * Opens a web page with one student's answer details for an exam. setUpData reads the exam id from
 * the "data" extra and the student situation bean from "data2", and setUpView uses them to build
 * the title and the URL before handing over to the base web setup.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.TestStudentSituationInfoBean;
import com.obnelia.study.databinding.ActivityAgentWebBinding;
import com.zhouyou.http.model.HttpParams;

public class TestAnswerRecordWebActivity extends AgentWebViewActivity {
    private String examId = "";
    private TestStudentSituationInfoBean testStudentSituationInfoBean;
    private String studentName = "";

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = testStudentSituationInfoBean.getStudentName() + "作答详情";
        HttpParams params = new HttpParams();
        params.put("examId", examId);
        params.put("studentId", testStudentSituationInfoBean.getStudentId());
        params.put("taskId", testStudentSituationInfoBean.getTaskId());
        params.put("token", getToken());
        // The URL is testAnswerRecordUrl followed by the string form of the params, which carry
        // the exam, student, task and login token.
        this.url = BaseApi.testAnswerRecordUrl + params;
        hasTitle = true;
        mBinding.close.setVisibility(View.VISIBLE);
        mBinding.close.setOnClickListener(v -> finish());
        // Called last so title, url and hasTitle are already set when the base class setup runs.
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        examId = getIntent().getStringExtra("data");
        testStudentSituationInfoBean = (TestStudentSituationInfoBean) getIntent().getSerializableExtra("data2");
    }
}
