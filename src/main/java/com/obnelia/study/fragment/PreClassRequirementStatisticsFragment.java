/*
 * Shows a status statistics list for a pre-class requirement, with a status filter, a search
 * button, pull-to-refresh and paging. setUpData gives the view model the requirement and classroom
 * from the arguments and prepares the status options. onResume reloads the list, and the
 * preClassRequirementStatisticsInfoBean LiveData feeds the adapter and the empty placeholder.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.PreClassRequirementStatisticsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.databinding.FragmentPreClassRequirementStatisticsBinding;
import com.obnelia.study.model.PreClassRequirementStatisticsModel;
import com.obnelia.study.tools.UiUtils;

public class PreClassRequirementStatisticsFragment extends BaseFragment<FragmentPreClassRequirementStatisticsBinding, PreClassRequirementStatisticsModel> {
    private PreClassRequirementStatisticsAdapter preClassRequirementStatisticsAdapter;

    @Override
    protected PreClassRequirementStatisticsModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassRequirementStatisticsModel.class);
    }

    @Override
    protected FragmentPreClassRequirementStatisticsBinding setViewBinding() {
        return FragmentPreClassRequirementStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setList();
        setRefresh();
        setSearch();
        dataObserve();
        //选择
        mBinding.tvDropDown.setOnClickListener(view -> {
            // The popup preselects the current label, mapping the placeholder "按状态" to "全部".
            // Picking an option only sets the label and state id, so the list changes on the next
            // search or refresh.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(),
                    mBinding.tvDropDown.getText().toString().equals("按状态") ? "全部" : mBinding.tvDropDown.getText().toString(),
                    data -> {
                        mBinding.tvDropDown.setText(data.getName());
                        mViewModel.state = data.id;
                    });
        });
    }

    private void setList() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is seeded with the LiveData's current value, which is whatever the view
        // model holds before any response.
        preClassRequirementStatisticsAdapter = new PreClassRequirementStatisticsAdapter(mViewModel.preClassRequirementStatisticsInfoBean.getValue());
        mBinding.rvList.setAdapter(preClassRequirementStatisticsAdapter);
    }

    private void dataObserve() {
        mViewModel.preClassRequirementStatisticsInfoBean.observe(this, preClassRequirementStatisticsInfoBeans -> {
            mBinding.ivNoData.setVisibility(preClassRequirementStatisticsInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            preClassRequirementStatisticsAdapter.setList(preClassRequirementStatisticsInfoBeans);
        });
    }

    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(view -> {
            // Search resets the page number to 1 and requests directly, keeping the current search
            // text and state.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestPreClassRequirementStatisticsList();
        });
    }

    private void refresh() {
        // A pull-to-refresh clears the search field first, then reloads.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.preClassRequirementBean = (PreClassRequirementBean) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // initStatus fills statusBeans, which the dropdown reads when tapped.
        mViewModel.initStatus();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the initial load happens here rather than
        // in setUpData.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
