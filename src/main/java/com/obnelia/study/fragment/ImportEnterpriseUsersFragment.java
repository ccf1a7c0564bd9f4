/*
 * Loads enterprise users into a paged list and imports the ones the user picks. setUpData copies
 * the fragment arguments into the ImportMemberModelT and requests page 1, while setUpView ties the
 * refresh layout, adapter, select-all box and empty image to that model's LiveData. The import
 * button checks the selection, and the class size limit when isOpen is set, then sends the request
 * and lets the TaskRecordCallback drive a loading dialog. The progressDialog field is shared by
 * the click handler, the callbacks and onDestroyView.
 */
package com.obnelia.study.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ImportMemberFromEnterpriseAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ImportMemberParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.common.RoleWithGradeCount;
import com.obnelia.study.databinding.FragmentImportEnterpriseUsersBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.List;

public class ImportEnterpriseUsersFragment extends BaseFragment<FragmentImportEnterpriseUsersBinding, ImportMemberModelT> {
    @Override
    protected ImportMemberModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberModelT.class);
    }

    @Override
    protected FragmentImportEnterpriseUsersBinding setViewBinding() {
        return FragmentImportEnterpriseUsersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-down and pull-up both go to the model, which owns the paging; the fragment keeps no
        // page number of its own.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // This screen does not offer batch matching, so its button is hidden.
        mBinding.tvBatchMatchingAdds.setVisibility(View.GONE);
        mBinding.rvListMember.setLayoutManager(new LinearLayoutManager(mActivity));
        ImportMemberFromEnterpriseAdapter2 adapter = new ImportMemberFromEnterpriseAdapter2(mViewModel);
        mBinding.rvListMember.setAdapter(adapter);
        // Ties the select-all checkbox to the model and to the same enterprise user LiveData the
        // adapter shows.
        SelectAllUtils.init(mBinding.ckAll, mViewModel, mViewModel.importMemberFromEnterprise);
        mViewModel.importMemberFromEnterprise.observe(this, importMemberBeanTS -> {
            // The empty image shows only when the latest list has zero entries.
            mBinding.ivNoData.setVisibility(importMemberBeanTS.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.tvImport.setOnClickListener(view -> {
            // With nothing selected, a toast is shown and neither the limit check nor the request
            // runs.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要导入企业用户");
                return;
            }
            if (mViewModel.isOpen) {
                RoleWithGradeCount gradeRoleCount = mViewModel.getGradeRoleCount();
                // isUpperLimitIsExceeded decides the case; the toast reports maxCount minus
                // currentCount, so a limit of 40 with 36 members says 4 more may be added.
                if (gradeRoleCount.isUpperLimitIsExceeded(mViewModel.selectedNumber.value())) {
                    ToastUtils.show("本次添加用户超过人数上限，仅可添加" + (gradeRoleCount.getMaxCount() - gradeRoleCount.getCurrentCount()) + "位用户！");
                    return;
                }
            }
            List<ImportMemberParamsBean> importMemberList = mViewModel.initRequestTeachClassParams();
            // Kept in the field so fail, dismissProgressDialog and onDestroyView close this same
            // dialog.
            progressDialog = UiUtils.showLoading(mActivity);
            mViewModel.requestImportStudents(importMemberList, new TaskRecordCallback() {
                @Override
                public void success() {
                    Intent intent = new Intent();
                    // Result code 10 with an empty Intent goes back to whoever started the host
                    // activity, which then finishes.
                    mActivity.setResult(10, intent);
                    mActivity.finish();
                }

                @Override
                public void fail(TaskRecordInfoBean bean) {
                    // Runs the interface's default fail handling, then moves dialog and toast work
                    // onto the main thread.
                    TaskRecordCallback.super.fail(bean);
                    mActivity.runOnUiThread(() -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.show("导入失败");
                    });
                }

                @Override
                public void showProgressDialog() {
                    mActivity.runOnUiThread(() -> {
                        // Reuses the dialog made on click if one exists, otherwise creates it, so
                        // the field always holds the shown dialog.
                        if (progressDialog != null) {
                            progressDialog.show();
                        } else {
                            progressDialog = UiUtils.showLoading(mActivity);
                            progressDialog.show();
                        }
                    });
                }

                @Override
                public void dismissProgressDialog() {
                    mActivity.runOnUiThread(() -> {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    /***
     * 更新搜索词
     */
    public void refreshData(String keyword) {
        // The keyword is stored before the reload so that page 1 is fetched with it.
        mViewModel.searchText = keyword;
        //从第一页开始
        mViewModel.requestEnterpriseUserList(1, true);
    }

    private Dialog progressDialog;//进度条

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // getArguments() is used directly, so arguments must be set and "data" must hold a
        // SpocClassBeanT; the count keys fall back to 0, and a missing isOpen means false, which
        // skips the limit check on import.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.importMemberFrom = getArguments().getString("data2");
        mViewModel.totalCount = getArguments().getInt("currentGradeCount", 0);
        mViewModel.currentGradeTotalCount = getArguments().getInt("currentGradeTotalCount", 0);
        mViewModel.isOpen = getArguments().getBoolean("isOpen");
        mViewModel.requestEnterpriseUserList(1, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the model's timer and closes any open dialog so neither outlives the view.
        mViewModel.stopTimer();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
