/*
 * Binds one row per student attempt with its ordinal, star icon, time used, score, start time and
 * review status. The row whose id equals the task id in the shared model's studentLearnDetaileInfo
 * gets a blue background, and the others get grey. Row taps go to mListener with the bound
 * position. Star taps open a confirmation dialog, and only after the user confirms is
 * selectGroupListener.setStar called with the row's bean. Status -1 rows also show a return reason
 * line.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemPersonalAttachmentStudentRecordInfoBinding;
import com.obnelia.study.dialog.DocumentApproveAttachmentJobStudentsRecordPop;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DocumentApproveAttachmentJobStudentRecordInfoAdapter extends BaseRecyclerViewAdapter<ItemPersonalAttachmentStudentRecordInfoBinding, List<ResitApprovedStudentBean>> {
    /**
     * Shared screen model that is read during binding for studentLearnDetaileInfo and
     * homeworkBean. Both are dereferenced without a null check, so they must be set before any row
     * binds.
     */
    private DocumentJobsActivityModel setTimeModel;
    /**
     * May be null. A confirmed star dialog then does nothing, because both dialog callbacks check
     * it first.
     */
    private DocumentApproveAttachmentJobStudentsRecordPop.SelectDocumentListener selectGroupListener;

    public DocumentApproveAttachmentJobStudentRecordInfoAdapter(List<ResitApprovedStudentBean> mList, DocumentJobsActivityModel model, DocumentApproveAttachmentJobStudentsRecordPop.SelectDocumentListener selectGroupListener) {
        super(mList);
        this.setTimeModel = model;
        this.selectGroupListener = selectGroupListener;
    }

    @Override
    protected ViewHolder<ItemPersonalAttachmentStudentRecordInfoBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemPersonalAttachmentStudentRecordInfoBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPersonalAttachmentStudentRecordInfoBinding> holder, int position) {

        ResitApprovedStudentBean item = mList.get(position);

        // The ordinal is one-based, so position 0 shows "1".
        holder.mBinding.tvSort.setText(String.format(Locale.CHINA, "%d", position + 1));
        // Both branches set an icon so a recycled holder never keeps the star of its previous row.
        // isTop 1 is orange and every other value is empty.
        if (item.getIsTop() == 1) {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            holder.mBinding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }
        // Objects.equals also counts two null ids as a match, so that case is highlighted too.
        if (Objects.equals(setTimeModel.studentLearnDetaileInfo.getTaskId(), item.getId())) {
            holder.mBinding.clContent.setBackgroundColor(Color.parseColor("#E0ECFB"));
        } else {
            holder.mBinding.clContent.setBackgroundColor(Color.parseColor("#F5F6F7"));

        }
        holder.mBinding.tvTime.setText(String.format("用时：%s", DateUtils.convertToHMS(item.getExamTime())));
        holder.mBinding.tvScore.setText(String.valueOf(item.getScore()));
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            holder.mBinding.tvSubmissionTime.setText("开始时间：" + item.getCreateTime());
        } else {
            holder.mBinding.tvSubmissionTime.setText("开始时间：" + "--");
        }
        // The status is turned into a string, for example 2 becomes "2", and that string is looked
        // up in ReviewStatusType for the display name.
        holder.mBinding.tvStatus.setText(ReviewStatusType.newInstance().value2name("" + item.getStatus()));

        // -1 is boxed to Integer, so only a status equal to Integer -1 takes the red branch with
        // the reason line. Every other status, null included, gets the blue styling.
        if (Objects.equals(item.getStatus(), -1)) {
            holder.mBinding.tvStatus.setTextColor(activity.getColor(R.color.red));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#FFC9C9"));
            holder.mBinding.tvReasonForReturn.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getReason())) {
                holder.mBinding.tvReasonForReturn.setText("退回原因：" + "--");

            } else {
                holder.mBinding.tvReasonForReturn.setText("退回原因：" + item.getReason());

            }
        } else {
            holder.mBinding.tvStatus.setTextColor(Color.parseColor("#03499F"));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#E0ECFB"));
            // The reason line must be hidden explicitly, or a recycled holder that last showed a
            // -1 row would keep it visible.
            holder.mBinding.tvReasonForReturn.setVisibility(View.GONE);
        }
        // The position is captured at bind time and passed unchanged to mListener.
        holder.mBinding.getRoot().setOnClickListener(view -> {
            mListener.itemClick(view, position);
        });

        holder.mBinding.ivStar.setOnClickListener(view -> {
            // Starring and unstarring both call setStar(item), and only the dialog text differs. For
            // starring, categoryId "1" picks the homework wording and any other value picks the
            // exam wording.
            if (item.getIsTop() == 0) {
                UiUtils.showAckDialog(activity,
                        Objects.equals(setTimeModel.homeworkBean.getCategoryId(), "1")
                                ? "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！"
                                : "确定将该学生标星？标星后该学生考试可以作为优秀考试讲评！",
                        new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog lDialog) {
                                // Without a listener, confirming only closes the dialog and the
                                // star state is not sent anywhere.
                                if (selectGroupListener != null) {
                                    selectGroupListener.setStar(item);
                                }
                            }
                        });
            } else {
                // The unstar prompt uses the same setStar call, so the listener must toggle based
                // on the bean's current isTop.
                UiUtils.showAckDialog(activity,
                        "确定取消该学生得标星吗？",
                        new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog lDialog) {
                                if (selectGroupListener != null) {
                                    selectGroupListener.setStar(item);
                                }
                            }
                        });
            }
        });

    }

}
