/*
 * Binds one day's meetings inside a date group; each row shows status, type, subject, host and a
 * start-to-end time. The state string picks the status label, the join marker and where a tap
 * leads. Not-started and in-progress meetings open the detail page through ResultManager and
 * refresh the shared MeetingModel when that page returns a result. Ended meetings open a separate
 * end page and do not refresh. Because the model is shared with MeetingsDateAdapter and the
 * hosting screen, that refresh reloads the whole grouped list.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.databinding.ItemMeetingBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.model.MeetingModel;

import java.util.Date;
import java.util.List;

/**
 * 会议列表适配器
 */
public class MeetingsAdapter extends BaseRecyclerViewAdapter<ItemMeetingBinding, List<MeetBean>> {

    /**
     * This is the list model of the hosting screen; here it is used only to trigger a refresh
     * after returning from the detail page.
     */
    private MeetingModel mViewModel;

    public MeetingsAdapter(List<MeetBean> beans, MeetingModel viewModel) {
        super(beans);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemMeetingBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemMeetingBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMeetingBinding> holder, int position) {
        ItemMeetingBinding binding = holder.mBinding;
        MeetBean bean = mList.get(position);
        //会议状态 3-未开始 4-进行中 5-已结束
        String state = bean.getState();
        // Rows are recycled and the ended branch hides the status, so the status is made visible
        // again before each state is applied.
        binding.tvStatus.setVisibility(View.VISIBLE);
        if ("3".equals(state)) {
            //未开始
            binding.tvJoin.setVisibility(View.INVISIBLE);
            binding.tvStatus.setText("未开始");
            binding.tvStatus.setTextColor(Color.parseColor("#F56D57"));
            // Only the meeting id goes to the detail page, and the refresh runs whatever result
            // comes back.
            binding.getRoot().setOnClickListener(view -> ResultManager.startActivity(activity, MeetDetailActivity.class, new BundleTool(bean.getId()).build()).observe(activity, new Observer<ActivityResult>() {
                @Override
                public void onChanged(ActivityResult result) {
                    //返回后刷新列表
                    mViewModel.refresh();
                }
            }));
        } else if ("4".equals(state)) {
            //进行中
            binding.tvJoin.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("进行中");
            binding.tvStatus.setTextColor(Color.parseColor("#1C79FF"));
            binding.getRoot().setOnClickListener(view -> ResultManager.startActivity(activity, MeetDetailActivity.class, new BundleTool(bean.getId()).build()).observe(activity, new Observer<ActivityResult>() {
                @Override
                public void onChanged(ActivityResult result) {
                    //返回后刷新列表
                    mViewModel.refresh();
                }
            }));
        } else if ("5".equals(state)) {
            //已结束
            binding.tvJoin.setVisibility(View.INVISIBLE);
            binding.tvStatus.setVisibility(View.INVISIBLE);
            // Ended meetings pass the whole bean instead of the id and use plain startActivity, so
            // returning from that page triggers no refresh.
            binding.getRoot().setOnClickListener(view -> activity.startActivity(MeetDetailEndActivity.class, new BundleTool(bean).build()));
        }

        //0-直播 其他-会议
        if ("0".equals(bean.getIsParticipation())) {
            //直播
            binding.ivType.setImageResource(R.mipmap.zhjys_rstp);
            binding.tvMeetType.setText("直播");
        } else {
            //会议
            binding.ivType.setImageResource(R.mipmap.zhjys_meet);
            binding.tvMeetType.setText("常规会议");
        }
        binding.tvMeetName.setText(bean.getSubject());
        binding.tvModerator.setText(String.format("发起人：%s", bean.getNickName()));
        //会议时间显示 HH:mm - HH:mm，结束时间为 00:00 时显示 23:59
        Date startTime = bean.getStartTime();
        Date endTime = bean.getEndTime();
        String timeStart = DateUtils.parseDateToStr(startTime, "HH:mm");
        String timeEnd = DateUtils.parseDateToStr(endTime, "HH:mm");
        // Midnight as an end time would read as earlier than the start. A meeting from 22:00
        // ending at 00:00 therefore displays "22:00 - 23:59".
        if ("00:00".equals(timeEnd)) {
            binding.tvMeetTime.setText(String.format("%s - %s", timeStart, "23:59"));
        } else {
            binding.tvMeetTime.setText(String.format("%s - %s", timeStart, timeEnd));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing on size().
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }
}
