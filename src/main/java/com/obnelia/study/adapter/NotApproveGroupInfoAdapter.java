/*
 * Shows the view model's attachment job groups as rows and rebuilds the list through initDiff
 * whenever groupLiveData emits. Each row shows a star, the group name and a highlighted background
 * when its task id matches the default group's. Checkbox changes go to SelectAllUtils against the
 * same live data, while row taps and confirmed star taps go to the listener, which may be null.
 */
package com.obnelia.study.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.databinding.ItemGroupInfoLayoutBinding;
import com.obnelia.study.dialog.NotApproveAttachmentJobGroupsListDialog;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class NotApproveGroupInfoAdapter extends BaseRecyclerViewAdapter2<ApproveAttachmentAssignmentsActivityModel> {

    private NotApproveAttachmentJobGroupsListDialog.SelectGroupListener mListener;

    public NotApproveGroupInfoAdapter(ApproveAttachmentAssignmentsActivityModel viewModel, NotApproveAttachmentJobGroupsListDialog.SelectGroupListener listener) {
        super(viewModel);
        mListener = listener;
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so every emission reaches initDiff whatever state
        // the host screen is in.
        mViewModel.groupLiveData.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows count as the same item when their ids are equal, and two null ids also match. Both
        // casts assume every Diff here is an AttachmentJobGroupInfoBean.
        return Objects.equals(((AttachmentJobGroupInfoBean)oldItem).getId(), ((AttachmentJobGroupInfoBean)newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ApproveAttachmentAssignmentsActivityModel> mActivity, int viewType) {
        return ItemGroupInfoLayoutBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemGroupInfoLayoutBinding mBinding = ((ItemGroupInfoLayoutBinding)holder.mBinding);
        AttachmentJobGroupInfoBean attachmentJobGroupInfoBean = (AttachmentJobGroupInfoBean) mList.get(holder.getAdapterPosition());
        // The model is bound before the null check, so a null entry still replaces the previous
        // row's data.
        mBinding.setModel(attachmentJobGroupInfoBean);
        if (attachmentJobGroupInfoBean == null) {
            return;
        }
        // Only an isTop value of 1 shows the filled star, and any other value shows the empty one.
        if (attachmentJobGroupInfoBean.getIsTop() == 1) {
            // 置顶
            mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            // 未置顶
            mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }
        mBinding.tvTermName.setText(attachmentJobGroupInfoBean.getGroupName());
        // Toggling the checkbox in code fires the checked-change listener set below, so tapping
        // this area has the same effect as tapping the box.
        mBinding.llCheck.setOnClickListener(view -> {
            mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
        });
        // The row's task id is compared with the default group info's task id, so that value must
        // be set before binding.
        if (Objects.equals(attachmentJobGroupInfoBean.getTaskId(), mViewModel.defaultGroupInfo.value().getTaskId())) {
            mBinding.clContent.setBackgroundColor(Color.parseColor("#E0ECFB"));
        } else {
            mBinding.clContent.setBackgroundColor(Color.parseColor("#F5F6F7"));
        }
        mBinding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The bean is looked up by the layout position at the time of the change, not the bean
            // captured at bind time, and the selection update runs in the callback.
            mViewModel.groupLiveData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.groupLiveData, bean);
                }
            });
        });

        mBinding.getRoot().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.selectTerm(attachmentJobGroupInfoBean);
            }
        });

        // 点击小星星
        mBinding.ivStar.setOnClickListener(view -> {
            // Only isTop 0 gets the starring prompt. Both prompts call the same setStar callback
            // once confirmed.
            if (attachmentJobGroupInfoBean.getIsTop()== 0) {
                UiUtils.showAckDialog(mActivity, "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog d) {
                        if (mListener != null) {
                            mListener.setStar(attachmentJobGroupInfoBean);
                        }
                    }
                });
            } else {
                UiUtils.showAckDialog(mActivity, "确定取消该学生得标星吗？", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog d) {
                        if (mListener != null) {
                            mListener.setStar(attachmentJobGroupInfoBean);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the live data's current value, so that value must be
        // non-null.
        return mViewModel.groupLiveData.value().size();
    }
}
