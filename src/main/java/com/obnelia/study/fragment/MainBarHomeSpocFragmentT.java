/*
 * Shows a two-column grid of course cards driven by a shared view model, and swaps in an
 * empty-state image when a successful fetch returns no courses. setUpView sets up the grid, the
 * adapter and an observer on the course list. setUpData and both refresh methods reset the view
 * model's keyword and then request the list, so the same observer redraws the screen after every
 * search or reload.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseSpocAdapterT2;
import com.obnelia.study.adapter.RapidCourseSetUpAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentHomeSpocTBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.model.RapidCourseSetUpModelT;
import com.obnelia.study.view.Callback;

public class MainBarHomeSpocFragmentT extends BaseFragment<FragmentHomeSpocTBinding, CourseSpocModelT> implements RefreshListener {


    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider provider) {
        return provider.get(CourseSpocModelT.class);
    }

    @Override
    protected FragmentHomeSpocTBinding setViewBinding() {
        return FragmentHomeSpocTBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void setUpView() {
        // A span count of 2 lays the cards out in two columns.
        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter receives the view model itself rather than a list, so it reads its data from
        // that model.
        CourseSpocAdapterT2 courseAdapterT = new CourseSpocAdapterT2(mViewModel);
        mBinding.rvListCourse.setAdapter(courseAdapterT);
        mViewModel.spocCourseBean.observe(this, spocCourseResultBeans -> {
            // Visibility only changes after a successful request, so a failed request leaves
            // whatever was last shown on screen.
            if (mViewModel.requestSuccess) {
                // Example: an empty result shows ivNoData and hides the list, and a three-item
                // result does the reverse.
                mBinding.ivNoData.setVisibility(spocCourseResultBeans.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.rvListCourse.setVisibility(spocCourseResultBeans.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });

    }

    private void getCheckOpenSchoolType() {
        mViewModel.requestCourseList(4);
    }

    private void getRapidCourseData() {

        //请求课程列表
        mViewModel.requestRapidCourseList(new Callback() {
            @Override
            public void success() {
                // The layout manager and adapter are only replaced when the fetched list has
                // items. The rows are then shown as a single-column list backed by a separate
                // RapidCourseSetUpModelT instance.
                if (mViewModel.rapidCourseInfoList.value() != null && mViewModel.rapidCourseInfoList.value().size() > 0) {
                    RapidCourseSetUpModelT vm = new RapidCourseSetUpModelT();
                    vm.requestStatus();
                    mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
                    RapidCourseSetUpAdapterT rapidCourseAdapter = new RapidCourseSetUpAdapterT(vm);
                    mBinding.rvListCourse.setAdapter(rapidCourseAdapter);
                    // The list is handed over after the adapter is attached, and it is the list
                    // this fragment's view model holds.
                    vm.rapidCourseInfoList.setValue(mViewModel.rapidCourseInfoList.value());

                }
                // The empty-state toggle runs in both branches and uses the size of the fetched
                // list.
                mBinding.ivNoData.setVisibility(mViewModel.rapidCourseInfoList.value().size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.rvListCourse.setVisibility(mViewModel.rapidCourseInfoList.value().size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }


    @Override
    protected void setUpData() {
        // Clearing the keyword makes the first load unfiltered.
        mViewModel.mKeyword = null;

        getCheckOpenSchoolType();
    }

    @Override
    public void refresh(String keyWord) {
        mViewModel.mKeyword = keyWord;
        // The page is reset to 1 so results for a new keyword start from the first page.
        mViewModel.mCurrentPageNum = 1;
        getCheckOpenSchoolType();
    }

    @Override
    public void refresh() {
        // The guard makes a refresh that arrives before the view model exists do nothing.
        if (mViewModel != null) {
            load = null;
            mDialog = null;
            mViewModel.mKeyword = null;
            getCheckOpenSchoolType();
        }
    }
}
