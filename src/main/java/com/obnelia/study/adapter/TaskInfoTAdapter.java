/*
 * Lists task items from the view model's taskInfoBean LiveData as checkable rows, re-diffing
 * whenever that list changes. Items that already carry a teachExamId get a disabled checkbox and a
 * grey title, while the others stay selectable. A checkbox change looks up the bean at the row's
 * position through the list and passes the button, the list and the bean to
 * SelectAllUtils.changeSelect, which applies the selection change.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.databinding.ItemTaskInfolBinding;
import com.obnelia.study.model.CreateTaskModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class TaskInfoTAdapter extends BaseRecyclerViewAdapter2<CreateTaskModelT> {
    public TaskInfoTAdapter(CreateTaskModelT mViewModel) {
        super(mViewModel);
    }


    @Override
    protected void setDataListener() {
        // This observer has no lifecycle owner, so each new list value reaches initDiff while it
        // stays registered.
        mViewModel.taskInfoBean.observeForever(new Observer<List<TaskInfoBean>>() {
            @Override
            public void onChanged(List<TaskInfoBean> taskInfoBeans) {
                initDiff(taskInfoBeans);
            }
        });

    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        TaskInfoBean oldBean = (TaskInfoBean) (oldItem);
        TaskInfoBean newBean = (TaskInfoBean) (newItem);
        // Rows are matched by examId, and two null examIds count as the same item.
        return Objects.equals(oldBean.getExamId(), newBean.getExamId());//判断item的唯一标识是否相同
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup, BaseActivity<ViewBinding, CreateTaskModelT>
            mActivity, int i) {
        return ItemTaskInfolBinding.inflate(mActivity.getLayoutInflater(), viewGroup,
                false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemTaskInfolBinding mBinding = (ItemTaskInfolBinding) holder.mBinding;
        TaskInfoBean taskInfoBean = mViewModel.taskInfoBean.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(taskInfoBean);
        // An empty teachExamId keeps the row selectable with normal text. A non-empty one disables
        // the checkbox and greys the title.
        if (StringUtils.isEmpty(taskInfoBean.getTeachExamId())) {
            mBinding.cbSelect.setEnabled(true);
            mBinding.tvTaskTitle.setTextColor(mActivity.getResources().getColor(R.color.color_333333));
        } else {
            mBinding.cbSelect.setEnabled(false);
            mBinding.tvTaskTitle.setTextColor(mActivity.getResources().getColor(R.color.darkgray));
        }
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is read when the checkbox changes, not at bind time, so the lookup
            // follows the row's current place in the list.
            mViewModel.taskInfoBean.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.taskInfoBean, diff);

                }
            });

        });
    }

    @Override
    public int getItemCount() {
        // The count reads the same LiveData value that binding indexes, so that value must be
        // non-null.
        return mViewModel.taskInfoBean.getValue().size();
    }


}
