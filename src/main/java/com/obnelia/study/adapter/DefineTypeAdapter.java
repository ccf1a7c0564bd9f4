/*
 * Shows the status popup's list of TypeBean names and highlights, in blue, each entry whose name
 * equals selectName. A tap passes the view, position and item to mListenerHasData.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemStatusDefineBinding;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * 状态弹窗 adapter
 */
public class DefineTypeAdapter extends BaseRecyclerViewAdapter<ItemStatusDefineBinding, List<TypeBean>> {
    /**
     * Name of the current choice. When null or empty, no row is highlighted.
     */
    private String selectName;

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public DefineTypeAdapter(List<TypeBean> list) {
        super(list);
    }

    public DefineTypeAdapter(List<TypeBean> list, String selectName) {
        super(list);
        this.selectName = selectName;
    }

    @Override
    protected ViewHolder<ItemStatusDefineBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStatusDefineBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStatusDefineBinding> holder, int position) {
        // The default colour is set first because views are reused, so a row that was highlighted
        // before does not keep its colour. The click callback uses the position captured at bind
        // time.
        TypeBean mData = mList.get(position);
        holder.mBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
        if (StringUtils.isNotEmpty(selectName) && mData.name.equals(selectName)) {
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#085AC8"));
        }
        holder.mBinding.tvTitle.setText(mData.getName());
        holder.mBinding.tvTitle.setOnClickListener(v -> {
            mListenerHasData.itemClick(v, position, mList.get(position));
        });
    }
}
