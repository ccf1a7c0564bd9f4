/*
 * Shows the option side of a matching question as a plain list, one row per
 * MatchingQuestionsOptionInfoBean, using the same content layout as the answer list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MatchingQuestionsOptionInfoBean;
import com.obnelia.study.databinding.ItemMatchingQuestionContentBinding;

import java.util.List;

public class MatchingQuestionOptionsAdapter extends BaseRecyclerViewAdapter<ItemMatchingQuestionContentBinding, List<MatchingQuestionsOptionInfoBean>> {

    public MatchingQuestionOptionsAdapter(List<MatchingQuestionsOptionInfoBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemMatchingQuestionContentBinding> getItemView(Activity mActivity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemMatchingQuestionContentBinding.inflate(mActivity.getLayoutInflater(),viewGroup,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMatchingQuestionContentBinding> viewHolder, int position) {
        // Each row shows only the bean's option content, looked up by the bound position in the
        // list given to the constructor and held by the base class as mList.
        MatchingQuestionsOptionInfoBean matchingQuestionsOptionInfoBean = mList.get(position);
        ItemMatchingQuestionContentBinding itemMatchingQuestionContentBinding = viewHolder.mBinding;
        itemMatchingQuestionContentBinding.tvTitle.setText(matchingQuestionsOptionInfoBean.getOptionContent());
    }

}
