/*
 * Lists already archived homework or exam entries held in the view model's examAlreadyRecoveryList
 * and lets each one be un-archived. setDataListener passes every new list value to the base
 * class's initDiff, and areItemsTheSame matches old and new entries by id. Binding reads the entry
 * at the holder's position from that same list and gives it to the data-binding layout. The cancel
 * button sends that one id to requestArchivingHomeworkOrExam and, on success, shows a toast and
 * asks the model to refresh.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.AlreadyArchivingExamInfo;
import com.obnelia.study.databinding.ItemHomeworkOrExamArchivingAlreadyBinding;
import com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeworkOrExamAlreadyArchivingAdapter2 extends BaseRecyclerViewAdapter2<HomeworkOrExamArchivingAlreadyActivityModel> {

    public HomeworkOrExamAlreadyArchivingAdapter2(HomeworkOrExamArchivingAlreadyActivityModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // Subscribes without a lifecycle owner; each emitted list is handed to initDiff.
        mViewModel.examAlreadyRecoveryList.observeForever(list -> {
                    initDiff(list);
                }
        );
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both casts assume every Diff in this list is an AlreadyArchivingExamInfo; any other type
        // throws ClassCastException.
        AlreadyArchivingExamInfo id = (AlreadyArchivingExamInfo) oldItem;
        AlreadyArchivingExamInfo id1 = (AlreadyArchivingExamInfo) newItem;
        // Objects.equals makes two null ids count as the same item instead of throwing.
        return Objects.equals(id.getId(), id1.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, HomeworkOrExamArchivingAlreadyActivityModel> activity, int viewType) {
        return ItemHomeworkOrExamArchivingAlreadyBinding.inflate(activity.getLayoutInflater(), parent, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The position must be valid for the current list value; getItemCount reads the same list,
        // which keeps the two in step.
        AlreadyArchivingExamInfo bean = mViewModel.examAlreadyRecoveryList.value().get(holder.getAdapterPosition());
        ItemHomeworkOrExamArchivingAlreadyBinding mBinding = (ItemHomeworkOrExamArchivingAlreadyBinding) holder.mBinding;
        // With the activity as lifecycle owner, observable values used in the layout's binding
        // expressions can refresh the row.
        mBinding.setLifecycleOwner(mActivity);
        mBinding.setModel(bean);
        mBinding.tvCancelArchiving.setOnClickListener(v ->
                {
                    // The request takes a list of ids, so this single entry is wrapped in a
                    // one-element list.
                    List<String> list = new ArrayList<>();
                    list.add(bean.getId());
                    mViewModel.requestArchivingHomeworkOrExam(list, new Callback() {
                        @Override
                        public void success() {
                            // Shows the success message pointing back to the course's homework and
                            // exam page, then reloads this page's data.
                            ToastUtils.show("取消归档成功，请返回课程的作业考试查看！");
                            //页面刷新
                            mViewModel.refresh();
                        }
                    });
                }
        );


    }

    @Override
    public int getItemCount() {
        return mViewModel.examAlreadyRecoveryList.getValue().size();
    }
}
