/*
 * Shows standard courses in a vertical list backed by StandardCourseModel, with pull-to-refresh
 * and load-more. The host's NewClassRoomAllFragment passes a search word and an UpdateListener
 * through setSearchWord. Later pull-refreshes notify that listener before reloading, and update()
 * lets the host reload the list directly.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.adapter.StandardClassStuAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentStandardCourseBinding;
import com.obnelia.study.model.StandardCourseModel;
import com.obnelia.study.tools.UiUtils;

public class StandardCourseFragment extends BaseFragment<FragmentStandardCourseBinding, StandardCourseModel> {
    private NewClassRoomAllFragment.UpdateListener updateListener;

    @Override
    protected StandardCourseModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StandardCourseModel.class);
    }

    @Override
    protected FragmentStandardCourseBinding setViewBinding() {
        return FragmentStandardCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        StandardClassStuAdapter standardClassStuAdapter = new StandardClassStuAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(standardClassStuAdapter);
        UiUtils.setSlideConflictSolve(mBinding.rvListCourse);

        // The host listener is told first so it can update alongside this list; before
        // setSearchWord has stored one, only the model refreshes.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if (updateListener != null) {
                updateListener.update();
            }
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mViewModel.spocCourseBeans.observe(this, spocCourseBeans -> mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * The listener is stored even when the view model does not exist yet, so later refreshes still
     * reach the host. The search word itself is dropped in that case.
     */
    public void setSearchWord(String searchWord, NewClassRoomAllFragment.UpdateListener updateListener) {
        this.updateListener = updateListener;
        if (mViewModel != null) {
            mViewModel.searchWord = searchWord;
            mViewModel.search();
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }

    /**
     * Calls the model without a null check, so it must only be used after setViewModel has run.
     */
    public void update() {
        mViewModel.refresh();
    }
}
