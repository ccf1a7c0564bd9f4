/*
 * Lists homework or exam entries that are not yet archived, taken from examRecoveryList, with a
 * checkbox on each row. Each new list value goes to initDiff, entries are matched by id, and rows
 * bind the entry at the holder's layout position. A checkbox change looks the entry up again by
 * position through getBean. It then passes the button, the list and that entry to
 * SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.databinding.ItemHomeworkOrExamArchivingBinding;
import com.obnelia.study.model.HomeworkOrExamArchivingActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class HomeworkOrExamArchivingAdapter2 extends BaseRecyclerViewAdapter2<HomeworkOrExamArchivingActivityModel> {

    public HomeworkOrExamArchivingAdapter2(HomeworkOrExamArchivingActivityModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // Every list value emitted after subscription goes to initDiff.
        mViewModel.examRecoveryList.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        AlreadyArchivingExamInfo id = (AlreadyArchivingExamInfo) oldItem;
        AlreadyArchivingExamInfo id1 = (AlreadyArchivingExamInfo) newItem;
        // Identity is the id alone, so an entry whose other fields change is still treated as the
        // same row.
        return Objects.equals(id.getId(), id1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, HomeworkOrExamArchivingActivityModel> activity, int viewType) {
        return ItemHomeworkOrExamArchivingBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemHomeworkOrExamArchivingBinding mBinding = (ItemHomeworkOrExamArchivingBinding) holder.mBinding;
        // The layout position is the position as currently drawn.
        AlreadyArchivingExamInfo bean = mViewModel.examRecoveryList.getValue().get(holder.getLayoutPosition());
        mBinding.setLifecycleOwner(mActivity);
        mBinding.setModel(bean);
        // The position is read when the box changes, not captured at bind time, so a row that has
        // moved since binding still resolves to the entry it now shows.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.examRecoveryList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(compoundButton, mViewModel.examRecoveryList, diff);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list value would throw here, as it would in onBindViewHolder.
        return mViewModel.examRecoveryList.getValue().size();
    }
}
