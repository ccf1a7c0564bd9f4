/*
 * Shows one recorded meeting: its name, its time range, an optional video player and the meeting
 * minutes. The recording and its meeting arrive as serialized extras, which setUpData copies into
 * MeetRecordDetailModel. setUpView then decides, one permission at a time, whether to load the
 * video and whether to request the minutes. The minutes text arrives later through the model's
 * meetingMinutes observer.
 */
package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.VideoActivity;
import com.obnelia.study.databinding.ActivityMeetRecordDetailBinding;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.bean.MeetRecordBean;
import com.obnelia.study.zhjys.model.MeetRecordDetailModel;

public class MeetRecordDetailActivity extends VideoActivity<ActivityMeetRecordDetailBinding, MeetRecordDetailModel> {

    @Override
    protected MeetRecordDetailModel setViewModel(ViewModelProvider provider) {
        return provider.get(MeetRecordDetailModel.class);
    }

    @Override
    protected ActivityMeetRecordDetailBinding setViewBinding() {
        return ActivityMeetRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // This method reads meetBean and meetRecord, and setUpData is the only code here that
        // assigns them, so setUpData must already have run.
        super.setUpView(savedInstanceState);
        setZHJYSTitle(mBinding.title, "会议录制详情", true);
        setStatusBarFontColor(true);
        setStatusBar(R.color.white);
        // The player starts hidden and a loading text is shown, so it stays hidden unless the
        // playback check below passes.
        mBinding.video.setVisibility(View.GONE);
        mBinding.tvBody.setText("正在加载会议纪要...");
        // Both ends include the full date, unlike the list rows, which show only hours and
        // minutes.
        mBinding.tvTime.setText(String.format("%s - %s", DateUtils.parseDateToStr(mViewModel.meetBean.getStartTime(), "yyyy-MM-dd HH:mm"), DateUtils.parseDateToStr(mViewModel.meetBean.getEndTime(), "yyyy-MM-dd HH:mm")));
        mBinding.tvMeetName.setText(mViewModel.meetBean.getSubject());
        // Admins always get the video; other users get it unless the playback permission is "2".
        if (SpUtils.SpUser.getZHJYSCurClassRoom().isAdminOrSuperAdmin() || !"2".equals(mViewModel.meetBean.getPlaybackPermission())) {
            //显示视频
            mBinding.video.setVisibility(View.VISIBLE);
            initVideoView(mViewModel.meetRecord.getVideoIcveOssUrl(), mViewModel.meetRecord.getSubject());
        }
        //是否有查看会议纪要的权限
        if (SpUtils.SpUser.getZHJYSCurClassRoom().isAdminOrSuperAdmin() || !"2".equals(mViewModel.meetBean.getViewMeetingMinutesPermission())) {
            // The minutes are requested only when allowed; otherwise nothing is requested and the
            // loading text is replaced with a no-permission message.
            mViewModel.requestMeetingMinutes();
            mViewModel.meetingMinutes.observe(this, s -> mBinding.tvBody.setText(s));
        } else {
            mBinding.tvBody.setText("没有查看会议纪要的权限");
        }
    }

    @Override
    protected MyVideoPlayer setVideoView() {
        // This is the same player view that initVideoView above loads the recording URL into.
        return mBinding.video;
    }

    @Override
    protected void setUpData() {
        mViewModel.meetRecord = (MeetRecordBean) getIntent().getSerializableExtra("data");
        mViewModel.meetBean = (MeetBean) getIntent().getSerializableExtra("data2");
    }
}
