/*
 * Lists the students of a teaching class so some can be selected and imported into the class given
 * in the fragment arguments. setUpData fills the shared ImportMemberModelT from the arguments and
 * fetches the first page, and refresh, load-more and searches refetch through the same model.
 * Pressing import first needs a non-zero selection and, when isOpen is set, room under the class
 * limit. It then builds the parameters with initRequestImportTeachersParams and passes them to
 * requestImportStudents. The callback shows or hides the loading dialog, closes the activity with
 * a result on success and shows a toast on failure.
 */
package com.obnelia.study.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ImportMemberWithTeacherAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ImportMemberParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.common.RoleWithGradeCount;
import com.obnelia.study.databinding.FragmentImportTeacherFromSchoolLibraryBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.List;

/**
 * 班级成员导入教师信息
 *
 */
public class ImportTeachersFragment extends BaseFragment<FragmentImportTeacherFromSchoolLibraryBinding, ImportMemberModelT> {
    //导入中的加载对话框
    private Dialog progressDialog;

    @Override
    protected ImportMemberModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberModelT.class);
    }

    @Override
    protected FragmentImportTeacherFromSchoolLibraryBinding setViewBinding() {
        return FragmentImportTeacherFromSchoolLibraryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Both gestures only call into the model; results arrive through the observed LiveData.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListMember.setLayoutManager(new LinearLayoutManager(mActivity));
        ImportMemberWithTeacherAdapter2 adapter = new ImportMemberWithTeacherAdapter2(mViewModel);
        mBinding.rvListMember.setAdapter(adapter);
        //全选的监听器
        SelectAllUtils.init(mBinding.ckAll, mViewModel, mViewModel.importMemberTeacherInfoBeanLivaData);
        mViewModel.importMemberTeacherInfoBeanLivaData.observe(this, importMemberInfoBeans -> {
            // A list of size zero shows the no-data image, and anything else hides it.
            mBinding.ivNoData.setVisibility(importMemberInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mBinding.tvImport.setOnClickListener(view -> {
            // No parameters are built and no request is sent unless at least one row is selected.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要导入的学生");
                return;
            }
            // The limit applies only when isOpen arrived as true.
            if (mViewModel.isOpen) {
                RoleWithGradeCount gradeRoleCount = mViewModel.getGradeRoleCount();
                boolean upperLimitIsExceeded = gradeRoleCount.isUpperLimitIsExceeded(mViewModel.selectedNumber.value());
                if (upperLimitIsExceeded) {
                    //超过上限
                    int i = gradeRoleCount.getMaxCount() - gradeRoleCount.getCurrentCount();
                    ToastUtils.show("本次添加学生超过班级人数上限，仅可添加" + i + "位学生！");
                    return;
                }
            }
            List<ImportMemberParamsBean> importMemberParamsBeans = mViewModel.initRequestImportTeachersParams();
            //弹出进度对话框
            progressDialog = UiUtils.showLoading(mActivity);
            // Dialog and toast work in these callbacks goes through runOnUiThread, which runs at
            // once on the main thread and queues from any other; success instead finishes the
            // activity directly.
            mViewModel.requestImportStudents(importMemberParamsBeans, new TaskRecordCallback() {
                @Override
                public void success() {
                    Intent intent = new Intent();
                    // Code 10 with an empty intent is what the calling screen receives on a
                    // completed import.
                    mActivity.setResult(10, intent);
                    mActivity.finish();
                }

                @Override
                public void fail(TaskRecordInfoBean bean) {
                    // After the interface's default handling, the dialog is dismissed before the
                    // toast is shown.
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
                        // Shows the existing dialog when there is one, otherwise creates it first.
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

    //根据搜索值更新数据
    public void refreshData(String searchText) {
        // Stores the search text on the model and then requests page 1 again, passing true where
        // setUpData passes false.
        mViewModel.searchText = searchText;
        mViewModel.requestImportMemberTeacherList(1, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Needs the arguments bundle; absent counts read as 0 and absent isOpen as false, which
        // disables the limit check.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.totalCount = getArguments().getInt("currentGradeCount", 0);
        mViewModel.currentGradeTotalCount = getArguments().getInt("currentGradeTotalCount", 0);
        mViewModel.isOpen = getArguments().getBoolean("isOpen");
        mViewModel.requestImportMemberTeacherList(1, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the model's timer and dismisses a showing dialog when the view goes away.
        mViewModel.stopTimer();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
