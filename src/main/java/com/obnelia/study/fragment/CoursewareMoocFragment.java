/*
 * Deprecated screen that lists courseware for a CourseBean taken from the fragment arguments,
 * using CoursewareFragmentMoocModel. The model's observable coursewares list feeds the adapter and
 * toggles the no-data image. Three things trigger requestCoursewares: the initial setUpData call,
 * pull-to-refresh, and an UPDATE_DESIGN event received through EventBus. Each reload reaches the
 * screen only through the observer.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CoursewareAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentCoursewareBinding;
import com.obnelia.study.model.CoursewareFragmentMoocModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CoursewareMoocFragment extends BaseFragment<FragmentCoursewareBinding, CoursewareFragmentMoocModel> {


    @Override
    protected CoursewareFragmentMoocModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(CoursewareFragmentMoocModel.class);
    }

    @Override
    protected FragmentCoursewareBinding setViewBinding() {
        return FragmentCoursewareBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        CoursewareAdapter adapter = new CoursewareAdapter(mViewModel.coursewares.getValue(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.coursewares.observe(this, coursewareBeans -> {
            // Only a non-empty list replaces the adapter contents; null or empty just shows the
            // placeholder, so rows from an earlier load stay in the adapter behind it.
            if (coursewareBeans != null && coursewareBeans.size() > 0) {
                mBinding.ivNoData.setVisibility(View.GONE);
                adapter.setList(coursewareBeans);
            } else {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            }
        });

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestCoursewares();
        });

    }


    @Override
    protected void setUpData() {

        // Registering here lets event below receive UPDATE_DESIGN broadcasts and reload the list.
        registerEventBus();

        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.requestCoursewares();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread because the reload it starts ends in view updates through the
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Flags other than UPDATE_DESIGN are ignored.
        if (event.flag == EventContract.UPDATE_DESIGN) {
            //更新学习人数等
            mViewModel.requestCoursewares();
        }
    }


}
