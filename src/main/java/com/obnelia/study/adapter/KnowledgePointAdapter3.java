/*
 * Draws a tree of knowledge points. Each row shows a name, a question count and a checkbox, with
 * its children in a nested list driven by another instance of this adapter that shares the view
 * model, selection type and listener. Tapping a row toggles its selection in the view model's
 * selectKnowledgePointBean list. Tapping the arrow flips the row's isZhan flag to show or hide its
 * children. In mode 1, every tap first calls resetKnowledgeData, and a tap that selects clears the
 * list before adding, so only that point remains in it.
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
import com.obnelia.study.dialog.KnowledgePointsPop3;
import com.obnelia.study.model.CreateANewQuizModelT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class KnowledgePointAdapter3 extends BaseRecyclerViewAdapter<ItemKnowledgePointsBinding, List<KnowledgePointBean>> {


    /**
     * This view model is shared with every nested adapter, so a selection made at any depth lands
     * in the same list.
     */
    private CreateANewQuizModelT mViewModel;
    private int type = 1;// 1者是单选
    /**
     * Called after each selection change, before the updated list is set on the view model.
     */
    private KnowledgePointsPop3.RefreshDataListener listener;

    public KnowledgePointAdapter3(List<KnowledgePointBean> list, CreateANewQuizModelT viewModel, KnowledgePointsPop3.RefreshDataListener listener) {
        super(list);
        mViewModel = viewModel;
        this.listener = listener;
    }


    /**
     * Used for nested levels so children keep the parent's mode. The shorter constructor leaves
     * type at 1.
     */
    public KnowledgePointAdapter3(List<KnowledgePointBean> list, CreateANewQuizModelT viewModel, int type, KnowledgePointsPop3.RefreshDataListener listener) {
        super(list);
        mViewModel = viewModel;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected ViewHolder<ItemKnowledgePointsBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemKnowledgePointsBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemKnowledgePointsBinding> holder, int i) {
        KnowledgePointBean knowledgePointBean = mList.get(i);
        holder.mBinding.tvName.setText(knowledgePointBean.getName());
        // The count is shown in parentheses: 12 displays as "(12)".
        holder.mBinding.tvQuantity.setText(String.format(Locale.getDefault(), "(%s)", knowledgePointBean.getNum()));
        holder.mBinding.cbCheck.setChecked(knowledgePointBean.isSelect);
        // Rows without children hide the arrow with INVISIBLE, which keeps its space. Every other
        // row gets a new nested adapter on each bind.
        if (knowledgePointBean.getChildren().size() == 0) {
            holder.mBinding.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.ivIcon.setVisibility(View.VISIBLE);
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            holder.mBinding.rvList.setAdapter(new KnowledgePointAdapter3(knowledgePointBean.getChildren(), mViewModel, type, listener));
        }
        // The icon and the child list's visibility both follow isZhan, which the arrow click flips
        // before rebinding this row.
        holder.mBinding.ivIcon.setImageResource(knowledgePointBean.getIsZhan() ? R.mipmap.icon_open : R.mipmap.icon_stow);
        holder.mBinding.rvList.setVisibility(knowledgePointBean.getIsZhan() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // A point with no questions cannot be selected: the tap shows a toast and changes
            // nothing.
            if (knowledgePointBean.getNum() == 0) {
                ToastUtils.show("该知识点没有题目");
                return;
            }
            KnowledgePointBean currentBean;
            List<KnowledgePointBean> selectKnowledgePointBean = mViewModel.selectKnowledgePointBean.value();
            if (type == 1) {
                mViewModel.resetKnowledgeData(knowledgePointBean);
            }
            currentBean = mList.get(i);
            if (!knowledgePointBean.isSelect) {
                // A null value is replaced with a new list so the first selection has a list to go
                // into. setValue below then publishes that list.
                selectKnowledgePointBean = Objects.isNull(selectKnowledgePointBean) ? new ArrayList<>() : selectKnowledgePointBean;
                if (type == 1) {
                    selectKnowledgePointBean.clear();
                }
                knowledgePointBean.isSelect = true;
                selectKnowledgePointBean.add(knowledgePointBean);
            } else {
                // Deselecting removes the point from the view model's current list and clears the
                // point's own flag.
                mViewModel.selectKnowledgePointBean.value().remove(knowledgePointBean);
                knowledgePointBean.isSelect = false;
            }
            if (listener != null) {
                listener.refreshData();
            }
            // setValue runs in both branches, so observers are notified even when the same list
            // instance was changed in place.
            mViewModel.selectKnowledgePointBean.setValue(selectKnowledgePointBean);
        });
        // Only the arrow toggles expansion. notifyItemChanged(i) rebinds this row so the icon and
        // the nested list follow the new flag.
        holder.mBinding.ivIcon.setOnClickListener(v -> {
            if (knowledgePointBean.getChildren() == null || knowledgePointBean.getChildren().size() == 0) {
                ToastUtils.show("没有下级知识点");
            } else {
                knowledgePointBean.setIsZhan(!knowledgePointBean.getIsZhan());
                notifyItemChanged(i);
            }
        });
    }

    /**
     * Changes the mode for this adapter only. Nested adapters that already exist keep their type,
     * while those created on later binds take the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resets the view model's state, then rebinds every row of this level from mList.
     */
    public void resetData() {
        mViewModel.reset();
        notifyDataSetChanged();
    }
}
