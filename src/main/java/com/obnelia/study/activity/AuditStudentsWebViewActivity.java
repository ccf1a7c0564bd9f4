/*
 * Opens the student-audit web page with the user's token added to the address, then lets
 * AgentWebViewActivity handle display.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

/**
 * 审核学生
 */
public class AuditStudentsWebViewActivity extends AgentWebViewActivity {
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        HttpParams httpParams = new HttpParams();
        url = BaseApi.auditStudentsUrl;
        httpParams.put("token",getToken());
        // Builds the address by string concatenation with HttpParams.
        url=url+ httpParams;
        // 只记录不带 token 的地址
        UiUtils.log(BaseApi.auditStudentsUrl);
        hasTitle = true;
        // url and hasTitle are assigned before the base setup runs.
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        // The page title comes from the "data" extra.
        title = getIntent().getStringExtra("data");
    }
}
