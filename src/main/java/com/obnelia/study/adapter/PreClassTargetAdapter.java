/*
 * Adapter for a list of strings that uses the difficulty item layout. getItemView inflates one
 * ItemDifficultyBinding per row, and myOnBindViewHolder leaves each row exactly as inflated, so
 * every row looks the same whatever its string.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemDifficultyBinding;
import com.obnelia.study.model.RandomPracticeModel;

import java.util.List;

public class PreClassTargetAdapter extends BaseRecyclerViewAdapter<ItemDifficultyBinding, List<String>> {
    private RandomPracticeModel mViewModel;

    public PreClassTargetAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    protected ViewHolder<ItemDifficultyBinding> getItemView(Activity activity, ViewGroup group, int viewType) {
        return new ViewHolder<>(ItemDifficultyBinding.inflate(activity.getLayoutInflater(), group, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDifficultyBinding> holder, int position) {

    }
}
