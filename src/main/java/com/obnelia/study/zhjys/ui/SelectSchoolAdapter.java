/*
 * Binds each school to its row model and passes taps to the base adapter's item listener, sending
 * the position and the school at that position.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemChooseSchoolBinding;
import com.obnelia.study.zhjys.bean.ChooseSchoolBean;

import java.util.List;

public class SelectSchoolAdapter extends BaseRecyclerViewAdapter<ItemChooseSchoolBinding, List<ChooseSchoolBean>> {
    public SelectSchoolAdapter(List<ChooseSchoolBean> list) {
        super(list);
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemChooseSchoolBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemChooseSchoolBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemChooseSchoolBinding> holder, int position) {
        holder.mBinding.setModel(mList.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (mListenerHasData != null) {
                // The position is the one captured at bind time, and the item is read from mList
                // again at click time. If no listener is set, the tap is ignored.
                mListenerHasData.itemClick(view, position, mList.get(position));
            }
        });
    }
}
