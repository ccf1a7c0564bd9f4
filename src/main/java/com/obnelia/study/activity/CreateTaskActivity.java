/*
 * Lists tasks for a classroom so the user can choose some and save them as a new homework or exam.
 * setUpData stores the intent extras on the view model and triggers the first refresh, and
 * setUpView wires pull-to-refresh, load-more, search and save to the model. An observer on the
 * task list shows the empty-state image whenever the list has no items.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.TaskInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityCreateTaskActivityBinding;
import com.obnelia.study.model.CreateTaskModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class CreateTaskActivity extends BaseActivity<ActivityCreateTaskActivityBinding, CreateTaskModelT> {
    @Override
    protected CreateTaskModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateTaskModelT.class);
    }

    @Override
    protected ActivityCreateTaskActivityBinding setViewBinding() {
        return ActivityCreateTaskActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        // categoryId comes from the intent extras. "1" titles the screen as homework, and any
        // other value titles it as an exam.
        if (mViewModel.categoryId.equals("1")) {
            setTitle(mBinding.title, "新建作业", true);
        }else {
            setTitle(mBinding.title, "新建考试", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        TaskInfoTAdapter taskInfoTAdapter = new TaskInfoTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(taskInfoTAdapter);
        // Select-all handling is bound to the model and its task list live data, with null as the
        // first argument.
        SelectAllUtils.init(null, mViewModel, mViewModel.taskInfoBean);
        mBinding.tvCancel.setOnClickListener(view -> finish());
        mBinding.tvSave.setOnClickListener(view -> {
            mViewModel.requestCreateTaskActivity(new Callback() {
                @Override
                public void success() {
                    finish();
                }
            });
        });

        // Toggles the no-data image on every list update. An empty list shows it and a non-empty
        // list hides it.
        mViewModel.taskInfoBean.observe(this, taskInfoList -> mBinding.ivNoData.setVisibility(taskInfoList.size() == 0 ? View.VISIBLE : View.GONE));

        mBinding.search.setOnClickListener(view -> {
            // Searching resets paging to page 1 before requesting, so results start from the first
            // page rather than appending to the current one.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestTaskList();
        });
    }

    private void refresh() {
        // Pull-to-refresh clears the search box before reloading, so the refreshed list is not
        // filtered by an old query.
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.teachStatess = getIntent().getStringExtra("teachStatess");
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // All extras are copied into the model before this first refresh, which presumably uses
        // them to build its request.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
