/*
 * Shows the evaluations for one classroom in two tabs, the detail list and the statistics, each a
 * fragment given the ClassRoomBean under key "data2". setUpData stores the bean from intent extra
 * "data2" on the view model and binds the layout to it. setUpView reads the bean when building the
 * fragments, so it relies on setUpData running first.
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
import com.obnelia.study.databinding.ActivityClassroomEvalationTBinding;
import com.obnelia.study.fragment.ClassRoomEvaluationTFragment;
import com.obnelia.study.fragment.EvaluationStatisticsTFragment;
import com.obnelia.study.model.ClassroomEvaluationActivityTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class ClassroomEvaluationTActivity extends BaseActivity<ActivityClassroomEvalationTBinding, ClassroomEvaluationActivityTModel> {

    /**
     * Holds the two Tab objects the mediator creates, indexed by page position, so they stay
     * reachable after attach.
     */
    private TabLayout.Tab[] tabs;
    @Override
    protected ClassroomEvaluationActivityTModel setViewModel(ViewModelProvider viewModelProvider) {
        return  viewModelProvider.get(ClassroomEvaluationActivityTModel.class);
    }

    @Override
    protected ActivityClassroomEvalationTBinding setViewBinding() {
        return ActivityClassroomEvalationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"学生评价",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        String[] tabs1 = new String[]{"评价详情","评价统计"};
        // Sized to match the two titles and two fragments; the mediator writes tabs[position] for
        // each page, so a third page would overflow it.
        tabs = new TabLayout.Tab[2];
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BundleTool("data2", mViewModel.classRoomBean).bindBundle(new ClassRoomEvaluationTFragment()));
        fragments.add(new BundleTool("data2", mViewModel.classRoomBean).bindBundle(new EvaluationStatisticsTFragment()));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        // Posted so the limit is applied after the current setup pass, once the adapter below is
        // set. A limit of 1 keeps the neighbouring page alive, which with two pages holds both.
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(1));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this,fragments));
        // With autoRefresh false the tabs are not rebuilt on data changes; with smoothScroll true
        // a tap animates to its page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(tabs1[position]);
        }).attach();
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
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
    }
}
