/*
 * Shows the group members of a group attachment homework who still need grading, so the teacher
 * can score them in batches and submit. setUpData copies the homework, group, comment, total
 * score, images and peer evaluation inputs from the intent's nested "bundle" into the view model.
 * setUpView builds the list and the select-all checkbox over the view model's groupStudents, and
 * starts the student request. The batch score dialog and the commit request also work on that
 * shared view model. A successful commit closes the screen with result code 1017.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.NotApprovedGroupStudentsTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityGroupAttachmentJobApproveBinding;
import com.obnelia.study.dialog.GroupAttachmentJobSetScoreDialog;
import com.obnelia.study.model.GroupAttachmentJobApproveActivityModel;
import com.obnelia.study.tools.SelectAllUtils;

import java.util.List;

/**
 * 小组附件作业批阅列表
 */
public class GroupAttachmentJobApproveActivity extends BaseActivity<ActivityGroupAttachmentJobApproveBinding, GroupAttachmentJobApproveActivityModel> {

    @Override
    protected GroupAttachmentJobApproveActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupAttachmentJobApproveActivityModel.class);
    }

    @Override
    protected ActivityGroupAttachmentJobApproveBinding setViewBinding() {
        return ActivityGroupAttachmentJobApproveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "小组附件作业的批阅", true);
        // Both pull gestures are turned off, so the list is filled only by the one student request
        // made in initListener.
        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setEnableLoadMore(false);
        initListener();
        // 有未批阅学生的列表
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model itself rather than a list, so its rows take their
        // data from the state held there.
        NotApprovedGroupStudentsTAdapter notApprovedGroupStudentsTAdapter = new NotApprovedGroupStudentsTAdapter(mViewModel);
        mBinding.list.setAdapter(notApprovedGroupStudentsTAdapter);
        // 全选的初始化
        SelectAllUtils.init(mBinding.checkboxAll, mViewModel, mViewModel.groupStudents);
        // 无数据图片的展示和隐藏
        mViewModel.groupStudents.observe(this, groupStudents -> mBinding.ivNoData.setVisibility(groupStudents.size() == 0 ? View.VISIBLE : View.GONE));
    }

    private void initListener() {
        // 建议打分
        mBinding.tvBatchScore.setOnClickListener(v -> {
            // Batch scoring needs at least one ticked student: with a selected count of 0 a toast
            // asks for a selection and the dialog is never opened.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请勾选学生");
                return;
            }
            // The dialog hands back the chosen score model, and setScore applies it through the
            // view model.
            GroupAttachmentJobSetScoreDialog.show(this, mViewModel, model -> {
                mViewModel.setScore(model);
                // 关闭了建议打分弹框后，滚动到最右侧
                mBinding.hsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.hsv.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            });
        });
        // 提交
        mBinding.tvCommit.setOnClickListener(v -> {
            mViewModel.commitGroupAttachmentJobRequest(() -> {
                // Code 1017 with an empty intent is the only signal the caller gets; it is sent
                // only from the success callback of the commit request.
                setResult(1017, new Intent());
                finish();
            });
        });
        // 获取待批阅的数据
        mViewModel.getStudentsListFromGroupRequest();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Every input comes from one nested Bundle under "bundle", with keys data, data2, data3,
        // data4, Images and StudentInfoList. The two lists are cast to raw List without element
        // checks.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mViewModel.attachmentJobGroupInfoBean = (AttachmentJobGroupInfoBean) bundle.getSerializable("data");
        mViewModel.mHomeworkBean = (HomeworkBean) bundle.getSerializable("data2");
        mViewModel.commentString = bundle.getString("data3");
        mViewModel.totalScoreString = bundle.getString("data4");
        mViewModel.images = (List) bundle.getSerializable("Images");
        mViewModel.studentPeerEvaluationList = (List) bundle.getSerializable("StudentInfoList");
    }

}
