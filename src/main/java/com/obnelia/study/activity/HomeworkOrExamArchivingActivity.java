/*
 * Shows a paged list of homework or exams for one course and lets the user archive the checked
 * ones. The mode comes from the intent's eventType extra: 202 means homework and any other value
 * means exam, and it picks the titles, dialog text and toast wording. setUpData copies eventType
 * and the course bean into the view model, which holds the list, the selection count and the
 * requests. The list reloads from page one on every resume. After a confirmed archive the checked
 * ids go to the view model, and the list refreshes on success.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeworkOrExamArchivingAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityHomeworkOrExamArchivingBinding;
import com.obnelia.study.model.HomeworkOrExamArchivingActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 作业、考试 归档
 */
public class HomeworkOrExamArchivingActivity extends BaseActivity<ActivityHomeworkOrExamArchivingBinding, HomeworkOrExamArchivingActivityModel> {

    @Override
    protected HomeworkOrExamArchivingActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkOrExamArchivingActivityModel.class);
    }

    @Override
    protected ActivityHomeworkOrExamArchivingBinding setViewBinding() {
        return ActivityHomeworkOrExamArchivingBinding.inflate(getLayoutInflater());
    }

    private int eventType;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.eventType == 202 ? "作业归档" : "考试归档", true);
        mBinding.title.getRightView().setText(mViewModel.eventType == 202 ? "查看已归档作业" : "查看已归档考试");
        mBinding.title.getRightView().setTextColor(getColor(R.color.white));
        // The course bean and eventType are passed on, so the archived-items screen opens for the
        // same course and the same kind.
        mBinding.title.getRightView().setOnClickListener(v -> startActivity(HomeworkOrExamAlreadyArchivingActivity.class, new BundleTool(mViewModel.spocCourseBean)
                .put("eventType", mViewModel.eventType)
                .build()));

        mBinding.refresh.setOnRefreshListener(v -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(v -> mViewModel.loadMore());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));

        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.examRecoveryList);

        HomeworkOrExamArchivingAdapter2 adapter = new HomeworkOrExamArchivingAdapter2(mViewModel);
        mBinding.list.setAdapter(adapter);

        mViewModel.examRecoveryList.observe(this, examInfos -> {
            // The empty-state image shows only when the observed list has no items; any non-empty
            // list hides it.
            mBinding.ivNoData.setVisibility(examInfos.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // 归档
        mBinding.tvArchiving.setOnClickListener(v -> {
            String title;
            String str;
            if (mViewModel.eventType == 202) {
                title = "作业归档";
                str = "归档后的作业，班级作业将不能启用，课程设计和课堂活动中作业也无法引入，确定将作业归档吗？";
            } else {
                title = "考试归档";
                str = "归档后的考试，班级考试将不能启用，课程设计和课堂活动中考试也无法引入，确定将考试归档吗？";
            }

            UiUtils.showAckDialogModifyTitle(this, title, str, new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog d) {
                    // The selection count is checked inside the confirm handler, so an empty
                    // selection still opens the dialog and only warns after the user confirms.
                    if (mViewModel.selectedNumber.getValue() == 0) {
                        ToastUtils.show("请勾选要归档的" + (mViewModel.eventType == 202 ? "作业" : "考试"));
                        return;
                    }
                    List<AlreadyArchivingExamInfo> value = mViewModel.examRecoveryList.value();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < value.size(); i++) {
                        AlreadyArchivingExamInfo info = value.get(i);
                        // Only non-null entries with a non-empty id that are checked are sent; for
                        // example, three checked items where one has an empty id give a list of
                        // two ids.
                        if (info != null && !TextUtils.isEmpty(info.getId())) {
                            if (info.isCheckedView) {
                                list.add(info.getId());
                            }
                        }
                    }
                    mViewModel.requestArchivingHomeworkOrExam(list, new Callback() {
                        @Override
                        public void success() {
                            // Reloading after success removes the archived items from the list.
                            mViewModel.refresh();
                        }
                    });
                }
            });
        });
        //查询
        mBinding.search.setOnClickListener(v -> mViewModel.requestExamRecoveryList(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // Falls back to -1 when the extra is absent, which every eventType check here treats as
        // exam mode.
        mViewModel.eventType = getIntent().getIntExtra("eventType", -1);
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the list is fetched again from page 1
        // when the user comes back from the archived screen.
        mViewModel.requestExamRecoveryList(1, false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    @Override
    public void finish() {
        Intent intent = new Intent();
        // The result code is the eventType, so the caller gets 202 for homework; the intent
        // carries no extras.
        setResult(mViewModel.eventType, intent);
        super.finish();
    }
}
