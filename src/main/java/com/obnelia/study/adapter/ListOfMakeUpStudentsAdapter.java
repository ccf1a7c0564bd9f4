/*
 * Lists the students of a make-up group, using MakeUpStudentManagementModel's
 * listOfMakeUpStudentsBean live data as both the row source and the selection store.
 * setDataListener passes each new list to the base adapter's diffing, which matches rows by
 * student ID. Each bound row gets a delete action that asks for confirmation before asking the
 * model to remove that one ID, and a checkbox tied to shared select-all handling.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ListOfMakeUpStudentsBean;
import com.obnelia.study.databinding.ItemListOfMakeUpStudentsBinding;
import com.obnelia.study.model.MakeUpStudentManagementModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ListOfMakeUpStudentsAdapter extends BaseRecyclerViewAdapter2<MakeUpStudentManagementModel> {
    public ListOfMakeUpStudentsAdapter(MakeUpStudentManagementModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Captured because inside the anonymous Observer below, this refers to the Observer, not
        // the adapter.
        ListOfMakeUpStudentsAdapter adapter = this;
        ((MakeUpStudentManagementModel)mViewModel).listOfMakeUpStudentsBean.observeForever(new Observer<List<ListOfMakeUpStudentsBean>>() {
            @Override
            public void onChanged(@NonNull List<ListOfMakeUpStudentsBean> despositBeans) {
                adapter.initDiff(despositBeans);
            }
        });
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, MakeUpStudentManagementModel> mActivity, int viewType) {
        return ItemListOfMakeUpStudentsBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two rows are the same item when their student IDs match; Objects.equals lets two null
        // IDs match instead of throwing.
        return Objects.equals(((ListOfMakeUpStudentsBean) oldItem).getStudentId(), ((ListOfMakeUpStudentsBean) newItem).getStudentId());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        // The bean is read from the model's current list at bind time, by layout position.
        ListOfMakeUpStudentsBean bean = ((MakeUpStudentManagementModel)mViewModel).listOfMakeUpStudentsBean.value().get(viewHolder.getLayoutPosition());
        ItemListOfMakeUpStudentsBinding mBinding = (ItemListOfMakeUpStudentsBinding) viewHolder.mBinding;
        mBinding.tvStuName.setText(bean.getStudentName());
        mBinding.tvStuNo.setText(bean.getStudentNo());
        mBinding.tvDelete.setOnClickListener(view -> {
            // Removal waits for confirmation; on confirm the activity's dialog is shown and the
            // single student ID goes to requestDelete wrapped in a one-element list.
            UiUtils.showAckDialog(this.mActivity, "确定移出该学生吗", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    //请求删除
                    mActivity.mDialog.show();
                    ((MakeUpStudentManagementModel)mViewModel).requestDelete(Collections.singletonList(bean.getStudentId()));
                }
            });
        });
        // Restores the stored selection before this bind's listener is attached.
        mBinding.cbSelect.setChecked(bean.isCheckedView);
        // Position is read when the change happens, not captured at bind; the item getBean hands
        // back goes to changeSelect with the checkbox and the whole list.
        mBinding.cbSelect.setOnCheckedChangeListener((view,isChecked) -> {
            ((MakeUpStudentManagementModel)mViewModel).listOfMakeUpStudentsBean.getBean(viewHolder.getLayoutPosition(), diff -> SelectAllUtils.changeSelect(view, ((MakeUpStudentManagementModel)mViewModel).listOfMakeUpStudentsBean, diff));
        });
        // A tap on the row toggles the checkbox, pressed as a touch on it would be, which in turn runs
        // the change listener above (it counts only pressed changes).
        viewHolder.itemView.setOnClickListener(view -> {
            mBinding.cbSelect.setPressed(true);
            mBinding.cbSelect.setChecked(!mBinding.cbSelect.isChecked());
            // Clearing the press keeps later unpressed changes from being read as taps.
            mBinding.cbSelect.setPressed(false);
        });
    }

    @Override
    public int getItemCount() {
        return ((MakeUpStudentManagementModel)mViewModel).listOfMakeUpStudentsBean.value().size();
    }


}
