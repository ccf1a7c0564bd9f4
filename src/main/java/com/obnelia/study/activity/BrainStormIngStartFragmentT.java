/*
 * Runs the teacher's view of an ongoing brainstorm: it loads the activity detail, then refreshes
 * it on every resume and every ten seconds. Each detail emission fills in the topic, the
 * attachments and the participating students, reports those students to the MQTT view model, and
 * updates the start/end button. A server-side duration starts a countdown whose ticks post
 * UPDATE_TIME events. Ending the activity, either through the button or when the countdown
 * expires, posts STOP_TIME and replaces this fragment in flBrainStorm with
 * BrainStormIngEndFragmentT, passing along the same class beans.
 */
package com.obnelia.study.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.adapter.BrainStormParticipationTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentBrainStormStartTBinding;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BrainStormIngStartFragmentT extends BaseFragment<FragmentBrainStormStartTBinding, BrainStormingTModel> {

    /**
     * This is kept as a field so every detail emission can hand the adapter the new student rows.
     */
    private BrainStormParticipationTAdapter brainStormParticipationTAdapter;
    /**
     * At most one timer exists; startCountdown cancels the old one before creating another, and
     * onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected BrainStormingTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BrainStormingTModel.class);
    }

    @Override
    protected FragmentBrainStormStartTBinding setViewBinding() {
        return FragmentBrainStormStartTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Loading only stops without a request once the page number exceeds totalPage; for
            // example, page 4 of 3 stops, while page 3 of 3 still loads.
            if (mViewModel.mCurrentPageNum > mViewModel.totalPage) {
                mBinding.refresh.finishLoadMore();
                return;
            }
            mViewModel.loadMore();
        });

        mBinding.rvFile.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.rvFile.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // This reads the rows of the current value, so brainStormDetailInfoBeanT must already hold
        // a value when setUpView runs.
        brainStormParticipationTAdapter = new BrainStormParticipationTAdapter(mViewModel.brainStormDetailInfoBeanT.value().getRows());
        mBinding.list.rvList.setAdapter(brainStormParticipationTAdapter);
        mBinding.btnArrow.setOnClickListener(view -> {
            // The topic and the attachments collapse together only when both are visible; in any
            // other state both are shown.
            if (mBinding.tvTitle.getVisibility() == View.VISIBLE && mBinding.rvFile.getVisibility() == View.VISIBLE) {
                mBinding.tvTitle.setVisibility(View.GONE);
                mBinding.rvFile.setVisibility(View.GONE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_down_gray_class);
            } else {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.rvFile.setVisibility(View.VISIBLE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_up_gray);
            }
        });
        mViewModel.brainStormDetailInfoBeanT.observe(this, brainStormDetailInfoBeanT -> {
            if (brainStormDetailInfoBeanT != null && brainStormDetailInfoBeanT.getBrainInfo() != null && !StringUtils.isEmpty(brainStormDetailInfoBeanT.getBrainInfo().getContent())) {
                mBinding.tvTitle.setText(brainStormDetailInfoBeanT.getBrainInfo().getContent());
            }
            // initContent runs on every emission, so the click listener is re-registered each time
            // with the latest bean.
            mViewModel.setAnnex();
            initContent(brainStormDetailInfoBeanT);

            // 已结束的活动不显示开始/结束按钮
            if (brainStormDetailInfoBeanT.getBrainInfo() != null && brainStormDetailInfoBeanT.getBrainInfo().getState().equals("2")) {
                // This must come after initContent, because updateStatus has just made the button
                // visible.
                mBinding.tvEditStatus.setVisibility(View.GONE);
            }
            // 头脑风暴展示学生信息
            if (brainStormDetailInfoBeanT.getRows() != null) {
                // The class size is passed both as an int from parseInt and as a string, so
                // getClassStudentTotalNumber must hold digits.
                mViewModel.mqttViewModel
                        .startBrainstorm(brainStormDetailInfoBeanT.getRows().size(),
                                Integer.parseInt(mViewModel.classBodyBean.getClassStudentTotalNumber()),
                                "" + mViewModel.classBodyBean.getClassStudentTotalNumber(), false,
                                mViewModel.classBodyBean.getActivityId());
                // Each listed student is reported by name and id under the current activity id.
                for (BrainStormDetailInfoBeanT.BrainStormStudentInfo b :
                        brainStormDetailInfoBeanT.getRows()) {
                    mViewModel.mqttViewModel.activitiesInProgress(
                            b.getStudentName(),
                            mViewModel.classBodyBean.getActivityId(),
                            0,b.getStudentId(), 9);
                }
                // The empty-state image and the adapter both use the same row list.
                mBinding.list.ivNoData.setVisibility(brainStormDetailInfoBeanT.getRows().size() == 0 ? View.VISIBLE : View.GONE);
                brainStormParticipationTAdapter.setList(brainStormDetailInfoBeanT.getRows());
            }
            // The joined and not-joined counts are formatted into the string resource and then
            // parsed as HTML, so that resource may carry markup.
            mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num), brainStormDetailInfoBeanT.getPartake(), brainStormDetailInfoBeanT.getNotPartake()), HtmlCompat.FROM_HTML_MODE_COMPACT));

        });
        mViewModel.brainStormBeanMyLiveData.observe(this, brainStormInfoBean -> {
            // A countdown starts only when the duration text is present, the state is not "2" and
            // the parsed value is positive. Each emission restarts the timer from the full
            // duration.
            if (brainStormInfoBean != null && !TextUtils.isEmpty(brainStormInfoBean.getDurationTime()) && !"2".equals(brainStormInfoBean.getState())) {
                final String durationTime = brainStormInfoBean.getDurationTime();
                if (Long.parseLong(durationTime) > 0) {
                    startCountdown(Long.parseLong(durationTime));
                }
            }
        });
        mBinding.tvStudentJoinSituation.setOnClickListener(view -> {
            // The class body bean is put in the bundle, with the class room under data2 and the
            // detail under data3.
            if (mViewModel.brainStormDetailInfoBeanT.value() != null) {
                startActivity(BrainStormStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).put("data3", mViewModel.brainStormDetailInfoBeanT.value()).build());
            } else {
                ToastUtils.show("暂无数据");
            }
        });
    }

    private void initContent(BrainStormDetailInfoBeanT brainStormDetailInfoBeanT) {
        updateStatus(brainStormDetailInfoBeanT);
        mBinding.tvEditStatus.setOnClickListener(view -> {
            // For an in-progress activity, the button ends it with false; only the success
            // callback posts STOP_TIME and swaps in the end fragment.
            if (brainStormDetailInfoBeanT.getBrainInfo() != null && brainStormDetailInfoBeanT.getBrainInfo().isInProgress()) {
                mViewModel.requestEditActivityState(false, () -> {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.STOP_TIME;
                        }
                    });
                    FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.flBrainStorm, BrainStormIngEndFragmentT.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).build());
                    fragmentTransaction.commit();
                });
            } else {
                // Otherwise the button starts the activity, sets the state to "1" locally so the
                // label updates at once, and then refetches the detail from the server.
                mViewModel.requestEditActivityState(true, () -> {
                    if (brainStormDetailInfoBeanT.getBrainInfo() != null) {
                        brainStormDetailInfoBeanT.getBrainInfo().setState("1");
                    }
                    updateStatus(brainStormDetailInfoBeanT);
                    //重新从服务器获取信息
                    mViewModel.requestBrainStormDetail();
                });
            }
        });
    }

    private void updateStatus(BrainStormDetailInfoBeanT brainStormDetailInfoBeanT) {
        // The button is shown even when info is missing; in that case its text stays as it was.
        mBinding.tvEditStatus.setVisibility(View.VISIBLE);
        if (brainStormDetailInfoBeanT != null && brainStormDetailInfoBeanT.getBrainInfo() != null) {
            mBinding.tvEditStatus.setText(brainStormDetailInfoBeanT.getBrainInfo().isInProgress() ? "结束" : "开始");
        }
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must carry serializable "data" and "data2" entries before any detail is
        // requested, because the observers and the MQTT calls read these beans.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        cyclicUpdate();
        //设置屏幕不息屏
        mBinding.getRoot().setKeepScreenOn(true);
        mViewModel.requestBrainStormDetail();

    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.refresh();
    }

    /**
     * Each call schedules its own ten-second chain on the root view and keeps rescheduling even
     * while paused, but it refreshes only while the fragment is resumed. A second call would run a
     * second chain.
     */
    public void cyclicUpdate() {
        if (isResumed()) {
            mViewModel.refresh();
        }
        mBinding.getRoot().postDelayed(this::cyclicUpdate, 10 * 1000L);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private void startCountdown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The duration is in seconds; for example, "90" gives 90000 ms with a tick roughly every
        // second.
        countDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are attached inside getFlag, so they are set when the
                // flag is read rather than when the event is created.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        setData(millisUntilFinished);
                        return EventContract.UPDATE_TIME;
                    }
                });
            }

            @Override
            public void onFinish() {
                // On expiry the view model ends the activity, and the success path matches the end
                // button: a toast, STOP_TIME, and the end fragment.
                mViewModel.requestEndActivity(() -> {
                    ToastUtils.show("活动已结束");
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.STOP_TIME;
                        }
                    });
                    FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.flBrainStorm, BrainStormIngEndFragmentT.class, new BundleTool(mViewModel.classBodyBean).put("data2", mViewModel.classRoomBean).build());
                    fragmentTransaction.commit();
                });
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks and onFinish from firing after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
