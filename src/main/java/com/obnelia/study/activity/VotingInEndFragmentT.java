/*
 * Pages through a finished vote's results one question at a time. setUpData stores the class body
 * and classroom beans from the arguments and calls requestVotingResults. Each time
 * votingResultsTBeans emits a list, initContent builds one VotingEndDetailTFragment per result,
 * installs them in the ViewPager2 and registers a page callback. That callback keeps the model's
 * 1-based page in step with the pager and enables the previous and next buttons to match.
 */
package com.obnelia.study.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.VotingResultsTBean;
import com.obnelia.study.databinding.FragmentVotingEndVpTBinding;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class VotingInEndFragmentT extends BaseFragment<FragmentVotingEndVpTBinding, VotingTModel> {


    @Override
    protected VotingTModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(VotingTModel.class);
    }

    @Override
    protected FragmentVotingEndVpTBinding setViewBinding() {
        return FragmentVotingEndVpTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Previous and next only move the pager; updateButton disables them at the first and last
        // pages.
        mBinding.tvLast.setOnClickListener(view -> {
            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() - 1);
        });
        mBinding.tvNext.setOnClickListener(view -> {
            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
        });
        mViewModel.votingResultsTBeans.observe(this, this::initContent);
    }

    private void initContent(List<VotingResultsTBean> beans) {
        List<Fragment> list = new ArrayList<>();
        for (VotingResultsTBean bean : beans) {
            // indexOf returns the first equal entry, so it matches the loop index only while no
            // two results compare equal; the detail fragment adds 1 when numbering its title.
            bean.position = beans.indexOf(bean);
            // Each page gets its result bean as "data" and the class body as "data2", the keys
            // VotingEndDetailTFragment reads.
            Fragment fragment = new BundleTool(bean)
                    .put("data2", mViewModel.classBodyBean)
                    .bindBundle(new VotingEndDetailTFragment());
            list.add(fragment);
        }
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, list));
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Converts the zero-based pager index to the 1-based page count used by
                // updateButton, so position 0 becomes page 1.
                mViewModel.page = position + 1;
                updateButton();
            }
        });

    }


    private void updateButton() {
        mBinding.tvLast.setVisibility(View.VISIBLE);
        mBinding.tvNext.setVisibility(View.VISIBLE);
        mBinding.tvLast.setEnabled(mViewModel.page > 1);
        // With 3 results, page 1 disables previous and page 3 disables next, because 3 < 3 is
        // false.
        mBinding.tvNext.setEnabled(mViewModel.page < mViewModel.votingResultsTBeans.value().size());
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // Both beans are stored before the request, so they are already in the model when the
        // results list arrives and initContent passes classBodyBean to each page.
        mViewModel.requestVotingResults();
    }


}
