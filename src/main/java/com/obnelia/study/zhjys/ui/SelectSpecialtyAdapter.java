/*
 * Shows specialties with a checkbox that mirrors each bean's isChecked. Only a user press on the
 * box is sent to the base adapter's item listener.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemChooseSpecialtyBinding;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean;

import java.util.List;

public class SelectSpecialtyAdapter extends BaseRecyclerViewAdapter<ItemChooseSpecialtyBinding, List<ProfessionalCategoryChildAndChildBean>> {
    public SelectSpecialtyAdapter(List<ProfessionalCategoryChildAndChildBean> list) {
        super(list);
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemChooseSpecialtyBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemChooseSpecialtyBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemChooseSpecialtyBinding> holder, int position) {
        holder.mBinding.setModel(mList.get(position));
        // During setChecked, the listener from this holder's earlier binding is still attached,
        // because the new one is set on the next line. The isPressed guard keeps that programmatic
        // change from being reported.
        holder.mBinding.cbTitle.setChecked(mList.get(position).isChecked);
        holder.mBinding.cbTitle.setOnCheckedChangeListener((compoundButton, checked) -> {
            // isPressed is true only while the user touches the box, so state restored by binding
            // never reaches the listener. The bean's isChecked is not changed here, and the
            // listener receives the captured position.
            if (compoundButton.isPressed() && mListenerHasData != null) {
                mListenerHasData.itemClick(compoundButton, position, mList.get(position));
            }
        });
    }
}
