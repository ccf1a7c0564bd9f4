/*
 * Shows the option children of a questionnaire topic as lettered, read-only rows, each row's text
 * being a letter prefix followed by the option's content; no click handling is set.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ItemOuterQuestionsOptionsBinding;

import java.util.List;

public class OuterQuestionsOptionsTAdapter extends BaseRecyclerViewAdapter<ItemOuterQuestionsOptionsBinding, List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO>> {


    public OuterQuestionsOptionsTAdapter(List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemOuterQuestionsOptionsBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemOuterQuestionsOptionsBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemOuterQuestionsOptionsBinding> holder, int position) {
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO  questionOptions= (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO) mList.get(holder.getLayoutPosition());
        // 65 is the code of 'A', so positions 0, 1 and 2 give "A.", "B." and "C."; positions past
        // 25 run into the characters after 'Z'.
        String prefix = (char)(65 + position) + ".";
        holder.mBinding.tvQuestionOptionsTitle.setText(prefix + questionOptions.getContent());
    }
}
