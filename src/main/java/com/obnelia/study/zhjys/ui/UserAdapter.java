/*
 * Renders a checkable list of users for meeting creation, reading rows straight from
 * CreateMeetingModel.userBeans. A parallel selection is kept in selectUserBeans. Each new
 * userBeans list goes to initDiff, which matches rows by user id through areItemsTheSame. Tapping
 * a row's check toggles the bean's isCheckedView and adds it to or removes it from the selection,
 * and admins are refused with a toast. Tapping the row itself publishes the user to userDetailBean
 * and then raises openUserDetailBean.
 */
package com.obnelia.study.zhjys.ui;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemZhjysUserBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.model.CreateMeetingModel;

import java.util.Objects;

public class UserAdapter extends BaseRecyclerViewAdapter2<CreateMeetingModel> {

    public UserAdapter(CreateMeetingModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Every new userBeans list is handed to initDiff, so row changes reach the view through
        // the base adapter's diffing rather than manual notify calls.
        mViewModel.userBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        UserBean oldBean = (UserBean) oldItem;
        UserBean newBean = (UserBean) newItem;
        // Two rows are the same user when their ids match; Objects.equals also treats two null ids
        // as equal.
        return Objects.equals(oldBean.getUserId(), newBean.getUserId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,
            CreateMeetingModel> activity, int viewType) {
        return ItemZhjysUserBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemZhjysUserBinding mBinding = (ItemZhjysUserBinding) holder.mBinding;
        // The row is looked up by the holder's position, so the model list must still have an
        // entry at that index when binding.
        UserBean userBean = mViewModel.userBeans.value().get(holder.getAdapterPosition());
        GlideTools.loadPhoto(userBean.getAvatar(), mBinding.ivPhoto);
        // isCheckedView is view state stored on the bean itself, so the check icon is restored
        // correctly whenever the row is rebound.
        if (userBean.isCheckedView) {
            mBinding.ivCheck.setImageResource(R.mipmap.zhjys_check_raduis);
        } else {
            mBinding.ivCheck.setImageDrawable(mActivity.getDrawableNew(R.drawable.zhjys_uncheck));
        }
        mBinding.tvName.setText(userBean.getNickName());
        mBinding.tvSchool.setText(userBean.getDeptName());
        mBinding.check.setOnClickListener(v -> {
            // Admin rows never toggle: tapping one only shows the toast and leaves both userBeans
            // and selectUserBeans untouched.
            if (userBean.isAdminOrSuperAdmin()) {
                ToastUtils.show("管理员不能被删除");
            } else {
                // The bean is fetched again at the click-time position, not taken from the bound
                // userBean, so a list that shifted since binding still toggles the row that was
                // tapped.
                mViewModel.userBeans.getBean(holder.getAdapterPosition(),
                        UserBean.class, bean -> {
                            bean.isCheckedView = !bean.isCheckedView;
                            if (bean.isCheckedView) {
                                mViewModel.selectUserBeans.value().add(bean);
                                // update republishes the selection so its observers see the added
                                // user.
                                mViewModel.selectUserBeans.update();
                            } else {
                                // Unchecking removes the user from the selection by id through the
                                // model, not by object reference.
                                mViewModel.removeSelect(bean.getUserId());
                            }
                        });
                // Republishing userBeans sends the toggled flag through initDiff, which redraws
                // the check icon.
                mViewModel.userBeans.update();
            }
        });
        holder.itemView.setOnClickListener(v -> {
                    // The user is stored before the open flag is raised, so anything reacting to
                    // the flag finds the user already set.
                    mViewModel.userDetailBean.setValue(userBean);
                    mViewModel.openUserDetailBean.setValue(true);
                }
        );
    }

    @Override
    public int getItemCount() {
        // The item count is read live from the model's list, so it always matches what
        // onBindViewHolder indexes into.
        return mViewModel.userBeans.value().size();
    }
}
