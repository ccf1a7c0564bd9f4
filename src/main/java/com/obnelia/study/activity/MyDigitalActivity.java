/*
 * Lists the user's digital textbooks in a pull-to-refresh list backed by DigitalModel. Its books
 * LiveData feeds both the BookAdapter and the empty-state image. setUpData binds the model to the
 * layout and requests the first list, and each refresh or load-more gesture calls the matching
 * model method. The title bar's right action opens BookListActivity.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.BookAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityMyDigitalBinding;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.tools.UiUtils;

public class MyDigitalActivity extends BaseActivity<ActivityMyDigitalBinding, DigitalModel> {
    @Override
    protected DigitalModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DigitalModel.class);
    }

    @Override
    protected ActivityMyDigitalBinding setViewBinding() {
        return ActivityMyDigitalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(View v) {
        startActivity(BookListActivity.class);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setTitle(mBinding.title, "我的数字教材", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.search());
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.include.rvList.setAdapter(new BookAdapter(mViewModel.books, mViewModel));
        // The no-data image is visible only while the list is empty. Using this activity as owner
        // stops updates once it is destroyed.
        mViewModel.books.observe(this, books -> mBinding.include.ivNoData.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the foreground, so changes made on other screens show up
        // here.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Covers viewLoad with a skeleton placeholder while data loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
