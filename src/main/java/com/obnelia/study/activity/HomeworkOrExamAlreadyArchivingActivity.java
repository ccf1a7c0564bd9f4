/*
 * Lists archived homework or exams for a course, with paging, refresh and load-more driven by the
 * view model. setUpData fills the view model from intent extras (quick-course flag, event type,
 * course bean) and loads page 1 with false as the second argument. The adapter receives the view
 * model itself, so the activity only toggles the empty-state image from the observed list. The
 * search button reloads page 1, passing true instead.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeworkOrExamAlreadyArchivingAdapter2;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityHomeworkOrExamArchivingAlreadyBinding;
import com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel;
import com.obnelia.study.tools.UiUtils;

public class HomeworkOrExamAlreadyArchivingActivity extends BaseActivity<ActivityHomeworkOrExamArchivingAlreadyBinding, HomeworkOrExamArchivingAlreadyActivityModel> {

    @Override
    protected HomeworkOrExamArchivingAlreadyActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeworkOrExamArchivingAlreadyActivityModel.class);
    }

    @Override
    protected ActivityHomeworkOrExamArchivingAlreadyBinding setViewBinding() {
        return ActivityHomeworkOrExamArchivingAlreadyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // Event type 202 gives the homework title; any other value, including -1, gives the exam
        // title.
        setTitle(mBinding.title, mViewModel.eventType == 202 ? "已归档作业" : "已归档考试", true);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(new HomeworkOrExamAlreadyArchivingAdapter2(mViewModel));
        mViewModel.examAlreadyRecoveryList.observe(this, examRecoveryStudentBeans -> {
            // The no-data image is shown only when the observed list has zero items.
            mBinding.ivNoData.setVisibility(examRecoveryStudentBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.search.setOnClickListener(view -> mViewModel.requestExamRecoveryList(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        mViewModel.courseType = getIntent().getBooleanExtra("is_quick_course", false);
        // Defaults to -1 when the extra is missing, which selects the exam title.
        mViewModel.eventType = getIntent().getIntExtra("eventType", -1);
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        mViewModel.requestExamRecoveryList(1, false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is built over viewLoad and returned to the base class.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
