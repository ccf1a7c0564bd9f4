/*
 * Lists the courses the user created, with pull-to-refresh, paging, search and a type drop-down.
 * setUpData stores the "data2" argument as the course type and loads the first page. setUpView
 * passes the view model's course list to the adapter and wires each control to a view model call.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.MoocMyCreatorAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMyCreatorMoocCourseTBinding;
import com.obnelia.study.model.MyCreatorMoocCourseModelT;
import com.obnelia.study.tools.UiUtils;

public class MyCreatorMoocCourseFragmentT extends BaseFragment<FragmentMyCreatorMoocCourseTBinding, MyCreatorMoocCourseModelT> {
    @Override
    protected MyCreatorMoocCourseModelT setViewModel(ViewModelProvider v) {
        return v.get(MyCreatorMoocCourseModelT.class);
    }

    @Override
    protected FragmentMyCreatorMoocCourseTBinding setViewBinding() {
        return FragmentMyCreatorMoocCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        MoocMyCreatorAdapter moocCreatorAdapter = new MoocMyCreatorAdapter(mViewModel.moocCourseListLivedata);
        mBinding.rvListCourse.setAdapter(moocCreatorAdapter);
        // Shows the no-data image only when the course list is empty.
        mViewModel.moocCourseListLivedata.observe(this, objects -> mBinding.ivNoData.setVisibility(objects.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.search.setOnClickListener(view -> mViewModel.search());
        // Unlike the MOOC course list, the drop-down here is never hidden; a chosen type is
        // written to mCurType.
        mBinding.tvDropDown.setOnClickListener(view ->           UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.typeBeans,t -> mViewModel.mCurType.setValue(t)));

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The type must be set before refresh so the first request uses it.
        mViewModel.moocCourseType = getArguments().getString("data2");
        mViewModel.refresh();
    }
}
