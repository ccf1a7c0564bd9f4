/*
 * Shows the joined standard SPOC courses in a two-column grid backed by StandardSpocCoursesModel.
 * setUpView wires the list, the refresh handlers and the empty-state observer in that order.
 * setUpData binds the model and loads the first page. The host sets a search word and an
 * UpdateListener through setSearchWord; later pull-refreshes notify that listener before
 * reloading.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.adapter.MyJoinStandardSpocCoursesAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentStandardSpocCoursesBinding;
import com.obnelia.study.model.StandardSpocCoursesModel;

public class StandardSpocCoursesFragment extends BaseFragment<FragmentStandardSpocCoursesBinding, StandardSpocCoursesModel> {
    /**
     * The adapter reads from the view model directly, so it is created only in setCourseList, once
     * mViewModel exists.
     */
    private MyJoinStandardSpocCoursesAdapter2 courseSpocAdapter2;
    private NewClassRoomAllFragment.UpdateListener updateListener;

    @Override
    protected StandardSpocCoursesModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StandardSpocCoursesModel.class);
    }

    @Override
    protected FragmentStandardSpocCoursesBinding setViewBinding() {
        return FragmentStandardSpocCoursesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setCourseList();
        setRefresh();
        dataObserve();
    }

    private void setCourseList() {
        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        courseSpocAdapter2 = new MyJoinStandardSpocCoursesAdapter2(mViewModel);
        mBinding.rvListCourse.setAdapter(courseSpocAdapter2);
    }

    private void dataObserve() {
        // ivNoData is shown only when the observed list has size 0; the grid itself stays visible
        // in both cases.
        mViewModel.spocCourseBean.observe(this, spocCourseBeans -> mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE));
    }

    private void setRefresh() {
        // The host listener runs before the model refresh; it stays null until setSearchWord is
        // called.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if (updateListener != null) {
                updateListener.update();
            }
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void refresh() {
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }

    /**
     * There is no null guard here, so this must be called after the view model has been created,
     * or mViewModel.searchWord throws.
     */
    public void setSearchWord(String searchWord, NewClassRoomAllFragment.UpdateListener updateListener) {
        this.updateListener = updateListener;
        mViewModel.searchWord = searchWord;
        mViewModel.search();
    }
}
