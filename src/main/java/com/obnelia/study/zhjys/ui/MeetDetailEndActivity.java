package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;

import com.obnelia.study.R;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.zhjys.bean.MeetBean;

/**
 * 会议详情 of an ended meeting, opened from the meetings list with the whole MeetBean as "data":
 * the meeting and its settings, and its recordings (MeetRecordActivity).
 */
public class MeetDetailEndActivity extends MeetDetailActivity {
    private MeetBean meet;

    @Override
    protected int layoutId() {
        return R.layout.activity_meet_detail_end;
    }

    @Override
    protected void setUpData() {
        meet = (MeetBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        view(R.id.tvMeetRecord).setOnClickListener(v -> startActivity(MeetRecordActivity.class, new BundleTool(meet).build()));
    }

    @Override
    protected void loadMeet() {
        mViewModel.meetBean.setValue(meet);
    }

    @Override
    protected void showActions(MeetBean meet) {
        // An ended meeting can only be looked at.
    }
}
