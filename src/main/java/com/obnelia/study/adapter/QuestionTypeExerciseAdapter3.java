/*
 * Shows question-type dictionary entries in a QuestionTypeExercisePop3 popup and highlights the
 * one whose dictValue equals the model's selectQuestionTypeId. Here the id is a plain field on
 * QuizManuallyFragmentModelT rather than an observable value. Clicking a row stores its dictValue,
 * calls setSelectQuestionType, dismisses the popup, and then asks the model to refresh.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.databinding.ItemQuestionTypeExercise2Binding;
import com.obnelia.study.dialog.QuestionTypeExercisePop3;
import com.obnelia.study.model.QuizManuallyFragmentModelT;

import java.util.List;

public class QuestionTypeExerciseAdapter3 extends BaseRecyclerViewAdapter<ItemQuestionTypeExercise2Binding, List<QuestionTypeInfoBean>> {
    private QuizManuallyFragmentModelT mViewModel;
    private QuestionTypeExercisePop3 popupWindow;


    public QuestionTypeExerciseAdapter3(List<QuestionTypeInfoBean> mList, QuizManuallyFragmentModelT mViewModel, QuestionTypeExercisePop3 popupWindow) {
        super(mList);
        this.mViewModel = mViewModel;
        this.popupWindow = popupWindow;
    }

    @Override
    protected ViewHolder<ItemQuestionTypeExercise2Binding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemQuestionTypeExercise2Binding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemQuestionTypeExercise2Binding> holder, int position) {
        QuestionTypeInfoBean bean = mList.get(position);
        // The highlight is computed from the plain field at bind time. A change to the id
        // therefore shows only when rows are bound again.
        if (bean.getDictValue().equals(mViewModel.selectQuestionTypeId)) {
            holder.mBinding.tvName.setTextColor(activity.getResources().getColor(R.color.res_app_main));
        } else {
            holder.mBinding.tvName.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }
        holder.mBinding.tvName.setText(bean.getDictLabel());
        holder.itemView.setOnClickListener(v -> {
            // Assigning a plain field notifies nothing, so refresh() is called explicitly once the
            // popup has been dismissed.
            mViewModel.selectQuestionTypeId = bean.getDictValue();
            mViewModel.setSelectQuestionType(bean.getDictValue());
            popupWindow.dismiss();
            mViewModel.refresh();
        });
    }
}
