package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;

/**
 * 年度报表
 */
public class AnnualSummaryActivityNew extends AgentWebViewActivity {

    @Override
    protected void setUpView(Bundle inState) {

        // The token is appended right after the base URL, with no separator added here. url and
        // hasTitle must be set before super.setUpView reads them.
        url = BaseApi.TeaNewYear + "token=" + getToken();
        hasTitle = false;
        super.setUpView(inState);
        mBinding.close.setVisibility(View.VISIBLE);
        mBinding.close.setOnClickListener(v -> {
            finish();
        });
    }
}
