/*
 * Binds each student of a small-group roster, held in the view model's
 * studentInSmallGroupInfoBeans, to a row showing avatar, a "me" marker, student number and phone
 * number, with a checkbox that feeds a shared selection helper. setDataListener subscribes to that
 * list with observeForever and hands every new list to initDiff, which uses areItemsTheSame to
 * decide row identity. onCreateViewHolder inflates the row and onBindViewHolder fills it from the
 * same list by layout position. getItemCount reads that list's current size, so the list must be
 * non-null before rows are requested.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.databinding.ItemAddStudentIntoSmallGroupInfoTBinding;
import com.obnelia.study.model.AddStudentsIntoSmallGroupModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class AddStudentIntoSmallGroupInfoAdapterT extends BaseRecyclerViewAdapter2<AddStudentsIntoSmallGroupModelT> {

    public AddStudentIntoSmallGroupInfoAdapterT(AddStudentsIntoSmallGroupModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.studentInSmallGroupInfoBeans.observeForever(baseBeans -> initDiff(baseBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem2, T newItem2) {
        StudentInSmallGroupInfoBean oldItem = (StudentInSmallGroupInfoBean) oldItem2;
        StudentInSmallGroupInfoBean newItem = (StudentInSmallGroupInfoBean) newItem2;
        // Rows count as the same student only when the ids are equal; Objects.equals also treats
        // two null ids as equal.
        return Objects.equals(oldItem.getStudentId(), newItem.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddStudentsIntoSmallGroupModelT> activity, int viewType) {
        return ItemAddStudentIntoSmallGroupInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemAddStudentIntoSmallGroupInfoTBinding mBinding = (ItemAddStudentIntoSmallGroupInfoTBinding) holder.mBinding;
        // The bean is read from the live list at the holder's current layout position, so the list
        // and the adapter's positions must agree at bind time.
        StudentInSmallGroupInfoBean model = mViewModel.studentInSmallGroupInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(model);

        // Falls back to the bundled default photo when there is no avatar URL; setting it
        // explicitly also replaces an image left in a recycled holder.
        if (StringUtils.isNotEmpty(model.getStudentAvatar())) {
            GlideTools.loadPhoto(model.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }

        //判断是否为当前用户
        if (StringUtils.isNotEmpty(model.getStudentId()) && model.getStudentId().equals(SpUtils.SpUser.getUserInfo().getUserId())) {
            // Both branches set visibility because holders are reused, and a marker left visible
            // from another student would otherwise show.
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.GONE);
        }

        // A missing student number still shows the label, with "--" as the value; the phone number
        // below follows the same rule.
        if (StringUtils.isNotEmpty(model.getStudentNo())) {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", model.getStudentNo()));
        } else {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", "--"));
        }

        if (StringUtils.isNotEmpty(model.getPhoneNumber())) {
            mBinding.tvClassRoom.setText(String.format("手机号：%s", model.getPhoneNumber()));
        } else {
            mBinding.tvClassRoom.setText(String.format("手机号：%s", "--"));
        }

        // The listener looks the bean up by layout position when the box is toggled, not when the
        // row was bound, and passes the checkbox, the whole list and that bean to
        // SelectAllUtils.changeSelect.
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.studentInSmallGroupInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.studentInSmallGroupInfoBeans, data);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // Assumes the list is non-null; an empty list gives zero rows.
        return mViewModel.studentInSmallGroupInfoBeans.value().size();
    }

}
