/*
 * Binds each recording row to its subject and start time, and opens MeetRecordDetailActivity when
 * the detail button is tapped. Before opening, the tap checks the current classroom role and two
 * permission fields of the meeting held by the shared MeetRecordModel.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemMeetRecordBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.bean.MeetRecordBean;
import com.obnelia.study.zhjys.model.MeetRecordModel;

import java.util.List;

public class MeetRecordAdapter extends BaseRecyclerViewAdapter<ItemMeetRecordBinding, List<MeetRecordBean>> {

    /**
     * Shared with MeetRecordActivity; its meetBean supplies the permissions checked on tap and is
     * passed on to the detail screen.
     */
    private MeetRecordModel mViewModel;


    public MeetRecordAdapter(List<MeetRecordBean> list, MeetRecordModel vm) {
        super(list);
        this.mViewModel = vm;
    }


    @Override
    protected ViewHolder<ItemMeetRecordBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemMeetRecordBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemMeetRecordBinding> holder, int position) {
        MeetRecordBean bean = mList.get(position);
        holder.mBinding.tvMeetingSubject.setText(bean.getSubject());
        holder.mBinding.tvStartTimeMinute.setText(new StringBuffer("开始时间：").append(bean.getRecordStartTime()));
        holder.mBinding.tvDetail.setOnClickListener(view -> {
            // Only a non-admin whose meeting has both the minutes permission and the playback
            // permission equal to "2" is stopped here. For example, playback "1" with minutes "2"
            // still opens the detail screen, which then shows the video but withholds the minutes.
            if (!SpUtils.SpUser.getZHJYSCurClassRoom().isAdminOrSuperAdmin() && "2".equals(mViewModel.meetBean.getViewMeetingMinutesPermission()) && "2".equals(mViewModel.meetBean.getPlaybackPermission())) {
                ToastUtils.show("您没有权限查看");
                return;
            }
            Intent intent = new Intent(activity, MeetRecordDetailActivity.class);
            // The keys "data" and "data2" are the ones MeetRecordDetailActivity.setUpData reads
            // back, so renaming either side breaks the other.
            intent.putExtra("data", bean);
            intent.putExtra("data2", mViewModel.meetBean);
            activity.startActivity(intent);
        });
    }
}
