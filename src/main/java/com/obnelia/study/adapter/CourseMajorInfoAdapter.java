/*
 * Lists majors by name, reusing the term-info row layout, so its tvTermName view holds the major's
 * name here. Row taps go to the base adapter's mListener with the bound position, leaving the
 * listener to map that position back to a MajorInfoBean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MajorInfoBean;
import com.obnelia.study.databinding.ItemTermInfoLayoutBinding;

import java.util.List;

public class CourseMajorInfoAdapter extends BaseRecyclerViewAdapter<ItemTermInfoLayoutBinding, List<MajorInfoBean>> {
    public CourseMajorInfoAdapter(List<MajorInfoBean> beans) {
        super(beans);
    }

    @Override
    protected ViewHolder<ItemTermInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemTermInfoLayoutBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemTermInfoLayoutBinding> holder, int position) {
        MajorInfoBean majorInfoBean = mList.get(position);
        holder.mBinding.tvTermName.setText(majorInfoBean.getMajorName());
        // The whole row, not just the text, is the tap target.
        holder.mBinding.getRoot().setOnClickListener(v->{
            mListener.itemClick(v,position);
        });
    }
}
