/*
 * Shows question-difficulty options as checkable rows for a CreateANewQuizModelT supplied by the
 * caller. Each tap toggles the bean's isSelect flag and updates the model's selectDifficultyBeans
 * list, then sets the list back on the model. When type is 1, which is the default, the model's
 * resetItemData runs first and the list is cleared before adding, so one difficulty is kept.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.databinding.ItemDifficultyBinding;
import com.obnelia.study.model.CreateANewQuizModelT;

import java.util.ArrayList;
import java.util.List;

public class DifficultyAdapter3 extends BaseRecyclerViewAdapter<ItemDifficultyBinding, List<QuestionDifficultInfoBean>> {

    /**
     * Starts at 1, so the adapter selects a single item unless setType changes it.
     */
    private int type = 1;
    private CreateANewQuizModelT mViewModel;

    public DifficultyAdapter3(CreateANewQuizModelT mViewModel, List<QuestionDifficultInfoBean> disCussionList) {
        super(disCussionList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemDifficultyBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDifficultyBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDifficultyBinding> holder, int position) {
        QuestionDifficultInfoBean questionDifficultInfoBean = mList.get(position);
        holder.mBinding.tvLabel.setText(questionDifficultInfoBean.getDictLabel());
        holder.mBinding.cbSelect.setChecked(questionDifficultInfoBean.isSelect);
        holder.itemView.setOnClickListener(v -> {
            List<QuestionDifficultInfoBean> questionDifficultInfoBeans = mViewModel.selectDifficultyBeans.value();
            // Called before the isSelect check, so its effect on this bean's flag decides select
            // or deselect.
            if (type == 1) {
                mViewModel.resetItemData(position);
            }
            if (!questionDifficultInfoBean.isSelect) {
                // If the model holds no list yet, a new one is made and later stored by setValue.
                if (questionDifficultInfoBeans == null) {
                    questionDifficultInfoBeans = new ArrayList<>();
                }
                if (type == 1) {
                    // Example: with [Easy] selected, tapping Hard first clears the list and then
                    // adds Hard, giving [Hard].
                    questionDifficultInfoBeans.clear();
                }
                questionDifficultInfoBean.isSelect = true;
                questionDifficultInfoBeans.add(questionDifficultInfoBean);
            } else {
                // Deselect assumes the model already holds a list.
                mViewModel.selectDifficultyBeans.value().remove(questionDifficultInfoBean);
                questionDifficultInfoBean.isSelect = false;
            }
            notifyDataSetChanged();
            // Redraws all rows first, then hands the resulting list to the model.
            mViewModel.selectDifficultyBeans.setValue(questionDifficultInfoBeans);
        });
    }

    public void setType(int type) {
        this.type = type;
    }
}
