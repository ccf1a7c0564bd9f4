/*
 * Lists a course's homework or exams so the checked ones can be archived, with eventType 202
 * meaning homework and any other value meaning exams. setUpData copies the "eventType" and "data"
 * extras into the view model, which the title, the prompts and the requests read. onResume loads
 * page 1, and pull-to-refresh, load-more and search reload it. The archive button asks for
 * confirmation, gathers the ids of the checked items and sends them, then refreshes on success.
 * Closing the screen returns eventType as the result code.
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

public class RapidCourseHomeworkOrExamArchivingActivity extends BaseActivity<ActivityHomeworkOrExamArchivingBinding, HomeworkOrExamArchivingActivityModel> {
    private int eventType;


    @Override
    protected HomeworkOrExamArchivingActivityModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(HomeworkOrExamArchivingActivityModel.class);
    }


    @Override
    protected ActivityHomeworkOrExamArchivingBinding setViewBinding() {
        return ActivityHomeworkOrExamArchivingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // 202 为作业归档，其余为考试归档
        setTitle(mBinding.title, mViewModel.eventType == 202 ? "作业归档" : "考试归档", true);
        mBinding.title.getRightView().setText(mViewModel.eventType == 202 ? "查看已归档作业" : "查看已归档考试");
        mBinding.title.getRightView().setTextColor(getColor(R.color.white));
        // Opens the already-archived list for the same course, passing the course bean,
        // is_quick_course set to true and the current eventType.
        mBinding.title.getRightView().setOnClickListener(view -> {
            startActivity(HomeworkOrExamAlreadyArchivingActivity.class, new BundleTool(mViewModel.spocCourseBean)
                    .put("is_quick_course", true)
                    .put("eventType", mViewModel.eventType)
                    .build());
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // Select-all works on the same LiveData list that the adapter and the empty-state observer
        // use.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.examRecoveryList);
        HomeworkOrExamArchivingAdapter2 adapter = new HomeworkOrExamArchivingAdapter2(mViewModel);
        mBinding.list.setAdapter(adapter);
        mViewModel.examRecoveryList.observe(this, recoveryListByCourseBeans -> {
            mBinding.ivNoData.setVisibility(recoveryListByCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        //归档
        mBinding.tvArchiving.setOnClickListener(view -> {
            // The title and warning follow eventType: 202 gets the homework wording and any other
            // value, including the -1 used when the extra is missing, gets the exam wording.
            String title;
            String tip;
            if (mViewModel.eventType == 202) {
                title = "作业归档";
                tip = "归档后的作业，班级作业将不能启用，课程设计和课堂活动中作业也无法引入，确定将作业归档吗？";
            } else {
                title = "考试归档";
                tip = "归档后的考试，班级考试将不能启用，课程设计和课堂活动中考试也无法引入，确定将考试归档吗？";
            }
            UiUtils.showAckDialogModifyTitle(this, title, tip, new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    // The selection count is checked only after the user confirms, so confirming
                    // with nothing checked gives a toast instead of a request.
                    int selectedNumber = mViewModel.selectedNumber.getValue();
                    if (selectedNumber == 0) {
                        ToastUtils.show("请勾选要归档的" + (mViewModel.eventType == 202 ? "作业" : "考试"));
                        return;
                    }

                    //拿到所有数据
                    List<AlreadyArchivingExamInfo> allDataList = mViewModel.examRecoveryList.value();
                    // Only items that are non-null, have a non-empty id and are checked get sent.
                    // For example, with three items where two are checked but one of those has an
                    // empty id, the request carries one id.
                    List<String> selectDataList = new ArrayList<>();
                    for (int i = 0; i < allDataList.size(); i++) {
                        AlreadyArchivingExamInfo bean = allDataList.get(i);
                        if (bean != null && !TextUtils.isEmpty(bean.getId()) && bean.isCheckedView) {
                            selectDataList.add(bean.getId());
                        }
                    }

                    // A successful archive reloads the list, so archived items leave this screen.
                    mViewModel.requestArchivingHomeworkOrExam(selectDataList, new Callback() {
                        @Override
                        public void success() {
                            mViewModel.refresh();
                        }
                    });
                }
            });
        });

        mBinding.search.setOnClickListener(view -> mViewModel.requestExamRecoveryList(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // courseType is fixed at 1 here. A missing eventType extra falls back to -1.
        mViewModel.courseType = 1;
        mViewModel.eventType = getIntent().getIntExtra("eventType", -1);
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so coming back from the archived-list screen shows
        // current data.
        mViewModel.requestExamRecoveryList(1, false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void finish() {
        // The result code is eventType, with an empty intent, so the caller can tell which kind of
        // archive screen closed.
        Intent intent = new Intent();
        setResult(mViewModel.eventType, intent);
        super.finish();
    }

}
