/*
 * Binds an account to a login passed in the intent as a WeXinLoginBean, which setUpData stores on
 * the view model before binding the layout to it. The bind button calls the view model's binding
 * request. A successful login is not handled in that callback; it arrives through the observed
 * bToken LiveData, and setToken turns it into a stored identity, a synced web cookie and a
 * LOGIN_SUCCESS event before closing the screen. On failure, a stored BToken that forbids login
 * opens the account-occupancy dialog. Leaving by back or by the title's left button opens
 * LoginActivity.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebConfig;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.BToken;
import com.obnelia.study.bean.WeXinLoginBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityAccountBindingBinding;
import com.obnelia.study.dialog.NewAccountOccupancyDialog;
import com.obnelia.study.model.AccountBindingModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号绑定
 */
public class AccountBindingActivity extends BaseActivity<ActivityAccountBindingBinding, AccountBindingModel> {
    @Override
    protected AccountBindingModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AccountBindingModel.class);
    }

    @Override
    protected ActivityAccountBindingBinding setViewBinding() {
        return ActivityAccountBindingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "账号绑定", true);

        mBinding.tvRegister.setOnClickListener(v -> {
            startActivity(RegisterWebViewActivity.class);
        });
        // Each tap flips isHide: true masks the password, false shows it as plain text, and the
        // icon is swapped to match.
        mBinding.ivShowPassword.setOnClickListener(v -> {
            isHide = !isHide;
            if (isHide) {
                mBinding.ivShowPassword.setImageResource(R.mipmap.icon_nodisplay);
                mBinding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mBinding.ivShowPassword.setImageResource(R.mipmap.icon_display);
                mBinding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the current text.
            int index = mBinding.edPassword.getText().toString().length();
            mBinding.edPassword.setSelection(index);
        });
        mBinding.tvBinding.setOnClickListener(v -> {
            mViewModel.requestBindingNow(new Callback() {
                @Override
                public void success() {

                }

                @Override
                public void fail() {
                    // The dialog appears only when a token is saved and its isAllowLogin is false;
                    // a null token, or one that allows login, gets only the default fail handling.
                    Callback.super.fail();
                    BToken bToken = SpUtils.SpUser.getBToken();
                    if (bToken != null)
                        if (!bToken.isAllowLogin()) {
                            NewAccountOccupancyDialog.show(AccountBindingActivity.this, bToken);
                        }
                }
            });
        });

        mViewModel.bToken.observe(this, this::setToken);
    }

    @Override
    protected void setUpData() {
        mViewModel.weXinLoginBean = (WeXinLoginBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
    }

    /**
     * Tracks whether the password is masked; the first tap sets it false and reveals the text.
     */
    private boolean isHide = true;

    @Override
    public void onBackPressed() {
        // super finishes this screen first, and LoginActivity is then started, so the user lands
        // on the login screen.
        super.onBackPressed();
        startActivity(LoginActivity.class);
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    private void setToken(BToken bToken) {
        try {
            // For a token flagged is2p, an empty access token clears the stored login and throws,
            // so the catch below reports the failure and closes the screen. Tokens without the
            // flag skip this check.
            if (bToken.is2p) {
                if (StringUtils.isEmpty(bToken.getAccess_token())) {
                    SpUtils.SpUser.loginOut();
                    throw new NullPointerException("token为空");
                }
            }
            // Sets the cookie for the H5 login address to the stored SSO token, so pages loaded
            // from that address send it.
            AgentWebConfig.syncCookie(BaseApi.loginByH5, "token=" + SpUtils.SpUser.getSSOToken());
            SpUtils.SpUser.setString("Identity", bToken.getUserType());
            // Subscribers on the default EventBus learn of the login through this anonymous event,
            // whose flag is LOGIN_SUCCESS.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.LOGIN_SUCCESS;
                }
            });
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("登录失败，请重试");
            finish();
        }
    }
}
