/*
 * Shows the students who can be picked for a make-up exam, reading rows from the view model's
 * listOfMakeUpStudentsBean and collecting the checked ones in selectListOfMakeUpStudentsBean. List
 * changes reach the adapter through observeForever into initDiff, and rows are matched by
 * studentId. A status of 1 blocks selection: the checkbox change is reverted and a toast is shown.
 * A tap on the row and a tap on the box both end in the box's change listener, which updates the
 * item and both observable lists.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ListOfMakeUpStudentsBean;
import com.obnelia.study.databinding.ItemListOfMakeUpStudentsAddBinding;
import com.obnelia.study.model.AddMakeUpStudentModel;

import java.util.Objects;

public class AddListOfMakeUpStudentsAdapter extends BaseRecyclerViewAdapter2<AddMakeUpStudentModel> {

    public AddListOfMakeUpStudentsAdapter(AddMakeUpStudentModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to any lifecycle, so every change to the list re-runs the
        // diff.
        mViewModel.listOfMakeUpStudentsBean.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldList, T newList) {
        ListOfMakeUpStudentsBean oldList1 = (ListOfMakeUpStudentsBean) oldList;
        ListOfMakeUpStudentsBean newList1 = (ListOfMakeUpStudentsBean) newList;
        // Two rows are the same student when their studentId values are equal; two null ids also
        // count as equal.
        return Objects.equals(oldList1.getStudentId(), newList1.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddMakeUpStudentModel> context, int viewType) {
        return ItemListOfMakeUpStudentsAddBinding.inflate(context.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Rows are read by the holder's current layout position, not by a stored index.
        ListOfMakeUpStudentsBean bean = mViewModel.listOfMakeUpStudentsBean.value().get(holder.getLayoutPosition());
        ItemListOfMakeUpStudentsAddBinding mBinding = (ItemListOfMakeUpStudentsAddBinding) holder.mBinding;

        mBinding.tvStuName.setText(bean.getStudentName());
        mBinding.tvStuNo.setText(bean.getStudentNo());
        mBinding.tvScoreValue.setText(bean.getScoreView());
        mBinding.tvStatusValue.setText(bean.getStatusView());

        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener ignores setChecked calls made in code, such as the one that restores
            // the state during binding, so only a press changes the selection.
            if (!buttonView.isPressed()) {
                return;
            }
            // Prefixing "" turns the status into text, so a status of 1 matches whether it is
            // stored as a number or as a string.
            if (Objects.equals("" + bean.getStatus(), "1")){
                buttonView.setChecked(!isChecked);
                ToastUtils.show("未批阅学生不可补考");
                return;
            }
            // The callback receives data for this position, and the checked state is copied into
            // isCheckedView so that a rebind restores the box. Calling update() on both lists
            // notifies their observers.
            mViewModel.listOfMakeUpStudentsBean.getBean(holder.getLayoutPosition(), data -> {
                if (isChecked) {
                    mViewModel.selectListOfMakeUpStudentsBean.value().add((ListOfMakeUpStudentsBean) data);
                } else {
                    mViewModel.selectListOfMakeUpStudentsBean.value().remove((ListOfMakeUpStudentsBean) data);
                }
                data.isCheckedView = isChecked;
                mViewModel.selectListOfMakeUpStudentsBean.update();
                mViewModel.listOfMakeUpStudentsBean.update();
            });
        });
        // This runs after the listener is attached, so a rebind shows the stored state without
        // counting it as a choice.
        mBinding.cbSelect.setChecked(bean.isCheckedView);

        if (Objects.equals("" + bean.getStatus(), "1")){
            // Blocked students get a disabled-looking box; the background is cleared for all
            // others because rows are recycled.
            mBinding.cbSelect.setBackground(mActivity.getDrawableNew(R.mipmap.unselect_dis));
        } else {
            mBinding.cbSelect.setBackground(null);
        }

        holder.itemView.setOnClickListener(v -> {
            if (Objects.equals("" + bean.getStatus(), "1")){
                ToastUtils.show("未批阅学生不可补考");
                return;
            }
            // Pressed as a touch on the box would be, so the box's listener counts the choice.
            mBinding.cbSelect.setPressed(true);
            mBinding.cbSelect.setChecked(!mBinding.cbSelect.isChecked());
            mBinding.cbSelect.setPressed(false);
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.listOfMakeUpStudentsBean.value().size();
    }
}
