/*
 * Binds the model's resitApprovedStudentList as checkable student rows for a selection dialog.
 * Each row shows a serial number, name, student number, formatted exam time and a star. The list
 * is observed for the adapter's whole life, and each emission is run through initDiff, with rows
 * matched by student id or, when that is null, by user id. Checkbox changes are resolved back to
 * the model's list and handed to SelectAllUtils. Approve taps go out through the dialog's
 * SelectStudentListener, and star taps go the same way after a confirmation prompt.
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
import com.obnelia.study.dialog.NotApprovePersonalAttachmentExamStudentsListDialog;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter extends BaseRecyclerViewAdapter2<ApprovePersonalAttachmentExamActivityModel> {
    private final NotApprovePersonalAttachmentExamStudentsListDialog.SelectStudentListener mListener;

    public NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter(ApprovePersonalAttachmentExamActivityModel mViewModel, NotApprovePersonalAttachmentExamStudentsListDialog.SelectStudentListener listener) {
        super(mViewModel);
        mListener = listener;
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to a lifecycle, so this observer stays attached as long as
        // the list object lives, and every emission reaches initDiff.
        mViewModel.resitApprovedStudentList.observeForever((List<ResitApprovedStudentBean> dataList) -> initDiff(dataList));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T newData) {
        ResitApprovedStudentBean oldData = (ResitApprovedStudentBean) old;
        ResitApprovedStudentBean newBean = (ResitApprovedStudentBean) newData;
        // The identity key is the student id, or the user id when the student id is null. Example:
        // old {studentId null, userId "u7"} and new {studentId null, userId "u7"} match. If the
        // new one gains studentId "s1" they no longer match, because "u7" is then compared with
        // "s1".
        return Objects.equals(oldData.getStudentId() == null ? oldData.getUserId() : oldData.getStudentId(),
                newBean.getStudentId() == null ? newBean.getUserId() : newBean.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ApprovePersonalAttachmentExamActivityModel> baseActivity, int viewType) {
        return ItemStudentNotApprovedInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentNotApprovedInfoBinding mBinding = (ItemStudentNotApprovedInfoBinding) holder.mBinding;
        ResitApprovedStudentBean studentLearnDetaileInfo = (ResitApprovedStudentBean) mList.get(holder.getAdapterPosition());
        // The model is bound before the null check, so a null entry clears the binding variable
        // instead of leaving the previous row's data on a recycled view.
        mBinding.setModel(studentLearnDetaileInfo);
        if (studentLearnDetaileInfo == null) {
            return;
        }
        mBinding.checkbox.setVisibility(View.VISIBLE);
        mBinding.llCheck.setVisibility(View.VISIBLE);
        // Numbering is one-based from the layout position, so the first row shows "1". A null name
        // or student number shows "__".
        mBinding.tvSerialNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStudentName() == null ? "__" : studentLearnDetaileInfo.getStudentName());
        mBinding.tvStudentId.setText(studentLearnDetaileInfo.getStudentNo() != null ? studentLearnDetaileInfo.getStudentNo() : "__");
        String learnTime = DateUtils.formatDuration2(studentLearnDetaileInfo.getExamTime());
        mBinding.tvLearnTime.setText(learnTime);
        // Only an isTop of 1 shows the filled star; 0 or any other value shows the empty one.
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
        // When the change fires, the bean is looked up from the model's list at the row's current
        // layout position, not taken from the bean captured at bind time. SelectAllUtils then
        // updates the selection on that list for the changed button.
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.resitApprovedStudentList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.resitApprovedStudentList, diff);
            }
        }));
        mBinding.tvApproval.setOnClickListener(v -> {
            if (mListener != null) {
                // Hands the bean captured at bind time to the listener; with no listener the tap
                // does nothing.
                mListener.selectTerm(studentLearnDetaileInfo);
            }
        });

        mBinding.ivStar.setOnClickListener(v -> {
            // An isTop of 0 asks for confirmation to star the student, and any other value asks to
            // remove the star. Both confirmations make the same setStar call with the row's bean,
            // so which way the flag flips is left to the listener.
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
        // Counts the model's current list value rather than mList.
        return mViewModel.resitApprovedStudentList.value().size();
    }
}
