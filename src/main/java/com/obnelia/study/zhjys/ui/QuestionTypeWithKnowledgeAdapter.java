/*
 * Shows the knowledge points in the model's selectKnowledgePointsLiveData as selectable tags.
 * Every new list goes to initDiff, and rows match by id. A tap flips the point's isCheckedView
 * flag in place, and a single-row refresh redraws its colors. Binding and item count read the
 * LiveData value directly, so it must hold a list whenever the adapter is asked for rows.
 */
package com.obnelia.study.zhjys.ui;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.ItemQuestionTypeWithKnowledgePointsBinding;
import com.obnelia.study.model.RandomForQuestionModel;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class QuestionTypeWithKnowledgeAdapter extends BaseRecyclerViewAdapter2<RandomForQuestionModel> {

    public QuestionTypeWithKnowledgeAdapter(RandomForQuestionModel frameViewModel) {
        super(frameViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.selectKnowledgePointsLiveData.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        KnowledgePointBean oldItem1 = (KnowledgePointBean) oldItem;
        KnowledgePointBean newItem1 = (KnowledgePointBean) newItem;
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RandomForQuestionModel> activity, int viewType) {
        return ItemQuestionTypeWithKnowledgePointsBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemQuestionTypeWithKnowledgePointsBinding binding = (ItemQuestionTypeWithKnowledgePointsBinding) holder.mBinding;
        // Binding reads by layout position, while the tap below looks up by adapter position. A
        // null entry skips the text, color and click setup.
        KnowledgePointBean bean = mViewModel.selectKnowledgePointsLiveData.value().get(holder.getLayoutPosition());
        if (bean == null) return;

        binding.tvName.setText(bean.getName());
        // A checked tag gets the main app color and the blue border. An unchecked tag gets black
        // text and the search-box border.
        if (bean.isCheckedView) {
            binding.tvName.setTextColor(mActivity.getColor(R.color.res_app_main));
            binding.tvName.setBackground(mActivity.getDrawableNew(R.drawable.bor_blue_0px));
        } else {
            binding.tvName.setTextColor(mActivity.getColor(R.color.black));
            binding.tvName.setBackground(mActivity.getDrawableNew(R.drawable.bor_et_search3_normal));
        }
        binding.getRoot().setOnClickListener(view ->
                mViewModel.selectKnowledgePointsLiveData.getBean(holder.getAdapterPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff bean) {
                        ((KnowledgePointBean) bean).isCheckedView = !((KnowledgePointBean) bean).isCheckedView;
                        notifyItemChanged(holder.getLayoutPosition());
                    }
                }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.selectKnowledgePointsLiveData.value().size();
    }
}
