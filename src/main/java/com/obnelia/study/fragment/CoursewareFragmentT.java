/*
 * Shows a pull-to-refresh list of courseware for the course passed in the fragment arguments,
 * backed by CoursewareModel. setUpData stores that course on the model and requests the list. The
 * model's observable coursewareBeans list then drives both the adapter contents and the no-data
 * image. Pulling to refresh repeats the same request, and load-more fetches nothing.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CoursewareAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentCoursewareTBinding;
import com.obnelia.study.model.CoursewareModel;

public class CoursewareFragmentT extends BaseFragment<FragmentCoursewareTBinding, CoursewareModel> {

    @Override
    protected CoursewareModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(CoursewareModel.class);
    }

    @Override
    protected FragmentCoursewareTBinding setViewBinding() {
        return FragmentCoursewareTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestDesignListByCourseId();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more never requests anything; it only tells the refresh layout there is no
            // further data, so the whole list comes from a single request.
            mBinding.refresh.setNoMoreData(true);
        });

        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list the model holds right now and also receives the
        // model itself; later data reaches it only through setList in the observer below.
        CoursewareAdapterT adapter = new CoursewareAdapterT(mViewModel.coursewareBeans.value(), mViewModel);
        adapter.setOnItemClickHasBeanListener((view, position, bean) -> {
        });
        mBinding.list.rvList.setAdapter(adapter);

        mViewModel.coursewareBeans.observe(this, coursewareBeans -> {
            // An empty list shows the no-data image, and any other size hides it; the adapter gets
            // the list in both cases, so an empty result also clears old rows.
            mBinding.list.ivNoData.setVisibility(coursewareBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(coursewareBeans);
        });

    }

    @Override
    protected void setUpData() {
        // The course must arrive as a Serializable under the key "data", and it is set on the
        // model before the first request is issued.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mViewModel.requestDesignListByCourseId();
    }
}
