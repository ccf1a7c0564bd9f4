/*
 * Lists all classrooms in a vertical list with search, pull-to-refresh and load-more, all served
 * by ClassRoomAllModel. Teachers see select-all, sort, batch-rename and add controls; other users
 * have them removed from the layout. The adapter is created from the model's current list before
 * the observer is registered, so the observer always has an adapter to update. setUpData binds the
 * model to the layout and requests the first course list.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ClassRoomAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMainClassAllBinding;
import com.obnelia.study.model.ClassRoomAllModel;
import com.obnelia.study.tools.SpUtils;

public class MainBarClassAllFragment extends BaseFragment<FragmentMainClassAllBinding, ClassRoomAllModel> {
    private ClassRoomAdapter classRoomAdapter;

    @Override
    protected ClassRoomAllModel setViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassRoomAllModel.class);
    }

    @Override
    protected FragmentMainClassAllBinding setViewBinding() {
        return FragmentMainClassAllBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The same four views are switched together, VISIBLE for a teacher and GONE for anyone
        // else, so they always share one state.
        if (SpUtils.SpUser.isTeacher()){
            mBinding.cbSelectAll.setVisibility(View.VISIBLE);
            mBinding.tvSort.setVisibility(View.VISIBLE);
            mBinding.tvBatchEditorName.setVisibility(View.VISIBLE);
            mBinding.cvAdd.setVisibility(View.VISIBLE);
        }else {
            mBinding.cbSelectAll.setVisibility(View.GONE);
            mBinding.tvSort.setVisibility(View.GONE);
            mBinding.tvBatchEditorName.setVisibility(View.GONE);
            mBinding.cvAdd.setVisibility(View.GONE);
        }
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();
        mBinding.tvDropDown.setVisibility(View.GONE);
    }

    private void setCourseList() {
        //课程列表
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever classRoomBeans holds now, which may still be empty
        // before the first request returns.
        classRoomAdapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mBinding.rvListCourse.setAdapter(classRoomAdapter);
    }

    private void dataObserve() {
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // A list of size zero shows the no-data image, and setList still runs so that old rows
            // are cleared.
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            classRoomAdapter.setList(classRoomBeans);
        });
    }

    /**
     * 刷新
     */
    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(it -> refresh());
        mBinding.refresh.setOnLoadMoreListener(it -> mViewModel.loadMore());
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(view1 -> {
            // Searching restarts at page 1 so results don't continue from an earlier page
            // position.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }

    private void refresh() {
        // Refresh clears the search box before reloading so the refreshed list is not left next to
        // stale search text.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }

}
