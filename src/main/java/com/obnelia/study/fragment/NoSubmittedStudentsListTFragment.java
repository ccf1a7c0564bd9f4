/*
 * Shows a paged list of students with no submission, with pull-to-refresh, load-more and an
 * empty-state image. setUpData copies three fragment arguments into the view model and then starts
 * the first load. The list adapter receives the view model itself rather than a list. The liveData
 * observer here only toggles the no-data image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ClassRoomEvaluationTAdapter;
import com.obnelia.study.adapter.NoSubmittedTestStudentsDetaileInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentUnsubmittedStudentsListTBinding;
import com.obnelia.study.model.FragmentInprogressTestNoSubmittedStuTModel;
import com.obnelia.study.tools.UiUtils;

public class NoSubmittedStudentsListTFragment extends BaseFragment<FragmentUnsubmittedStudentsListTBinding, FragmentInprogressTestNoSubmittedStuTModel> {

    private SpocClassBeanT spocClassBeanT;
    private ClassRoomEvaluationTAdapter classRoomEvaluationTAdapter;

    public NoSubmittedStudentsListTFragment() {
    }

    @Override
    protected FragmentInprogressTestNoSubmittedStuTModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(FragmentInprogressTestNoSubmittedStuTModel.class);
    }

    @Override
    protected FragmentUnsubmittedStudentsListTBinding setViewBinding() {
        return FragmentUnsubmittedStudentsListTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Both handlers end the gesture right after calling the view model, not when new data
        // arrives.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            mBinding.refresh.finishRefresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            mBinding.refresh.finishLoadMore();
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is constructed with the view model, and this fragment never passes it a list
        // directly.
        NoSubmittedTestStudentsDetaileInfoTAdapter studentsProgressAdapter = new NoSubmittedTestStudentsDetaileInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentsProgressAdapter);
        mViewModel.liveData.observe(this, uploadAssessmentDataListBeans -> {
            // An empty list shows ivNoData and any item hides it: size 0 gives VISIBLE, size 3
            // gives GONE.
            mBinding.ivNoData.setVisibility(uploadAssessmentDataListBeans.size() > 0 ? View.GONE : View.VISIBLE);
        });

        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }


    @Override
    protected void setUpData() {
        // Requires arguments under the keys data (SpocClassBeanT), data2 (class id string) and
        // data3 (InProgressAchievementQuizBean). If getArguments returns null, this line throws.
        // All three fields are set before refresh runs on the following line.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("data2") ;
        mViewModel.inProgressAchievementQuizBean = (InProgressAchievementQuizBean) getArguments().getSerializable("data3");
        mViewModel.refresh();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
