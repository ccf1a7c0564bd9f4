/*
 * Shows a paged grid of students that can be added to a group and sends the ticked ones to the
 * group. Refresh, load-more and the search button all go through the view model, which owns the
 * student list, the selected count and the paging. The adapter and the select-all checkbox are
 * handed the same view model, so ticks made in either place reach the count that the add button
 * checks. The intent extras are copied into the view model and fields before the first refresh.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CanSelectStudentInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityAddPeopleBinding;
import com.obnelia.study.model.AddPeopleTModel;
import com.obnelia.study.tools.SelectAllUtils;

public class AddPeopleTActivity extends BaseActivity<ActivityAddPeopleBinding, AddPeopleTModel> {

    private CanSelectStudentInfoTAdapter canSelectStudentInfoTAdapter;
    private String groupPKName;
    private String groupId;

    @Override
    protected AddPeopleTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddPeopleTModel.class);
    }

    @Override
    protected ActivityAddPeopleBinding setViewBinding() {
        return ActivityAddPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle inState) {
        setTitle(mBinding.title, "添加人员", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Search starts again from page 1 rather than continuing from the current page.
        mBinding.search.setOnClickListener(v -> mViewModel.requestCanBeAddStudentS(1));
        // Three students per row.
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        canSelectStudentInfoTAdapter = new CanSelectStudentInfoTAdapter(mViewModel);
        mBinding.list.rvList.setAdapter(canSelectStudentInfoTAdapter);
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.groupStudentInfoBeans);
        mBinding.tvAdd.setOnClickListener(v -> {
            // Nothing is sent while no student is ticked; the toast asks the user to pick one.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
            } else {
                // The whole list goes to the view model, not only the ticked items, so picking out
                // the selection happens there; on success the list reloads.
                mViewModel.requestGroupAddStudents(groupId, groupPKName, mViewModel.groupStudentInfoBeans.value(), () -> mViewModel.refresh());
            }
        });
        // The no-data image shows only when the list is empty, and it updates on every change to
        // the list.
        mViewModel.groupStudentInfoBeans.observe(this, list -> mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both beans are set before the refresh below, so they are in place when the first load
        // runs.
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        groupPKName = getIntent().getStringExtra("grouppkName");
        groupId = getIntent().getStringExtra("groupId");
        mViewModel.refresh();
    }

}
