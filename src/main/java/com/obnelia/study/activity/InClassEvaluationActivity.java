/*
 * Hosts two evaluation pages behind a tab strip. The first page gets the ClassroomEvaluationBean
 * and the second gets the ClassRoomBean, both read from the launching intent into the shared
 * PreClassTargetModel. setUpData stores the beans and initTab (called from setUpView) passes them
 * to the fragments, so both beans must already be in the model when initTab runs. Swiping is
 * turned off, so pages change only through tab taps.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.databinding.ActivityInClassEvaluationBinding;
import com.obnelia.study.fragment.InClassEvaluationFragment;
import com.obnelia.study.fragment.OverAllEvaluationFragment;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class InClassEvaluationActivity extends BaseActivity<ActivityInClassEvaluationBinding, PreClassTargetModel> {
    private List<String> list = new ArrayList<>();
    private ArrayList<Fragment> fragments;

    @Override
    protected PreClassTargetModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(PreClassTargetModel.class);
    }

    @Override
    protected ActivityInClassEvaluationBinding setViewBinding() {
        return ActivityInClassEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "随堂评价", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();
    }

    /**
     * Fragment order and label order must match. Position 0 pairs the overall-evaluation fragment
     * with the first label, and position 1 pairs the in-class fragment with the second, because
     * the mediator looks up labels by pager position.
     */
    private void initTab() {
        fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.classroomEvaluationBean).bindBundle(new OverAllEvaluationFragment()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new InClassEvaluationFragment()));
        list.add("整体评价");
        list.add("随堂评价");
        String[] arr = list.toArray(new String[list.size()]);
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);

        // With user input off, the ViewPager2 ignores swipes, but the mediator still moves it when
        // a tab is tapped.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // The two false flags turn off tab refresh on adapter changes and turn off smooth
        // scrolling, so a tap jumps straight to its page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) ->
                tab.setText(arr[position])
        ).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void setUpData() {
        // Each bean comes from a Serializable extra, under data and data2; if an extra is absent,
        // its field is left null.
        mViewModel.classroomEvaluationBean = (ClassroomEvaluationBean) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
    }
}
