/*
 * Binds one group-attachment answer record per row, showing its index, star icon, valid-score
 * button, highlight, time used, review status with return reason, and start time. Row clicks and
 * confirmed star toggles go to the pop-up's SelectGroupListener, while the valid-score button goes
 * to SetFinalScoreCallBack. The row highlight is read from the view model's
 * defaultGroupAttachmentJobHistoryAnswerInfBean on every bind, so changing that field only shows
 * after the list is rebound.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.databinding.ItemGroupAttachmentRecordInfoBinding;
import com.obnelia.study.dialog.GroupApproveAttachmentJobRecordsPop;
import com.obnelia.study.dictionary.ReviewStatusType;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GroupApproveAttachmentJobRecordInfoAdapter extends BaseRecyclerViewAdapter<ItemGroupAttachmentRecordInfoBinding, List<GroupAttachmentJobHistoryAnswerInfBean>> {
    /**
     * Receives the record the user wants as the valid score; may be null, in which case the button
     * does nothing beyond the toast path.
     */
    private SetFinalScoreCallBack callBack;
    /**
     * Shared view model, read on each bind to find which record is highlighted.
     */
    private ApproveGroupAttachmentAssignmentsActivityViewModel model;


    /**
     * The listener is assigned here although its field is declared at the bottom of the class;
     * both callbacks may be null.
     */
    public GroupApproveAttachmentJobRecordInfoAdapter(List<GroupAttachmentJobHistoryAnswerInfBean> data, ApproveGroupAttachmentAssignmentsActivityViewModel model, GroupApproveAttachmentJobRecordsPop.SelectGroupListener selectGroupListener, SetFinalScoreCallBack callBack) {
        super(data);
        this.selectGroupListener = selectGroupListener;
        this.callBack = callBack;
        this.model = model;

    }

    @Override
    protected ViewHolder<ItemGroupAttachmentRecordInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupAttachmentRecordInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }


    /**
     * All listeners are set again on every bind because row views are recycled and must capture
     * the current record.
     */
    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupAttachmentRecordInfoBinding> holder, int position) {
        ItemGroupAttachmentRecordInfoBinding binding = holder.mBinding;
        GroupAttachmentJobHistoryAnswerInfBean data = mList.get(position);
        //序号
        binding.tvSort.setText(String.format(Locale.CHINA, "%d", position + 1));
        //星标
        if (data.getIsTop() == 1) {
            //是
            binding.ivStar.setImageResource(R.mipmap.icon_star_orange);
        } else {
            //否
            binding.ivStar.setImageResource(R.mipmap.icon_star_empty);
        }

        //确定设为有效或者是取消有效
        if (data.getIsMaxScore() == null) {

            // A null isMaxScore is styled exactly like 0, as a record that can still be chosen as
            // the valid score.
            binding.tvSelectFinalScore.setBackground(activity.getDrawableNew(R.drawable.bor_blue_4px));

            binding.tvSelectFinalScore.setTextColor(Color.parseColor("#ff2778e1"));


            binding.tvSelectFinalScore.setText("设为有效成绩");

        } else if (data.getIsMaxScore() == 1) {

            // isMaxScore of 1 marks the chosen valid score and gets the filled style with white
            // text.
            binding.tvSelectFinalScore.setBackground(activity.getDrawableNew(R.drawable.fillet_4dp_app_main_light));

            binding.tvSelectFinalScore.setTextColor(activity.getColor(R.color.white));

            binding.tvSelectFinalScore.setText("有效成绩");

        } else if (data.getIsMaxScore() == 0) {

            binding.tvSelectFinalScore.setBackground(activity.getDrawableNew(R.drawable.bor_blue_4px));

            binding.tvSelectFinalScore.setTextColor(Color.parseColor("#ff2778e1"));

            binding.tvSelectFinalScore.setText("设为有效成绩");

        }
        //设置背景颜色
        if (model.defaultGroupAttachmentJobHistoryAnswerInfBean == null) {
            // With no default record chosen, the first row is highlighted; for example, in a list
            // of three only position 0 gets the highlight colour.
            if (position == 0) {
                binding.clContent.setBackgroundColor(Color.parseColor("#E0ECFB"));
            } else {
                binding.clContent.setBackgroundColor(Color.parseColor("#F5F6F7"));
            }
        } else {
            // Rows are matched by taskIds through Objects.equals, so two null taskIds also count
            // as a match.
            if (Objects.equals(model.defaultGroupAttachmentJobHistoryAnswerInfBean.getTaskIds(), data.getTaskIds())) {
                binding.clContent.setBackgroundColor(Color.parseColor("#E0ECFB"));
            } else {
                binding.clContent.setBackgroundColor(Color.parseColor("#F5F6F7"));
            }
        }
        //用时
        binding.tvTime.setText(String.format("用时：%s秒", data.getExamTime()));
        //作答状态
        binding.tvStatus.setText(ReviewStatusType.newInstance().value2name(data.getStatus()));
        // Status "-1" is the returned-for-correction case: red status text and a visible return
        // reason, with "--" when the reason is empty.
        if (Objects.equals(data.getStatus(), "-1")) {
            //设置退回原因
            //打回订正
            holder.mBinding.tvStatus.setTextColor(activity.getColor(R.color.red));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#FFC9C9"));
            holder.mBinding.tvReasonForReturn.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getReason())) {
                holder.mBinding.tvReasonForReturn.setText("退回原因：--");
            } else {
                holder.mBinding.tvReasonForReturn.setText("退回原因：" + data.getReason());
            }
        } else {
            // The other branch resets the colours and hides the reason, so a recycled row does not
            // keep a previous record's returned styling.
            holder.mBinding.tvStatus.setTextColor(Color.parseColor("#03499F"));
            holder.mBinding.tvStatus.setBackgroundColor(Color.parseColor("#E0ECFB"));
            holder.mBinding.tvReasonForReturn.setVisibility(View.GONE);
        }

        //开始作答时间
        Date startTime = data.getDate();
        // A missing start date shows a placeholder instead of formatting null.
        if (startTime != null) {
            String strStartTime = DateUtils.parseDateToStr(startTime, "yyyy-MM-dd HH:mm:ss");
            binding.tvSubmissionTime.setText("开始作答时间：" + strStartTime);
        } else {
            binding.tvSubmissionTime.setText("开始作答时间：__");
        }

        //设置监听事件
        binding.getRoot().setOnClickListener(view -> {
            if (selectGroupListener != null) {
                selectGroupListener.selectRecord(data);
            }
        });
        // isMaxScore is checked for null before comparing with 1, because unboxing a null Integer
        // would throw.
        binding.tvSelectFinalScore.setOnClickListener(v -> {
            //设置有效成绩
            if (data.getIsMaxScore() != null && data.getIsMaxScore() == 1) {
                //代表已定了有效成绩
                ToastUtils.show("此记录已是有效成绩");
            } else {
                if (callBack != null) {
                    callBack.setFinalScore(data);
                }
            }
        });
        binding.ivStar.setOnClickListener(v -> {

            // Both branches end in the same setStar call and differ only in the confirmation text,
            // so the listener gets the record with its current isTop and decides the direction
            // itself.
            if (data.getIsTop() == 0) {

                //未标星
                UiUtils.showAckDialog(activity, "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        if (selectGroupListener != null) {
                            selectGroupListener.setStar(data);
                        }
                    }
                });

            } else {

                //已标星
                UiUtils.showAckDialog(activity, "确定取消该学生得标星吗？", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        if (selectGroupListener != null) {
                            selectGroupListener.setStar(data);
                        }
                    }
                });
            }
        });

    }

    /**
     * Implemented by the screen that owns the list, to apply the chosen valid score.
     */
    public interface SetFinalScoreCallBack {
        void setFinalScore(GroupAttachmentJobHistoryAnswerInfBean data);
    }


    /**
     * Null-checked before each use, so the adapter also works without a listener.
     */
    private GroupApproveAttachmentJobRecordsPop.SelectGroupListener selectGroupListener;

}
