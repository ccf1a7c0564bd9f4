/*
 * Lists the students taking part in a questionnaire survey in a two-column grid, backed by a view
 * model that holds the list, the paging calls and the survey context. The fragment copies the
 * class, classroom and type from its arguments into the view model and wires pull-to-refresh and
 * load-more to it. It re-renders whenever the observed list changes, and it refreshes on each
 * resume.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.QuestionnaireSurveyJoinStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyNoStudentsJoinTBinding;
import com.obnelia.study.model.QuestionnaireSurveyJoinStudentsSituationTModel;
import com.obnelia.study.tools.UiUtils;

public class QuestionnaireSurveyJoinStudentsTFragment extends BaseFragment<FragmentQuestionnaireSurveyNoStudentsJoinTBinding, QuestionnaireSurveyJoinStudentsSituationTModel> {
    private QuestionnaireSurveyJoinStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;


    @Override
    protected QuestionnaireSurveyJoinStudentsSituationTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionnaireSurveyJoinStudentsSituationTModel.class);
    }

    @Override
    protected FragmentQuestionnaireSurveyNoStudentsJoinTBinding setViewBinding() {
        return FragmentQuestionnaireSurveyNoStudentsJoinTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with whatever list the view model already holds; the observer below
        // swaps in each later list.
        unLearnedStudentsInfoTAdapter = new QuestionnaireSurveyJoinStudentsInfoTAdapter(mViewModel.questionnaireSurveyStudentParticipationInfoBeanList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);
        mViewModel.questionnaireSurveyStudentParticipationInfoBeanList.observe(this, questionnaireSurveyStudentParticipationInfoBeanTS -> {
            // An empty list shows the no-data image and a non-empty one hides it, so both states
            // are set on every change.
            mBinding.list.ivNoData.setVisibility(questionnaireSurveyStudentParticipationInfoBeanTS.size() == 0 ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(questionnaireSurveyStudentParticipationInfoBeanTS);
        });
        // Search requests the first page again rather than the next one.
        mBinding.search.setOnClickListener(v ->
                mViewModel.getQuestionnaireSurveyJoinStudentsJoinRequest(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must carry a serializable class body under "data", a classroom under
        // "data2" and a type string under "data3"; any other object under either serializable key
        // fails the cast.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.type = getArguments().getString("data3");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not only at creation, reloads the list each time the user
        // returns to this screen.
        mViewModel.refresh();
    }
}
