/*
 * Lists classroom activity types in a selection dialog, reading rows straight from the view
 * model's classRoomTypeBeams. Every new value of that list is passed to initDiff through the
 * observer registered in setDataListener. Tapping a row flips that bean's isCheckedView and calls
 * update on the same data, while checkbox changes go to SelectAllUtils.changeSelect. Both paths
 * therefore change the shared list rather than the views directly.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomTypeBean;
import com.obnelia.study.databinding.ItemSelectClassroomAchievemntTypeDialogtBinding;
import com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ClassRoomAchievementDialogAdapter2 extends BaseRecyclerViewAdapter2<AchievementTabClassroomActivityFragmentModel> {

    public ClassRoomAchievementDialogAdapter2(AchievementTabClassroomActivityFragmentModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each value the list emits is passed to initDiff, which uses areItemsTheSame below to
        // match old and new rows.
        mViewModel.classRoomTypeBeams.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ClassRoomTypeBean old = (ClassRoomTypeBean) oldItem;
        ClassRoomTypeBean beam = (ClassRoomTypeBean) newItem;
        // Two beans count as the same row when their type names are equal, even if their checked
        // state differs.
        return Objects.equals(old.getTypeName(), beam.getTypeName());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AchievementTabClassroomActivityFragmentModel> activity, int viewType) {
        return ItemSelectClassroomAchievemntTypeDialogtBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Looked up by current layout position in the live list, the same list getItemCount sizes,
        // so bind and count always agree on their source.
        ClassRoomTypeBean bean = mViewModel.classRoomTypeBeams.getValue().get(holder.getLayoutPosition());
        ItemSelectClassroomAchievemntTypeDialogtBinding mBinding = (ItemSelectClassroomAchievemntTypeDialogtBinding) holder.mBinding;
        mBinding.setModel(bean);
        mBinding.cbSelect.setChecked(bean.isCheckedView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again when the click happens rather than captured at bind,
                // so the tap acts on the row's current place.
                mViewModel.classRoomTypeBeams.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff diff) {
                        // The bean in the shared list is toggled in place; the checkbox is not
                        // touched here and only takes the new state from isCheckedView on the next
                        // bind.
                        diff.isCheckedView = !diff.isCheckedView;
                        mViewModel.classRoomTypeBeams.update();
                    }
                });

            }
        });
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.classRoomTypeBeams.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.classRoomTypeBeams, diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list's current value on every call, so it follows each update
        // without a separate copy.
        return mViewModel.classRoomTypeBeams.getValue().size();
    }
}
