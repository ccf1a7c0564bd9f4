/*
 * Shows the about screen: a title bar in the app's main color, two links that open the privacy
 * policy and user agreement pages in the in-app web view, a button that checks for a newer app
 * version, and a label with the current version. The update check sets the shared request status
 * to START and waits one second on a CountDownTimer. It then asks the view model for update data
 * and, on success, sets SUCCESS and hands the JSON to the update dialog.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityAboutBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.Locale;

/**
 * 关于我们
 **/
@Deprecated
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {
    @Override
    protected ActivityAboutBinding setViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setTitle(mBinding.title, "关于我们", true);
        //隐私政策
        mBinding.privacyPolicy.setOnClickListener(v -> WebTools.goWebView("隐私政策", BaseApi.privacyAgreement, true));
        //用户协议
        mBinding.userAgreementGuidelines.setOnClickListener(v -> WebTools.goWebView("用户协议", BaseApi.userAgreement, true));

        mBinding.checkForNewVersions.setOnClickListener(v -> {
            //检测更新
            mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.START);
            // The 1000 ms timer only delays the request: onTick is left empty and all the work
            // happens in onFinish, on the main thread.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    mViewModel.requestUpdate(new CustomCallBack<JSONObject>() {
                        @Override
                        public void success(JSONObject data) {
                            mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
                            UiUtils.showUpdateDialog(AboutActivity.this, data);
                        }
                    });
                }
            }.start();

        });
        // The version text is a fixed literal formatted into the label, not read from the
        // installed package.
        mBinding.tvVerSion.setText(String.format(Locale.CHINA, "当前版本：V%s", "1.5.4"));
    }

    @Override
    protected void setUpData() {

    }
}
