/*
 * Renders a tree of knowledge points as nested lists, where each row shows a name, a count and a
 * checkbox, and a row with children hosts another instance of this adapter in its inner list. All
 * levels share one view model. Tapping a row toggles its selection and mirrors the change into the
 * view model's select and remove maps, the single current or removed point, and the selection
 * list, then redraws. Tapping the icon flips the row's expanded flag. In single-choice mode the
 * view model is reset before a new point is recorded.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.databinding.ItemKnowledgePointsBinding;
import com.obnelia.study.model.KnowledgePointExercisesModel;

import java.util.List;
import java.util.Locale;

public class KnowledgePointAdapter extends BaseRecyclerViewAdapter<ItemKnowledgePointsBinding, List<KnowledgePointBean>> {

    private KnowledgePointExercisesModel mViewModel;

    /**
     * Defaults to multiple selection and is copied into every child adapter when it is built, so
     * the whole tree uses one mode.
     */
    private boolean multipleChoice=true;

    public KnowledgePointAdapter(List<KnowledgePointBean> list, KnowledgePointExercisesModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

   public void setMultipleChoice(boolean multipleChoice){
        this.multipleChoice=multipleChoice;
    }

    @Override
    protected ViewHolder<ItemKnowledgePointsBinding> getItemView(Activity mContext, ViewGroup parent, int viewType) {
        return new ViewHolder(ItemKnowledgePointsBinding.inflate(mContext.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemKnowledgePointsBinding> holder, int position) {
        KnowledgePointBean bean = mList.get(position);
        // Binding registers beans already marked selected in the shared map, so preselected points
        // count as selected once their row is shown.
        if (bean.isSelect){
            mViewModel.selectKnowledgePointMap.put(bean.getId(),bean);
        }
        holder.mBinding.tvName.setText(bean.getName());
        holder.mBinding.tvQuantity.setText(String.format(Locale.getDefault(), "(%s)", bean.getNum()));
        holder.mBinding.cbCheck.setChecked(bean.isSelect);
        // Leaf rows hide the icon with INVISIBLE rather than GONE, keeping its space so names line
        // up with expandable rows.
        if (bean.getChildren().isEmpty()) {
            holder.mBinding.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.ivIcon.setVisibility(View.VISIBLE);
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            // A new child adapter is built on each bind, and it gets the same view model, so
            // selections at any depth land in the same maps.
            KnowledgePointAdapter adapter = new KnowledgePointAdapter(bean.getChildren(), mViewModel);
            adapter.setMultipleChoice(multipleChoice);
            holder.mBinding.rvList.setAdapter(adapter);
        }
        holder.mBinding.ivIcon.setImageResource(bean.getIsZhan() ? R.mipmap.icon_open : R.mipmap.icon_stow);
        // The expanded state is kept on the bean, so it survives rebinding and view recycling.
        holder.mBinding.rvList.setVisibility(bean.getIsZhan() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            KnowledgePointBean knowledgePointBean = mList.get(position);
            if (!knowledgePointBean.isSelect) {
                // reset runs before the new point is stored, so in single-choice mode the new
                // point is the one recorded after clearing.
                if (!multipleChoice){
                    mViewModel.reset();
                }
                if (mViewModel.removeKnowledgePointMap.get(knowledgePointBean.getId()) != null) {
                    //检索移除知识点中有没有此知识点，有就删除
                    mViewModel.removeKnowledgePointMap.remove(knowledgePointBean.getId());
                }
                mViewModel.removeKnowledgePoint = null;
                mViewModel.selectKnowledgePoint = knowledgePointBean;
                mViewModel.selectKnowledgePointMap.put(knowledgePointBean.getId(), knowledgePointBean);
                mViewModel.selectKnowledgePointBean.value().add(knowledgePointBean);
                knowledgePointBean.isSelect=true;
            } else {
                mViewModel.removeKnowledgePoint = knowledgePointBean;
                mViewModel.selectKnowledgePoint = null;
                if (mViewModel.selectKnowledgePointMap.get(knowledgePointBean.getId())!=null){
                    //检索选中知识中有没有此知识点，有就删除
                    mViewModel.selectKnowledgePointMap.remove(knowledgePointBean.getId());
                }
                mViewModel.removeKnowledgePointMap.put(knowledgePointBean.getId(), knowledgePointBean);
                mViewModel.selectKnowledgePointBean.value().remove(knowledgePointBean);
                knowledgePointBean.isSelect=false;
            }
            mViewModel.selectChange.setValue(true);
            mViewModel.isClickKnowledge=true;
            // notifyDataSetChanged redraws only this level's adapter. update is called after
            // value() has been changed in place.
            notifyDataSetChanged();
            mViewModel.selectKnowledgePointBean.update();
        });
        holder.mBinding.ivIcon.setOnClickListener(v -> {
            // Flipping the flag and rebinding just this row applies both the new icon and the
            // inner list's visibility.
            bean.setIsZhan(!bean.getIsZhan());
            notifyItemChanged(position);
        });
    }

}
