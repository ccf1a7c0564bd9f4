/*
 * Shows ended meetings as a list grouped by date, with pull-to-refresh and load-more. It reuses
 * the MeetingModel and MeetingsDateAdapter that MeetsFragment also uses. The model is flagged for
 * ended meetings as soon as it is obtained. The adapter is re-fed whenever the model's grouped
 * list changes, and the first load is a plain refresh.
 */
package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityMeetRecordBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.model.MeetingModel;

/**
 * 历史会议 页面
 */
public class MeetHistoryActivity extends BaseActivity<ActivityMeetRecordBinding, MeetingModel> {

    @Override
    protected MeetingModel setViewModel(ViewModelProvider provider) {
        MeetingModel meetingModel = provider.get(MeetingModel.class);
        // The flag is set on the instance the provider returns before the activity uses it, so
        // every refresh or loadMore started from this screen already runs with it set.
        meetingModel.isEnded = true;
        return meetingModel;
    }

    @Override
    protected ActivityMeetRecordBinding setViewBinding() {
        return ActivityMeetRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "会议记录", true);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever list the model holds right now; if that is null,
        // MeetingsDateAdapter reports zero rows until the observer below supplies a list.
        MeetingsDateAdapter meetingDateAdp = new MeetingsDateAdapter(mViewModel.meetLevelIIBeans.getValue(), mViewModel);
        mBinding.rvList.setAdapter(meetingDateAdp);
        mViewModel.meetLevelIIBeans.observe(this, meetLevelIIBeans -> {
            // An empty list shows both the text tip and the image, and a non-empty one hides both.
            mBinding.noDataTips.setVisibility(meetLevelIIBeans.isEmpty() ? View.VISIBLE : View.GONE);
            mBinding.noDataTips.setText("暂无数据");
            mBinding.ivNoData.setVisibility(meetLevelIIBeans.size() == 0 ? View.VISIBLE : View.GONE);
            meetingDateAdp.setList(meetLevelIIBeans);
        });

        // Neither listener touches the adapter; new data reaches it only through the observer
        // above.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
