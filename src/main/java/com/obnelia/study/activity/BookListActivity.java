/*
 * Shows a paged list of books held in BookModel. Pull-to-refresh, load-more and the search button
 * all call into the view model, and the list and empty-state image follow its books LiveData.
 * Tapping a book opens BookDetailActivity with the book's rid and closes this list once that
 * screen returns a result.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.BookAllAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.databinding.ActivityAddDigitalBinding;
import com.obnelia.study.model.BookModel;
import com.obnelia.study.tools.BundleTool;

/**
 * 书籍列表
 */
public class BookListActivity extends BaseActivity<ActivityAddDigitalBinding, BookModel> {

	@Override
	protected BookModel setViewModel(ViewModelProvider viewModelProvider) {
		return viewModelProvider.get(BookModel.class );
	}

	@Override
	protected ActivityAddDigitalBinding setViewBinding() {
		return ActivityAddDigitalBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void setUpView(Bundle savedInstanceState) {
		setTitle(mBinding.title, "新增数字教材", true);
		mBinding.title.setRightTitle(null);
		setStatusBar(R.color.res_app_main);
		setStatusBarFontColor(false);

		ToastUtils.show("即将更新数字教材的功能,先开放部分教材的免费体验哦");

		mBinding.refresh.setOnRefreshListener(refreshLayout -> {
			mViewModel.refresh();
		});

		mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
			mViewModel.loadMore();
		});

		mBinding.search.setOnClickListener(view -> {
			mViewModel.search();
		});

		mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
		BookAllAdapter bookAllAdapter = getBookAllAdapter();
		mBinding.include.rvList.setAdapter(bookAllAdapter);

		// The empty-state image is visible exactly when the observed list has no entries, so it
		// follows refresh, load-more and search results alike.
		mViewModel.books.observe(this, bookBeans -> {
			mBinding.include.ivNoData.setVisibility(bookBeans.isEmpty() ? View.VISIBLE : View.GONE);
		});

		// Only FAIL is handled here, so a failed request does not leave the loading skeleton on
		// screen.
		mViewModel.mRequestStatus.observe(this, requestStatus -> {
			if (requestStatus == BaseViewModel.RequestStatus.FAIL)
				mSkeletonScreen.hide();
		});

	}

	private BookAllAdapter getBookAllAdapter() {
		// The adapter gets the books LiveData itself rather than a snapshot, so later emissions
		// reach it.
		BookAllAdapter bookAllAdapter = new BookAllAdapter(mViewModel.books);
		bookAllAdapter.setOnItemClickHasBeanListener((view, position, data) -> {
			BookBean book = (BookBean) data;
			// The book's rid is bundled for the detail screen, and when the returned result
			// LiveData emits, this list finishes too.
			ResultManager.startActivity(BookListActivity.this, BookDetailActivity.class, new BundleTool(book.getRid()).build()).observe(BookListActivity.this, activityResult -> {
				finish();
			});
		});
		return bookAllAdapter;
	}

	@Override
	protected void setUpData() {
		// The model and lifecycle owner are bound before the first request so layout expressions
		// update as data arrives.
		mBinding.setModel(mViewModel);
		mBinding.setLifecycleOwner(this);
		mViewModel.requestList();
	}
}
