/*
 * Lists each vote option with its vote count and a details link that opens the per-option
 * statistics screen. Rows come from the model's live option list via initDiff, and counts are
 * looked up from the model by position. When the vote is marked anonymous, the link is greyed and
 * shows a toast instead of navigating.
 */
package com.obnelia.study.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.SpocVotingStatisticDetailActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ItemSpocVotingStatisticsBinding;
import com.obnelia.study.model.SpocVotingStatisticsFragmentModel;
import com.obnelia.study.tools.BundleTool;

// 投票统计
public class SpocVotingStatisticsAdapter extends BaseRecyclerViewAdapter2<SpocVotingStatisticsFragmentModel> {

    public SpocVotingStatisticsAdapter(SpocVotingStatisticsFragmentModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.voteDataJsonInfos.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, SpocVotingStatisticsFragmentModel> mActivity, int viewType) {
        return ItemSpocVotingStatisticsBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemSpocVotingStatisticsBinding dataBinding = (ItemSpocVotingStatisticsBinding) holder.mBinding;
        VotingParticipationAndDetailTBean.VoteDataJsonInfo item = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) mList.get(holder.getLayoutPosition());
        // Stays null when the item is null, which leaves the row text unchanged and makes the
        // details screen open without a count.
        StudentVotingDetaileInfoBean.OptionCountDTO optionCountDTO = null;
        if (item != null) {
            // The count entry is looked up by row position; a missing entry shows 0 votes.
            optionCountDTO = mViewModel.getVoteCountNum(holder.getLayoutPosition());
            String content = item.getContent();
            // Integer addition happens before the string join, so row 0 reads "1. " followed by
            // the content rather than "01. ".
            dataBinding.tvContent.setText(holder.getLayoutPosition() + 1+". " + content);
            if (optionCountDTO != null) {
                dataBinding.tvNum.setText(String.valueOf(optionCountDTO.getCountNum()));
            } else {
                dataBinding.tvNum.setText("0");
            }
        }
        // Anonymous is the string "1"; any other value, including null, allows opening the
        // details.
        if ("1".equals(mViewModel.anonymous)) {   // 匿名 不让查看
            dataBinding.tvDetail.setTextColor(Color.parseColor("#D9D9D9"));
            dataBinding.tvDetail.setOnClickListener(view -> {
                ToastUtils.show("匿名投票不允许查看");
            });
        } else {
            // The value is copied into an effectively final variable because the lambda cannot
            // capture the reassigned optionCountDTO.
            StudentVotingDetaileInfoBean.OptionCountDTO finalOptionCountDTO = optionCountDTO;
            dataBinding.tvDetail.setOnClickListener(view -> {
                // The count goes into the extras only when it exists; the item, classroom bean and
                // class body bean are sent in both cases.
                if (finalOptionCountDTO != null) {
                    mActivity.startActivity(SpocVotingStatisticDetailActivity.class, new BundleTool(item)
                            .put("data2", mViewModel.classRoomBean)
                            .put("voteCountNum", finalOptionCountDTO)
                            .put("data3", mViewModel.classBodyBean)
                            .build());
                } else {
                    mActivity.startActivity(SpocVotingStatisticDetailActivity.class, new BundleTool(item)
                            .put("data2", mViewModel.classRoomBean)
                            .put("data3", mViewModel.classBodyBean)
                            .build());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mViewModel.voteDataJsonInfos.value().size();
    }
}
