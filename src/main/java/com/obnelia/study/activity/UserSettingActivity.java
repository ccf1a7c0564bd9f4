/*
 * Settings screen whose rows open the privacy policy and user agreement web pages, the
 * personal-info collection page, an update check and the about screen. A hidden
 * account-cancellation row opens a dialog that initDialog builds once. The update check marks the
 * model as loading, waits 300 ms, then requests update info and shows the update dialog from the
 * returned JSON.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.ActivityUserSettingNewBinding;
import com.obnelia.study.databinding.DialogCancelAccountBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.MainBarMeFragmentModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.Locale;

/**
 * 个人设置
 */
public class UserSettingActivity extends BaseActivity<ActivityUserSettingNewBinding, MainBarMeFragmentModel> {

    private BaseDialog mCancelDialog;


    @Override
    protected MainBarMeFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MainBarMeFragmentModel.class);
    }

    @Override
    protected ActivityUserSettingNewBinding setViewBinding() {
        return ActivityUserSettingNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "设置", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        initDialog();
        mBinding.llOne.setOnClickListener(v -> WebTools.goWebView("隐私政策", BaseApi.privacyAgreement, true));
        mBinding.llTwo.setOnClickListener(v -> WebTools.goWebView("用户协议", BaseApi.userAgreement, true));
        mBinding.llSix.setOnClickListener(v -> startActivity(PersonalInfoCollectWebViewActivity.class));
        mBinding.llThree.setOnClickListener(v -> {
            mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.START);
            // The 300 ms timer with a 300 ms tick only delays the request, because onTick is
            // empty, so START stays set for at least that long before requestUpdate runs.
            new CountDownTimer(300, 300) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    mViewModel.requestUpdate(new CustomCallBack<JSONObject>() {
                        @Override
                        public void success(JSONObject t) {
                            // SUCCESS is set only in the success callback, just before the update
                            // dialog is built from the JSON.
                            mViewModel.mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
                            UiUtils.showUpdateDialog(UserSettingActivity.this, t);
                        }
                    });
                }
            }.start();
        });
        mBinding.llFour.setOnClickListener(v -> startActivity(NewAboutActivity.class));
        // The cancellation row is hidden but still gets its click listener and the no-login
        // handling from UiUtils.setNoLoginClick.
        mBinding.llFive.setVisibility(View.GONE);
        mBinding.llFive.setOnClickListener(v -> mCancelDialog.show());
        // The version text comes from a fixed string, giving 当前版本：V1.5.4.
        mBinding.tvVerSion.setText(String.format(Locale.CHINA, "当前版本：V%s", "1.5.4"));
        UiUtils.setNoLoginClick(this, mBinding.llFive);
    }

    private void initDialog() {
        DialogCancelAccountBinding binding = DialogCancelAccountBinding.inflate(getLayoutInflater());
        mCancelDialog = BaseDialog.newInstance(this, binding.getRoot());
        // The view with id close is registered as the dialog's cancel button; the customer-service
        // text hands off to UiUtils.goWriteOff.
        mCancelDialog.setCancelBtn(new int[]{R.id.close});
        binding.tvGoCustomerService.setOnClickListener(v -> UiUtils.goWriteOff(this));
    }

    @Override
    protected void setUpData() {
    }


}
