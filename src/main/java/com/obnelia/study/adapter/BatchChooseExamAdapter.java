/*
 * Shows a list of TaskInfoBean exams, each row with a selection checkbox, driven by the view
 * model's taskInfoBean live data. setDataListener subscribes to that data and hands each new list
 * to initDiff, and areItemsTheSame matches old and new entries by exam id. Rows bind from the live
 * data's current value at their layout position. Checkbox changes go back through the same live
 * data to SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.databinding.ItemTaskInfolBinding;
import com.obnelia.study.model.BatchChooseExamModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class BatchChooseExamAdapter extends BaseRecyclerViewAdapter2<BatchChooseExamModel> {

    public BatchChooseExamAdapter(BatchChooseExamModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever registers the observer without a lifecycle owner, so it stays registered
        // until it is removed explicitly.
        mViewModel.taskInfoBean.observeForever(taskInfoBeans -> initDiff(taskInfoBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both casts assume every Diff in this adapter is a TaskInfoBean; any other Diff type
        // throws ClassCastException here.
        TaskInfoBean oldTaskInfoBean = (TaskInfoBean) oldItem;
        TaskInfoBean newTaskInfoBean = (TaskInfoBean) newItem;
        // Identity rests on the exam id alone, and Objects.equals counts two null ids as the same
        // item.
        return Objects.equals(oldTaskInfoBean.getExamId(), newTaskInfoBean.getExamId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, BatchChooseExamModel> mActivity, int viewType) {

        return  ItemTaskInfolBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }



    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemTaskInfolBinding binding = (ItemTaskInfolBinding) holder.mBinding;
        // Indexes the live data's current list by layout position, so the value must be non-null
        // and must hold this position when the row binds.
        TaskInfoBean taskInfoBean = mViewModel.taskInfoBean.getValue().get(holder.getLayoutPosition());
        binding.setModel(taskInfoBean);
        if (StringUtils.isEmpty(taskInfoBean.getTeachExamId())) {
            //未分配任务
            binding.cbSelect.setEnabled(true);
            // Selectable rows get the normal dark title, while already-assigned rows below get a
            // grey title to match their disabled box.
            binding.tvTaskTitle.setTextColor(mActivity.getResources().getColor(R.color.color_333333));
        } else {
            //已分配任务
            binding.cbSelect.setEnabled(false);
            binding.tvTaskTitle.setTextColor(mActivity.getResources().getColor(R.color.darkgray));
        }

        // The item is looked up again by position when the box changes rather than captured at
        // bind time, so a recycled or moved row acts on whatever item it shows now.
        binding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.taskInfoBean.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff taskInfoBean) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.taskInfoBean, taskInfoBean);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // The count follows the current list in the live data, which must be non-null here.
        return mViewModel.taskInfoBean.getValue().size();
    }
}
