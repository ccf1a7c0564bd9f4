/*
 * Shows a two-tab pager with a teacher evaluation page and a student evaluation statistics page,
 * and both pages receive the same ClassRoomBean. setUpData reads that bean from the intent's data
 * extra into PreClassTargetModel, and initTab, called from setUpView, hands it to each fragment.
 * The bean must therefore be stored before initTab runs.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityInClassEvaluationTBinding;
import com.obnelia.study.fragment.InClassEvaluationStatisticsFragment;
import com.obnelia.study.fragment.InClassEvaluationTFragment;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class InClassEvaluationTActivity extends BaseActivity<ActivityInClassEvaluationTBinding, PreClassTargetModel> {
    private List<String> list = new ArrayList<>();
    private ArrayList<Fragment> fragments;

    @Override
    protected PreClassTargetModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(PreClassTargetModel.class);
    }

    @Override
    protected ActivityInClassEvaluationTBinding setViewBinding() {
        return ActivityInClassEvaluationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "随堂评价", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // Each fragment gets its own BundleTool built from the same bean. Positions 0 and 1 line
        // up with the labels added below, which the mediator reads by pager position.
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new InClassEvaluationTFragment()));
        fragments.add(new BundleTool(mViewModel.classRoomBean).bindBundle(new InClassEvaluationStatisticsFragment()));
        list.add("教师评价");
        list.add("学生评价统计");
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // Unlike the other evaluation screen, this one uses the default mediator flags and leaves
        // swiping enabled, so pages change by swipe or by tab tap.
        new TabLayoutMediator(mBinding.tab, mBinding.vp,(tab, position) ->
                tab.setText(list.get(position))
        ).attach();
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
    }
}
