/*
 * Builds or edits a questionnaire survey for a classroom, depending on whether a "workId" extra
 * was supplied. setUpData copies the intent extras into the view model and either seeds a fresh
 * parameter bean from the classroom or asks the model to load the existing survey's details.
 * Questions are not edited here. "Add question" hands the current parameter bean to
 * AddQuestionsActivity, and the bean that comes back replaces the model's copy and refreshes the
 * bound live data. Save calls the model's create or edit request and closes the screen only when
 * the callback reports success.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.QSQuestionInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ActivityQuestionnairSurveyCreatBinding;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

public class CreateQuestionnaireSurveyActivity extends BaseActivity<ActivityQuestionnairSurveyCreatBinding,
        CreateQuestionnaireSurveyActivityModel> {
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected CreateQuestionnaireSurveyActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateQuestionnaireSurveyActivityModel.class);
    }

    @Override
    protected ActivityQuestionnairSurveyCreatBinding setViewBinding() {
        return ActivityQuestionnairSurveyCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        // An empty workId means a new survey; any other value switches the title to edit mode.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建问卷调查", true);
        } else {
            setTitle(mBinding.title, "编辑问卷调查", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setListener();
        setAdapter();
        // Once a question list arrives, the header becomes "编辑" plus the survey title, but only if
        // the details bean already holds a non-empty title.
        mViewModel.questionnaireTopicDTOList.observe(this, questionnaireTopicDTOS -> {
            if (!TextUtils.isEmpty(mViewModel.questionnaireSurveyDetailsBeanMyLiveData.value().getTitle())) {
                setTitle(mBinding.title, "编辑" + mViewModel.questionnaireSurveyDetailsBeanMyLiveData.value().getTitle(), true);
            }
        });
    }

    private void setAdapter() {
        mBinding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same launcher as the add-question button, so results it
        // launches also go through the handler registered in setUpData.
        QSQuestionInfoAdapter qsQuestionInfoAdapter = new QSQuestionInfoAdapter(mViewModel,intentActivityResultLauncher);
        mBinding.rvQuestions.setAdapter(qsQuestionInfoAdapter);
    }

    private void setListener() {
        mBinding.tvSave.setOnClickListener(view -> {
            //保存
            if (StringUtils.isEmpty(mViewModel.workId)) {
                mViewModel.requestCreateQuestionnaireSurvey(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            } else {
                mViewModel.requestEditorQuestionnaireSurvey(new Callback() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
            }

        });
        mBinding.tvCancle.setOnClickListener(view -> finish());
        mBinding.tvAddQuestion.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddQuestionsActivity.class);
            // Copies the title the user typed into the bean first, so AddQuestionsActivity
            // receives it along with the classroom bundle and the bean under "data2".
            mViewModel.questionnaireSurveyParamsBean.setTitle(mViewModel.title.value());
            intent.putExtras(new BundleTool(mViewModel.classRoomBean).put("data2", mViewModel.questionnaireSurveyParamsBean).build());
             intentActivityResultLauncher .launch(intent);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // For a new survey the bean is filled from the classroom, with an empty id and start "0".
        // In edit mode the bean is left for the details request to supply.
        if (StringUtils.isEmpty(mViewModel.workId)) {
            mViewModel.questionnaireSurveyParamsBean = new QuestionnaireSurveyParamsBean();
            mViewModel.questionnaireSurveyParamsBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
            mViewModel.questionnaireSurveyParamsBean.setCourseId(mViewModel.classRoomBean.getCourseId());
            mViewModel.questionnaireSurveyParamsBean.setClassId(mViewModel.classRoomBean.getClassId());
            mViewModel.questionnaireSurveyParamsBean.setTeachId(mViewModel.classRoomBean.getId());
            mViewModel.questionnaireSurveyParamsBean.setRequireType(mViewModel.curType);
            mViewModel.questionnaireSurveyParamsBean.setId("");
            mViewModel.questionnaireSurveyParamsBean.setStart("0");
        } else {
            mViewModel.requestGetQuestionnaireSurveyDetails();
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created during this setup step and not on click.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            Intent intent = result.getData();
            // A result with no data intent, for example when the user backs out, leaves the
            // current bean and lists unchanged.
            if (intent == null){
                return;
            }
            mViewModel.questionnaireSurveyParamsBean = (QuestionnaireSurveyParamsBean) intent.getSerializableExtra("data");
            mViewModel.questionnaireSurveyDetailsBeanMyLiveData.setValue(mViewModel.questionnaireSurveyParamsBean);
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOS = mViewModel.questionnaireSurveyParamsBean.getQuestionnaireTopic();
            // A null question list from the returned bean is skipped, so the list already shown is
            // kept instead of being cleared.
            if (questionnaireTopicDTOS != null){
                mViewModel.questionnaireTopicDTOList.setValue(questionnaireTopicDTOS);
            }
            mViewModel.title.setValue(mViewModel.questionnaireSurveyParamsBean.getTitle());
        }
        );
    }
}
