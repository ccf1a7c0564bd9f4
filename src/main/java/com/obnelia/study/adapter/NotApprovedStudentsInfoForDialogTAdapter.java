/*
 * Shows the view model's resit approved student list as checkable dialog rows with serial number,
 * name, student number, formatted exam time and a star, diffing updates by student id. The
 * checkbox feeds selection back into that same view model list through SelectAllUtils. The
 * approval button and confirmed star taps go to the dialog's SelectStudentListener, which does the
 * actual work.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemStudentNotApprovedInfoBinding;
import com.obnelia.study.dialog.NotApproveAttachmentJobStudentsListDialog;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class NotApprovedStudentsInfoForDialogTAdapter extends BaseRecyclerViewAdapter2<ApproveAttachmentAssignmentsActivityModel> {
    /**
     * Receives approval and star actions; it may be null, so each use checks it first.
     */
    private NotApproveAttachmentJobStudentsListDialog.SelectStudentListener mListener;

    public NotApprovedStudentsInfoForDialogTAdapter(ApproveAttachmentAssignmentsActivityModel viewModel, NotApproveAttachmentJobStudentsListDialog.SelectStudentListener listener) {
        super(viewModel);
        this.mListener = listener;
    }

    @Override
    protected void setDataListener() {
        // observeForever binds to no lifecycle owner, so each new list value is passed to initDiff
        // whatever state the screen is in.
        mViewModel.resitApprovedStudentList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        ResitApprovedStudentBean t1 = (ResitApprovedStudentBean) oldItem;
        ResitApprovedStudentBean t2 = (ResitApprovedStudentBean) newItem;
        // Rows count as the same item when the student ids match; Objects.equals also treats two
        // null ids as equal.
        return Objects.equals(t1.getStudentId(), t2.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ApproveAttachmentAssignmentsActivityModel> activity, int viewType) {
        // Inflates with the adapter's own mActivity rather than the activity argument, unattached
        // so the RecyclerView can attach it.
        return ItemStudentNotApprovedInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentNotApprovedInfoBinding mBinding = (ItemStudentNotApprovedInfoBinding) holder.mBinding;
        ResitApprovedStudentBean studentLearnDetaileInfo = (ResitApprovedStudentBean) mList.get(holder.getAdapterPosition());
        // The model is set before the null check, so even a null entry reaches the binding.
        mBinding.setModel(studentLearnDetaileInfo);
        if (studentLearnDetaileInfo == null) {
            return;
        }
        mBinding.checkbox.setVisibility(View.VISIBLE);
        mBinding.llCheck.setVisibility(View.VISIBLE);
        mBinding.tvSerialNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStudentName() == null ? "__" : studentLearnDetaileInfo.getStudentName());
        mBinding.tvStudentId.setText(studentLearnDetaileInfo.getStudentNo() == null ? "__" : studentLearnDetaileInfo.getStudentNo());
        String time = DateUtils.formatDuration2(studentLearnDetaileInfo.getExamTime());//学习时长
        mBinding.tvLearnTime.setText(time);
        // Only an isTop of 1 shows the filled star; any other value shows the empty one.
        if (studentLearnDetaileInfo.getIsTop() == 1) {
            mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }
        // Tapping 选择 toggles the checkbox, pressed as a touch on it would be, which in turn runs the
        // checked-change listener below (it counts only pressed changes).
        mBinding.llCheck.setOnClickListener(v -> {
            mBinding.checkbox.setPressed(true);
            mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
            mBinding.checkbox.setPressed(false);
        });
        // The bean is looked up by the row's layout position at the moment the check changes, not
        // taken from bind time, and is handed with the button and the whole list to
        // SelectAllUtils.
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.resitApprovedStudentList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff bean) {
                        SelectAllUtils.changeSelect(buttonView, mViewModel.resitApprovedStudentList, bean);
                    }
                }));
        mBinding.tvApproval.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.selectTerm(studentLearnDetaileInfo);
            }
        });
        mBinding.ivStar.setOnClickListener(v -> {
            // Only isTop 0 gets the starring prompt; every other value gets the unstar prompt.
            // Both make the same setStar call with the bean captured at bind time, so which way
            // the star changes is up to the listener.
            if (studentLearnDetaileInfo.getIsTop() == 0) {
                UiUtils.showAckDialog(mActivity, "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        if (mListener != null) {
                            mListener.setStar(studentLearnDetaileInfo);
                        }
                    }
                });
            } else {
                UiUtils.showAckDialog(mActivity, "确定取消该学生得标星吗？", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        if (mListener != null) {
                            mListener.setStar(studentLearnDetaileInfo);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counted from the view model's current list value rather than mList.
        return mViewModel.resitApprovedStudentList.value().size();
    }
}
