/*
 * Lists students who can be added to a group, each with a checkbox, driven by the view model's
 * observable student list. Every emitted list is diffed by student id through initDiff, and rows
 * read their bean by layout position from the list's current value. Checking a box fetches the
 * current bean through getBean and passes it to SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GroupCanBeSelectStudentInfoBeanT;
import com.obnelia.study.databinding.ItemGroupCabeSelectStudentInfoTBinding;
import com.obnelia.study.model.AddPeopleTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class CanSelectStudentInfoTAdapter extends BaseRecyclerViewAdapter2<AddPeopleTModel> {
    public CanSelectStudentInfoTAdapter(AddPeopleTModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Every new student list is passed to initDiff, which uses areItemsTheSame below to match
        // old and new rows.
        mViewModel.groupStudentInfoBeans.observeForever(this::initDiff);
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows match on student id, and two null ids count as the same student.
        return Objects.equals(((GroupCanBeSelectStudentInfoBeanT) oldItem).getStudentId(), ((GroupCanBeSelectStudentInfoBeanT) newItem).getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddPeopleTModel> activity, int viewType) {
        return ItemGroupCabeSelectStudentInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemGroupCabeSelectStudentInfoTBinding mBinding = (ItemGroupCabeSelectStudentInfoTBinding) holder.mBinding;
        // The bean comes from the list's current value by layout position, so that value must be
        // non-null when binding.
        GroupCanBeSelectStudentInfoBeanT bean = mViewModel.groupStudentInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivPhoto);
        // The bean is fetched again by position when the box changes, and SelectAllUtils updates
        // the shared list with it.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.groupStudentInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff value) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.groupStudentInfoBeans, value);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // Item count follows the size of the current list value.
        return mViewModel.groupStudentInfoBeans.value().size();
    }
}
