/*
 * Lists students' classroom evaluations for a class, with paging, select-all and batch scoring.
 * setUpData takes the class from the "data2" argument and requests the list. The adapter and the
 * select-all checkbox share the model's list. The batch-score button asks for a score and sends it
 * for that list, then reloads it.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ClassRoomEvaluationTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentClassroomEvaluationTInfoBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.ClassroomEvaluationActivityTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

public class ClassRoomEvaluationTFragment extends BaseFragment<FragmentClassroomEvaluationTInfoBinding, ClassroomEvaluationActivityTModel> {

    private ClassRoomEvaluationTAdapter classRoomEvaluationTAdapter;


    @Override
    protected ClassroomEvaluationActivityTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassroomEvaluationActivityTModel.class);
    }

    @Override
    protected FragmentClassroomEvaluationTInfoBinding setViewBinding() {
        return FragmentClassroomEvaluationTInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        // Stops at the last page. For example, with page 3 of 3 loaded, 3 + 1 > 3, so loading ends
        // at once without a request.
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            if (mViewModel.mCurrentPageNum + 1 > mViewModel.totalPage) {
                mBinding.refresh.finishLoadMore();
                return;
            }
            mViewModel.loadMore();
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        classRoomEvaluationTAdapter = new ClassRoomEvaluationTAdapter(mViewModel);
        mBinding.rvList.setAdapter(classRoomEvaluationTAdapter);

        // Binds the select-all checkbox to the same list that the adapter and the batch scoring
        // use.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentEvaluationDetaileInfoBeanList);
        mBinding.tvBatchScore.setOnClickListener(view -> {
            // With no student selected, only a toast is shown and no dialog opens.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("还未选择评分的学生");
            } else {
                ScoreDialog.show(mActivity, null, typeBean -> {
                    // Sends the chosen score id for the whole list in the model, together with the
                    // flag false, and reloads the list after the request finishes.
                    mViewModel.requestTeacherScoreForStudents(mViewModel.studentEvaluationDetaileInfoBeanList.value(), typeBean.getId(), false, () -> mViewModel.refresh());
                });
            }
        });

        mViewModel.studentEvaluationDetaileInfoBeanList.observe(this, studentEvaluationDetaileInfoBeans -> {
            // The empty image is shown only when the list has zero entries.
            mBinding.ivNoData.setVisibility(studentEvaluationDetaileInfoBeans.size() > 0 ? View.GONE : View.VISIBLE);
        });
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    @Override
    protected void setUpData() {
        // Requires a ClassRoomBean under "data2"; it must be set before requestEvaluationList,
        // which loads the list for that class.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.requestEvaluationList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
