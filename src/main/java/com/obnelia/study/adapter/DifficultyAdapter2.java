/*
 * Shows question-difficulty options as checkable rows for SelectQuestionAdnSetScoreActivityModel,
 * supporting single or multiple selection depending on type. A tap reads the model's
 * selectDifficultyBeans list and toggles this bean's isSelect flag. It then adds the bean to that
 * list or removes it, creating the list if it was null, and publishes the list back with setValue.
 * In single-select mode the list is cleared before the bean is added, and the model's
 * resetItemData runs first.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.databinding.ItemDifficultyBinding;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;

import java.util.ArrayList;
import java.util.List;

public class DifficultyAdapter2 extends BaseRecyclerViewAdapter<ItemDifficultyBinding, List<QuestionDifficultInfoBean>> {

    /**
     * Obtained in getItemView, so it is set before any row is bound.
     */
    private SelectQuestionAdnSetScoreActivityModel mViewModel;
    /**
     * 为 1 时单选，否则多选
     */
    private int type;

    public DifficultyAdapter2(List<QuestionDifficultInfoBean> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemDifficultyBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        if ((mViewModel = getViewModel(SelectQuestionAdnSetScoreActivityModel.class)) == null) {
            mViewModel = getViewModel(SelectQuestionAdnSetScoreActivityModel.class);
        }
        return new ViewHolder<>(ItemDifficultyBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDifficultyBinding> holder, int position) {
        QuestionDifficultInfoBean questionDifficultInfoBean = mList.get(position);
        holder.mBinding.tvLabel.setText(questionDifficultInfoBean.getDictLabel());
        holder.mBinding.cbSelect.setChecked(questionDifficultInfoBean.isSelect);
        holder.itemView.setOnClickListener(v -> {
            List<QuestionDifficultInfoBean> questionDifficultInfoBeans = mViewModel.selectDifficultyBeans.value();
            // resetItemData runs before isSelect is read, so anything it changes on this bean
            // decides which branch follows.
            if (type == 1) {
                mViewModel.resetItemData(position);
            }
            if (!questionDifficultInfoBean.isSelect) {
                // A missing list is created here, and the setValue at the end stores it in the
                // model.
                if (questionDifficultInfoBeans == null) {
                    questionDifficultInfoBeans = new ArrayList<>();
                }
                if (type == 1) {
                    // Clearing first leaves at most one bean selected. Example: list [A], tap B
                    // gives [] and then [B].
                    questionDifficultInfoBeans.clear();
                }
                questionDifficultInfoBeans.add(questionDifficultInfoBean);
                questionDifficultInfoBean.isSelect = true;
            } else {
                // The deselect path reads value() again, so it relies on the list already
                // existing.
                mViewModel.selectDifficultyBeans.value().remove(questionDifficultInfoBean);
                questionDifficultInfoBean.isSelect = false;
            }
            notifyDataSetChanged();
            // Publishes the list even when it is the same instance, so observers are notified
            // either way.
            mViewModel.selectDifficultyBeans.setValue(questionDifficultInfoBeans);
        });
    }

    public void setType(int type) {
        this.type = type;
    }
}
