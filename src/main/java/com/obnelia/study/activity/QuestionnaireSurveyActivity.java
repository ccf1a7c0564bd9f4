/*
 * Shows a questionnaire passed in through the intent, either with the user's earlier answers or as
 * a form to fill in and submit. setUpData copies three intent extras ("data", "data2", "data3")
 * into the view model and publishes the questionnaire's topics to questionnaireTopicDTOList.
 * setUpView reads those fields, so it relies on setUpData having run first. If the participation
 * count is above zero, setUpView fetches the previous answers and greys out the save button.
 * Otherwise it shows an empty list, and save submits and then returns result code 8.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentQuestionnaireSurveyAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyAnswerResultBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.databinding.ActivityQuestionnaireSurveyBinding;
import com.obnelia.study.model.QuestionnaireSurveyActivityModel;

import java.util.List;

public class QuestionnaireSurveyActivity extends BaseActivity<ActivityQuestionnaireSurveyBinding, QuestionnaireSurveyActivityModel> {
    @Override
    protected QuestionnaireSurveyActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionnaireSurveyActivityModel.class);
    }

    @Override
    protected ActivityQuestionnaireSurveyBinding setViewBinding() {
        return ActivityQuestionnaireSurveyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "问卷调查详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvTitle.setText(mViewModel.questionnaireSurveyDetaileBean.getTitle());


        // A positive participation count is treated as already answered: the previous results are
        // loaded, and save gets no click handler.
        if (mViewModel.classBodyBean.getparticipationNum() > 0) {


            // The adapter is built inside the callback so that it only receives the answer list
            // after the request has filled questionnaireSurveyAnswerResultBeanList.
            mViewModel.requestQuestionaireSurveryDetaile(() -> {
                List<QuestionnaireSurveyAnswerResultBean> questionnaireSurveyAnswerResultBeans = mViewModel.questionnaireSurveyAnswerResultBeanList.value();
                mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
                StudentQuestionnaireSurveyAdapter studentQuestionnaireSurveyAdapter = new StudentQuestionnaireSurveyAdapter(mViewModel);
                studentQuestionnaireSurveyAdapter.setAnswerResult(questionnaireSurveyAnswerResultBeans);
                mBinding.rvQuestion.setAdapter(studentQuestionnaireSurveyAdapter);
            });
            // Only the background changes here, and no listener is attached in this branch, so
            // tapping save does nothing.
            mBinding.tvSave.setBackground(getDrawableNew(R.drawable.fillet_radis_4dp_disable_normal_e6e6e6));

        } else {
            mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
            StudentQuestionnaireSurveyAdapter studentQuestionnaireSurveyAdapter = new StudentQuestionnaireSurveyAdapter(mViewModel);
            mBinding.rvQuestion.setAdapter(studentQuestionnaireSurveyAdapter);
            mBinding.tvSave.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvSave.setOnClickListener(v -> {

                // Result code 8 with an empty intent is set only after the submit callback runs,
                // so the caller sees it only when a submission has completed.
                mViewModel.requestQuestionaireSurverySubmitt(() -> {
                    setResult(8, new Intent());
                    finish();
                });
            });
        }
    }

    @Override
    protected void setUpData() {
        // The layout gets the view model and this lifecycle owner so that its expressions follow
        // the view model's live values.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data3");
        mViewModel.questionnaireSurveyDetaileBean = (QuestionnaireSurveyDetaileBean) getIntent().getSerializableExtra("data2");
        // Topics are published only when the "data2" extra is present; without it the topic list
        // is left as it was.
        if (mViewModel.questionnaireSurveyDetaileBean != null) {
            List<QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO> questionnaireTopic = mViewModel.questionnaireSurveyDetaileBean.getQuestionnaireTopic();

            mViewModel.questionnaireTopicDTOList.setValue(questionnaireTopic);

        }

    }
}
