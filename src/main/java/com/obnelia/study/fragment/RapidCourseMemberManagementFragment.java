/*
 * A fragment lists the members of one class with pull-to-refresh and paging. It lets the user
 * select members and remove them after a confirmation, open an import screen for a result, open a
 * review screen, search, and export. The view model holds the class bean, the member list, the
 * selection count and the class capacity counts, and this fragment reads them at click time.
 * changeBtnStatues reads spocClassBeanT, which setUpData fills from the arguments, so that bean
 * must be set before setUpView runs. The progressDialog field is shared by the delete request and
 * its callbacks.
 */
package com.obnelia.study.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.activity.ImportMemberActivityT;
import com.obnelia.study.activity.RapidCourseStudentReviewTActivity;
import com.obnelia.study.adapter.RapidCourseMemberManagementAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.MemberInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.databinding.FragmentRapidCourseMemberManagementBinding;
import com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.ArrayList;
import java.util.List;

public class RapidCourseMemberManagementFragment extends BaseFragment<FragmentRapidCourseMemberManagementBinding, RapidCourseMemberManagementTFragmentModel> {

    /**
     * Gates both the capacity check before import and the capacity-count request in onResume.
     */
    private boolean isOpen = true;

    /**
     * Registered in setUpData, and the import click launches it, so registration must have
     * happened before the first click.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Lets the first onResume do a full refresh while later resumes only reload the member list.
     */
    private boolean isFirstTime = true;


    /**
     * Created just before the delete request and reused by showProgressDialog. Both fail and
     * dismissProgressDialog close it.
     */
    private Dialog progressDialog;

