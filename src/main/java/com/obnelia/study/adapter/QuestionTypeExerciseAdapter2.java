/*
 * Shows question-type dictionary entries inside a QuestionTypeExercisePop2 popup and highlights
 * the entry whose dictValue equals the model's selectQuestionTypeId. Clicking a row records its
 * dictValue in that observable id, passes the same value to setSelectQuestionType, and then closes
 * the popup. The adapter never refreshes itself: the highlight only changes when rows are bound
 * again.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.databinding.ItemQuestionTypeExercise2Binding;
import com.obnelia.study.dialog.QuestionTypeExercisePop2;
import com.obnelia.study.model.CommonQuestionTypeModel;

import java.util.List;

public class QuestionTypeExerciseAdapter2 extends BaseRecyclerViewAdapter<ItemQuestionTypeExercise2Binding, List<QuestionTypeInfoBean>> {
    private CommonQuestionTypeModel mViewModel;
    private QuestionTypeExercisePop2 popupWindow;


    public QuestionTypeExerciseAdapter2(List<QuestionTypeInfoBean> mList, CommonQuestionTypeModel mViewModel, QuestionTypeExercisePop2 popupWindow) {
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
        // The selected row uses the app's main color and every other row uses color_333333. Both
        // branches set a color, so a recycled row never keeps the previous highlight.
        if (bean.getDictValue().equals(mViewModel.selectQuestionTypeId.value())) {
            holder.mBinding.tvName.setTextColor(activity.getResources().getColor(R.color.res_app_main));
        } else {
            holder.mBinding.tvName.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }
        holder.mBinding.tvName.setText(bean.getDictLabel());
        holder.itemView.setOnClickListener(v -> {
            // The choice is stored both in the observable id and through setSelectQuestionType
            // before the popup is dismissed, so the selection is recorded by the time the popup
            // closes.
            mViewModel.selectQuestionTypeId.setValue(bean.getDictValue());
            mViewModel.setSelectQuestionType(bean.getDictValue());
            popupWindow.dismiss();
        });
    }
}
