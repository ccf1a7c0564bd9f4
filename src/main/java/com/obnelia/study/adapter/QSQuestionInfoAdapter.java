/*
 * Renders each questionnaire topic from the view model's topic list as a card with a numbered
 * label, a nested list of its options, and delete, edit, move-up and move-down controls.
 * setDataListener subscribes to questionnaireTopicDTOList and hands every emitted list to
 * initDiff. The click handlers therefore only mutate that list and call setValue, and the
 * resulting emission drives the redraw. Binding, the item count and the move buttons all read the
 * live list by layout position, so the list's order is the display order. Edit opens
 * AddQuestionsActivity through the caller's launcher, passing the whole params bean and the row
 * index.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.AddQuestionsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionnaireSurveyAnswerResultBean;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.databinding.ItemQsInfoBinding;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class QSQuestionInfoAdapter extends BaseRecyclerViewAdapter2<CreateQuestionnaireSurveyActivityModel> {
    /**
     * The caller registered this launcher, so the edit screen's result is delivered to the
     * caller's callback rather than to this adapter.
     */
    private ActivityResultLauncher<Intent> launcher;
    private List<QuestionnaireSurveyAnswerResultBean> answerList = new ArrayList<>();

    public QSQuestionInfoAdapter(CreateQuestionnaireSurveyActivityModel mViewModel, ActivityResultLauncher<Intent> launcher) {
        super(mViewModel);
        this.launcher = launcher;
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to a lifecycle. Every value set on the list is forwarded to
        // initDiff, including the same list instance republished after an in-place change.
        mViewModel.questionnaireTopicDTOList.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO bean1 = (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) oldItem;
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO bean2 = (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO) newItem;
        // Topics count as the same item when their ids match under Objects.equals, so two topics
        // whose ids are both null also match.
        return Objects.equals(bean1.getId(), bean2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CreateQuestionnaireSurveyActivityModel> activity, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ItemQsInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemQsInfoBinding mBinding = (ItemQsInfoBinding) holder.mBinding;
        // The topic is read from the live list at bind time, so after a delete or swap the rebound
        // row shows whatever now sits at its position.
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO bean = mViewModel.questionnaireTopicDTOList.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        // The label is 1-based: the topic at position 0 is shown as "1. " followed by its question
        // name.
        mBinding.tvLabel.setText((holder.getLayoutPosition() + 1) + ". " + bean.getQuestionName());
        setItemMoveUpOrDownAction(holder, mBinding);
        initAdapterData(mBinding, bean);
        setViewClick(holder, mBinding);
    }

    private void setViewClick(ViewHolder holder, ItemQsInfoBinding mBinding) {
        //删除
        mBinding.tvDeleteQuestion.setOnClickListener(v -> {
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = mViewModel.questionnaireTopicDTOList.value();
            // The row is removed at its current layout position, and then the same mutated list
            // instance is republished so the observer refreshes the rows.
            questionnaireTopicDTOList.remove(holder.getLayoutPosition());
            mViewModel.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);

            // The remaining topics are copied into the params bean, so the bean that edit later
            // bundles matches what is displayed.
            mViewModel.questionnaireSurveyParamsBean.setQuestionnaireTopic(mViewModel.questionnaireTopicDTOList.value());
        });
        //编辑
        mBinding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AddQuestionsActivity.class);
            // The current title is written into the params bean before bundling, so the edit
            // screen receives the title as currently entered.
            mViewModel.questionnaireSurveyParamsBean.setTitle(mViewModel.title.value());
            // The bundle carries the params bean under "data2" and this row's index under "data3",
            // on top of what BundleTool builds from classRoomBean.
            intent.putExtras(new BundleTool(mViewModel.classRoomBean).put("data2", mViewModel.questionnaireSurveyParamsBean).put("data3", holder.getLayoutPosition()).build());
            launcher.launch(intent);
        });
        //上移
        mBinding.tvMoveUp.setOnClickListener(v -> {
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = mViewModel.questionnaireTopicDTOList.value();
            // This swaps the row with the one above it, for example position 2 with position 1.
            // The button is only visible when the position is above 0, so the index stays in
            // range.
            Collections.swap(questionnaireTopicDTOList, holder.getLayoutPosition(), holder.getLayoutPosition() - 1);
            mViewModel.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);
        });
        //下移
        mBinding.tvMoveDown.setOnClickListener(v -> {
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = mViewModel.questionnaireTopicDTOList.value();
            // This swaps the row with the one below it. The button is visible only when more rows
            // follow, so position + 1 stays below the list size.
            Collections.swap(questionnaireTopicDTOList, holder.getLayoutPosition(), holder.getLayoutPosition() + 1);
            mViewModel.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);
        });

    }

    private void setItemMoveUpOrDownAction(ViewHolder holder, ItemQsInfoBinding mBinding) {
        // Row 0 hides move up and shows move down only when more rows follow. The last row
        // shows only move up, and middle rows show both.
        if (holder.getLayoutPosition() == 0) {
            mBinding.tvMoveDown.setVisibility(mViewModel.questionnaireTopicDTOList.value().size() > 1 ? View.VISIBLE : View.GONE);
            mBinding.tvMoveUp.setVisibility(View.GONE);
        } else if (holder.getLayoutPosition() == mViewModel.questionnaireTopicDTOList.value().size() - 1) {
            mBinding.tvMoveUp.setVisibility(View.VISIBLE);
            mBinding.tvMoveDown.setVisibility(View.GONE);
        } else {
            mBinding.tvMoveUp.setVisibility(View.VISIBLE);
            mBinding.tvMoveDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Options come from the topic's children when that list is non-empty. Otherwise they are
     * parsed from questionJson with fastjson, and a topic with neither gets an empty list. A fresh
     * layout manager and adapter are created on every bind.
     */
    private void initAdapterData(ItemQsInfoBinding mBinding, QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO bean) {
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> list = new ArrayList<>();
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            list.addAll(bean.getChildren());
        } else if (!StringUtils.isEmpty(bean.getQuestionJson())) {
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOS = JSONObject.parseArray(bean.getQuestionJson(), QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO.class);
            // parseArray can return null, so the parsed list is only added when present.
            if (childrenDTOS != null) {
                list.addAll(childrenDTOS);
            }
        }
        mBinding.rvQuestionsItem.setLayoutManager(new LinearLayoutManager(mActivity));
        OuterQuestionsOptionsTAdapter mAdapter = new OuterQuestionsOptionsTAdapter(list);
        mBinding.rvQuestionsItem.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        // The count comes from the live list each time it is requested, so the list value must be
        // non-null once the adapter is attached.
        return mViewModel.questionnaireTopicDTOList.value().size();
    }

    public void scrollToPosition(int position) {
        // Delegates to the RecyclerView held by the base adapter, letting callers bring a given
        // topic into view.
        mRecyclerView.scrollToPosition(position);
    }
}
