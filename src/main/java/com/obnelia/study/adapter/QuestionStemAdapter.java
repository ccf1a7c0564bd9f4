/*
 * Inflates question-stem rows over a list of matching-question beans. The reported count is fixed
 * at three regardless of the list's size, and binding sets nothing, so each of the three rows
 * shows the layout exactly as inflated.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MatchingQuestionBean;
import com.obnelia.study.databinding.ItemQuestionStemBinding;

import java.util.List;

public class QuestionStemAdapter extends BaseRecyclerViewAdapter<ItemQuestionStemBinding, List<MatchingQuestionBean>> {

    public QuestionStemAdapter(List<MatchingQuestionBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemQuestionStemBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemQuestionStemBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemQuestionStemBinding> holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
