/*
 * The main meeting list for the current classroom, grouped by date through MeetingsDateAdapter.
 * setViewModel links the fragment's MeetingModel to the activity's ZHJYSMainModel. That model's
 * current classroom supplies the title and, when it changes, triggers a new refresh. Header
 * buttons open the meeting history, show a live-stream toast, or open the create-meeting page
 * after version and role checks, refreshing the list when that page returns a result.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.databinding.FragmentZhjysMeetingsBinding;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.model.MeetingModel;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;

/**
 * 会议列表页面
 */
public class MeetsFragment extends BaseFragment<FragmentZhjysMeetingsBinding, MeetingModel> {
    @Override
    protected MeetingModel setViewModel(ViewModelProvider provider) {
        MeetingModel meetingModel = provider.get(MeetingModel.class);
        // activityModel is attached here because setUpView works through the model this method
        // returns and reads curClassRoomBean from it right away.
        meetingModel.activityModel = getACModel(ZHJYSMainModel.class);
        return meetingModel;
    }

    @Override
    protected FragmentZhjysMeetingsBinding setViewBinding() {
        return FragmentZhjysMeetingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //初始化标题
        ClassroomZHJYSBean roomBean = mViewModel.activityModel.curClassRoomBean.value();
        // With no classroom the title is left empty instead of failing on getTitle().
        mBinding.title.setText(null == roomBean ? "" : roomBean.getTitle());
        mBinding.tvAddRstp.setOnClickListener(v -> ToastUtils.show("直播"));
        mBinding.tvMeetRecord.setOnClickListener(v -> startActivity(MeetHistoryActivity.class));
        mBinding.tvAddMeet.setOnClickListener(v -> {
            // A stored classroom with version 0 is refused with a toast before the role is
            // checked.
            if (SpUtils.SpUser.getZHJYSCurClassRoom().getVersion() == 0) {
                ToastUtils.show("当前版本不支持此功能，如想使用会议功能请前往pc端升级正式版。");
                return;
            }
            String isAdmin = mViewModel.activityModel.curClassRoomBean.value().getIsAdmin();
            // Only an isAdmin of "1" or "2" may create meetings, and any other value, including
            // null, ends with a toast. The empty branch simply falls through to the launch below.
            if ("1".equals(isAdmin) || "2".equals(isAdmin)) {

            }else {
                ToastUtils.show("当前权限不支持预定会议");
                return;
            }
            // The result itself is ignored; whenever one is delivered, the list is refreshed.
            ResultManager.startActivity(mActivity, CreateMeetActivity.class).observe(this, activityResult -> mViewModel.refresh());
        });
        //会议列表
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        MeetingsDateAdapter meetingDateAdp = new MeetingsDateAdapter(mViewModel.meetLevelIIBeans.getValue(), mViewModel);
        mBinding.rvList.setAdapter(meetingDateAdp);
        mViewModel.meetLevelIIBeans.observe(this, beans -> {
            // Unlike the history screen, only the image reacts to an empty list here.
            mBinding.ivNoData.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
            meetingDateAdp.setList(beans);
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        //切换教室时，切换标题
        mViewModel.activityModel.curClassRoomBean.observe(this, classroomZHJYSBean -> {
            // Changing classroom both retitles the screen and reloads the list, so the new title
            // is paired with that classroom's meetings.
            mBinding.title.setText(mViewModel.activityModel.curClassRoomBean.value().getTitle());
            mViewModel.refresh();
        });
    }

    @Override
    protected void setUpData() {
        // Initial load for the classroom that is current when the fragment sets up its data.
        mViewModel.refresh();
    }
}
