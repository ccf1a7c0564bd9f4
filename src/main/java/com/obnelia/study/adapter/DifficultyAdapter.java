/*
 * Shows difficulty options as checkable rows and keeps RandomPracticeModel.selectDifficultyBeans
 * in step with them. Each tap flips the TypeBean's isSelect flag, adds it to or removes it from
 * that shared list, redraws every row, and then calls update() so observers see the change.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemDifficultyBinding;
import com.obnelia.study.model.RandomPracticeModel;

import java.util.List;

public class DifficultyAdapter extends BaseRecyclerViewAdapter<ItemDifficultyBinding, List<TypeBean>> {

    private RandomPracticeModel mViewModel;

    public DifficultyAdapter(List<TypeBean> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemDifficultyBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The model is fetched when a view is created; the second call runs only when the first
        // returns null.
        if ((mViewModel = getViewModel(RandomPracticeModel.class)) == null)
            mViewModel = getViewModel(RandomPracticeModel.class);
        return new ViewHolder<>(ItemDifficultyBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDifficultyBinding> holder, int position) {
        TypeBean mTypeBean = mList.get(position);
        holder.mBinding.tvLabel.setText(mTypeBean.getName());
        holder.mBinding.cbSelect.setChecked(mTypeBean.isSelect);
        holder.itemView.setOnClickListener(v -> {
            // Selecting appends the bean to the model's list, and deselecting removes it. The list
            // from value() must already exist here.
            if (!mTypeBean.isSelect) {
                mViewModel.selectDifficultyBeans.value().add(mTypeBean);
                mTypeBean.isSelect = true;
            } else {
                mViewModel.selectDifficultyBeans.value().remove(mTypeBean);
                mTypeBean.isSelect = false;
            }
            // The whole list is redrawn so every checkbox matches its isSelect flag, and update()
            // is called after the list has been changed in place.
            notifyDataSetChanged();
            mViewModel.selectDifficultyBeans.update();
        });
    }
}
