/*
 * Shows the current user's learning-process records for one teaching item, together with the sum
 * of their scores and the user's profile read from stored preferences. setUpData stores the
 * intent's "data" string as teachId and asks the ViewModel for the list. Each time the list
 * arrives, the observer totals the scores, toggles the empty-state image and refreshes the
 * adapter.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obnelia.study.R;
import com.obnelia.study.adapter.LearningProcessAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.LearningProcessBean;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.databinding.ActivityLearningProcessBinding;
import com.obnelia.study.model.LearningProcessActivityModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyGlideUrl;

public class LearningProcessActivity extends BaseActivity<ActivityLearningProcessBinding, LearningProcessActivityModel> {
    @Override
    protected LearningProcessActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LearningProcessActivityModel.class);
    }

    @Override
    protected ActivityLearningProcessBinding setViewBinding() {
        return ActivityLearningProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学习过程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the ViewModel rather than a list, and the observer below only calls
        // notifyDataSetChanged on each emission.
        LearningProcessAdapter learningProcessAdapter = new LearningProcessAdapter(mViewModel);
        mBinding.rvList.setAdapter(learningProcessAdapter);
        mViewModel.learningProcess.observe(this, learningProcessBeans -> {
            // Scores are summed as a float and shown with %s, so 3 and 4.5 give "7.5", and an
            // empty list shows "0.0" with the no-data image visible.
            float score = 0;
            for (LearningProcessBean learningProcessBean : learningProcessBeans) {
                score += learningProcessBean.getScore();
            }
            mBinding.tvScore.setText(String.format("%s", score));
            mBinding.ivNoData.setVisibility(learningProcessBeans.size() == 0 ? View.VISIBLE : View.GONE);
            learningProcessAdapter.notifyDataSetChanged();
        });
        initUserInfo();
    }

    private void initUserInfo() {
        UserInfoBean mUserInfoBean = SpUtils.SpUser.getUserInfo();
        // The avatar is loaded and circle-cropped only when a non-empty URL is stored.
        if (!StringUtils.isEmpty(mUserInfoBean.getAvatar())) {
            Glide.with(mBinding.ivPhoto).load(new MyGlideUrl(mUserInfoBean.getAvatar())).circleCrop().into(mBinding.ivPhoto);
        }
        mBinding.tvName.setText(mUserInfoBean.getNickName());
        mBinding.tvUserName.setText(mUserInfoBean.getUserName());
    }

    @Override
    protected void setUpData() {
        // teachId is set from the intent before requestList runs.
        mViewModel.teachId = getIntent().getStringExtra("data");

        mViewModel.requestList();
    }
}
