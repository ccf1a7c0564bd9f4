/*
 * Lists MOOC courses from the view model with pull-to-refresh, paging, search and a type
 * drop-down. setUpData stores the "data2" argument as the course type and loads the first page.
 * setUpView binds the list and hides the drop-down for type "0".
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.MoocMyAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMoocCourseTBinding;
import com.obnelia.study.model.MoocCourseModelT;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class MoocCourseFragmentT extends BaseFragment<FragmentMoocCourseTBinding, MoocCourseModelT> {

    @Override
    protected MoocCourseModelT setViewModel(ViewModelProvider v) {
        return v.get(MoocCourseModelT.class);
    }


    @Override
    protected FragmentMoocCourseTBinding setViewBinding() {
        return FragmentMoocCourseTBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        // Objects.equals means a missing "data2" argument leaves the drop-down visible; only the
        // exact value "0" hides it.
        if (Objects.equals(mViewModel.moocCourseType, "0")) {
            mBinding.tvDropDown.setVisibility(View.GONE);
        } else {
            mBinding.tvDropDown.setVisibility(View.VISIBLE);
        }


        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        MoocMyAdapter moocCreatorAdapter = new MoocMyAdapter(mViewModel.moocCourseListLivedata);
        mBinding.rvListCourse.setAdapter(moocCreatorAdapter);
        // The placeholder image tracks the list, visible only when the list is empty.
        mViewModel.moocCourseListLivedata.observe(this, objects -> mBinding.ivNoData.setVisibility(objects.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.search.setOnClickListener(view -> mViewModel.search());
        // Choosing an option only writes it into mCurType; any reload on type change is driven
        // from the view model.
        mBinding.tvDropDown.setOnClickListener(view ->           UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.typeBeans,t->mViewModel.mCurType.setValue(t))
                );

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.moocCourseType = getArguments().getString("data2");
        mViewModel.refresh();
    }


}
