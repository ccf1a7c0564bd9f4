/*
 * Same tag list as QuestionTypeWithKnowledgeAdapter, but it works over a plain list given at
 * construction. Each tap toggles a knowledge point's isCheckedView and keeps an outside select-all
 * checkbox in step with the model's isCheckAll answer. Only the tapped row is refreshed.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.ItemQuestionTypeWithKnowledgePointsBinding;
import com.obnelia.study.model.RandomForQuestionModel;

import java.util.List;

public class QuestionTypeWithKnowledgeAdapter2 extends BaseRecyclerViewAdapter<ItemQuestionTypeWithKnowledgePointsBinding, List<KnowledgePointBean>> {
    /**
     * The model is used only to ask whether all points are checked after a toggle.
     */
    private RandomForQuestionModel mViewModel;
    /**
     * The select-all box is owned by the screen, and this adapter only sets its checked state.
     */
    private CheckBox checkboxAll;

    public QuestionTypeWithKnowledgeAdapter2(List<KnowledgePointBean> list, RandomForQuestionModel viewModel, CheckBox checkboxAll) {
        super(list);
        this.mViewModel = viewModel;
        this.checkboxAll = checkboxAll;
    }

    @Override
    protected ViewHolder<ItemQuestionTypeWithKnowledgePointsBinding> getItemView(Activity mActivity,
                                                                                 ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemQuestionTypeWithKnowledgePointsBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemQuestionTypeWithKnowledgePointsBinding> holder, int pos) {
        ItemQuestionTypeWithKnowledgePointsBinding binding = holder.mBinding;
        KnowledgePointBean bean = mList.get(pos);
        // The model is set before the null check, so a null entry still hands null to the binding
        // and then skips the rest.
        holder.mBinding.setModel(mList.get(pos));
        if (bean == null) return;

        binding.tvName.setText(bean.getName());
        if (bean.isCheckedView) {
            binding.tvName.setTextColor(activity.getColor(R.color.res_app_main));
            binding.tvName.setBackground(activity.getDrawableNew(R.drawable.bor_blue_0px));
        } else {
            binding.tvName.setTextColor(activity.getColor(R.color.black));
            binding.tvName.setBackground(activity.getDrawableNew(R.drawable.bor_et_search3_normal));
        }
        binding.getRoot().setOnClickListener(view -> {
            // The toggle must come before isCheckAll so the box reflects the new state. For
            // example, checking the last unchecked point turns the select-all box on, and
            // unchecking any point turns it off.
            bean.isCheckedView = !bean.isCheckedView;
            if (mViewModel.isCheckAll()) {
                checkboxAll.setChecked(true);
            } else {
                checkboxAll.setChecked(false);
            }
            // Only the tapped row binds again to update its colors.
            notifyItemChanged(holder.getLayoutPosition());
        });
    }
}
