/*
 * Lists group members whose attachment homework is not yet approved, and lets the teacher select
 * rows, set a score, or open a comment screen for each student. Lists from groupStudents go to
 * initDiff, and rows match by student id. Each bind reads its student from groupStudents' current
 * value and shows "--" for a missing name, score or student number. It wires the checkbox into
 * SelectAllUtils and the score button into a dialog that reports back through the model's
 * setScore. The comment button opens GroupAttachmentJobCommentActivity with the homework and group
 * info beans.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.GroupAttachmentJobCommentActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.databinding.ItemGroupStudentNotApprovedInfoBinding;
import com.obnelia.study.dialog.GroupAttachmentJobSetScoreDialog;
import com.obnelia.study.model.GroupAttachmentJobApproveActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class NotApprovedGroupStudentsTAdapter extends BaseRecyclerViewAdapter2<GroupAttachmentJobApproveActivityModel> {
    public NotApprovedGroupStudentsTAdapter(GroupAttachmentJobApproveActivityModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever diffs every list published on groupStudents, with no lifecycle owner.
        mViewModel.groupStudents.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T data) {
        GroupWorkBean.StudentListDTO oldT = (GroupWorkBean.StudentListDTO) old;
        GroupWorkBean.StudentListDTO dataT = (GroupWorkBean.StudentListDTO) data;
        // Student id alone decides row identity.
        return Objects.equals(oldT.getStudentId(), dataT.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,
            GroupAttachmentJobApproveActivityModel> baseActivity, int viewType) {
        return ItemGroupStudentNotApprovedInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemGroupStudentNotApprovedInfoBinding mBinding = (ItemGroupStudentNotApprovedInfoBinding) holder.mBinding;
        GroupWorkBean.StudentListDTO stuInfoBean = mViewModel.groupStudents.getValue().get(holder.getAdapterPosition());
        mBinding.setModel(stuInfoBean);
        // The lifecycle owner lets LiveData-backed expressions in the item layout update the row.
        mBinding.setLifecycleOwner(mActivity);

        if (stuInfoBean == null) {
            // setModel has already run at this point, so a null entry binds a null model and
            // leaves the rest of the row's views as they were.
            return;
        }
        // The stored isCheckedView state is applied before this bind attaches its own change
        // listener.
        mBinding.checkbox.setChecked(stuInfoBean.isCheckedView);
        mBinding.tvSerialNumber.setText(String.valueOf(holder.getAdapterPosition() + 1));
        mBinding.tvStudentName.setText(stuInfoBean.getStudentName() == null ? "--" : stuInfoBean.getStudentName());
        // A non-numeric avgScore makes Double.parseDouble throw NumberFormatException.
        mBinding.tvPeerAssessmentScores.setText(stuInfoBean.getAvgScore() == null ? "--" : filterDecimalPoint(Double.parseDouble(stuInfoBean.getAvgScore())));
        mBinding.tvStudentId.setText(stuInfoBean.getStudentNo() != null ? stuInfoBean.getStudentNo() : "--");
        mBinding.tvLearnTime.setText("" + stuInfoBean.getLikeCount());
        mBinding.checkbox.setOnCheckedChangeListener((view, isSelect) ->
                mViewModel.groupStudents.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff diff) {
                        SelectAllUtils.changeSelect(view, mViewModel.groupStudents, diff);
                    }
                }));

        mBinding.tvApprovalScore.setOnClickListener(v ->
                GroupAttachmentJobSetScoreDialog.show(mActivity, mViewModel,
                        (String score) -> mViewModel.setScore(score, stuInfoBean.getStudentId())));

        mBinding.tvCheckAppraise.setOnClickListener(v -> {
            // Alongside the homework bean, data2 carries this student and data3 carries the
            // model's group info bean.
            mActivity.startActivity(GroupAttachmentJobCommentActivity.class,
                    new BundleTool(mViewModel.mHomeworkBean)
                            .put("data2", stuInfoBean)
                            .put("data3", mViewModel.attachmentJobGroupInfoBean)
                            .build());
        });
    }

    public String filterDecimalPoint(double decimalPoint) {
        // Locale.ROOT keeps the dot as the separator so the parse below works, and at most two
        // fraction digits are kept, rounded half-even.
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String target = df.format(decimalPoint);
        // indexOf returns -1 when there is no dot, so the test holds for any non-empty string. For
        // example, 5.0 formats to "5" and becomes "5.00", and 3.456 formats to "3.46" and stays
        // "3.46".
        if (target.indexOf('.') + 2 <= target.length()) {
            // String.format uses the device's default locale, so the separator in the returned
            // text follows that locale.
            return String.format("%.2f", Double.parseDouble(target));
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // This must match the list that onBindViewHolder indexes.
        return mViewModel.groupStudents.getValue().size();
    }
}
