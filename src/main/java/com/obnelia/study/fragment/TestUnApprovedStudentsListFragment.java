/*
 * Lists students not yet approved for a test in a two-column grid backed by
 * TestUnApprovedStudentsListModel. setUpData binds the model to the layout, copies the class body
 * and classroom beans from the arguments into it, then requests page 1. Refresh, load-more and
 * search all call into the model. Each listLiveData emission replaces the adapter's list and shows
 * or hides the empty-state image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.TestUnApprovedStudentsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentTestUnapprovedStudentsListBinding;
import com.obnelia.study.model.TestUnApprovedStudentsListModel;
import com.obnelia.study.tools.UiUtils;

public class TestUnApprovedStudentsListFragment extends BaseFragment<FragmentTestUnapprovedStudentsListBinding, TestUnApprovedStudentsListModel> {

    @Override
    protected TestUnApprovedStudentsListModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TestUnApprovedStudentsListModel.class);
    }

    @Override
    protected FragmentTestUnapprovedStudentsListBinding setViewBinding() {
        return FragmentTestUnapprovedStudentsListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // Two items per row.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));

        // Built from the LiveData's current value; the observer below swaps in each later list.
        TestUnApprovedStudentsAdapter testUnApprovedStudentsAdapter = new TestUnApprovedStudentsAdapter(mViewModel.listLiveData.value(), mViewModel);
        mBinding.rvList.setAdapter(testUnApprovedStudentsAdapter);

        mViewModel.listLiveData.observe(this, list -> {
            // Size 0 shows the no-data image; any other size hides it.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            testUnApprovedStudentsAdapter.setList(list);
        });

        // Search requests page 1 with the flag true, whereas the initial load in setUpData passes
        // false.
        mBinding.search.setOnClickListener(v -> mViewModel.getUnApprovedStudentsInfoRequest(1,true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Lets LiveData used in the layout's binding expressions update the views.
        mBinding.setLifecycleOwner(this);

        // The "data" and "data2" arguments are cast and stored on the model before page 1 is
        // requested.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.getUnApprovedStudentsInfoRequest(1,false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
