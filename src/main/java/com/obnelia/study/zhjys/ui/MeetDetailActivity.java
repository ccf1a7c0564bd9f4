package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.dictionary.Dictionary;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.bean.UserBean;
import com.obnelia.study.zhjys.dictionary.DictionaryPool;
import com.obnelia.study.zhjys.dictionary.MeetLiveDictionary;
import com.obnelia.study.zhjys.dictionary.MeetStatusDictionary;
import com.obnelia.study.zhjys.dictionary.MeetingSettingDictionary;
import com.obnelia.study.zhjys.dictionary.RecordingModeDictionary;
import com.obnelia.study.zhjys.dictionary.RecordingViewModeDictionary;
import com.obnelia.study.zhjys.model.MeetDetailModel;
import com.obnelia.study.zhjys.repository.MeetRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议详情 of a 智慧教研室 meeting that has not ended, opened from the meetings list or a meeting
 * message with the meeting id as "data". Shows the meeting and its settings; a meeting waiting to
 * start or running can be joined through the meeting SDK (a host is first made the meeting's
 * host), and one waiting to start can be cancelled by a host or a room admin. Any change sets
 * RESULT_OK, so the list reloads.
 */
public class MeetDetailActivity extends BaseActivity<ViewBinding, MeetDetailModel> {
    private String meetId;

    @Override
    protected MeetDetailModel setViewModel(ViewModelProvider provider) {
        return provider.get(MeetDetailModel.class);
    }

    /**
     * The screen's layout; a subclass may show another one with the same ids.
     */
    protected int layoutId() {
        return R.layout.activity_meet_detail;
    }

    @Override
    protected ViewBinding setViewBinding() {
        View root = getLayoutInflater().inflate(layoutId(), null, false);
        return () -> root;
    }

    @Override
    protected void setUpData() {
        meetId = getIntent().getStringExtra("data");
        mViewModel.setMeetRepository(new MeetRepository(mViewModel));
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(view(R.id.title), "会议详情", true);
        setStatusBarFontColor(true);
        setStatusBar(R.color.white);
        mViewModel.meetBean.observe(this, this::showMeet);
        loadMeet();
    }

    protected void loadMeet() {
        mViewModel.requestDetail(meetId);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) mBinding.getRoot().findViewById(id);
    }

    protected void showMeet(MeetBean meet) {
        if (meet == null) {
            return;
        }
        ((TextView) view(R.id.tvMeetingSubject)).setText(meet.getSubject());
        ((TextView) view(R.id.tvStatus)).setText(name(new MeetStatusDictionary(), meet.getState()));
        ((TextView) view(R.id.tvMeetTime)).setText(String.format("会议时间：%s - %s",
                DateUtils.parseDateToStr(meet.getStartTime(), "yyyy-MM-dd HH:mm", ""),
                DateUtils.parseDateToStr(meet.getEndTime(), "yyyy-MM-dd HH:mm", "")));
        ((TextView) view(R.id.tvName)).setText("所属教研室：" + orDash(meet.getTeachingResearchName()));
        ((TextView) view(R.id.tvContent)).setText("会议号：" + orDash(meet.getMeetingCode()));
        List<String> hosts = new ArrayList<>();
        if (meet.getHostList() != null) {
            for (UserBean host : meet.getHostList()) {
                hosts.add(host.getNickName());
            }
        }
        ((TextView) view(R.id.tvHostTeacher)).setText("主持人：" + (hosts.isEmpty() ? orDash(meet.getNickName()) : String.join("、", hosts)));
        ((TextView) view(R.id.tvAllowMembersToAdvanceBeforeTheHost)).setText(name(new MeetingSettingDictionary(), meet.getAllowInBeforeHost()));
        String record = new RecordingModeDictionary().value2name(meet.getAutoRecordType());
        ((TextView) view(R.id.tvRecord)).setText(record == null ? "不自动开启会议录制" : record);
        ((TextView) view(R.id.tvAllowMembersSeeRecord)).setText(name(new RecordingViewModeDictionary(), meet.getPlaybackForAudience()));
        ((TextView) view(R.id.tvAllowLive)).setText(name(new MeetLiveDictionary(), meet.getEnableLive()));
        showActions(meet);
    }

    protected void showActions(MeetBean meet) {
        boolean waiting = DictionaryPool.MEET_BEAN_STATE_INIT.equals(meet.getState());
        boolean running = DictionaryPool.MEET_BEAN_STATE_STARTED.equals(meet.getState());
        View join = view(R.id.tvJoin);
        join.setVisibility(waiting || running ? View.VISIBLE : View.GONE);
        join.setOnClickListener(v -> join(meet));

        boolean canCancel = isHost(meet) || (SpUtils.SpUser.getZHJYSCurClassRoom() != null
                && SpUtils.SpUser.getZHJYSCurClassRoom().isAdminOrSuperAdmin());
        View cancel = view(R.id.tvCancel);
        cancel.setVisibility(waiting && canCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> UiUtils.showAckDialog(this, "确定取消该会议吗？", (MyDialogListener) (view, dialog) ->
                mViewModel.requestCancelMeet(() -> {
                    setResult(RESULT_OK);
                    finish();
                })));
    }

    private static boolean isHost(MeetBean meet) {
        return DictionaryPool.MeetBean_isParticipation_Host.equals(meet.getIsParticipation());
    }

    /**
     * Joins through the meeting SDK (membership check, SDK token and login, then the meeting code);
     * a host first becomes the meeting's host so the SDK gives them the host role.
     */
    private void join(MeetBean meet) {
        Runnable joinMeet = () -> {
            mViewModel.joinMeet(meet.getId(), meet.getMeetingCode(), null);
            setResult(RESULT_OK);
        };
        if (isHost(meet)) {
            mViewModel.requestUpdateHost(joinMeet::run);
        } else {
            joinMeet.run();
        }
    }

    protected static String name(Dictionary dictionary, String value) {
        return orDash(dictionary.value2name(value));
    }

    protected static String orDash(String text) {
        return text == null || text.isEmpty() ? "--" : text;
    }
}
