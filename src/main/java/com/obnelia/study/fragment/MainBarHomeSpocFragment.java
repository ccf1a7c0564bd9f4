/*
 * Shows SPOC courses from CourseSpocModel in a two-column grid. The adapter receives the whole
 * ViewModel instead of a list, so the observer here only switches between the list and the no-data
 * image. Two refresh entry points exist: refresh(keyword) resets the keyword and page, while
 * refresh(), setUpData and the pull handler request with the ViewModel's current state.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.CourseSpocAdapter2;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentHomeSpocBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.CourseSpocModel;

import org.greenrobot.eventbus.EventBus;

public class MainBarHomeSpocFragment extends BaseFragment<FragmentHomeSpocBinding, CourseSpocModel> implements RefreshListener {

    @Override
    protected CourseSpocModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(CourseSpocModel.class);
    }

    @Override
    protected FragmentHomeSpocBinding setViewBinding() {
        return FragmentHomeSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter reads its data from the ViewModel itself, which is why the observer below
        // never passes the list on.
        CourseSpocAdapter2 adapter = new CourseSpocAdapter2(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull calls the ViewModel's own refresh, not this class's refresh methods, and then
            // posts the same non-sticky event as the MOOC tab.
            mViewModel.refresh();
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.HOME_CHILD_FRAGMENT_REFRESH;
                }
            });
        });

        // Only visibility changes here: an empty list hides the grid and shows the no-data image,
        // any other list does the reverse.
        mViewModel.spocCourseBean.observe(this, spoCourseBeans -> {
            mBinding.ivNoData.setVisibility(spoCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvListCourse.setVisibility(spoCourseBeans.size() == 0 ? View.GONE : View.VISIBLE);
        });


    }

    @Override
    protected void setUpData() {
        // The first load keeps whatever keyword and page the ViewModel already holds.
        mViewModel.requestCourseList(4);
    }

    @Override
    public void refresh(String keyword) {
        // Resetting to page 1 with the new keyword makes the request a fresh search.
        mViewModel.mKeyword = keyword;
        mViewModel.mCurrentPageNum = 1;
        mViewModel.requestCourseList(4);
    }

    @Override
    public void refresh() {
        // Unlike refresh(keyword), this repeats the request without resetting the keyword or page.
        mViewModel.requestCourseList(4);
    }
}
