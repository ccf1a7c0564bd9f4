/*
 * Lists each student's test situation in a single-column list backed by TestStudentSituationModel.
 * setUpData binds the model to the layout, stores the class body and classroom beans from the
 * arguments, then requests page 1. Pull-to-refresh, load-more and the search button are forwarded
 * to the model. Every emission from testStudentSituationLiveData is pushed into the adapter and
 * decides whether the empty-state image shows.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.TestStudentsSituationAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentTestStudentsSituationBinding;
import com.obnelia.study.model.TestStudentSituationModel;
import com.obnelia.study.tools.UiUtils;

public class TestStudentSituationFragment extends BaseFragment<FragmentTestStudentsSituationBinding, TestStudentSituationModel> {
    @Override
    protected TestStudentSituationModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TestStudentSituationModel.class);
    }

    @Override
    protected FragmentTestStudentsSituationBinding setViewBinding() {
        return FragmentTestStudentsSituationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // One item per row, unlike the two-column grids used by the approval lists.
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts from the list the LiveData currently holds; the observer below swaps in each new
        // list.
        TestStudentsSituationAdapter testStudentsSituationAdapter = new TestStudentsSituationAdapter(mViewModel.testStudentSituationLiveData.value(),mViewModel);
        mBinding.rvList.setAdapter(testStudentsSituationAdapter);
        //监听
        mViewModel.testStudentSituationLiveData.observe(this, list -> {
            // Size 0 shows the no-data image, and any other size hides it.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            testStudentsSituationAdapter.setList(list);
        });

        // Search restarts from page 1 with the flag set to true; the initial load in setUpData
        // passes false.
        mBinding.search.setOnClickListener(v -> mViewModel.getTestStudentsSituationListRequest(1,true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Lets LiveData referenced by the layout's binding expressions update the views.
        mBinding.setLifecycleOwner(this);
        // Reads "data" as ClassBodyBeanT and "data2" as ClassRoomBean into the model before the
        // first request.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.getTestStudentsSituationListRequest(1,false);
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