    @Override
    protected RapidCourseMemberManagementTFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RapidCourseMemberManagementTFragmentModel.class);
    }

    @Override
    protected FragmentRapidCourseMemberManagementBinding setViewBinding() {
        return FragmentRapidCourseMemberManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Sets the import button from the class type first, and the teacher-role observer below
        // may later override it for class type "3".
        changeBtnStatues();
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        RapidCourseMemberManagementAdapter2 adapter = new RapidCourseMemberManagementAdapter2(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        SelectAllUtils.init(mBinding.checkboxAll, mViewModel, mViewModel.memberLiveData);
        // Shows the empty-state image only when the list has zero members.
        mViewModel.memberLiveData.observe(this, memberInfoBeans -> mBinding.ivNoData.setVisibility(memberInfoBeans.size() == 0 ? View.VISIBLE : View.GONE));

        // A user with instructors == 1 is matched first, so one who also has hostTeacher == 1
        // keeps the removal controls. Role combinations outside class type "3" leave the state
        // from changeBtnStatues unchanged.
        mViewModel.teacherRoleBeanMyLiveData.observe(this,teacherRoleBean -> {
            if (teacherRoleBean.getInstructors() == 1 && "3".equals(teacherRoleBean.getClassType())){
                mBinding.tvImportMember.setVisibility(View.VISIBLE);
                mBinding.tvImportMember.setText("导入学生");
            }else if (teacherRoleBean.getHostTeacher() == 1 && "3".equals(teacherRoleBean.getClassType())){// 教师 不能删除人
                mBinding.llBottom.setVisibility(View.GONE);
                mBinding.tvRemove.setVisibility(View.GONE);
                mBinding.checkboxAll.setVisibility(View.GONE);
            }

        });
        initListener();
    }

    /**
     * Only the grey, not-importable branch sets the text colour, so the enabled branch keeps
     * whatever text colour the button already has.
     */
    private void setImportButtonCanClick(){
        if(mViewModel.getIsCanImport()){
            mBinding.tvImportMember.setBackgroundColor(Color.parseColor("#03499F"));
        }else{
            mBinding.tvImportMember.setBackgroundColor(Color.parseColor("#C0C0C0"));
            mBinding.tvImportMember.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
    /**
     * Maps "1" to student import, "2" to teacher import and "4" to enterprise-user import. Every
     * other type, including "3", hides the button. getClassType() must not be null, because equals
     * is called on it.
     */
    private void changeBtnStatues() {
        if(mViewModel.spocClassBeanT.getClassType().equals("1")) {
            mBinding.tvImportMember.setVisibility(View.VISIBLE);
            mBinding.tvImportMember.setText("导入学生");
        }else if(mViewModel.spocClassBeanT.getClassType().equals("2")){
            mBinding.tvImportMember.setText("导入教师");
            mBinding.tvImportMember.setVisibility(View.VISIBLE);

        }else if(mViewModel.spocClassBeanT.getClassType().equals("4")){
            mBinding.tvImportMember.setText("导入企业用户");
            mBinding.tvImportMember.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvImportMember.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });

        mBinding.tvRemove.setOnClickListener(view ->
        {
            // checkIsSelectMember has already shown a prompt when it returns true, so the click
            // just stops here.
            if(checkIsSelectMember())
                return;
            UiUtils.showDefineDialog(mActivity, mActivity.getString(R.string.sure_delete_tips), mActivity.getString(R.string.sure_delete_tips_content), (dialogView, dialog) ->
            {
                // Collects the ids of members whose isCheckedView is set, read from the list value
                // at confirmation time rather than at click time.
                List<String> tempList = new ArrayList<>();
                List<MemberInfoBean> tempList2 = mViewModel.memberLiveData.value();
                for (int i = 0; i < tempList2.size(); i++) {
                    MemberInfoBean infoBean = tempList2.get(i);
                    if (infoBean.isCheckedView) {
                        tempList.add(infoBean.getId());
                    }
                }
                // Stored in the field so the callbacks below can reuse or dismiss this same
                // dialog.
                progressDialog = UiUtils.showLoading(mActivity);
                mViewModel.requestDeleteMember(tempList,new TaskRecordCallback(){

                    @Override
                    public void success() {
                        // Reloads the member list on the UI thread. This method does not touch the
                        // dialog itself.
                        mActivity.runOnUiThread(()->{
                            mViewModel.requestMemberInfoList(1, true);
                        });
                    }

                    @Override
                    public void fail(TaskRecordInfoBean taskRecordInfoBean) {
                        // Runs the interface default first, then closes the dialog on the calling
                        // thread. Unlike the other callbacks, it does not post to the UI thread.
                        TaskRecordCallback.super.fail(taskRecordInfoBean);
                        if(progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void showProgressDialog() {
                        mActivity.runOnUiThread(()->{
                            if(progressDialog != null){
                                // Reuses the dialog created before the request when it exists,
                                // otherwise creates one.
                                progressDialog.show();
                            }else{
                                progressDialog = UiUtils.showLoading(mActivity);
                                progressDialog.show();
                            }
                        });
                    }

                    @Override
                    public void dismissProgressDialog() {
                        mActivity.runOnUiThread(()->{
                            if(progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();
                        });
                    }

                });
            }, false);

        });

        mBinding.tvImportMember.setOnClickListener(view -> {
            // Import is refused with a toast for teacher users before any capacity check.
            if(mViewModel.getIsTeacher()){
                ToastUtils.show("外校班级的导入学生功能需由该班级所属学校的授课教师导入");
                return;
            }
            Intent intent = new Intent(mActivity, ImportMemberActivityT.class);
            if (isOpen) {
                // Blocks import once the current count reaches the capacity. For example, with a
                // capacity of 50, a count of 50 is refused, while 49 continues.
                if (mViewModel.currentGradeTotalCount.value() <= mViewModel.currentGradeCount.value()) {
                    ToastUtils.show("当前班级最多添加" + mViewModel.currentGradeTotalCount.value() + "人，班级人数已达上限，无法再导入学生！");
                    return;
                }
                intent.putExtras(new BundleTool(mViewModel.spocClassBeanT)
                        .put("currentGradeTotalCount", mViewModel.currentGradeTotalCount.value())
                        .put("currentGradeCount", mViewModel.currentGradeCount.value())
                        .build());
            }
            // putExtras merges into the existing extras, so the two count entries added above stay
            // unless this bundle carries the same keys.
            intent.putExtras(new BundleTool(mViewModel.spocClassBeanT).build());
            intentActivityResultLauncher.launch(intent);
        });

        mBinding.tvJoinTheReview.setOnClickListener(view -> {
            startActivity(RapidCourseStudentReviewTActivity.class, new BundleTool(mViewModel.spocClassBeanT).build());
        });

        mBinding.search.setOnClickListener(view -> mViewModel.search());
        mBinding.tvBatchImport.setOnClickListener(view -> {
            // A fresh ProgressDialog is made on each click and handed to the view model for the
            // export request.
            ProgressDialog progressDialog = new ProgressDialog(mActivity);
            mViewModel.requestExportStudentList(progressDialog);
        });
    }

    /**
     * Returns true, after showing a prompt, when zero members are selected. The prompt asks for
     * teachers when the class type is "2" and for students otherwise.
     */
    private boolean checkIsSelectMember() {
        if(mViewModel.selectedNumber.value() == 0){
            if(mViewModel.spocClassBeanT.getClassType().equals("2")){
                ToastUtils.show("请选择老师");
            }else {
                ToastUtils.show("请选择学生");
            }
            return true;
        }
        return false;
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {

        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume calls refresh. Later resumes, such as returning from the review screen,
        // call requestMemberInfoList(1, true) instead.
        if (isFirstTime) {
            isFirstTime = false;
            mViewModel.refresh();
        } else {
            mViewModel.requestMemberInfoList(1, true);
        }
        // Re-fetches the capacity counts on each resume, so the import check compares current
        // numbers.
        if (isOpen) {
            mViewModel.requestGetCurrentGradeCount();
        }
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // getArguments() must be non-null and hold a SpocClassBeanT under "data". The requests
        // below and changeBtnStatues read this bean.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.requestGroupList(null);
        mViewModel.requestTeacherRole();
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 10 triggers a refresh, and other results are ignored.
            if (result.getResultCode() == 10) {
                mViewModel.refresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer lives in the view model, so it is stopped here when the fragment is destroyed.
        mViewModel.stopTimer();
    }
}
