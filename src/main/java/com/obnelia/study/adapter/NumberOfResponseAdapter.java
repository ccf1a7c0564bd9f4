/*
 * Lists TypeBean names as tappable rows and highlights the row whose name equals selectName. Taps
 * are forwarded to mListenerHasData with the row's position and bean, and
 * setSelectNumberOfResponse changes the highlight and redraws every row.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemNumberResponseBinding;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class NumberOfResponseAdapter extends BaseRecyclerViewAdapter<ItemNumberResponseBinding, List<TypeBean>> {

    private String selectName;

    public String getSelectName() {
        return selectName;
    }

    /**
     * Only stores the name; unlike setSelectNumberOfResponse it does not redraw, so the highlight
     * changes only when rows are next bound.
     */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public NumberOfResponseAdapter(List<TypeBean> list) {
        super(list);
    }

    public NumberOfResponseAdapter(List<TypeBean> list,String selectName) {
        super(list);
        this.selectName = selectName;
    }

    @Override
    protected ViewHolder<ItemNumberResponseBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemNumberResponseBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemNumberResponseBinding> holder, int position) {
        TypeBean optionBean = mList.get(position);
        // The color is reset to #333333 first because a recycled row may still carry the highlight
        // color from another item.
        holder.mBinding.tvTitle.setTextColor(Color.parseColor("#333333"));
        if(StringUtils.isNotEmpty(selectName) && optionBean.name.equals(selectName)){
            holder.mBinding.tvTitle.setTextColor(Color.parseColor("#085AC8"));
        }
        holder.mBinding.tvTitle.setText(optionBean.name);
        holder.mBinding.tvTitle.setOnClickListener(v -> {
            // The position is captured at bind time, so a tap reports the item at that index of
            // mList.
            mListenerHasData.itemClick(v, position, mList.get(position));
        });
    }

    public void setSelectNumberOfResponse(String selectName){
        this.selectName = selectName;
        notifyDataSetChanged();
    }

}
