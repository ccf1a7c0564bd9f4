/*
 * Picks a web page for a practice record from the eventType extra, appends the token parameters
 * and calls the AgentWebViewActivity base setUpView with the resulting URL.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

public class ContinueToPracticeWebViewActivity extends AgentWebViewActivity {
    @Override
    protected void setUpData(){
        title = getIntent().getStringExtra("data");
        recordId = getIntent().getStringExtra("recordId");
        eventType = getIntent().getStringExtra("eventType");
    }
    @Override
    protected void setUpView(Bundle savedInstanceState){
        HttpParams params = new HttpParams();
        params.put("token",getToken());
        // A null eventType throws NullPointerException here, and an unmatched value leaves url at
        // its earlier value before the parameters are appended.
        switch (eventType){
            case "continueToPracticeType":
                url = "1";
                break;
            case "exerciseAgainTYpe":
                url = "2";
                break;
            case "viewExerciseType":
                url = "3";
                break;
            case "questionAnalysisType":
                url = "4";
                break;
            case "brushQuestions":
                url = "5";
                break;
        }
        url = url+params;
        UiUtils.log(url);
        hasTitle = true;
        // hasTitle and url are assigned first, so they are in place when the base setUpView runs.
        super.setUpView(savedInstanceState);
    }
    private String recordId,eventType;
}
