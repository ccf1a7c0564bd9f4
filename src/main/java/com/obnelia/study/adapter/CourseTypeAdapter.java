/*
 * Shows one title per CollectionCourseStatusBean, using its dictLabel. A tap on the title is
 * reported to mListenerHasData along with the view, the position and the item.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.databinding.ItemStatusBinding;

import java.util.List;

public class CourseTypeAdapter extends BaseRecyclerViewAdapter<ItemStatusBinding, List<CollectionCourseStatusBean>> {

    public CourseTypeAdapter(List<CollectionCourseStatusBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemStatusBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStatusBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStatusBinding> holder, int position) {
        CollectionCourseStatusBean bean = mList.get(position);
        holder.mBinding.tvTitle.setText(bean.getDictLabel());
        // Only the title view is clickable. The item is read from mList at tap time, using the
        // position captured at bind time, so it reflects what the list holds when the click
        // happens.
        holder.mBinding.tvTitle.setOnClickListener(v -> mListenerHasData.itemClick(v, position, mList.get(position)));
    }
}
