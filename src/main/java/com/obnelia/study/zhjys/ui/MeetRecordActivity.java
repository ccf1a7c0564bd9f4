/*
 * Lists the recordings of one meeting, which arrives as a serialized MeetBean under the key
 * "data". setUpData stores that bean in MeetRecordModel and requests the recording list. The
 * observer pushes each new list into MeetRecordAdapter and toggles the empty-state views. The
 * adapter shares the same model so that its click handler can read the meeting's permission fields
 * later.
 */
package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityMeetRecordBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.model.MeetRecordModel;

/**
 * 列表页面
 */
public class MeetRecordActivity extends BaseActivity<ActivityMeetRecordBinding, MeetRecordModel> {
    @Override
    protected MeetRecordModel setViewModel(ViewModelProvider provider) {
        return provider.get(MeetRecordModel.class);
    }

    @Override
    protected ActivityMeetRecordBinding setViewBinding() {
        return ActivityMeetRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "会议录制", true);
        setStatusBarFontColor(true);
        setStatusBar(R.color.white);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with whatever meetRecords holds at this point; rows appear once the
        // request posts a list to the observer below.
        MeetRecordAdapter meetRecordAdp = new MeetRecordAdapter(mViewModel.meetRecords.value(), mViewModel);
        mBinding.rvList.setAdapter(meetRecordAdp);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mViewModel.meetRecords.observe(this, meetRecordBeans -> {
            // The image and the tip follow the same empty check, so they appear and disappear
            // together.
            mBinding.ivNoData.setVisibility(meetRecordBeans.isEmpty() ? View.VISIBLE : View.GONE);
            mBinding.noDataTips.setVisibility(meetRecordBeans.isEmpty() ? View.VISIBLE : View.GONE);
            meetRecordAdp.setList(meetRecordBeans);
        });
    }

    @Override
    protected void setUpData() {
        // meetBean has to be in place before any row is tapped, because MeetRecordAdapter reads
        // its permission fields in the click handler; it is also set before the list request is
        // sent.
        mViewModel.meetBean = (MeetBean) getIntent().getSerializableExtra("data");
        mViewModel.requestMeetRecordList();

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
