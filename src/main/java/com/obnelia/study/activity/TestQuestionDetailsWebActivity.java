/*
 * Opens a web page of per-question statistics for an exam. setUpData reads the exam bean and the
 * question, paper and group ids from the intent. setUpView then builds the page URL from them and
 * hands off to the base web view setup.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.zhouyou.http.model.HttpParams;

public class TestQuestionDetailsWebActivity extends AgentWebViewActivity {

    private String questionId = "";
    private String paperId = "";
    private String groupId = "";
    private ClassBodyBeanT classBodyBeant;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "题目统计";
        // Relies on classBodyBeant from setUpData; a missing "data" extra makes getExamId throw
        // here.
        HttpParams params = new HttpParams();
        params.put("examId", classBodyBeant.getExamId());
        params.put("groupId", "0");
        params.put("paperId", paperId);
        params.put("questionId", questionId);
        params.put("teachId", classBodyBeant.getTeachId());
        params.put("token", getToken());
        // The URL is the base address followed by the string form of the parameter set.
        url = BaseApi.testQuestionStatisticsUrl + params;
        hasTitle = true;
        mBinding.close.setVisibility(View.VISIBLE);
        mBinding.close.setOnClickListener(v -> finish());
        // Called last, so title, url and hasTitle are already set when the base setup runs.
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        classBodyBeant = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        questionId = getIntent().getStringExtra("data2");
        paperId = getIntent().getStringExtra("data3");
        groupId = getIntent().getStringExtra("data4");
    }
}
