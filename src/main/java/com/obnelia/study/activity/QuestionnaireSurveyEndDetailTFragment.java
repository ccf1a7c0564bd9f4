/*
 * Shows one question of a finished questionnaire. setUpData copies the result bean and the
 * activity bean from the arguments onto QuestionnaireSurveyTModel. setUpView then reads the result
 * bean back, so it needs setUpData to have run first. setUpView builds the numbered title and
 * parses the question's JSON text into option beans. That single option list feeds two lists: one
 * shows only each option's text, the other shows each option's number, text and answer ratio.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.QuestionJsonBean;
import com.obnelia.study.bean.QuestionnaireSurveyResultsTBean;
import com.obnelia.study.databinding.FragmentQuestionnaireSurveyEndDetailTBinding;
import com.obnelia.study.databinding.ItemAnswerTBinding;
import com.obnelia.study.databinding.ItemProblemAnswerTBinding;
import com.obnelia.study.model.QuestionnaireSurveyTModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One question of a finished questionnaire ("data", with "data2" the classroom activity): the
 * question, its options, and each option's share of the answers.
 */
public class QuestionnaireSurveyEndDetailTFragment extends BaseFragment<FragmentQuestionnaireSurveyEndDetailTBinding, QuestionnaireSurveyTModel> {

    @Override
    protected QuestionnaireSurveyTModel setViewModel(ViewModelProvider provider) {
        return provider.get(QuestionnaireSurveyTModel.class);
    }

    @Override
    protected FragmentQuestionnaireSurveyEndDetailTBinding setViewBinding() {
        return FragmentQuestionnaireSurveyEndDetailTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        QuestionnaireSurveyResultsTBean result = mViewModel.questionnaireSurveyResultsTBean;
        // position is zero-based and the title counts from 1: a bean at position 0 named "Q" shows
        // "1、Q".
        mBinding.tvTitle.setText(String.format(Locale.CHINA, "%d、%s", result.position + 1, result.getQuestionName()));
        // fastjson parses the JSON array text into QuestionJsonBean objects. A null result is
        // replaced by an empty list, so both adapters always receive a list.
        List<QuestionJsonBean> options = JSONObject.parseArray(result.getQuestionJson(), QuestionJsonBean.class);
        if (options == null) {
            options = new ArrayList<>();
        }
        mBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        // The question list and the answer list get the same list instance.
        mBinding.rvQuestion.setAdapter(new QuestionAdapter(options));
        mBinding.rvAnswerList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvAnswerList.setAdapter(new AnswerAdapter(options));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // A missing key gives null, which the cast lets through. A Serializable of another type
        // throws ClassCastException here.
        mViewModel.questionnaireSurveyResultsTBean = (QuestionnaireSurveyResultsTBean) getArguments().getSerializable("data");
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data2");
    }

    /**
     * One row per option, with its sort order, text and answer ratio, in the order the JSON lists
     * them.
     */
    private static class AnswerAdapter extends BaseRecyclerViewAdapter<ItemAnswerTBinding, List<QuestionJsonBean>> {
        AnswerAdapter(List<QuestionJsonBean> list) {
            super(list);
        }

        @Override
        protected ViewHolder<ItemAnswerTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
            return new ViewHolder<>(ItemAnswerTBinding.inflate(activity.getLayoutInflater(), parent, false));
        }

        @Override
        public void myOnBindViewHolder(@NonNull ViewHolder<ItemAnswerTBinding> holder, int position) {
            QuestionJsonBean bean = mList.get(position);
            // A sort order of 1 with content "Yes" shows "1、Yes".
            holder.mBinding.tvTitle.setText(bean.getSortOrder() + "、" + bean.getContent());
            holder.mBinding.tvSelectScale.setText(bean.getRatio());
            // No per-option student list is opened from here.
            holder.mBinding.tvDetail.setVisibility(View.GONE);
        }
    }

    /**
     * One row per option showing only its text, with no ratio.
     */
    private static class QuestionAdapter extends BaseRecyclerViewAdapter<ItemProblemAnswerTBinding, List<QuestionJsonBean>> {
        QuestionAdapter(List<QuestionJsonBean> list) {
            super(list);
        }

        @Override
        protected ViewHolder<ItemProblemAnswerTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
            return new ViewHolder<>(ItemProblemAnswerTBinding.inflate(activity.getLayoutInflater(), parent, false));
        }

        @Override
        public void myOnBindViewHolder(@NonNull ViewHolder<ItemProblemAnswerTBinding> holder, int position) {
            holder.mBinding.tvTitle.setText(mList.get(position).getContent());
        }
    }
}
