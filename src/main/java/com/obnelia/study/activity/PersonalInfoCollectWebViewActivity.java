/*
 * Shows the personal-information collection list in the base web-view screen. Title, address and
 * title-bar flag are set before the base setup runs, and no extra data is loaded.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.tools.UiUtils;

/**
 * 个人信息收集与使用明示清单
 */
public class PersonalInfoCollectWebViewActivity extends AgentWebViewActivity {
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "个人信息收集与使用明示清单";
        url = BaseApi.personalInfoCollectUrl;
        UiUtils.log(url);
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
    }
}
