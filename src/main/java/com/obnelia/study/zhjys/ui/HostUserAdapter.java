/*
 * Shows the users in the view model's selectUserBeans; each row can be marked as a host or
 * removed. The adapter keeps no copy of the list: it reads selectUserBeans directly and edits it
 * through getBean, update and removeSelect. Each new value returns through the observer set in
 * setDataListener and is diffed by userId.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemZhjysSelectHostBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

import java.util.Objects;

/**
 * 选择主持人
 */
public class HostUserAdapter extends BaseRecyclerViewAdapter2<CreateMeetingModel> {

    public HostUserAdapter(CreateMeetingModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to a lifecycle; each new value of selectUserBeans is passed
        // to initDiff.
        mViewModel.selectUserBeans.observeForever(value -> initDiff(value));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldT, T newT) {
        // Two entries are treated as the same row when their userId values are equal.
        return Objects.equals(((UserBean) oldT).getUserId(), ((UserBean) newT).getUserId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CreateMeetingModel> baseActivity, int viewType) {
        return ItemZhjysSelectHostBinding.inflate(baseActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemZhjysSelectHostBinding mBinding = ((ItemZhjysSelectHostBinding) holder.mBinding);
        // The row reads its user from selectUserBeans at the holder's current adapter position,
        // the same list that getItemCount counts.
        UserBean userBean = mViewModel.selectUserBeans.value().get(holder.getAdapterPosition());
        GlideTools.loadPhoto(userBean.getAvatar(), mBinding.ivPhoto);
        mBinding.ivCheck.setVisibility(userBean.isHostUser ? View.VISIBLE : View.GONE);
        mBinding.tvName.setText(userBean.getNickName());

        holder.itemView.setOnClickListener(view -> {
            // Turning a user into a host is refused once 10 users are already hosts, while
            // removing host status is always allowed. For example, with 10 hosts, tapping an
            // eleventh user shows the toast and flips nothing. update still runs after getBean,
            // even when the cap blocked the change.
            mViewModel.selectUserBeans.getBean(holder.getAdapterPosition(), UserBean.class, userBean1 -> {
                if (!userBean1.isHostUser) {
                    int count = 0;
                    for (UserBean userBean2 : mViewModel.selectUserBeans.value()) {
                        if (userBean2.isHostUser) {
                            count++;
                        }
                    }
                    if (count >= 10) {
                        ToastUtils.show("最多可选择10位主持人");
                        return;
                    }
                }
                userBean1.isHostUser = !userBean1.isHostUser;
            });
            mViewModel.selectUserBeans.update();
        });

        mBinding.ivDelete.setOnClickListener(view -> {
            // The clicked row is looked up by its adapter position at click time. Admins are
            // refused with a toast, and any other user is removed by userId through removeSelect.
            mViewModel.selectUserBeans.getBean(holder.getAdapterPosition(), UserBean.class, user -> {
                //不能删除管理员
                if (user.isAdminOrSuperAdmin()) {
                    ToastUtils.show("管理员不能被删除");
                    return;
                }
                mViewModel.removeSelect(user.getUserId());
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the view model's list, so it stays in line with the positions
        // onBindViewHolder reads.
        return mViewModel.selectUserBeans.value().size();
    }
}
