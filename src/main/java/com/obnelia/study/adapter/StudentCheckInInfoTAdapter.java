/*
 * Shows the check-in entries held in the model's studentCheckInInfoList as rows. setDataListener
 * subscribes the adapter so each new list value reaches the base class's initDiff, which matches
 * old and new entries with areItemsTheSame. Binding, the checkbox handler and the item count all
 * read that same list value, so they stay in step.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentCheckInInfoBean;
import com.obnelia.study.databinding.ItemStudentsCheckInTInfolBinding;
import com.obnelia.study.model.ActivityMergeCheckInTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class StudentCheckInInfoTAdapter extends BaseRecyclerViewAdapter2<ActivityMergeCheckInTModel> {
    public StudentCheckInInfoTAdapter(ActivityMergeCheckInTModel ActivityMergeCheckInTModel) {
        super(ActivityMergeCheckInTModel);
    }

    @Override
    protected void setDataListener() {
        StudentCheckInInfoTAdapter that = this;
        // Every list the model emits is passed to initDiff to refresh the rows.
        this.mViewModel.studentCheckInInfoList.observeForever(bean -> that.initDiff(bean));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff o, T compare) {
        StudentCheckInInfoBean oldBean = (StudentCheckInInfoBean) o;
        StudentCheckInInfoBean newBean = (StudentCheckInInfoBean) compare;
        // Entries count as the same item when their ids are equal; Objects.equals also treats two
        // null ids as equal.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ActivityMergeCheckInTModel> activity, int viewType) {
        return ItemStudentsCheckInTInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentsCheckInTInfolBinding mBinding = (ItemStudentsCheckInTInfolBinding) holder.mBinding;
        // The entry is looked up by the holder's current layout position in the list value at bind
        // time.
        StudentCheckInInfoBean bean = mViewModel.studentCheckInInfoList.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.tvCheckInTitle.setText(bean == null ? "" : bean.getTitle());
        mBinding.tvCheckInValue.setText(String.valueOf(bean.getSignCount()));
        String state = bean.getState();
        // State codes map to labels: "0" is not started, "1" is in progress and "2" is ended; any
        // other code leaves the label text as it was.
        if (state.equals("0")) {
            mBinding.tvCheckInStateValue.setText(R.string.no_started);
        } else if (state.equals("1")) {
            mBinding.tvCheckInStateValue.setText(R.string.in_progress);
        } else if (state.equals("2")) {
            mBinding.tvCheckInStateValue.setText(R.string.ended);
        }
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // The position is read when the box changes, not at bind time. The entry comes back
            // through the callback before SelectAllUtils updates the selection for that entry in
            // the list.
            mViewModel.studentCheckInInfoList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton,mViewModel.studentCheckInInfoList,diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.studentCheckInInfoList.value().size();
    }

}
