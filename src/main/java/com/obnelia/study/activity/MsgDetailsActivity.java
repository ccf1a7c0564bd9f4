/*
 * Shows the body of a single message notification. The message id arrives as the "data" string
 * extra and goes to the view model's detail request, and the observer on msgBean writes the
 * returned content into tvBody.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityMsgDetailsBinding;
import com.obnelia.study.model.MsgDetailsActivityModel;

public class MsgDetailsActivity extends BaseActivity<ActivityMsgDetailsBinding,MsgDetailsActivityModel> {


    @Override
    protected MsgDetailsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MsgDetailsActivityModel.class);
    }

    @Override
    protected ActivityMsgDetailsBinding setViewBinding() {
        return ActivityMsgDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"消息通知详情",true);
        setStatusBarFontColor(false);
        // Runs each time msgBean changes. Only the content text is shown in tvBody.
        mViewModel.msgBean.observe(this,msgBean -> {
            mBinding.tvBody.setText(msgBean.getContext());
        });
    }

    @Override
    protected void setUpData() {

        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // requestDetail unchanged.
        String mid = getIntent().getStringExtra("data");
        mViewModel.requestDetail(mid);

        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(MsgDetailsActivity.this);

    }

}
