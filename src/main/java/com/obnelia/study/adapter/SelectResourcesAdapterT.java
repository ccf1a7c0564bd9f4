/*
 * Binds the resource beans from ResourcesModel to selectable rows that show a file-type icon and a
 * label. List changes reach the adapter through an observer that calls initDiff, and rows are
 * matched by id. Checkbox changes pass the row's current bean to SelectAllUtils, which updates the
 * list's selection state.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.databinding.ItemResourcesSelectTBinding;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class SelectResourcesAdapterT extends BaseRecyclerViewAdapter2<ResourcesModel> {
    public SelectResourcesAdapterT(@NonNull ResourcesModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.resourcesBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(@NonNull Diff oldItem, @NonNull T newItem) {
        ResourcesBeanT bean1 = (ResourcesBeanT) oldItem;
        ResourcesBeanT bean2 = (ResourcesBeanT) newItem;
        // Two beans with equal ids, including two null ids, are treated as the same row.
        return Objects.equals(bean1.getId(), bean2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, @NonNull BaseActivity<ViewBinding, ResourcesModel> activity, int viewType) {
        return ItemResourcesSelectTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ResourcesBeanT bean = mViewModel.resourcesBeans.value().get(holder.getLayoutPosition());
        ItemResourcesSelectTBinding mBinding = (ItemResourcesSelectTBinding) holder.mBinding;
        mBinding.setModel(bean);
        // The checkbox is restored from the bean's isCheckedView, so a recycled row shows this
        // bean's state and not the previous one's.
        mBinding.cb.setChecked(bean.isCheckedView);

        // The position is read when the box changes. The typed getBean returns the bean as
        // ResourcesBeanT for SelectAllUtils.
        mBinding.cb.setOnCheckedChangeListener((button, isChecked) -> mViewModel.resourcesBeans.getBean(holder.getAdapterPosition(), ResourcesBeanT.class, selected -> SelectAllUtils.changeSelect(mBinding.cb, mViewModel.resourcesBeans, selected)));

        // A null file type is passed to the icon helper as an empty string. The label receives the
        // raw value.
        UiUtils.setFileIcon(bean.getFileType() == null ? "" : bean.getFileType(), mBinding.ivType);
        mBinding.tvType.setText(bean.getFileType());
    }

    @Override
    public int getItemCount() {
        return mViewModel.resourcesBeans.value().size();
    }
}
