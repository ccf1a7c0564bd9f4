/*
 * Shows the view model's list of group students as selectable rows, each with the student's data
 * and avatar. It observes that list and passes every new list to initDiff. Rows count as the same
 * item when their student ids match. A row's bean is read by its current position. Toggling a
 * row's checkbox fetches that bean again and hands it to a shared select-all helper.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GroupStudentInfoBeanT;
import com.obnelia.study.databinding.ItemGroupStudentInfolBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class GroupStudentInfoTAdapter extends BaseRecyclerViewAdapter2<GroupPKModelT> {

    public GroupStudentInfoTAdapter(GroupPKModelT groupPKModelT) {
        super(groupPKModelT);
    }

    @Override
    protected void setDataListener() {
        mViewModel.groupStudentInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        GroupStudentInfoBeanT old = (GroupStudentInfoBeanT) oldItem;
        GroupStudentInfoBeanT newItem1 = (GroupStudentInfoBeanT) newItem;
        // Objects.equals also treats two null student ids as equal, so such rows count as the same
        // item.
        return Objects.equals(old.getStuId(), newItem1.getStuId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, GroupPKModelT> activity, int viewType) {
        return ItemGroupStudentInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemGroupStudentInfolBinding mBinding = (ItemGroupStudentInfolBinding) holder.mBinding;
        // The bean is looked up by the holder's position at bind time, so the list must already
        // hold that index.
        GroupStudentInfoBeanT bean = mViewModel.groupStudentInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        GlideTools.loadPhoto(bean.getAvatar(), mBinding.ivPhoto);
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked)->{
            // The position is read again when the box is toggled rather than the bound bean being
            // captured, so a row that has moved reports its current item.
            mViewModel.groupStudentInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton,mViewModel.groupStudentInfoBeans, diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that binding reads, which keeps bound positions in
        // range.
        return mViewModel.groupStudentInfoBeans.value().size();
    }
}
