/*
 * Shows the pending-exam list with pull-to-refresh, paging, search and a type filter, all driven
 * by PendingExaminationModel. setUpView wires the listeners and adapter, and setUpData resets the
 * filter, starts the first load, requests the filter types and binds the model to the layout. The
 * model's curType is shared state: the dropdown sets it, and refresh() clears it.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.PendingExaminationAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityJobToBeApprovedBinding;
import com.obnelia.study.model.PendingExaminationModel;
import com.obnelia.study.tools.UiUtils;

public class PendingExaminationActivity extends BaseActivity<ActivityJobToBeApprovedBinding, PendingExaminationModel> {
	@Override
	protected PendingExaminationModel setViewModel(ViewModelProvider viewModelProvider) {
		return viewModelProvider.get(PendingExaminationModel.class);
	}

	@Override
	protected ActivityJobToBeApprovedBinding setViewBinding() {
		return ActivityJobToBeApprovedBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void setUpView(@Nullable Bundle savedInstanceState) {
		setTitle(mBinding.title, "待批考试", true);
		setStatusBar(R.color.res_app_main);
		setStatusBarFontColor(false);

		// Pull-to-refresh goes through refresh(), so it also resets the type filter, while
		// load-more keeps the current curType.
		mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout layout) {
				mViewModel.loadMore();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout layout) {
				refresh();
			}
		});

		// The empty-state image is visible only when the observed list has zero items.
		mViewModel.jobToBeApprovedBeans.observe(this, jobToBeApprovedBeans -> mBinding.list.ivNoData.setVisibility(jobToBeApprovedBeans.size() == 0 ? View.VISIBLE : View.GONE));

		mBinding.search.setOnClickListener(v -> mViewModel.search());

		mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
		mBinding.list.rvList.setAdapter(new PendingExaminationAdapter(mViewModel));

		// Picking a type only stores its id in curType and shows its name; this listener starts no
		// reload.
		mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.typeBeans, typeBean -> {
			mViewModel.curType = typeBean.id;
			mBinding.tvDropDown.setText(typeBean.name);
		}));
	}

	/**
	 * The label and curType are reset before mViewModel.refresh() so the reload runs with curType
	 * set to an empty string.
	 */
	private void refresh() {
		mBinding.tvDropDown.setText("全部考试");
		mViewModel.curType = "";
		mViewModel.refresh();
	}

	@Override
	protected ViewSkeletonScreen setSkeletonScreen() {
		return UiUtils.setViewLoading(mBinding.viewLoad);
	}

	@Override
	protected void setUpData() {
		refresh();

		mViewModel.requestTypes();

		mBinding.setModel(mViewModel);
		// A lifecycle owner lets the layout's binding expressions observe LiveData from the model.
		mBinding.setLifecycleOwner(this);
	}
}
