/*
 * Pages through the import records of one class. This screen is opened from the member-import
 * screen with that class bean. setUpData stores the SpocClassBeanT from the intent in the view
 * model and loads page 1. setUpView connects refresh and load-more to the view model and keeps the
 * adapter and the empty-state image in step with taskRecordInfoBeansLiveData.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ImportMemberRecordAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityImportMemberRecordTBinding;
import com.obnelia.study.model.ImportMemberRecordModelT;
import com.obnelia.study.tools.UiUtils;

public class ImportMemberRecordActivityT extends BaseActivity<ActivityImportMemberRecordTBinding, ImportMemberRecordModelT> {
    @Override
    protected ImportMemberRecordModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberRecordModelT.class);
    }

    @Override
    protected ActivityImportMemberRecordTBinding setViewBinding() {
        return ActivityImportMemberRecordTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "导入记录", true);
        //设置页面主题色
        setStatusBar(R.color.res_app_main);
        //设置状态栏字体颜色
        setStatusBarFontColor(false);

        // Both gestures go straight to the view model, which owns the page counter and the list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        mBinding.rvListMember.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is seeded with the current LiveData value and given the view model.
        ImportMemberRecordAdapter adapter = new ImportMemberRecordAdapter(mViewModel.taskRecordInfoBeansLiveData.value(), mViewModel);
        mBinding.rvListMember.setAdapter(adapter);

        mViewModel.taskRecordInfoBeansLiveData.observe(this, list -> {
            // The no-data image shows only for an empty list, and the adapter is updated on every
            // emission.
            if (list.size() > 0) {
                mBinding.ivNoData.setVisibility(View.GONE);
            } else {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            }
            adapter.setList(list);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The class bean from the "data" extra has to be set before getTaskRecordList runs, and
        // the first page requested is 1.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data");

        mViewModel.getTaskRecordList(1);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Loading shows a skeleton over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void onResume() {
        // Only delegates to the superclass.
        super.onResume();
    }
}
