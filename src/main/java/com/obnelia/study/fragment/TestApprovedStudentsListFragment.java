/*
 * Lists approved students for a test in a two-column grid backed by TestApprovedStudentsListModel.
 * setUpData binds the model to the layout, stores the class body and classroom beans from the
 * arguments, then requests page 1. Refresh, load-more and the search button all go through the
 * model. Each emission from the model's listLiveData replaces the adapter's contents and toggles
 * the empty-state image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.TestApprovedStudentsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentTestApprovedStudentsListBinding;
import com.obnelia.study.model.TestApprovedStudentsListModel;
import com.obnelia.study.tools.UiUtils;

public class TestApprovedStudentsListFragment extends BaseFragment<FragmentTestApprovedStudentsListBinding, TestApprovedStudentsListModel> {
    @Override
    protected TestApprovedStudentsListModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TestApprovedStudentsListModel.class);
    }

    @Override
    protected FragmentTestApprovedStudentsListBinding setViewBinding() {
        return FragmentTestApprovedStudentsListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // Two items per row.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity,2));
        // Seeded with whatever list the LiveData holds at this moment; the observer below replaces
        // it on every update.
        TestApprovedStudentsAdapter testApprovedStudentsAdapter = new TestApprovedStudentsAdapter(mViewModel.listLiveData.value(),mViewModel);
        mBinding.rvList.setAdapter(testApprovedStudentsAdapter);
        //监听
        mViewModel.listLiveData.observe(this, list -> {
            // Size 0 shows the no-data image, while any other size hides it.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            testApprovedStudentsAdapter.setList(list);
        });

        // Search asks again for page 1 with the flag set to true, whereas the initial load passes
        // false.
        mBinding.search.setOnClickListener(v -> mViewModel.getTestApprovedStudentsInfoLIstRequest(1,true));

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views.
        mBinding.setLifecycleOwner(this);
        // Both beans come from the arguments under "data" and "data2" and are stored on the model
        // before page 1 is requested.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.getTestApprovedStudentsInfoLIstRequest(1,false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
