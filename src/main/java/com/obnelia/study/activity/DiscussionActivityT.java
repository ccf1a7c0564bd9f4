/*
 * Shows one discussion in a class, with its body, attachments, participant count, and a list of
 * student replies that can be selected and scored in bulk. The model holds the state; this
 * activity observes its LiveData and wires views to it. Input comes from the intent extras "data",
 * "data2" and "data3", onResume refreshes, and cyclicUpdate asks the model's mqttViewModel for
 * discussion updates every 5 seconds while resumed. Each time the discussion bean changes, the
 * attachments are rebuilt and a countdown of the discussion's duration is restarted in the title
 * bar, with a refresh when it ends.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.adapter.DiscussionReplyInClassAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityDiscussionTBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.DiscussionActivityTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Locale;

import me.samlss.broccoli.Broccoli;

public class DiscussionActivityT extends BaseActivity<ActivityDiscussionTBinding, DiscussionActivityTModel> {
    private Broccoli broccoli;
    /**
     * At most one countdown runs at a time; startCountdown cancels the previous one, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected DiscussionActivityTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DiscussionActivityTModel.class);
    }

    @Override
    protected ActivityDiscussionTBinding setViewBinding() {
        return ActivityDiscussionTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "讨论", true);
        setStatusBar(R.color.res_app_main);
        //设置系统栏的文字颜色
        setStatusBarFontColor(false);
        initAnnex();

        // Load more finishes at once and reports no more data, so paging never fetches and only
        // pull-to-refresh asks the model to reload.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                mViewModel.refresh();

            }


        });


        mBinding.btnArrow.setOnClickListener(view -> {

            // A tap collapses only when both the attachments and the body are visible; if either
            // is hidden, the tap shows both, which brings them and the arrow icon back in step.
            if (mBinding.rvAnnex.getVisibility() == View.VISIBLE && mBinding.tvBody.getVisibility() == View.VISIBLE) {
                mBinding.rvAnnex.setVisibility(View.GONE);
                mBinding.tvBody.setVisibility(View.GONE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_down_gray_class);
            } else {
                mBinding.rvAnnex.setVisibility(View.VISIBLE);
                mBinding.tvBody.setVisibility(View.VISIBLE);
                mBinding.btnArrow.setImageResource(R.mipmap.arrow_up_gray);
            }
        });
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.rvList.setItemAnimator(null);
        mBinding.list.rvList.setAdapter(new DiscussionReplyInClassAdapterT(mViewModel, "2"));
        mViewModel.participationStatisticBean.observe(this, n -> {
            // The format string gets two values, the joined count and the not-joined count, and
            // its result is rendered as HTML in compact mode.
            mBinding.tvNumberOfParticipants.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num), n.getPartake(), n.getNotPartake()), HtmlCompat.FROM_HTML_MODE_COMPACT));
        });

        mViewModel.discussionInClassBeans.observe(this, list -> {
            // An empty reply list shows the no-data image instead of an empty list.
            mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });


        // Ties the select-all checkbox to the model's selection state over the reply list, which
        // supplies the selectedNumber checked before batch scoring.
        SelectAllUtils.init(mBinding.checkboxSelect, mViewModel.selectAllViewModel, mViewModel.discussionInClassBeans);


        mBinding.tvBatchScoring.setOnClickListener(v -> {

            // Batch scoring needs at least one reply ticked; with none, only a toast is shown.
            if (mViewModel.selectAllViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先勾选");
                return;
            }
            // The score picked in the dialog is sent for the selected replies while the progress
            // dialog shows; dismissing it hides its info text and sets the model's stop flag.
            ScoreDialog.show(this, null, (s) -> {
                mViewModel.requestDiscussionBatchScore(s.id);
                mDialog.show();
                load = null;
                mDialog.setOnDismissListener(h -> {
                    mDialog.findViewById(R.id.tvInfo).setVisibility(View.GONE);
                    mViewModel.stop = true;
                });

            });
        });


        mBinding.tvStudentJoinSituation.setOnClickListener(v -> {
            // The join-situation screen opens only once statistics have loaded, receiving the
            // class body as the main bundle value plus the class room and statistics under "data2"
            // and "data3".
            if (mViewModel.participationStatisticBean.value() != null) {
                startActivity(DiscussionStudentJoinSituationActivity.class, new BundleTool(mViewModel.classBodyBean)
                        .put("data2", mViewModel.classRoomBean)
                        .put("data3", mViewModel.participationStatisticBean.value()).build());

            } else {
                ToastUtils.show("暂无数据");
            }
        });
    }


    //附件
    private void initAnnex() {
        mViewModel.discussionInClassBean.observe(this, d -> {
            mViewModel.setAnnex();
            // The attachment grid is hidden when the discussion has no file URL.
            mBinding.rvAnnex.setVisibility(StringUtils.isEmpty(d.getFileUrl()) ? View.GONE : View.VISIBLE);
            startCountdown();
        });
        mBinding.rvAnnex.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAnnex.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These extras must be present before cyclicUpdate runs, since it reads the activity id
        // from classBodyBean.
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.curType = getIntent().getStringExtra("data3");
        cyclicUpdate();
        // Keeps the display awake so the live discussion and countdown stay visible.
        mBinding.getRoot().setKeepScreenOn(true);
    }

    /**
     * Reschedules itself every 5000 ms whatever the state, but sends the request only while
     * RESUMED, so a paused screen keeps the loop going without requesting.
     */
    public void cyclicUpdate() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            mViewModel.mqttViewModel.discussing(mViewModel.classBodyBean.getActivityId(), false);
        }
        mBinding.getRoot().postDelayed(this::cyclicUpdate, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.refresh();
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the messaging resources held by the model as soon as the screen is finishing.
        mViewModel.mqttViewModel.closeResource();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Any previous timer is cancelled first, so a duration of 0 both stops an existing countdown
     * and starts none; the duration is in seconds, so 90 becomes 90000 ms, ticking once per
     * second.
     */
    private void startCountdown() {

        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mViewModel.discussionInClassBean.value().getDurationTime() == 0) {
            return;
        }
        // Multiplying by 1000L does the arithmetic in long, so large durations in seconds cannot
        // overflow int.
        countDownTimer = new CountDownTimer(mViewModel.discussionInClassBean.value().getDurationTime() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick may still arrive while the screen is finishing, so each tick checks the
                // activity is still alive.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                UiUtils.log("执行了", millisUntilFinished);
                mBinding.title.getRightView().setTextColor(getColor(R.color.corner_color));
                mBinding.title.getRightView().setText(DateUtils.getDateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When time runs out, the data is reloaded and the countdown text is cleared from
                // the title.
                mViewModel.refresh();
                mBinding.title.getRightView().setText("");
            }
        }.start();
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);

    }

}
