/*
 * Shows matching-question rows inflated from the ItemMatchingQuestionsBinding layout.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MatchingQuestionBean;
import com.obnelia.study.databinding.ItemMatchingQuestionsBinding;

import java.util.List;

public class MatchingQuestionsAdapter extends BaseRecyclerViewAdapter<ItemMatchingQuestionsBinding, List<MatchingQuestionBean>> {

    public MatchingQuestionsAdapter(List<MatchingQuestionBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemMatchingQuestionsBinding> getItemView(Activity mActivity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMatchingQuestionsBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMatchingQuestionsBinding> viewHolder, int position) {
        //点击事件
        viewHolder.mBinding.tvPleaseSelect.setOnClickListener(view -> {
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three and does not follow the list passed to the constructor,
        // and binding reads nothing from that list.
        return 3;
    }
}
