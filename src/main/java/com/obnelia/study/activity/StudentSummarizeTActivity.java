/*
 * Shows a paged list of student summaries for one classroom, with pull-to-refresh, load-more,
 * select-all and batch scoring. setUpView wires the list, listeners and empty-state observer to
 * the view model. setUpData then binds the layout, reads the classroom from the intent and starts
 * the first load. The adapter, select-all box and empty-state observer all work from the view
 * model's list.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentSummarizeTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityStudentsSummarizeTBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.ActivityStudentsSummarizeTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

public class StudentSummarizeTActivity extends BaseActivity<ActivityStudentsSummarizeTBinding, ActivityStudentsSummarizeTModel> {
    private StudentSummarizeTAdapter studentSummarizeTAdapter;

    @Override
    protected ActivityStudentsSummarizeTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ActivityStudentsSummarizeTModel.class);
    }

    @Override
    protected ActivityStudentsSummarizeTBinding setViewBinding() {
        return ActivityStudentsSummarizeTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学生总结", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Both gestures only delegate to the view model, which owns the list contents.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(StudentSummarizeTActivity.this));
        studentSummarizeTAdapter = new StudentSummarizeTAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentSummarizeTAdapter);
        // Select-all is bound to the same list the adapter displays.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentSummarizeDetaileInfoBeanList);
        mBinding.tvBatch.setOnClickListener(view -> {
            // With nothing selected, only a toast appears and no dialog opens; otherwise the
            // chosen score's id is sent, and the list reloads when the request's callback runs.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("暂未选择要评分的学生");
            } else {
                ScoreDialog.show(this, null, bean -> mViewModel.requestTeacherScoreForStudents(bean.id, () -> {
                    mViewModel.refresh();
                }));
            }
        });
        mViewModel.studentSummarizeDetaileInfoBeanList.observe(this, data -> {
            // The no-data image is visible only when the observed list is empty.
            mBinding.ivNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.setLifecycleOwner(this);
        // The classroom is assigned before refresh, so the first load already has it.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }
}
