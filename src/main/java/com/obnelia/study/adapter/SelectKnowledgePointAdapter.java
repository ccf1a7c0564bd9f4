/*
 * Shows a tree of knowledge points, one level per adapter. Each row with children builds a nested
 * list run by a new adapter of this same class. That nested adapter gets the same view model, so a
 * tap at any depth edits one shared selection. Selection lives in three places: the bean's
 * isSelect flag, the model's list of selected beans, and a comma-joined id string rebuilt from
 * that list after every toggle. Binding reads the id string to set the flag and the checkbox.
 * Tapping a row toggles selection, and tapping the icon expands or collapses the children.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.ItemSelectKnowledgePointsBinding;
import com.obnelia.study.model.SelectKnowledgePointsActivityModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SelectKnowledgePointAdapter extends BaseRecyclerViewAdapter<ItemSelectKnowledgePointsBinding, List<KnowledgePointBean>> {

    /**
     * Handed unchanged to every nested adapter, so all levels read and write the same selection
     * list and id string.
     */
    private SelectKnowledgePointsActivityModel mViewModel;

    public SelectKnowledgePointAdapter(List<KnowledgePointBean> list, SelectKnowledgePointsActivityModel selectKnowledgePointsActivityModel) {
        super(list);
        mViewModel = selectKnowledgePointsActivityModel;
    }

    @Override
    protected ViewHolder<ItemSelectKnowledgePointsBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemSelectKnowledgePointsBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSelectKnowledgePointsBinding> holder, int position) {
        KnowledgePointBean bean = mList.get(position);
        holder.mBinding.tvName.setText(bean.getName());
        // The id string is split on commas and each piece must equal the id exactly. A match only
        // ever sets the flag to true, so clearing it is left to the click handler.
        if (Arrays.asList(mViewModel.selectKnowledgePointsIds.split(",")).contains(bean.getId())) {
            bean.isSelect = true;
        }
        holder.mBinding.cbCheck.setChecked(bean.isSelect);
        holder.mBinding.tvQuantity.setText(String.format(Locale.getDefault(), "(%d)", bean.getNum()));

        // A leaf hides the icon with INVISIBLE, so the row keeps its spacing. A point with
        // children gets a fresh nested adapter on every bind.
        if (bean.getChildren().size() == 0) {
            holder.mBinding.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.ivIcon.setVisibility(View.VISIBLE);
            //规定给RecyclerView设置布局管理器:
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            //规定给RecyclerView设置Adapter:
            holder.mBinding.rvList.setAdapter(new SelectKnowledgePointAdapter(bean.getChildren(), mViewModel));
        }
        // The isZhan flag drives both the icon image and whether the nested list takes up space,
        // because GONE removes it from layout.
        holder.mBinding.ivIcon.setImageResource(bean.getIsZhan() ? R.mipmap.icon_open : R.mipmap.icon_stow);
        holder.mBinding.rvList.setVisibility(bean.getIsZhan() ? View.VISIBLE : View.GONE);


        holder.itemView.setOnClickListener(v -> {
            // A point with no questions cannot be selected in either direction.
            if (bean.getNum() == 0) {
                ToastUtils.show("该知识点没有题目");
                return;
            }
            if (!bean.isSelect) {
                mViewModel.selectKnowledgePointBean.value().add(bean);
                // The bean list is changed first, so the rebuilt id string already includes or
                // drops this point before later binds read it.
                mViewModel.selectKnowledgePointsIds = mViewModel.getSelectKnowledgeIds();
                bean.isSelect = true;
            } else {
                mViewModel.selectKnowledgePointBean.value().remove(bean);
                mViewModel.selectKnowledgePointsIds = mViewModel.getSelectKnowledgeIds();
                bean.isSelect = false;
            }
            // This redraws only this level's rows. update() then tells observers of the selection
            // list about the change.
            notifyDataSetChanged();
            mViewModel.selectKnowledgePointBean.update();
        });

        holder.mBinding.ivIcon.setOnClickListener(v -> {
            if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                ToastUtils.show("没有下级知识点");
            } else {
                bean.setIsZhan(!bean.getIsZhan());
                // Only this row is rebound, which reapplies the icon and the nested list's
                // visibility from the toggled flag.
                notifyItemChanged(position);
            }
        });
    }
}
