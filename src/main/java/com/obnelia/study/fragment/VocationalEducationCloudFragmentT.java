/*
 * Hosts two tabs, teacher space and my learning, in a ViewPager2 linked to a TabLayout, and shows
 * a beginner guide as a banner or a dialog. The observer on the view model's isMigrate value
 * chooses between banner and dialog. The banner itself opens the dialog when tapped, and its
 * cancel icon dismisses it. The guide tip is requested from setUserVisibleHint rather than during
 * setup.
 */
package com.obnelia.study.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.FragmentVocationalEducationCloudTBinding;
import com.obnelia.study.dialog.ApplySpocBeginnerSGuideDialog;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 职教云
 */
public class VocationalEducationCloudFragmentT extends BaseFragment<FragmentVocationalEducationCloudTBinding, CourseModel> {
    private Rect fragmentRect = new Rect();

    @Override
    protected CourseModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseModel.class);
    }

    @Override
    protected FragmentVocationalEducationCloudTBinding setViewBinding() {
        return FragmentVocationalEducationCloudTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Titles are matched to pages by index in the mediator below, so titleList and
        // fragmentList must keep the same order and length; a page beyond titleList would throw
        // ArrayIndexOutOfBoundsException.
        String[] titleList = new String[]{"教师空间", "我的学习"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new VocationalEducationCloudFragmentTT());
        fragmentList.add(new BundleTool(true).bindBundle(new MainBarHomeFragment2()));
        //切换页面不销毁
        mBinding.vp.setOffscreenPageLimit(2);
        // Swiping is turned off, so pages change only by tapping a tab.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, fragmentList));
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            tab.setText(titleList[position]);
        }).attach();

        mViewModel.isMigrate.observe(this, s -> {
            // "0" shows the banner, "1" opens the guide dialog at once and hides the banner, and
            // any other value, null included, hides it. Calling equals on the literal keeps a null
            // value from throwing.
            if ("0".equals(s)) {
                mBinding.clBeginnerSGuide.setVisibility(View.VISIBLE);
            } else if ("1".equals(s)) {
                ApplySpocBeginnerSGuideDialog.show(mActivity, mViewModel, mBinding.clBeginnerSGuide);
                mBinding.clBeginnerSGuide.setVisibility(View.GONE);
            } else {
                mBinding.clBeginnerSGuide.setVisibility(View.GONE);
            }
        });
        mBinding.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        mBinding.clBeginnerSGuide.setOnClickListener(v -> {
            ApplySpocBeginnerSGuideDialog.show(mActivity, mViewModel, mBinding.clBeginnerSGuide);
            mBinding.clBeginnerSGuide.setVisibility(View.GONE);
        });
        // Cancel only hides the banner; isMigrate is not changed, so a later "0" shows the banner
        // again.
        mBinding.ivCancel.setOnClickListener(v -> {
            mBinding.clBeginnerSGuide.setVisibility(View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        SpUtils.SpUser.getUserInfo();
    }

    /**
     * The guide tip is requested only when this fragment becomes visible to the user, not when it
     * is created. A pager's mark that comes before the view model exists is skipped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && mViewModel != null) {
            mViewModel.requestTipBeginnerSGuide();
        }
    }

}
