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

/**
 * Lists MOOC courses with paging, search and an optional type filter.
 */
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
        // moocCourseType comes from the "data2" argument in setUpData. The value "0" hides the
        // type dropdown; any other value, including null, shows it.
        if (Objects.equals(mViewModel.moocCourseType, "0")) {
            mInflater.tvDropDown.setVisibility(View.GONE);
        } else {
            mInflater.tvDropDown.setVisibility(View.VISIBLE);
        }


        mInflater.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        MoocMyAdapter moocCreatorAdapter = new MoocMyAdapter(mViewModel.moocCourseListLivedata);
        mInflater.rvListCourse.setAdapter(moocCreatorAdapter);
        // An empty course list shows the no-data image.
        mViewModel.moocCourseListLivedata.observe(this, objects -> mInflater.ivNoData.setVisibility(objects.size() == 0 ? View.VISIBLE : View.GONE));
        mInflater.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mInflater.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mInflater.search.setOnClickListener(view -> mViewModel.search());
        // A chosen type is written to mCurType.
        mInflater.tvDropDown.setOnClickListener(view ->           UiUtils.showShape(mInflater.tvDropDown, getLayoutInflater(), mViewModel.typeBeans,t->mViewModel.mCurType.setValue(t))
                );

    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        // Must be set before refresh, which runs right after.
        mViewModel.moocCourseType = getArguments().getString("data2");
        mViewModel.refresh();
    }


}
