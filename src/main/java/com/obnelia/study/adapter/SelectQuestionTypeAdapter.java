/*
 * Shows a flat list of question types, each with its question count and a checkbox. A type counts
 * as selected when its id appears in the model's comma-joined id string. Tapping a row adds or
 * removes the bean in the model's selected-types list, rebuilds the id string from that list,
 * flips the bean's flag, redraws the rows and notifies observers.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.databinding.ItemSelectQuestionTypeExerciseBinding;
import com.obnelia.study.model.SelectQuestionTypeActivityModel;

import java.util.List;
import java.util.Locale;

public class SelectQuestionTypeAdapter extends BaseRecyclerViewAdapter<ItemSelectQuestionTypeExerciseBinding, List<QuestionTypeBean>> {

    /**
     * This is filled in when the first item view is created rather than in the constructor.
     * Creation always comes before binding, so binds can use it.
     */
    private SelectQuestionTypeActivityModel mViewModel;

    public SelectQuestionTypeAdapter(List<QuestionTypeBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemSelectQuestionTypeExerciseBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        if (mViewModel == null) {
            mViewModel = getViewModel(SelectQuestionTypeActivityModel.class);
        }
        return new ViewHolder<>(ItemSelectQuestionTypeExerciseBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSelectQuestionTypeExerciseBinding> holder, int position) {
        QuestionTypeBean bean = mList.get(position);
        holder.mBinding.tvName.setText(bean.getName());
        holder.mBinding.tvQuantity.setText(String.format(Locale.getDefault(), "(%d)", bean.getNum()));
        // Putting commas on both sides gives an exact token match. With ids "3,12", the string
        // ",3,12," does not contain ",2,", so type 2 stays unchecked even though "12" contains
        // "2". A match only ever sets the flag to true.
        if (("," + mViewModel.selectQuestionTypeIds + ",").contains("," + bean.getTypeId() + ",")) {
            bean.isCheck = true;
        }
        holder.mBinding.cbCheck.setChecked(bean.isCheck);
        holder.itemView.setOnClickListener(v -> {
            // A type with no questions cannot be checked or unchecked.
            if (bean.getNum() == 0) {
                ToastUtils.show("该题型下没有题目");
                return;
            }

            if (!bean.isCheck) {
                mViewModel.selectQuestionTypeBeans.value().add(bean);
                // The id string is rebuilt after the list change, so it matches the list before
                // the rows are redrawn.
                mViewModel.selectQuestionTypeIds = mViewModel.getSlectQuestionsIds();
                bean.isCheck = true;
            } else {
                mViewModel.selectQuestionTypeBeans.value().remove(bean);
                mViewModel.selectQuestionTypeIds = mViewModel.getSlectQuestionsIds();
                bean.isCheck = false;
            }
            // The redraw uses the updated flag and ids first, and then update() notifies observers
            // of the selected-types list.
            notifyDataSetChanged();
            mViewModel.selectQuestionTypeBeans.update();
        });
    }
}
