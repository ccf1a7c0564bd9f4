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
        // The select-all, sort, batch-rename and add controls are shown to teachers only and
        // hidden for everyone else.
        if (SpUtils.SpUser.isTeacher()){
            mInflater.cbSelectAll.setVisibility(View.VISIBLE);
            mInflater.tvSort.setVisibility(View.VISIBLE);
            mInflater.tvBatchEditorName.setVisibility(View.VISIBLE);
            mInflater.cvAdd.setVisibility(View.VISIBLE);
        }else {
            mInflater.cbSelectAll.setVisibility(View.GONE);
            mInflater.tvSort.setVisibility(View.GONE);
            mInflater.tvBatchEditorName.setVisibility(View.GONE);
            mInflater.cvAdd.setVisibility(View.GONE);
        }
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();
        // The time dropdown is always hidden on this screen, whatever the role.
        mInflater.tvDropDown.setVisibility(View.GONE);
    }

    private void setCourseList() {
        //课程列表
        mInflater.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        classRoomAdapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mInflater.rvListCourse.setAdapter(classRoomAdapter);
    }

    private void dataObserve() {
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // An empty list shows the no-data image. The adapter list is then replaced wholesale.
            mInflater.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            classRoomAdapter.setList(classRoomBeans);
        });
    }

    /**
     * 刷新
     */
    private void setRefresh() {
        mInflater.refresh.setOnRefreshListener(it -> refresh());
        mInflater.refresh.setOnLoadMoreListener(it -> mViewModel.loadMore());
    }

    private void setSearch() {
        mInflater.search.setOnClickListener(view1 -> {
            // Searching restarts at page 1 so results are not appended after earlier pages. The
            // search text is kept.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }

    private void refresh() {
        // Pull-to-refresh clears the search text first, so the refreshed list is unfiltered.
        mInflater.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }

}
