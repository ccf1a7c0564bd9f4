/*
 * Shows single-choice answer options in a list: each row inflates its own binding, and its title
 * is filled from the matching option in the list given to the constructor.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.QuestionTopicStemBean;
import com.obnelia.study.databinding.ItemRadioQuestionContentBinding;

import java.util.List;

/*
* 单选答案
* */
public class RadioQuestionAnswerAdapter extends BaseRecyclerViewAdapter<ItemRadioQuestionContentBinding,List<QuestionTopicStemBean.DataJsonDo>> {

    public RadioQuestionAnswerAdapter(List<QuestionTopicStemBean.DataJsonDo> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemRadioQuestionContentBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemRadioQuestionContentBinding.inflate(mActivity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemRadioQuestionContentBinding> holder, int position) {
        // The row for position n shows the n-th option, so the list order sets the on-screen order
        // of the options.
        QuestionTopicStemBean.DataJsonDo dataJsonDo = mList.get(position);

        holder.mBinding.tvTitle.setText(dataJsonDo.getContent());

    }
}
