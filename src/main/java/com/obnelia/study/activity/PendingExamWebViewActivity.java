/*
 * Opens the pending-homework or pending-exam web page in the inherited AgentWeb screen. The title
 * and URL are chosen from the Intent's "eventType", and the token parameters are appended before
 * handing off to the base setUpView.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.HomeworkBean;
import com.zhouyou.http.model.HttpParams;

/**
 * @Description: 待办（考试）、待办（作业）
 */
public class PendingExamWebViewActivity extends AgentWebViewActivity {

    /**
     * Stays -1 until setUpData reads "eventType". Any value other than 1005 or 1006 matches no
     * case, which leaves title and url as inherited.
     */
    private int type = -1;

    private HomeworkBean homeworkBean;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        switch (type){
            case 1005:
                title = "待批作业";
                url = BaseApi.pendingJobsUrl;
                break;
            case 1006:
                title = "待批考试";
                url = BaseApi.pendingExamUrl;
                break;
        }
        // The params string is appended to url before super.setUpView, so the base class sees the
        // final address.
        params.put("token",getToken());
        url = url + params;
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        type = getIntent().getIntExtra("eventType",-1);
    }
}
