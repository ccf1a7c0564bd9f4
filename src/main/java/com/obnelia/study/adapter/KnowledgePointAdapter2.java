/*
 * Binds a tree of knowledge points into nested RecyclerViews. Each row shows a name, a question
 * count and a checkbox. When a point has children, the row builds a fresh adapter of this same
 * class over that child list and gives it the same view model. The getIsZhan flag of each bean
 * decides which arrow icon shows and whether the child list is visible, and tapping the icon flips
 * that flag. Tapping the row toggles selection in the view model's shared selectKnowledgePointBean
 * list, which then holds at most the one tapped point, and posts the list back with setValue.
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
import com.obnelia.study.databinding.ItemKnowledgePointsBinding;
import com.obnelia.study.model.SelectQuestionAdnSetScoreActivityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KnowledgePointAdapter2 extends BaseRecyclerViewAdapter<ItemKnowledgePointsBinding, List<KnowledgePointBean>> {


    /**
     * Every nested level receives this same instance, so rows at any depth read and write one
     * shared selection list.
     */
    private SelectQuestionAdnSetScoreActivityModel mViewModel;

    public KnowledgePointAdapter2(List<KnowledgePointBean> mList, SelectQuestionAdnSetScoreActivityModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemKnowledgePointsBinding> getItemView(Activity activity, ViewGroup parent, int i) {
        return new ViewHolder<>(ItemKnowledgePointsBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemKnowledgePointsBinding> holder, int position) {
        KnowledgePointBean knowledgePointBean = mList.get(position);
        holder.mBinding.tvName.setText(knowledgePointBean.getName());
        // Wraps the count in parentheses, so a count of 12 displays as (12).
        String num = String.format(Locale.getDefault(), "(%s)", knowledgePointBean.getNum());
        holder.mBinding.tvQuantity.setText(num);
        holder.mBinding.cbCheck.setChecked(knowledgePointBean.isSelect);
        // A leaf uses INVISIBLE rather than GONE, so the arrow's space stays reserved and leaf
        // rows line up with rows that have an arrow.
        if (knowledgePointBean.getChildren().size() == 0) {
            holder.mBinding.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.ivIcon.setVisibility(View.VISIBLE);
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            // A new child adapter is created on every bind. Because it is built with the same view
            // model, a selection made in a child writes into the same list as the top level.
            holder.mBinding.rvList.setAdapter(new KnowledgePointAdapter2(knowledgePointBean.getChildren(), mViewModel));
        }

        if (knowledgePointBean.getIsZhan()) {
            holder.mBinding.ivIcon.setImageResource(R.mipmap.icon_open);
        } else {
            holder.mBinding.ivIcon.setImageResource(R.mipmap.icon_stow);
        }
        holder.mBinding.rvList.setVisibility(knowledgePointBean.getIsZhan() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(view -> {
            // A point with zero questions cannot be selected; the tap only shows a toast and
            // leaves the selection untouched.
            if (knowledgePointBean.getNum() == 0) {
                ToastUtils.show("该知识点没有题目");
                return;
            }

            //获取当前已有选择的知识点数据
            List<KnowledgePointBean> selectKnowledgePointBean = mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.value();

            // This runs before isSelect is read below, so the select-or-deselect branch sees
            // whatever state the reset leaves on this bean.
            mViewModel.resetKnowledgeItemData(position);

            //之前没有选中
            if (!knowledgePointBean.isSelect) {
                if (selectKnowledgePointBean == null) {
                    selectKnowledgePointBean = new ArrayList<>();
                }
                //清空知识点
                selectKnowledgePointBean.clear();

                knowledgePointBean.isSelect = true;
                selectKnowledgePointBean.add(knowledgePointBean);
            } else {//之前选中
                mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.value().remove(knowledgePointBean);
                knowledgePointBean.isSelect = false;
            }

            //刷新知识点布局
            notifyDataSetChanged();
            // Posting the list after the in-place edits lets observers of selectKnowledgePointBean
            // see both additions and removals.
            mViewModel.knowledgePointExercisesModel.selectKnowledgePointBean.setValue(selectKnowledgePointBean);
        });


        holder.mBinding.ivIcon.setOnClickListener(view -> {
            if (knowledgePointBean.getChildren() == null || knowledgePointBean.getChildren().size() == 0) {
                ToastUtils.show("没有下级知识点");
            } else {
                knowledgePointBean.setIsZhan(!knowledgePointBean.getIsZhan());
                // Only this row is rebound; that rebind rebuilds its child adapter and applies the
                // new icon and child-list visibility.
                notifyItemChanged(position);
            }

        });
    }
}
