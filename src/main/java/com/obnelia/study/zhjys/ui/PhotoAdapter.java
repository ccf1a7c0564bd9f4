/*
 * Shows the chosen users from the model's selectUserBeans as avatar tiles, each with a name and a
 * host mark. Every new list goes to initDiff, and rows match by userId. A tap on a tile sends its
 * user to the adapter's callback, if one is set.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemPhotoBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

import java.util.Objects;

public class PhotoAdapter extends BaseRecyclerViewAdapter2<CreateMeetingModel> {

    public PhotoAdapter(CreateMeetingModel frameViewModel) {
        super(frameViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.selectUserBeans.observeForever(this::initDiff);
    }

    /**
     * Users with equal userId are the same row, and so are two users that both have a null userId.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        UserBean oldItem1 = (UserBean) oldItem;
        UserBean newItem1 = (UserBean) newItem;
        return Objects.equals(oldItem1.getUserId(), newItem1.getUserId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CreateMeetingModel> activity, int viewType) {
        return ItemPhotoBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemPhotoBinding binding = (ItemPhotoBinding) holder.mBinding;
        UserBean bean = mViewModel.selectUserBeans.value().get(holder.getAdapterPosition());
        GlideTools.loadPhoto(bean.getAvatar(), binding.ivPhoto);
        // Only the host user's tile shows the check mark.
        binding.ivCheck.setVisibility(bean.isHostUser ? View.VISIBLE : View.GONE);
        binding.tvName.setText(bean.getNickName());
        // If no callback is set, the tap does nothing. The bean captured at bind time is the one
        // passed on.
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.success(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.selectUserBeans.value().size();
    }
}
