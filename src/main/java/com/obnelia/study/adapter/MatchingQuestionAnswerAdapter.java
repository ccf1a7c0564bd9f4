/*
 * Shows the answer side of a matching question as a plain list, one row per
 * MatchingQuestionsAnswerOptionInfoBean, each inflated from the matching-question content layout.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MatchingQuestionsAnswerOptionInfoBean;
import com.obnelia.study.databinding.ItemMatchingQuestionContentBinding;

import java.util.List;

public class MatchingQuestionAnswerAdapter extends BaseRecyclerViewAdapter<ItemMatchingQuestionContentBinding, List<MatchingQuestionsAnswerOptionInfoBean>> {
    public MatchingQuestionAnswerAdapter(List<MatchingQuestionsAnswerOptionInfoBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemMatchingQuestionContentBinding> getItemView(Activity mActivity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMatchingQuestionContentBinding.inflate(mActivity.getLayoutInflater(),viewGroup,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMatchingQuestionContentBinding> viewHolder, int position) {
        // Each row shows only the bean's option answer content, looked up by the bound position in
        // the list given to the constructor and held by the base class as mList.
        MatchingQuestionsAnswerOptionInfoBean matchingQuestionsAnswerOptionInfoBean = mList.get(position);
        ItemMatchingQuestionContentBinding itemMatchingQuestionContentBinding = viewHolder.mBinding;
        itemMatchingQuestionContentBinding.tvTitle.setText(matchingQuestionsAnswerOptionInfoBean.getOptionAnswerContent());
    }
}
