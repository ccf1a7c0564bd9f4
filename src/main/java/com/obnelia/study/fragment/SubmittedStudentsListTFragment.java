/*
 * Lists the students who have submitted a quiz, with pull-to-refresh and load-more gestures passed
 * straight to the view model. setUpData copies the class id and quiz bean from the arguments onto
 * the view model and then issues the submitted-students request. The adapter holds the view model,
 * and an observer on its liveData shows the no-data image whenever the delivered list is empty.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.SubmittedTestStudentsDetaileInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentSubmittedStudentsListTBinding;
import com.obnelia.study.model.FragmentInprogressTestSubmittedStuTModel;
import com.obnelia.study.tools.UiUtils;

public class SubmittedStudentsListTFragment extends BaseFragment<FragmentSubmittedStudentsListTBinding, FragmentInprogressTestSubmittedStuTModel> {
    private SpocClassBeanT spocClassBeanT;
    @Override
    protected FragmentInprogressTestSubmittedStuTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(FragmentInprogressTestSubmittedStuTModel.class);
    }

    @Override
    protected FragmentSubmittedStudentsListTBinding setViewBinding() {
        return FragmentSubmittedStudentsListTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        SubmittedTestStudentsDetaileInfoTAdapter adapter=new SubmittedTestStudentsDetaileInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // Bound to this fragment's lifecycle, so it runs only while the fragment is at least
        // started and is removed when the fragment is destroyed; an empty list shows ivNoData and
        // hides nothing else.
        mViewModel.liveData.observe(this,studentInfoTBeans -> {

            mBinding.ivNoData.setVisibility(studentInfoTBeans.size()>0? View.GONE:View.VISIBLE);
        });

        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    @Override
    protected void setUpData() {
       // This bean stays in the fragment, while the other two arguments are stored on the view
       // model.
       spocClassBeanT= (SpocClassBeanT) getArguments().getSerializable("data");
       mViewModel.classId=getArguments().getString("data2");
       mViewModel.inProgressAchievementQuizBean= (InProgressAchievementQuizBean) getArguments().getSerializable("data3");
        // Runs only after classId and inProgressAchievementQuizBean are assigned on the same view
        // model instance.
        mViewModel.requestSubmittedStudentsList();
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The loading skeleton is built over the viewLoad view from the binding, so setViewBinding
        // must already have inflated it.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
