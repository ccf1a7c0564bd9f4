/*
 * Inflates one fill-in-the-blanks row layout per item and reports a fixed count of three rows,
 * whatever the size of the list passed in; the bind step leaves each row as inflated.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.FillInTheBlanksBean;
import com.obnelia.study.databinding.ItemFillInTheBlanksBinding;

import java.util.List;

public class FillInTheBlanksAdapter extends BaseRecyclerViewAdapter<ItemFillInTheBlanksBinding, List<FillInTheBlanksBean>> {

    public FillInTheBlanksAdapter(List<FillInTheBlanksBean> list) {
        super(list);
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemFillInTheBlanksBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves attaching the row view to the RecyclerView,
        // which adds it itself.
        return new ViewHolder<>(ItemFillInTheBlanksBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public int getItemCount() {
        // The supplied list is not consulted, so an empty or longer list still yields exactly
        // three rows.
        return 3;
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemFillInTheBlanksBinding> holder, int position) {

    }
}
