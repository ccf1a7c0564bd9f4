/*
 * Edits the topic list of a questionnaire in a scrolling list and hands the result back to the
 * calling screen as a bundle. setUpData loads the questionnaire bean, classroom and starting
 * position from the intent into CreateQuestionnaireSurveyActivityModel. setUpView then fills the
 * model's live topic list, seeding one blank question when there is nothing to show. The adapter
 * and the buttons all work on that same model. Finishing runs checkQuestions and puts the
 * questionnaire bean into the result, and onDestroy repeats this.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddQuestionsTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ActivityAddQuestionsBinding;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增/编辑问卷题目
 */
public class AddQuestionsActivity extends BaseActivity<ActivityAddQuestionsBinding, CreateQuestionnaireSurveyActivityModel> {

    /**
     * Kept as a field so the add-question button can later scroll to the newly added last row.
     */
    private LinearLayoutManager linearLayoutManager;
    @Override
    protected CreateQuestionnaireSurveyActivityModel setViewModel(ViewModelProvider modelProvider) {
        return modelProvider.get(CreateQuestionnaireSurveyActivityModel.class);
    }

    @Override
    protected ActivityAddQuestionsBinding setViewBinding() {
        return ActivityAddQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        //标题
        if (StringUtils.isEmpty(mViewModel.workId)){
            setTitle(mBinding.title, "新增题目", true);
        }else{
            setTitle(mBinding.title, "编辑题目", true);
        }
        //状态栏
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //监听
        setListener();
        //设置列表
        setAdapter();
        //数据
        if (mViewModel.questionnaireSurveyParamsBean.getQuestionnaireTopic()==null
                || mViewModel.questionnaireSurveyParamsBean.getQuestionnaireTopic().size()==0) {
            if (mViewModel.questionnaireTopicDTOList.value() == null || mViewModel.questionnaireTopicDTOList.value().size()==0) {
                List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questions = mViewModel.questionnaireTopicDTOList.value();
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO();
                questionnaireTopicDTO.setQuestionType("1");
                questionnaireTopicDTO.setQuestionName("");
                List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> children = new ArrayList<>();
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO childrenDTO1 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                childrenDTO1.setContent("");
                childrenDTO1.setSortOrder("选项A");
                children.add(childrenDTO1);
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO childrenDTO2 = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                childrenDTO2.setContent("");
                childrenDTO2.setSortOrder("选项B");
                children.add(childrenDTO2);
                questionnaireTopicDTO.setChildren(children);
                // questionJson is a string snapshot of children taken at this point, so it does
                // not follow later edits to the options on its own.
                questionnaireTopicDTO.setQuestionJson(JSONObject.toJSONString(children));
                questions.add(questionnaireTopicDTO);
                mViewModel.questionnaireTopicDTOList.setValue(questions);
            } else {
                mViewModel.questionnaireTopicDTOList.setValue(mViewModel.questionnaireSurveyParamsBean.getQuestionnaireTopic());
            }
        }else{
            mViewModel.questionnaireTopicDTOList.setValue(mViewModel.questionnaireSurveyParamsBean.getQuestionnaireTopic());
        }
    }

    private void setListener(){
        //添加新问题
        mBinding.tvAddQuestion.setOnClickListener(v -> {
            mViewModel.addQuestion();
            // Scrolls to the last index after the add; for example, a list grown to 4 questions
            // puts position 3 at the top with offset 0.
            linearLayoutManager.scrollToPositionWithOffset(mViewModel.questionnaireTopicDTOList.value().size()-1, 0);
        });
        //取消
        mBinding.tvCancel.setOnClickListener(v -> mViewModel.deleteAllQuestion());
        //保存
        mBinding.tvSaveAll.setOnClickListener(v -> {
            // saveAllQuestions is called up to three times in this check. The screen closes only
            // when it returns a bean with at least one topic; otherwise the tap does nothing here.
            if (mViewModel.saveAllQuestions()!=null
                    && mViewModel.saveAllQuestions().getQuestionnaireTopic()!=null
                    && mViewModel.saveAllQuestions().getQuestionnaireTopic().size()!=0){
                ToastUtils.show("保存成功");
                finish();
            }
        });
    }

    private void setAdapter(){
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvAddQuestions.setLayoutManager(linearLayoutManager);
        // The adapter receives the whole model rather than a list, so it works on the same
        // questionnaireTopicDTOList that the buttons change.
        AddQuestionsTAdapter addQuestionsTAdapter = new AddQuestionsTAdapter(mViewModel);
        mBinding.rvAddQuestions.setAdapter(addQuestionsTAdapter);
        // Position 0 is the default of the "data3" extra and the list already starts there, so
        // only other values scroll.
        if (mViewModel.selectPosition!=0){
            linearLayoutManager.scrollToPositionWithOffset(mViewModel.selectPosition, 0);
        }
    }

    @Override
    public void finish() {
        // Every exit through finish, including save, reports RESULT_OK. checkQuestions runs before
        // the bean is packed, so whatever it changes is in the bundle.
        Intent intent = new Intent();
        if (mViewModel.questionnaireSurveyParamsBean!=null){
            mViewModel.checkQuestions();
            intent.putExtras(new BundleTool(mViewModel.questionnaireSurveyParamsBean).build());
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // checkQuestions and setResult run again here, after the base teardown, so they also run
        // when the activity is destroyed without this finish override having run.
        super.onDestroy();
        Intent intent = new Intent();
        if (mViewModel.questionnaireSurveyParamsBean!=null){
            mViewModel.checkQuestions();
            intent.putExtras(new BundleTool(mViewModel.questionnaireSurveyParamsBean).build());
        }
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The questionnaire bean is required, since its title is read just below without a null
        // check.
        mViewModel.questionnaireSurveyParamsBean = (QuestionnaireSurveyParamsBean) getIntent().getSerializableExtra("data2");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // "data3" is the question to scroll to on open, and it defaults to 0, the first row.
        mViewModel.selectPosition = getIntent().getIntExtra("data3",0);
        mViewModel.title.setValue(mViewModel.questionnaireSurveyParamsBean.getTitle());
    }

}
