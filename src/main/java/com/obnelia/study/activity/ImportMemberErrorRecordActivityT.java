/*
 * Lists the failed entries of one member-import task in a paged list. setUpData reads the
 * TaskRecordInfoBean from the intent into the view model and asks for page 1. setUpView then wires
 * pull-to-refresh and load-more to the view model and mirrors its taskErrorRecordInfoBeansLiveData
 * into the adapter and the empty-state image.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ImportMemberErrorRecordAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.databinding.ActivityImportMemberErrorRecordTBinding;
import com.obnelia.study.model.ImportMemberErrorRecordModelT;
import com.obnelia.study.tools.UiUtils;

public class ImportMemberErrorRecordActivityT extends BaseActivity<ActivityImportMemberErrorRecordTBinding, ImportMemberErrorRecordModelT> {
    @Override
    protected ImportMemberErrorRecordModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberErrorRecordModelT.class);
    }

    @Override
    protected ActivityImportMemberErrorRecordTBinding setViewBinding() {
        return ActivityImportMemberErrorRecordTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "导入失败记录", true);
        //设置页面主题色
        setStatusBar(R.color.res_app_main);
        //设置状态栏字体颜色
        setStatusBarFontColor(false);

        // Paging lives in the view model: refresh and loadMore are delegated unchanged, and this
        // screen only reacts to the LiveData.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        mBinding.rvListMember.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the LiveData's current value and keeps a reference to the view
        // model.
        ImportMemberErrorRecordAdapter adapter = new ImportMemberErrorRecordAdapter(mViewModel.taskErrorRecordInfoBeansLiveData.value(), mViewModel);
        mBinding.rvListMember.setAdapter(adapter);

        mViewModel.taskErrorRecordInfoBeansLiveData.observe(this, list -> {
            // A non-empty list hides the no-data image and an empty one shows it. The adapter
            // always receives the list.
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

        // The task bean must arrive in the "data" extra before the first request, and page
        // numbering starts at 1.
        mViewModel.taskRecordInfoBean = (TaskRecordInfoBean) getIntent().getSerializableExtra("data");

        mViewModel.getTaskErrorRecordList(1);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void onResume() {
        // Only calls the superclass.
        super.onResume();
    }
}
