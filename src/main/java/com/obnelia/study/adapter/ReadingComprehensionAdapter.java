/*
 * Lists reading-comprehension items, where each row holds a nested vertical list of questions.
 * Binding a row gives it a fresh layout manager and a new AudioVisualQuestionsAdapter built on an
 * empty list. The list passed to the constructor is not used by the shown binding code.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MatchingQuestionBean;
import com.obnelia.study.databinding.ItemReadingComprehensionBinding;

import java.util.ArrayList;
import java.util.List;

/*
* 阅读理解列表项
* */
public class ReadingComprehensionAdapter extends BaseRecyclerViewAdapter<ItemReadingComprehensionBinding,List<MatchingQuestionBean>> {

    public ReadingComprehensionAdapter(List<MatchingQuestionBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemReadingComprehensionBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemReadingComprehensionBinding.inflate(mActivity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemReadingComprehensionBinding> holder, int position) {
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the nested state of the item it showed before.
        holder.mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        holder.mBinding.list.setAdapter(new AudioVisualQuestionsAdapter(new ArrayList<>()));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 3, whatever the size of the list passed to the constructor.
        return 3;
    }
}
