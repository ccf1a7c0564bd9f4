/*
 * Shows a classroom's student check-in records and lets the user select some and merge them in one
 * request. The view model holds the list and the selected count. SelectAllUtils wires the
 * check-all box to that same list, and the adapter gets the view model so row selections update
 * it. setUpData stores the classroom passed in the "data" extra and loads the list. The batch
 * button checks the list and the selection, then asks the view model to submit; its callback
 * returns REFRESHDATACODE to the caller and closes the screen.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentCheckInInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentCheckInInfoBean;
import com.obnelia.study.databinding.ActivityMergeCheckInTBinding;
import com.obnelia.study.model.ActivityMergeCheckInTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

public class MergeCheckInActivityT extends BaseActivity<ActivityMergeCheckInTBinding, ActivityMergeCheckInTModel> {
    /**
     * Result code set just before finishing after a merge, so the launching screen can tell that
     * its data changed.
     */
    public static final int REFRESHDATACODE = 1010;

    private StudentCheckInInfoTAdapter studentCheckInInfoTAdapter;


    @Override
    protected ActivityMergeCheckInTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ActivityMergeCheckInTModel.class);
    }

    @Override
    protected ActivityMergeCheckInTBinding setViewBinding() {
        return ActivityMergeCheckInTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "合并签到", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Both pull-to-refresh and load-more only end their animations and request nothing, so the
        // list comes solely from the refresh call in setUpData.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.refresh.finishRefresh();
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBinding.refresh.finishLoadMore();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the whole view model rather than the list, so row taps can read and
        // change the shared selection state.
        studentCheckInInfoTAdapter = new StudentCheckInInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentCheckInInfoTAdapter);

        SelectAllUtils.init(mBinding.checkAll, mViewModel, mViewModel.studentCheckInInfoList);

        // Toggles the empty-state image on each list change; size() is called directly, so a
        // posted null list would throw here.
        mViewModel.studentCheckInInfoList.observe(this, studentCheckInInfoBeans -> {
            mBinding.ivNoData.setVisibility(studentCheckInInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.tvBatch.setOnClickListener(view -> {
            List<StudentCheckInInfoBean> studentCheckInInfoBeans = mViewModel.studentCheckInInfoList.value();
            // A missing or empty list is checked before the selection count, so the user first
            // learns there is nothing to merge at all.
            if (studentCheckInInfoBeans == null || studentCheckInInfoBeans.size() == 0) {
                ToastUtils.show("暂无签到可合并");
                return;
            }
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择要合并的签到");
                return;
            }
            // The callback sets the result code and finishes the activity; it runs only when the
            // view model invokes it.
            mViewModel.requestCheckIn(() -> {
                setResult(REFRESHDATACODE);
                finish();
            });
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The classroom is assigned before refresh() so it is already set when loading starts.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }
}
