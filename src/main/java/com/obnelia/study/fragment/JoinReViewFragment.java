/*
 * Lists students' requests to join a class, with refresh, paging, a status filter, search,
 * select-all and batch review. The reviewer's role from requestTeacherRole decides whether the
 * batch controls show. A batch review needs a nonzero selection that includes at least one pending
 * ("0") item. It then optionally warns when the class-size limit would be exceeded, opens the
 * review dialog, and sends the pending selected ids, refreshing on success. setUpData loads the
 * class bean and counts, and onResume reloads page 1.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.adapter.JoinReviewInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.common.RoleWithGradeCount;
import com.obnelia.study.databinding.FragmentJoinReviewBinding;
import com.obnelia.study.model.JoinReviewModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JoinReViewFragment extends BaseFragment<FragmentJoinReviewBinding, JoinReviewModel> {


    private JoinReviewInfoTAdapter studentReviewInfoTAdapter;
    /**
     * Gates the class-size warning and the grade-count request; this class only ever reads it, so
     * both run.
     */
    private boolean isOpen = true;

    @Override
    protected JoinReviewModel setViewModel(ViewModelProvider viewModelStore) {
        return viewModelStore.get(JoinReviewModel.class);
    }

    @Override
    protected FragmentJoinReviewBinding setViewBinding() {
        return FragmentJoinReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initListener();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        studentReviewInfoTAdapter = new JoinReviewInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        // Ties the select-all checkbox to the same live list the adapter shows.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentsReviewInfoBeans);//全选处理

        mViewModel.studentsReviewInfoBeans.observe(this, studentsReviewInfoBeans -> mBinding.ivNoData.setVisibility(studentsReviewInfoBeans.size() == 0 ? View.VISIBLE : View.GONE));

        mViewModel.teacherRoleBeanMyLiveData.observe(this, teacherRoleBean -> {
            // This only applies when classType is "3": instructors get the batch button, while
            // host teachers lose both it and select-all. Every other role or class type keeps the
            // layout's default visibility.
            if (teacherRoleBean.getInstructors() == 1 && "3".equals(teacherRoleBean.getClassType())) {//讲师
                mBinding.tvBatchReview.setVisibility(View.VISIBLE);
            } else if (teacherRoleBean.getHostTeacher() == 1 && "3".equals(teacherRoleBean.getClassType())) {//主讲老师
                mBinding.tvBatchReview.setVisibility(View.GONE);
                mBinding.cbSelectAll.setVisibility(View.GONE);//隐藏批量选择
            }
        });

        mViewModel.initData();
    }

    private void initListener() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.tvDropDown.setOnClickListener(v -> {
            // The label "按状态" is passed to the popup as "全部" so that choice appears selected.
            // Picking an item only updates the label and mViewModel.state; no request is made
            // here.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statuesList.getValue(), mBinding.tvDropDown.getText().toString().equals("按状态") ? "全部" : mBinding.tvDropDown.getText().toString(), bean -> {
                mBinding.tvDropDown.setText(bean.getName());
                mViewModel.state = bean.getId();
            });
        });

        mBinding.tvBatchReview.setOnClickListener(v -> {//批量审核
            // The empty-selection message depends on classType: "2" asks for teachers, anything
            // else asks for students.
            if (mViewModel.selectedNumber.value() == 0) {
                if (mViewModel.spocClassBeanT.getClassType().equals("2")) {
                    ToastUtils.show("请选择需要审核的老师！");
                } else {
                    ToastUtils.show("请选择需要审核的学生！");
                }
                return;
            }

            // A true result aborts. For example, with three rows checked that all have state "1",
            // selectedNumber is 3 and passes the first check, but no pending id is found, so a
            // toast shows and review stops.
            if (checkLimitAndNeedApply())
                return;
            if (isOpen) {
                // The limit is worked out from the stored role grade and the current class count,
                // then tested against the number selected.
                RoleWithGradeCount roleBean = new RoleWithGradeCount.Builder()
                        .setRole(SpUtils.SpUser.getRoleGrade())
                        .setCurrentCount(mViewModel.currentGradeCount.value())
                        .build();
                if (roleBean.isUpperLimitIsExceeded(mViewModel.selectedNumber.value())) {
                    // Confirming the warning still opens the review dialog, so exceeding the limit
                    // warns but does not block.
                    UiUtils.showAckDialog(mActivity, "当前班级最多添加" + roleBean.getMaxCount() + "人，班级人数已达上限，审核通过的学生无法加入本班级！", new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            showJoinReview();
                        }
                    });
                } else {
                    showJoinReview();
                }
            } else {
                showJoinReview();
            }
        });

        // Search always restarts from page 1, with the second argument true, unlike the false used
        // on resume.
        mBinding.search.setOnClickListener(v -> mViewModel.requestStudentReviewList(1, true));

    }


    /**
     * Returns true, which tells the caller to stop, when no checked row is still pending (state
     * "0"); only pending rows count as reviewable.
     */
    private boolean checkLimitAndNeedApply() {
        //数据
        List<StudentSReviewInfoBeanT> data = mViewModel.studentsReviewInfoBeans.value();
        //选中的id
        List<String> dataIds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            StudentSReviewInfoBeanT bean = data.get(i);
            if (bean.isCheckedView) {
                if (Objects.equals(bean.getState(), "0")) {
                    dataIds.add(bean.getId());
                }
            }
        }
        if (dataIds.size() == 0) {
            ToastUtils.show("请选择需要审核的学生！");
            return true;
        }
        return false;
    }

    private void showJoinReview() {
        UiUtils.showJoinReviewDialog(mActivity, mViewModel, new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View v, LDialog dialog) {
                // The dialog closes first, and ids are then collected again from the list value at
                // confirm time, not from the earlier check.
                dialog.dismiss();
                //数据
                List<StudentSReviewInfoBeanT> data = mViewModel.studentsReviewInfoBeans.value();
                //选中的id
                List<String> dataIds = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    StudentSReviewInfoBeanT bean = data.get(i);
                    if (bean.isCheckedView) {
                        if (Objects.equals(bean.getState(), "0")) {
                            dataIds.add(bean.getId());
                        }
                    }
                }

                if (dataIds.size() == 0) {
                    ToastUtils.show("请选择需要审核的学生！");
                    return;
                }
                // Only ids of checked rows still in state "0" are sent, and a successful request
                // triggers a full refresh.
                mViewModel.requestJoinReview(dataIds, new Callback() {
                    @Override
                    public void success() {
                        mViewModel.refresh();//刷新数据
                    }
                });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, passing false, so returning to this
        // screen shows current request states.
        mViewModel.requestStudentReviewList(1, false);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must hold a SpocClassBeanT under "data"; later checks read its classType.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.requestTeacherRole();
        if (isOpen) {
            // This fills currentGradeCount, which the batch-review limit check reads.
            mViewModel.requestGetCurrentGradeCount(); //获取当前班级人数
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
