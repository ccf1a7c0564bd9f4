/*
 * Lists school library students for import into a class, and lets the user pick a spreadsheet for
 * batch matching. setUpData copies the fragment arguments into the ImportMemberModelT, requests
 * page 1 and registers the file picker launcher; setUpView ties the refresh layout, adapter,
 * select-all box and empty image to the model's LiveData. The import button checks the selection,
 * and the class limit when isOpen is set, then submits and drives a loading dialog from the
 * TaskRecordCallback. The chosen file's Uri and name are written into the model, where the batch
 * matching dialog can read them.
 */
package com.obnelia.study.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ImportMemberFromSchoolLibraryAdapter2;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.ImportMemberParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.common.RoleWithGradeCount;
import com.obnelia.study.databinding.FragmentImportStudentFromSchoolLibraryBinding;
import com.obnelia.study.dialog.BatchMatchingAddsDialog;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ImportStudentsFromSchoolLibraryFragment extends BaseFragment<FragmentImportStudentFromSchoolLibraryBinding, ImportMemberModelT> {
    @Override
    protected ImportMemberModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberModelT.class);
    }

    @Override
    protected FragmentImportStudentFromSchoolLibraryBinding setViewBinding() {
        return FragmentImportStudentFromSchoolLibraryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Refresh and load-more are delegated to the model, which keeps the page state.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListMember.setLayoutManager(new LinearLayoutManager(mActivity));
        ImportMemberFromSchoolLibraryAdapter2 adapter = new ImportMemberFromSchoolLibraryAdapter2(mViewModel);
        mBinding.rvListMember.setAdapter(adapter);
        // Select-all works on importMemberInfoLiveData, the same list the adapter displays.
        SelectAllUtils.init(mBinding.ckAll, mViewModel, mViewModel.importMemberInfoLiveData);
        mViewModel.importMemberInfoLiveData.observe(this, importMemberBeanS -> {
            // The empty image is visible only when the list has zero entries.
            mBinding.ivNoData.setVisibility(importMemberBeanS.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.tvImport.setOnClickListener(view -> {
            // With nothing selected, a toast is shown and nothing is sent.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要导入的学生");
                return;
            }
            if (mViewModel.isOpen) {
                RoleWithGradeCount gradeRoleCount = mViewModel.getGradeRoleCount();
                // When isOpen is set, the remaining room shown is maxCount minus currentCount; for
                // example 30 and 28 tells the user only 2 students can be added.
                if (gradeRoleCount.isUpperLimitIsExceeded(mViewModel.selectedNumber.value())) {
                    ToastUtils.show("本次添加学生超过班级人数上限，仅可添加" + (gradeRoleCount.getMaxCount() - gradeRoleCount.getCurrentCount()) + "位学生！");
                    return;
                }
            }
            // initParams builds the request list here, unlike the enterprise screen, which calls
            // initRequestTeachClassParams.
            List<ImportMemberParamsBean> importMemberList = mViewModel.initParams();
            // The dialog is stored in the field so the callbacks and onDestroyView can dismiss it
            // later.
            progressDialog = UiUtils.showLoading(mActivity);
            mViewModel.requestImportStudents(importMemberList, new TaskRecordCallback() {

                @Override
                public void success() {
                    Intent intent = new Intent();
                    // Result code 10 and an empty Intent are returned to the caller of the host
                    // activity before it finishes.
                    mActivity.setResult(10, intent);
                    mActivity.finish();
                }

                @Override
                public void fail(TaskRecordInfoBean bean) {
                    // After the default fail handling, dismissal and the toast are posted to the
                    // main thread because views must be touched there.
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
                        // Shows the existing dialog, or creates one if the field is still null.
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
        mBinding.tvBatchMatchingAdds.setOnClickListener(view -> {
            // Hands the launcher and model to the dialog; the launcher is null until setUpData has
            // registered it.
            BatchMatchingAddsDialog.show(mActivity, intentActivityResultLauncher, mViewModel);
        });

    }

    /***
     * 更新搜索词
     */
    public void refreshData(String keyword) {
        // Restarts at page 1 with the new keyword, passing true where the first load in setUpData
        // passes false.
        mViewModel.searchText = keyword;
        //从第一页开始
        mViewModel.requestImportMemberStudentsList(1, true);
    }

    private Dialog progressDialog;//进度条

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies a skeleton over viewLoad for BaseFragment to show while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must exist and "data" must be a SpocClassBeanT; missing counts default to
        // 0, and a missing isOpen means false.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.importMemberFrom = getArguments().getString("data2");
        mViewModel.totalCount = getArguments().getInt("currentGradeCount", 0);
        mViewModel.currentGradeTotalCount = getArguments().getInt("currentGradeTotalCount", 0);
        mViewModel.isOpen = getArguments().getBoolean("isOpen");
        mViewModel.requestImportMemberStudentsList(1, false);
        // The Activity Result API requires registration before the fragment is started; the
        // launcher is saved for the batch matching dialog.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancelled or empty pick gives no Intent or no Uri, and the callback then
                    // returns without touching the model.
                    if (result.getData() == null) {//选择的文件数据错误
                        return;
                    }
                    if (result.getData().getData() == null) {
                        return;
                    }
                    //得到选择文件的Uri，这个Uri是资源符标识符，每个文件资源有且唯一
                    Uri dataUri = result.getData().getData();
                    //这里做了部分的兼容处理，也可以直接保存dataUri
                    String realFileName;
                    // For a document Uri the display name comes from DocumentFile; any other Uri
                    // gets a generated name, such as the prefix plus a random UUID plus ".xlsx",
                    // so that each name is distinct.
                    if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), dataUri)) {
                        DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), dataUri);
                        realFileName = documentFile.getName();//直接获取文件名
                    } else {//自己指定的name
                        realFileName = "学生名单-" + UUID.randomUUID() + ".xlsx";
                    }
                    // The Uri is kept for the upload, and a one-item files list carries the name
                    // and Uri string to observers.
                    mViewModel.postUriFile = dataUri;
                    FileUrlBean fileUrlBean = new FileUrlBean();
                    fileUrlBean.setFileName(realFileName);
                    fileUrlBean.setUrl(dataUri.toString());//记录文件资源路径
                    List<FileUrlBean> fileList = new ArrayList<>();
                    fileList.add(fileUrlBean);
                    mViewModel.files.setValue(fileList);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the model's timer and closes the dialog when the view is destroyed.
        mViewModel.stopTimer();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
