/*
 * Lists a group's students for peer evaluation. The signed-in user's own row, matched on the user
 * id from SpUtils, gets a fixed bordered background and cannot be clicked. Every other row is
 * clickable and pushes its bean into the view model's selectStudentInfoLivaData. The layout's
 * original background is captured at inflation so that a recycled row can get it back after it has
 * shown the user's own entry.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupPeerEvaluationStudentInfoBean;
import com.obnelia.study.databinding.ItemGroupPeerEvaluationStudentInfoBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.tools.SpUtils;

import java.util.List;
import java.util.Objects;

public class GroupPeerEvaluationItemAdapter extends BaseRecyclerViewAdapter<ItemGroupPeerEvaluationStudentInfoBinding, List<GroupPeerEvaluationStudentInfoBean>> {

    private GroupPeerEvaluationActivityModel mViewModel;
    /**
     * The ConstantState of the inflated row's background, or null when the layout has none. It is
     * overwritten on each inflation, and each rebind builds a fresh Drawable from it so rows never
     * share one drawable instance.
     */
    private Drawable.ConstantState mDefaultBackground;

    public GroupPeerEvaluationItemAdapter(GroupPeerEvaluationActivityModel activityModel, List<GroupPeerEvaluationStudentInfoBean> mList) {
        super(mList);
        mViewModel = activityModel;
    }

    @Override
    protected ViewHolder<ItemGroupPeerEvaluationStudentInfoBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        ItemGroupPeerEvaluationStudentInfoBinding binding = ItemGroupPeerEvaluationStudentInfoBinding.inflate(activity.getLayoutInflater(),
                viewGroup,
                false);
        Drawable background = binding.getRoot().getBackground();
        mDefaultBackground = background == null ? null : background.getConstantState();
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupPeerEvaluationStudentInfoBinding> holder, int position) {
        GroupPeerEvaluationStudentInfoBean bean = mList.get(position);
        if (bean == null) return;
        if (Objects.equals(bean.getStudentId(), SpUtils.SpUser.getUserInfo().getUserId())) {
            holder.mBinding.getRoot().setBackground(activity.getResources().getDrawable(R.drawable.bor_et_search4_ededed, null));
            holder.mBinding.getRoot().setClickable(false);
        } else {
            // A recycled holder may last have shown the user's own bordered row, so the default
            // background has to be put back explicitly.
            holder.mBinding.getRoot().setBackground(mDefaultBackground == null ? null : mDefaultBackground.newDrawable(activity.getResources()));
            holder.mBinding.tvLabel.setTextColor(activity.getColor(R.color.color_333333));
            holder.mBinding.getRoot().setClickable(true);
            holder.itemView.setOnClickListener(v -> mViewModel.selectStudentInfoLivaData.setValue(bean));
        }
        // A null or empty student name shows "--".
        if (!TextUtils.isEmpty(bean.getStudentName())) {
            holder.mBinding.tvLabel.setText(bean.getStudentName());
        } else {
            holder.mBinding.tvLabel.setText("--");
        }
    }
}
