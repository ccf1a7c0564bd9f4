/*
 * Lists the coursewares of a course in a single column. setUpData reads the course bean from the
 * "data" argument and requests the cells under parent id "0". Pull-to-refresh repeats that same
 * request, and the observed coursewareBeans list feeds the adapter and toggles the no-data image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CoursewareClassNameAdapterTQuick;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentCoursewareTBinding;
import com.obnelia.study.model.CoursewareModelQuick;

/**
 * 课程中，课件界面
 */
public class CoursewareFragmentTQuick extends BaseFragment<FragmentCoursewareTBinding, CoursewareModelQuick> {

    @Override
    protected CoursewareModelQuick setViewModel(ViewModelProvider provider) {
        return provider.get(CoursewareModelQuick.class);
    }

    @Override
    protected FragmentCoursewareTBinding setViewBinding() {
        return FragmentCoursewareTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(r -> mViewModel.requestDesignCellListByParentId("0", null));
        // Load more is off, so only pull-to-refresh reloads, and it always asks for parent id "0"
        // again.
        mBinding.refresh.setEnableLoadMore(false);

        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        CoursewareClassNameAdapterTQuick cwAdapter = new CoursewareClassNameAdapterTQuick(mViewModel.coursewareBeans.value(), mViewModel);
        cwAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
        });
        mBinding.list.rvList.setAdapter(cwAdapter);

        mViewModel.coursewareBeans.observe(this, coursewareBeans -> {
            mBinding.list.ivNoData.setVisibility(coursewareBeans.size() == 0 ? View.VISIBLE : View.GONE);
            cwAdapter.setList(coursewareBeans);
        });
    }

    @Override
    protected void setUpData() {
        // The bean is stored on the model before the first request is sent.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mViewModel.requestDesignCellListByParentId("0", null);
    }
}
