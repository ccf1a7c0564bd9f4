/*
 * Shows a privacy screen with two entries, each opening a web page through WebTools with its own
 * title and URL from BaseApi. It needs no data of its own, so it uses the plain BaseViewModel and
 * setUpData does nothing.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityPrivacyAgreementBinding;
import com.obnelia.study.tools.WebTools;

/**
 * 隐私协议
 */
public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityPrivacyAgreementBinding setViewBinding() {
        return ActivityPrivacyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setTitle(mBinding.title, "隐私", true);
        setStatusBar(R.color.res_app_main);

        // Each entry passes a fixed title and a BaseApi URL to WebTools.goWebView, one for the
        // privacy policy and one for the user agreement.
        mBinding.privacyPolicy.setOnClickListener(v -> WebTools.goWebView("隐私政策", BaseApi.privacyAgreement));
        mBinding.userAgreementGuidelines.setOnClickListener(v -> WebTools.goWebView("用户协议",BaseApi.userAgreement));
    }

    @Override
    protected void setUpData() {

    }
}
