/*
 * Lists the model's professional categories and turns a tap into a pick. Every new
 * professionalTypeBeans list goes to initDiff, and rows match by id. A tap writes the bean into
 * the model's checkedType LiveData. SelectCategoryActivity observes checkedType, then returns the
 * bean and closes.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemZhjysProfessionalTypeBinding;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;
import com.obnelia.study.zhjys.model.SelectCategoryModel;

import java.util.Objects;

public class ProfessionalTypeAdapter extends BaseRecyclerViewAdapter2<SelectCategoryModel> {
    public ProfessionalTypeAdapter(SelectCategoryModel selectCategoryModel) {
        super(selectCategoryModel);
    }

    @Override
    protected void setDataListener() {
        //设置监听
        mViewModel.professionalTypeBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        //专业分类对比
        ProfessionalTypeBean oldItem1 = (ProfessionalTypeBean) oldItem;
        ProfessionalTypeBean newItem1 = (ProfessionalTypeBean) newItem;
        // A null id on both sides also counts as the same category.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, SelectCategoryModel> activity, int viewType) {
        return ItemZhjysProfessionalTypeBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ProfessionalTypeBean bean = mViewModel.professionalTypeBeans.value().get(holder.getAdapterPosition());
        ItemZhjysProfessionalTypeBinding binding = (ItemZhjysProfessionalTypeBinding) holder.mBinding;
        binding.setModel(bean);
        // The check mark follows the bean's isCheckedView flag.
        binding.ivCheck.setVisibility(bean.isCheckedView ? View.VISIBLE : View.GONE);
        // setValue must run on the main thread, which a click listener already does. Every
        // observer of checkedType receives the tapped bean, even when it equals the current value.
        binding.getRoot().setOnClickListener(view -> mViewModel.checkedType.setValue(bean));
    }

    @Override
    public int getItemCount() {
        return mViewModel.professionalTypeBeans.value().size();
    }
}
