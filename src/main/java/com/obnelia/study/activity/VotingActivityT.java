/*
 * Teacher screen for one vote, hosting either the live vote or its results. setUpData copies the
 * class body bean ("data") and classroom bean ("data2") from the launching intent into
 * VotingTModel. setUpView then uses that model to show the vote title and to pick the fragment for
 * the container, passing both beans on as arguments. Because setUpView reads classBodyBean, it
 * depends on setUpData having already run.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyTBinding;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.tools.BundleTool;

/**
 * Teacher-side voting screen. It shows the vote title and hosts the running vote, or its results
 * once the vote has finished.
 */
public class VotingActivityT extends BaseActivity<ActivityQuestionnaireSurveyTBinding, VotingTModel> {
    @Override
    protected VotingTModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(VotingTModel.class);
    }

    @Override
    protected ActivityQuestionnaireSurveyTBinding setViewBinding() {
        return ActivityQuestionnaireSurveyTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "投票", true);
        // Needs classBodyBean to be non-null here; it comes from the intent extra "data".
        mBinding.tvTitle.setText(mViewModel.classBodyBean.getTitle());
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // After recreation the fragment manager has already restored the hosted fragment, so
        // nothing is added again.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A finished vote shows VotingInEndFragmentT, and an unfinished one shows
        // VotingInIngFragmentT; each receives the class body as "data" and the classroom as
        // "data2".
        if (mViewModel.classBodyBean.isFinish()) {
            ft.add(R.id.fl, VotingInEndFragmentT.class, new BundleTool(mViewModel.classBodyBean).
                    put("data2", mViewModel.classRoomBean).build());
        } else {
            ft.add(R.id.fl, VotingInIngFragmentT.class, new BundleTool(mViewModel.classBodyBean).
                    put("data2", mViewModel.classRoomBean).build());
        }

        ft.commit();

    }

    @Override
    protected void setUpData() {
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");//老师端数据
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");//课堂数据
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the view model's MQTT resources once the screen is finishing.
        mViewModel.mqttViewModel.closeResource();
    }
}
