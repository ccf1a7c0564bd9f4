/*
 * Read-only variant of the answer-record list for the history pop-up, showing each record's index,
 * start time, a returned marker and time used. The only interaction is a row click, which passes
 * the record to the history pop-up's SelectGroupListener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.databinding.ItemGroupAttachmentRecordInfoHistoryBinding;
import com.obnelia.study.dialog.GroupApproveAttachmentJobRecordsHistoryPop;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class GroupApproveAttachmentJobRecordInfoHistoryAdapter extends BaseRecyclerViewAdapter<ItemGroupAttachmentRecordInfoHistoryBinding, List<GroupAttachmentJobHistoryAnswerInfBean>> {

    /**
     * The listener may be null, and clicks are then ignored.
     */
    public GroupApproveAttachmentJobRecordInfoHistoryAdapter(List<GroupAttachmentJobHistoryAnswerInfBean> data, GroupApproveAttachmentJobRecordsHistoryPop.SelectGroupListener selectGroupListener) {
        super(data);
        this.selectGroupListener = selectGroupListener;
    }

    @Override
    protected ViewHolder<ItemGroupAttachmentRecordInfoHistoryBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupAttachmentRecordInfoHistoryBinding.inflate(activity.getLayoutInflater(), parent, false));
    }


    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupAttachmentRecordInfoHistoryBinding> holder, int position) {
        ItemGroupAttachmentRecordInfoHistoryBinding binding = holder.mBinding;
        GroupAttachmentJobHistoryAnswerInfBean data = mList.get(position);
        //序号
        binding.tvSort.setText(String.format(Locale.CHINA, "%d", position + 1));
        //开始作答时间
        Date startTime = data.getDate();
        if (startTime != null) {
            String strStartTime = DateUtils.parseDateToStr(startTime, "yyyy-MM-dd HH:mm:ss");
            binding.tvSubmissionTime.setText("开始作答时间：" + strStartTime);
        } else {
            binding.tvSubmissionTime.setText("开始作答时间：__");
        }
        //打回订正
        if (Objects.equals(data.getStatus(), "-1")) {
            // The marker shows only for status "-1" and is hidden otherwise, so recycled rows do
            // not keep a stale marker.
            holder.mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvStatus.setVisibility(View.GONE);
        }
        //用时
        binding.tvTime.setText(String.format("用时：%s秒", data.getExamTime()));


        //设置监听事件
        binding.getRoot().setOnClickListener(view -> {
            // The record is captured per bind, so the click always refers to the row's current
            // item.
            if (selectGroupListener != null) {
                selectGroupListener.selectRecord(data);
            }
        });


    }

    /**
     * Declares the same callback shape as the editing adapter; nothing in this class calls it.
     */
    public interface SetFinalScoreCallBack {
        void setFinalScore(GroupAttachmentJobHistoryAnswerInfBean data);
    }


    private GroupApproveAttachmentJobRecordsHistoryPop.SelectGroupListener selectGroupListener;


}
