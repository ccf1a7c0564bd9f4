/*
 * Lists schools by name and reports each row tap through the base adapter's listener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.databinding.ItemTermInfoLayoutBinding;

import java.util.List;

/**
 * <p>
 * 功能描述 学校信息页
 * </p>
 **/

public class SchoolInfoAdapter extends BaseRecyclerViewAdapter<ItemTermInfoLayoutBinding, List<SchoolInfoBean>> {

    public SchoolInfoAdapter(List<SchoolInfoBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemTermInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemTermInfoLayoutBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemTermInfoLayoutBinding> holder, int position) {
        // mList is read directly by index, so it must hold at least position+1 entries.
        SchoolInfoBean schoolInfoBean = mList.get(position);
        holder.mBinding.tvTermName.setText(schoolInfoBean.getSchoolName());
        // The position is captured when the row is bound, so if items shift without a rebind, the
        // click reports the old index.
        holder.mBinding.getRoot().setOnClickListener(v-> mListener.itemClick(v, position));
    }
}
