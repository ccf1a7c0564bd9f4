/*
 * Renders a fixed set of 20 numbered answer-card cells, whatever the size of the HomeworkBean list
 * passed in. Each cell is labelled with its 1-based position, and tapping a cell restyles it as
 * selected. The base class supplies the activity and drives getItemView and myOnBindViewHolder.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemHomeworkAnswerBinding;

import java.util.List;

public class HomeworkAnswerAdapter extends BaseRecyclerViewAdapter<ItemHomeworkAnswerBinding, List<HomeworkBean>> {

    /**
     * The list is handed to the base adapter; nothing in this class reads it.
     */
    public HomeworkAnswerAdapter( List<HomeworkBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemHomeworkAnswerBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemHomeworkAnswerBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemHomeworkAnswerBinding> holder, int position) {
        // Labels are 1-based, so position 0 shows "1" and position 19 shows "20".
        holder.mBinding.tvAnswerCardSerialNumber.setText(String.valueOf(position + 1));
        // The click only applies white text and the select background; this class has no step that
        // restores the unselected look.
        holder.mBinding.tvAnswerCardSerialNumber.setOnClickListener(view -> {
            holder.mBinding.tvAnswerCardSerialNumber.setTextColor(activity.getColor(R.color.white));
            holder.mBinding.tvAnswerCardSerialNumber.setBackground(activity.getDrawableNew(R.drawable.bor_answer_card_select));
        });
    }

    @Override
    public int getItemCount() {
        // Constant count, so positions always run 0 to 19.
        return 20;
    }
}
