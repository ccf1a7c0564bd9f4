/*
 * Shows TypeBean entries as titled rows and gives two specific ids an icon to the left of the
 * title. Taps are reported to the listener held by the base adapter, with the view, position and
 * item.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemAppointStatusBinding;

import java.util.List;

/**
 * 类型列表  适配器
 */
public class AppointTypeAdapter extends BaseRecyclerViewAdapter<ItemAppointStatusBinding, List<TypeBean>> {

    public AppointTypeAdapter(List<TypeBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemAppointStatusBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(
                ItemAppointStatusBinding.inflate(activity.getLayoutInflater(), parent, false)
        );
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAppointStatusBinding> holder, int position) {
        TypeBean bean = mList.get(position);
        //因为有两个非常特殊的icon
        if (bean.id.equals("scan")){
            Drawable left=activity.getResources().getDrawable(R.mipmap.icon_sao);
            // setCompoundDrawables draws with the drawable's current bounds, so unless they are
            // set to the intrinsic size the icon has no area and does not show.
            left.setBounds(0,0,left.getIntrinsicWidth(),left.getIntrinsicHeight());
            holder.mBinding.tvTitle.setCompoundDrawables(left,null,null,null);
        }else if (bean.id.equals("set")){
            Drawable left=activity.getResources().getDrawable(R.mipmap.icon_set);
            left.setBounds(0,0,left.getIntrinsicWidth(),left.getIntrinsicHeight());
            holder.mBinding.tvTitle.setCompoundDrawables(left,null,null,null);
        }else {
            holder.mBinding.tvTitle.setCompoundDrawables(null,null,null,null);
        }
        // The other ids get their icon cleared, so a recycled row does not keep an old icon.
        holder.mBinding.tvTitle.setText( bean.getName());
        // When the tap happens, the listener looks up the item by the position captured at bind
        // time.
        holder.mBinding.tvTitle.setOnClickListener(v -> mListenerHasData.itemClick(v, position, mList.get(position)));
    }
}
