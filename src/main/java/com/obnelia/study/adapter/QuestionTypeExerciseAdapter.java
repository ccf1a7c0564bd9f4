/*
 * Lists question types with their question counts and checkboxes, and toggles each clicked type
 * into the selectQuestionTypeBeans list of QuestionBankExerciseModel. A row's checkbox is drawn
 * from its bean's isCheck flag, and the click handler changes that flag and the shared selection
 * list together so the two stay in step. The view model is looked up lazily when the first row
 * view is created.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.databinding.ItemQuestionTypeExerciseBinding;
import com.obnelia.study.model.QuestionBankExerciseModel;

import java.util.List;
import java.util.Locale;

public class QuestionTypeExerciseAdapter extends BaseRecyclerViewAdapter<ItemQuestionTypeExerciseBinding, List<QuestionTypeBean>> {
    private QuestionBankExerciseModel mViewModel;

    public QuestionTypeExerciseAdapter(List<QuestionTypeBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemQuestionTypeExerciseBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        // The model is resolved once, on the first view creation. Any row that can be clicked was
        // created through this method, so the click handler always has the model.
        if (mViewModel == null) {
            mViewModel = getViewModel(QuestionBankExerciseModel.class);
        }
        return new ViewHolder<>(ItemQuestionTypeExerciseBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemQuestionTypeExerciseBinding> holder, int position) {
        QuestionTypeBean bean = mList.get(position);

        holder.mBinding.tvName.setText(bean.getName());
        // The count appears in parentheses, so a type with 5 questions shows "(5)".
        holder.mBinding.tvQuantity.setText(String.format(Locale.getDefault(), "(%d)", bean.getNum()));
        holder.mBinding.cbCheck.setChecked(bean.isCheck);
        holder.itemView.setOnClickListener(v -> {
            // A type with no questions cannot be selected. The click only shows a toast and leaves
            // both the flag and the list unchanged.
            if (bean.getNum() == 0) {
                ToastUtils.show("该题型没有题目");
                return;
            }
            if (!bean.isCheck) {
                mViewModel.selectQuestionTypeBeans.value().add(bean);
                bean.isCheck = true;
            } else {
                mViewModel.selectQuestionTypeBeans.value().remove(bean);
                bean.isCheck = false;
            }
            // Every row is redrawn from its bean's isCheck flag. The selection list was mutated in
            // place, and update() is called on its holder afterwards.
            notifyDataSetChanged();
            mViewModel.selectQuestionTypeBeans.update();
        });
    }
}
