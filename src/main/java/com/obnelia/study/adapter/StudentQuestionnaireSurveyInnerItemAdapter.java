/*
 * Shows one multiple-choice question's options as checkboxes, read from the view model's
 * voteDataJsonInfos and refreshed through initDiff whenever that list changes. Each row's letter
 * comes from its position, with A for 0. If an answer bean with content has been set through
 * setAnswerResultData, each row is checked when the answer contains its letter and is then
 * disabled. Toggling a box fetches the option at that position from the view model and passes the
 * button, the list and the option to SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionnaireSurveyAnswerResultBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ItemSpocVotingDetailStyleTwoBinding;
import com.obnelia.study.model.QuestionnaireSurveyActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class StudentQuestionnaireSurveyInnerItemAdapter extends BaseRecyclerViewAdapter2<QuestionnaireSurveyActivityModel> {

    public StudentQuestionnaireSurveyInnerItemAdapter(QuestionnaireSurveyActivityModel mViewModel) {
        super(mViewModel);
    }

    /**
     * 设置数据监听
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void setDataListener() {
        // This is the same list that StudentQuestionnaireSurveyAdapter publishes for each
        // multiple-choice row, so this adapter shows whichever question set it last.
        mViewModel.voteDataJsonInfos.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        VotingParticipationAndDetailTBean.VoteDataJsonInfo old = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) oldItem;
        VotingParticipationAndDetailTBean.VoteDataJsonInfo news = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) newItem;
        // Options count as the same row when their getIndex values are equal.
        return Objects.equals(old.getIndex(), news.getIndex());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, QuestionnaireSurveyActivityModel> activity, int viewType) {
        // Every view type uses the same checkbox row layout.
        return ItemSpocVotingDetailStyleTwoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        ItemSpocVotingDetailStyleTwoBinding mBinding = (ItemSpocVotingDetailStyleTwoBinding) holder.mBinding;
        // Rows are read from the base class's mList by layout position and cast to the option
        // type.
        VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) mList.get(holder.getLayoutPosition());
        mBinding.setModel(voteDataJsonInfo);
        // The option's letter comes from its position: 0 gives 'A', 3 gives 'D'.
        char c = (char) (holder.getLayoutPosition() + 65);
        // 判断是否为答案回顾
        if (questionnaireSurveyAnswerResultBean != null && questionnaireSurveyAnswerResultBean.getContent() != null) {
            if (questionnaireSurveyAnswerResultBean.getContent().contains(String.valueOf(c))) {
                mBinding.checkbox.setChecked(true);
                voteDataJsonInfo.isCheckedView = true;
            }
            mBinding.checkbox.setEnabled(false);
        }
        mBinding.checkbox.setText(voteDataJsonInfo.getContent());
        // The position is read when the box changes, not when it is bound, so the lookup follows
        // the row's current place in the list.
        mBinding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.voteDataJsonInfos.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.voteDataJsonInfos, diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the live voteDataJsonInfos value, so it stays in step with the
        // observed list.
        return mViewModel.voteDataJsonInfos.value().size();
    }

    /**
     * The saved answer for this question; while it is null, or its content is null, rows stay
     * editable.
     */
    private QuestionnaireSurveyAnswerResultBean questionnaireSurveyAnswerResultBean;

    /**
     * This must be called before the rows are bound for review mode to show, because
     * onBindViewHolder reads the field only during binding.
     */
    public void setAnswerResultData(QuestionnaireSurveyAnswerResultBean questionnaireSurveyAnswerResultBean) {
        this.questionnaireSurveyAnswerResultBean = questionnaireSurveyAnswerResultBean;
    }
}
