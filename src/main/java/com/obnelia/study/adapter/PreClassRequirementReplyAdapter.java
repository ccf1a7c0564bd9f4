/*
 * Shows a list of pre-class requirement replies, one row per RequirementReplyBeforeClassBean held
 * in the base adapter's mList. On its first call, getItemView also fetches a
 * PreClassRequirementModel through the base class. myOnBindViewHolder binds the bean and wires a
 * delete button that asks for confirmation before removing the row. When the reply has an attached
 * file, it shows that single file in a nested three-column image grid.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.RequirementReplyBeforeClassBean;
import com.obnelia.study.databinding.ItemPreClassRequirementReplyBinding;
import com.obnelia.study.model.PreClassRequirementModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Collections;
import java.util.List;

public class PreClassRequirementReplyAdapter extends BaseRecyclerViewAdapter<ItemPreClassRequirementReplyBinding, List<RequirementReplyBeforeClassBean>> {

    private PreClassRequirementModel model;

    public PreClassRequirementReplyAdapter(List<RequirementReplyBeforeClassBean> dataList) {
        super(dataList);
    }

    @Override
    protected ViewHolder<ItemPreClassRequirementReplyBinding> getItemView(Activity activity, ViewGroup group, int viewType) {
        // The null check means only the first view holder created triggers the lookup; later
        // holders reuse the stored model.
        if (model == null) {
            model = getViewModel(PreClassRequirementModel.class);
        }
        return new ViewHolder<>(ItemPreClassRequirementReplyBinding.inflate(activity.getLayoutInflater(), group, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPreClassRequirementReplyBinding> holder, int position) {
        RequirementReplyBeforeClassBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // INVISIBLE keeps the button's space in the row layout; the click handler below is
        // attached regardless of visibility.
        holder.mBinding.btDelete.setVisibility(View.INVISIBLE);
        holder.mBinding.btDelete.setOnClickListener(v -> UiUtils.showAckDialog(activity,"确定删除该条评论吗?如果删除,该评论下所有回复也将删除!",
                (view, dialog) -> {
                    // Runs only after the user confirms in the dialog; the list edit and the
                    // removal notice use the same bound position so that one row is taken out.
                    mList.remove(position);
                    notifyItemRemoved(position);
                }));

        if (StringUtils.isNotEmpty(bean.getFileUrl())) {
            holder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // A new layout manager and ImageAdapter are set on every bind because rows are
            // recycled and may have held a different file; the adapter always gets a one-element
            // list.
            holder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
            ImageAdapter imageAdapter = new ImageAdapter(Collections.singletonList(bean.getFileUrl()));
            holder.mBinding.rvImage.setAdapter(imageAdapter);
            // Forwards a completed tap on the nested grid to the row's own click handling;
            // returning false lets the grid still handle the touch itself.
            holder.mBinding.rvImage.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick();
                }
                return false;
            });
        } else {
            // GONE collapses the grid's space for replies without a file and also hides a grid
            // left visible by a recycled row.
            holder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
