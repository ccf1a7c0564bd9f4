/*
 * Shows a class's member list with pull-to-refresh and paging, and lets the user remove selected
 * members, move them into a group, import members or start a batch export. The view model holds
 * the shared state: memberLiveData keeps the rows with their isCheckedView flags, selectedNumber
 * gates the remove and grouping actions, and the grade counts gate import. setUpData stores the
 * class bean from the arguments, requests the group list and teacher role, and registers the
 * import result launcher. setUpView builds the list and listeners, and onResume loads the members
 * and refreshes the counts.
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
import com.obnelia.study.adapter.MemberManagementAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.MemberInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.databinding.FragmentMemberManagementBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.MemberManagementTFragmentModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MemberManagementFragment extends BaseFragment<FragmentMemberManagementBinding, MemberManagementTFragmentModel> {
    private Dialog progressDialog;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * When true, the import handler checks class capacity and passes the counts, and onResume
     * fetches the current counts.
     */
    private boolean isOpen = true;

    /**
     * Lets onResume run a full refresh on the first resume and only reload page 1 on later
     * resumes.
     */
    private boolean isFirstTime = true;

    @Override
    protected MemberManagementTFragmentModel setViewModel(ViewModelProvider v) {
        return v.get(MemberManagementTFragmentModel.class);
    }

    @Override
    protected FragmentMemberManagementBinding setViewBinding() {
        return FragmentMemberManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Sets the initial labels from the class bean, which setUpData must already have assigned;
        // the role observer below can restyle or hide these buttons when the role arrives.
        changeBtnStatues();
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        MemberManagementAdapter2 memberManagementAdapter = new MemberManagementAdapter2(mViewModel);
        mBinding.rvListCourse.setAdapter(memberManagementAdapter);
        SelectAllUtils.init(mBinding.checkboxAll, mViewModel, mViewModel.memberLiveData);
        // An empty list shows the no-data image; any rows hide it.
        mViewModel.memberLiveData.observe(this, memberInfoBeans -> mBinding.ivNoData.setVisibility(memberInfoBeans.size() == 0 ? View.VISIBLE : View.GONE));
        //处理按钮状态
        mViewModel.teacherRoleBeanMyLiveData.observe(this, teacherRoleBean -> {
            // Class type "4" gets a black-on-white grouping button and a visible student import
            // button, whatever the role flags are.
            if (Objects.equals(teacherRoleBean.getClassType(), "4")) {
                mBinding.tvMemberGrouping.setText("学生分组");
                mBinding.tvMemberGrouping.setTextColor(getResources().getColor(R.color.res_app_font_black));
                mBinding.tvMemberGrouping.setBackgroundResource(R.drawable.fillet_2dp_white);
                //导入学生
                mBinding.tvImportMember.setVisibility(View.VISIBLE);
                mBinding.tvImportMember.setText("导入学生");
            } else {
                //助教，且班级类型为3，可以操作
                if (teacherRoleBean.getInstructors() == 1 && "3".equals(teacherRoleBean.getClassType())) {
                    mBinding.tvMemberGrouping.setText("学生分组");
                    mBinding.tvMemberGrouping.setTextColor(getResources().getColor(R.color.res_app_font_black));
                    mBinding.tvMemberGrouping.setBackgroundResource(R.drawable.fillet_2dp_white);
                  mBinding.tvImportMember.setVisibility(View.VISIBLE);
                    mBinding.tvImportMember.setText("导入学生");
                } else if (teacherRoleBean.getHostTeacher() == 1 && "3".equals(teacherRoleBean.getClassType())) {
                    mBinding.llBottom.setVisibility(View.GONE);
                    mBinding.tvRemove.setVisibility(View.GONE);
                    mBinding.checkboxAll.setVisibility(View.GONE);
                }
            }
        });
        initListener();
    }

    private void setImportButtonCanClick() {
        if (mViewModel.getIsCanImport()) {
            //可导入
            mBinding.tvImportMember.setBackgroundColor(Color.parseColor("#03499F"));
        } else {
            //不可导入
            mBinding.tvImportMember.setBackgroundColor(Color.parseColor("#C0C0C0"));
            mBinding.tvImportMember.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Branches on the class bean's type: "1" and "2" get student or teacher labels with import
     * visible. Any other type, such as "3", hides import and gives grouping the main colour until
     * the role observer overrides it.
     */
    private void changeBtnStatues() {
        if (mViewModel.spocClassBeanT.getClassType().equals("1")) {   //学生班
            mBinding.tvMemberGrouping.setText("学生分组");
            mBinding.tvImportMember.setVisibility(View.VISIBLE);
            mBinding.tvImportMember.setText("导入学生");
        } else if (mViewModel.spocClassBeanT.getClassType().equals("2")) {   //教师班
            mBinding.tvMemberGrouping.setText("教师分组");
            mBinding.tvImportMember.setText("导入教师");
            mBinding.tvImportMember.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMemberGrouping.setText("学生分组");
            mBinding.tvImportMember.setText("导入学生");
            mBinding.tvMemberGrouping.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvMemberGrouping.setBackgroundColor(getResources().getColor(R.color.res_app_main));
            mBinding.tvImportMember.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Pull-down and load-more only delegate to the view model, which owns the paging state.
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
        mBinding.tvRemove.setOnClickListener(view -> {
            // Returns early after checkIsSelectMember has shown its toast, so the confirm dialog
            // never opens with nothing selected.
            if (checkIsSelectMember()) return;
            UiUtils.showDefineDialog(mActivity, mActivity.getString(R.string.sure_delete_tips), mActivity.getString(R.string.sure_delete_tips_content), (export, dialog) -> {
                // The ids are collected after the user confirms, so they reflect the checked rows
                // at that moment, in list order.
                List<String> list = new ArrayList<>();
                List<MemberInfoBean> value = mViewModel.memberLiveData.value();
                for (int i = 0; i < value.size(); i++) {
                    MemberInfoBean memberInfoBean = value.get(i);
                    if (memberInfoBean.isCheckedView) {
                        list.add(memberInfoBean.getId());
                    }
                }
                // Stored in the field so the callback methods below dismiss or reuse this same
                // dialog.
                progressDialog = UiUtils.showLoading(mActivity);
                mViewModel.requestDeleteMember(list, new TaskRecordCallback() {
                    @Override
                    public void success() {
                        mActivity.runOnUiThread(() -> {
                            // After a successful delete the list reloads from page 1 so removed
                            // members disappear.
                            mViewModel.requestMemberInfoList(1, true);
                        });
                    }

                    @Override
                    public void fail(TaskRecordInfoBean data) {
                        TaskRecordCallback.super.fail(data);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void showProgressDialog() {
                        // Reuses the existing loading dialog if there is one, otherwise creates
                        // one, so repeated calls do not stack dialogs.
                        mActivity.runOnUiThread(() -> {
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
            }, false);
        });
        // Grouping works on the same checked-row ids but skips the confirm step, and reloads page
        // 1 once a group option is chosen.
        mBinding.tvMemberGrouping.setOnClickListener(view -> {
            if (checkIsSelectMember()) return;
            List<String> list = new ArrayList<>();
            List<MemberInfoBean> value = mViewModel.memberLiveData.value();
            for (int i = 0; i < value.size(); i++) {
                MemberInfoBean memberInfoBean = value.get(i);
                if (memberInfoBean.isCheckedView) {
                    list.add(memberInfoBean.getId());
                }
            }
            UiUtils.showSelectGroupDialog(mActivity, list, mViewModel, new QueryBoxCallback() {
                @Override
                public void onClick(String option) {
                    mViewModel.requestMemberInfoList(1, true);
                }
            });
        });
        mBinding.tvImportMember.setOnClickListener(view -> {
            // For any class not of type "4", a user the view model reports as a teacher is stopped
            // with a toast and the import screen does not open.
            if (!Objects.equals(mViewModel.spocClassBeanT.getClassType(), "4")) {
                if (mViewModel.getIsTeacher()) {
                    ToastUtils.show("外校班级的导入学生功能需由该班级所属学校的授课教师导入");
                    return;
                }
            }
            Intent intent = new Intent(mActivity, ImportMemberActivityT.class);

            if (isOpen) {
                // Blocks import once the class is full: with a limit of 50 and 50 members the
                // toast is shown; with 49 members it proceeds.
                if (mViewModel.currentGradeTotalCount.value() <= mViewModel.currentGradeCount.value()) {
                    ToastUtils.show("当前班级最多添加" + String.valueOf(mViewModel.currentGradeTotalCount.value()) + "人，班级人数已达上限，无法再导入学生！");
                    return;
                }
                intent.putExtras(new BundleTool(mViewModel.spocClassBeanT).put("currentGradeTotalCount", mViewModel.currentGradeTotalCount.value()).put("currentGradeCount", mViewModel.currentGradeCount.value()).build());
            }

            // Intent.putExtras merges bundles, so the counts added above stay on the intent unless
            // this bundle uses the same keys.
            intent.putExtras(new BundleTool(mViewModel.spocClassBeanT).build());
            intentActivityResultLauncher.launch(intent);
        });
        // Each tap creates a new progress dialog and hands it to the view model's export request.
        mBinding.tvBatchImport.setOnClickListener(v -> mViewModel.requestExportStudentList(new ProgressDialog(mActivity)));
    }


    /**
     * Returns true and shows a toast when no member is selected; type "2" classes ask for
     * teachers, every other type asks for students.
     */
    private boolean checkIsSelectMember() {
        if (mViewModel.selectedNumber.value() == 0) {
            String classType = mViewModel.spocClassBeanT.getClassType();
            if (classType.equals("2")) {
                ToastUtils.show("请选择老师");
            } else {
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
        if (isFirstTime) {
            isFirstTime = false;
            mViewModel.refresh();
        } else {
            // Later resumes, for example after returning from another screen, reload page 1 so
            // changes made there appear.
            mViewModel.requestMemberInfoList(1, true);
        }

        if (isOpen) {
            // Keeps the counts that the import capacity check compares up to date.
            mViewModel.requestGetCurrentGradeCount();
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        //获取班级信息
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        //获取班级分组列表
        mViewModel.requestGroupList(null);
        //判断老师角色，实现按钮的联动
        mViewModel.requestTeacherRole();

        // AndroidX requires result launchers to be registered before the fragment is started, so
        // this is done during setup rather than in the click handler.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 10 triggers a refresh; other codes, including a cancelled import,
            // leave the list unchanged.
            if (result.getResultCode() == 10) {
                mViewModel.refresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's timer when the fragment is destroyed.
        mViewModel.stopTimer();
    }
}
