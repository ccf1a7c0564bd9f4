/*
 * Hosts four tabbed fragments for one course in a ViewPager2 linked to a TabLayout. setUpData
 * takes the course from the Intent's "data" extra. setUpView hands it to each fragment through
 * BundleTool, together with a tab code in "data2".
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityTabViewpageContainerBinding;
import com.obnelia.study.fragment.EvaluationListFragmentT;
import com.obnelia.study.fragment.NotesFragmentT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 在线互动
 */
public class OnlineInteractionActivityT extends BaseActivity<ActivityTabViewpageContainerBinding, BaseViewModel>{

    /**
     * Set by setUpData and read when the fragment bundles are built, so the fragments receive it
     * only if setUpData has run first.
     */
    private SpocClassBeanT courseBean;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BaseViewModel.class);
    }

    @Override
    protected ActivityTabViewpageContainerBinding setViewBinding() {
        return ActivityTabViewpageContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"线上互动",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Labels are matched to fragments by index: tab[i] names fragmentList.get(i), so both must
        // keep the same order and a length of four.
        String[] tab = {"评价","问答","纠错","笔记"};

        List<Fragment> fragmentList = new ArrayList<>();

        // The first three tabs share EvaluationListFragmentT and differ only by the "data2" code
        // 1, 2 or 3; the fourth tab, code 4, is NotesFragmentT.
        fragmentList.add(new BundleTool(courseBean)
                .put("data2","1")
                .bindBundle(new EvaluationListFragmentT()));

        fragmentList.add(new BundleTool(courseBean)
                .put("data2","2")
                .bindBundle(new EvaluationListFragmentT()));

        fragmentList.add(new BundleTool(courseBean)
                .put("data2","3")
                .bindBundle(new EvaluationListFragmentT()));

        fragmentList.add(new BundleTool(courseBean)
                .put("data2","4")
                .bindBundle(new NotesFragmentT()));

        // setSelectedTabIndicatorHeight takes pixels, so 3 means three physical pixels on any
        // screen density.
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        // Swiping is off, so pages change only through the tabs.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this,fragmentList));
        // attach() must come after setAdapter, because the mediator needs the adapter to build one
        // tab per page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2,
                (tab1, position) -> tab1.setText(tab[position])).attach();
    }

    @Override
    protected void setUpData() {
        courseBean = (SpocClassBeanT)getIntent().getSerializableExtra("data");
    }
}
