/*
 * Login screen whose layout and view model are supplied to the base activity, with the login
 * button delegating to the view model.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityLoginDevBinding;
import com.obnelia.study.model.LoginDevActivityModel;

public class LoginDevActivity extends BaseActivity<ActivityLoginDevBinding, LoginDevActivityModel> {
    @Override
    protected LoginDevActivityModel setViewModel(ViewModelProvider mProvider) {
        // ViewModelProvider hands back an existing instance for its owner if one exists, so the
        // model outlives configuration changes.
        return mProvider.get(LoginDevActivityModel.class);
    }

    @Override
    protected ActivityLoginDevBinding setViewBinding() {
        return ActivityLoginDevBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"测试环境登录",false);
        setStatusBarFontColor(true);
        // The click passes nothing from the layout to requestLogin.
        mBinding.btLogin.setOnClickListener(v->{
            mViewModel.requestLogin();
        });
    }

    @Override
    protected void setUpData() {

    }
}
