/*
 * Shows a student's attempt records for a personal attachment assignment, one row per
 * ResitApprovedStudentBean. Each bind fills the order number, star, duration, score, start time
 * and review status. It also highlights the row that matches the record currently open in the view
 * model. Row taps go to the base adapter's item listener with the bound position, while star taps
 * are handed to the popup's SelectGroupListener, which decides what starring does.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemPersonalAttachmentStudentRecordInfoBinding;
import com.obnelia.study.dialog.PersonalApproveAttachmentJobStudentsRecordPop;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.DateUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 个人作业附件批改学生记录列表
 */
public class PersonalApproveAttachmentJobStudentRecordInfoAdapter extends BaseRecyclerViewAdapter<ItemPersonalAttachmentStudentRecordInfoBinding, List<ResitApprovedStudentBean>> {
    /**
     * Read on every bind for studentLearnDetaileInfo, the record currently shown, so the highlight
     * follows whatever that field holds at bind time.
     */
    private ApprovePersonalAttachmentAssignmentsActivityViewModel setTimeModel;

    /**
     * May be null, in which case star taps do nothing.
     */
    private PersonalApproveAttachmentJobStudentsRecordPop.SelectGroupListener selectGroupListener;

    public PersonalApproveAttachmentJobStudentRecordInfoAdapter(List<ResitApprovedStudentBean> list, ApprovePersonalAttachmentAssignmentsActivityViewModel setTimeModel, PersonalApproveAttachmentJobStudentsRecordPop.SelectGroupListener selectGroupListener) {
        super(list);
        this.setTimeModel = setTimeModel;
        this.selectGroupListener = selectGroupListener;
    }

    @Override
    protected ViewHolder<ItemPersonalAttachmentStudentRecordInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemPersonalAttachmentStudentRecordInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPersonalAttachmentStudentRecordInfoBinding> holder, int position) {
        ResitApprovedStudentBean item = mList.get(position);
        // The order number is 1-based, so the row at position 0 shows "1".
        holder.mBinding.tvSort.setText(String.format(Locale.CHINA, "%d", position + 1));

        // Only isTop equal to 1 shows the filled orange star; every other value shows the empty
        // one.
        if (item.getIsTop() == 1) {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }

        // The current record is matched by its id, falling back to its task id when the id is
        // null. The matching row gets the light blue background and every other row gets grey,
        // which also resets recycled rows.
        if (Objects.equals(item.getId(), setTimeModel.studentLearnDetaileInfo.getId() == null ? setTimeModel.studentLearnDetaileInfo.getTaskId() : setTimeModel.studentLearnDetaileInfo.getId())) {
            holder.mBinding.clContent.setBackgroundColor(Color.parseColor("#E0ECFB"));
        } else {
            holder.mBinding.clContent.setBackgroundColor(Color.parseColor("#F5F6F7"));
        }

        //设置时间
        String time = DateUtils.convertToHMS(item.getExamTime());

        holder.mBinding.tvTime.setText(String.format("用时：%s", time));

        holder.mBinding.tvScore.setText(String.valueOf(item.getScore()));

        // A null or empty create time shows "--" after the label instead of a blank.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            holder.mBinding.tvSubmissionTime.setText("开始时间：" + item.getCreateTime());
        } else {
            holder.mBinding.tvSubmissionTime.setText("开始时间：--");
        }
        // The status is turned into a string and mapped to a display name by ReviewStatusType, so
        // the label text comes from that dictionary rather than from this adapter.
        holder.mBinding.tvStatus.setText(ReviewStatusType.newInstance().value2name(item.getStatus() + ""));
        // Status -1 gets red text on pink and shows the return reason, or "--" when the reason is
        // empty. Any other status gets blue on light blue with the reason line hidden, so a
        // recycled row never keeps an old reason.
        if (Objects.equals(item.getStatus(), -1)) {
            holder.mBinding.tvStatus.setTextColor(activity.getColor(R.color.red));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#FFC9C9"));

            //显示退回原因布局
            holder.mBinding.tvReasonForReturn.setVisibility(View.VISIBLE);

            //设置退回原因
            if (TextUtils.isEmpty(item.getReason())) {
                holder.mBinding.tvReasonForReturn.setText("退回原因：--");
            } else {
                holder.mBinding.tvReasonForReturn.setText("退回原因：" + item.getReason());
            }
        } else {
            holder.mBinding.tvStatus.setTextColor(Color.parseColor("#03499F"));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#E0ECFB"));

            holder.mBinding.tvReasonForReturn.setVisibility(View.GONE);
        }

        // Captures the position at bind time, so the listener reports the index this row had when
        // it was last bound.
        holder.mBinding.getRoot().setOnClickListener(v -> mListener.itemClick(v, position));

        holder.mBinding.ivStar.setOnClickListener(v -> {
            if (selectGroupListener != null) {
                selectGroupListener.setStar(item);
            }
        });
    }
}
