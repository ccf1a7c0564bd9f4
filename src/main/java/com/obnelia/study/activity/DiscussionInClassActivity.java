/*
 * Shows an in-class discussion with its attachments, lets the student reply with up to nine
 * pictures, and runs an optional countdown that auto-submits typed text when time runs out.
 * setUpData stores the DiscussionInClassBean from the intent and may start the timer; initAdapter
 * reads that bean, so it needs it already stored. Each onResume reloads replyBeans, whose observer
 * fills the reply list and, for type "1", either locks the form (state "2") or echoes the first
 * reply into the editor. The replyEchoed flag, cleared by a successful submit, stops that echo
 * from overwriting new input.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.DiscussionReplyInClassAdapter;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityInClassDiscussionBinding;
import com.obnelia.study.model.DiscussionInClassModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DiscussionInClassActivity extends BaseActivity<ActivityInClassDiscussionBinding, DiscussionInClassModel> {

    /**
     * Kept as a field because the submit callbacks, the reply echo and the timer all refill or
     * reset its list.
     */
    private ImageAddAdapter imageAddAdapter;

    /**
     * Null unless a non-zero duration started it; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * True once the first reply has been copied into the form.
     */
    private boolean replyEchoed;

    @Override
    protected DiscussionInClassModel setViewModel(ViewModelProvider provider) {
        return provider.get(DiscussionInClassModel.class);
    }

    @Override
    protected ActivityInClassDiscussionBinding setViewBinding() {
        return ActivityInClassDiscussionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "讨论详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initAdapter();
        mBinding.tvSubmit.setOnClickListener(v -> mViewModel.requestSubmit(() -> {
            // The reload after a submit echoes the saved reply again.
            replyEchoed = false;
            mViewModel.images.clear();
            imageAddAdapter.setList(mViewModel.images);
        }));
        // Refresh and load-more are forwarded to the view model, which republishes replyBeans.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
    }

    private void initAdapter() {
        //附件列表
        if (StringUtils.isNotEmpty(mViewModel.discussionInClassBean.getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(this));
            SpocAnnexAdapter annexAdapter = new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.discussionInClassBean.getFileUrl(), FileUrlBean.class));
            mBinding.rvAnnex.setAdapter(annexAdapter);
        }
        mBinding.rvPictureList.setLayoutManager(new GridLayoutManager(this, 3));
        // The 9 caps the picker; dataEcho uses the same limit when deciding whether to append the
        // "img" entry.
        imageAddAdapter = new ImageAddAdapter(mViewModel.images, 9);
        mBinding.rvPictureList.setAdapter(imageAddAdapter);
        mBinding.tvSubmit.setOnClickListener(v ->
                mViewModel.requestSubmit(new Callback() {
                    @Override
                    public void success() {
                        mViewModel.images.clear();
                        imageAddAdapter.setList(mViewModel.images);
                    }
                }));
        mBinding.rvReply.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from replyBeans' current value and is refreshed by setList in the
        // observer below.
        DiscussionReplyInClassAdapter adapter = new DiscussionReplyInClassAdapter(mViewModel.replyBeans.getValue(), "1");
        mBinding.rvReply.setAdapter(adapter);
        // Runs on every reply reload, including each onResume(). For type "1", state "2" locks the
        // form. Any other state with replies echoes the first reply into the editor once, and again
        // after a submit, so other reloads keep whatever the user has entered since.
        mViewModel.replyBeans.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            if (Objects.equals(mViewModel.discussionInClassBean.getType(), "1")) {
                if (Objects.equals(mViewModel.discussionInClassBean.getState(), "2")) {
                    imageAddAdapter.setState("2");
                    setViewEnable();
                } else {
                    if (list != null && list.size() > 0) {
                        // A reply already exists, so the button is relabelled 修改.
                        mBinding.tvSubmit.setText("修改");
                        if (!replyEchoed) {
                            replyEchoed = true;
                            dataEcho(list);
                        }
                    }
                }
            }
            adapter.setList(list);
        });
    }

    private void dataEcho(List<DiscussionInClassBean> list) {
        if (list != null && list.size() > 0) {
            // Only the first reply is echoed: its content goes into the editor and its
            // comma-separated fileUrl becomes the picture list.
            DiscussionInClassBean bean = list.get(0);
            mBinding.etBodyValue.setText(bean.getContent());
            List<String> images = new ArrayList<>();
            if (StringUtils.isNotEmpty(bean.getFileUrl())) {
                String[] strings = bean.getFileUrl().split(",");
                images.addAll(Arrays.asList(strings));
            }
            // Appends "img" only below the cap: "a,b" gives ["a","b","img"], while nine paths give
            // nine entries and no extra.
            if (images.size() < 9) {
                images.add("img");
            }
            // The view model receives a new list rather than refilled contents, so the adapter is
            // pointed at it again.
            mViewModel.images = images;
            imageAddAdapter.setList(mViewModel.images);
        }
    }

    //设置不可编辑的颜色
    private void setViewEnable() {
        // Disables the button and the editor; the picker is locked separately through
        // imageAddAdapter.setState("2").
        mBinding.tvSubmit.setEnabled(false);
        mBinding.etBodyValue.setEnabled(false);
        mBinding.etBodyValue.setBackground(getDrawable(R.drawable.bor_et_search3_disable));
    }

    @Override
    protected void setUpData() {
        mViewModel.discussionInClassBean = (DiscussionInClassBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // A zero duration means no countdown; otherwise the value is taken as seconds.
        if (mViewModel.discussionInClassBean.getDurationTime() != 0) {
            startCountdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads replies each time the screen returns to the foreground, which reruns the
        // replyBeans observer.
        mViewModel.requestReply();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void startCountdown() {
        // Skips the timer if the activity is already closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Multiplying by 1000L keeps the millisecond total in long arithmetic, so a large duration
        // cannot overflow int; 90 seconds gives 90000 ms with a tick each second.
        countDownTimer = new CountDownTimer(mViewModel.discussionInClassBean.getDurationTime() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The same guard in both callbacks keeps them from updating views of a closing
                // activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                UiUtils.log("执行了", millisUntilFinished);
                mBinding.title.getRightView().setTextColor(getColor(R.color.corner_color));
                // The remaining milliseconds are formatted by DateUtils and shown in the title's
                // right-hand view.
                mBinding.title.getRightView().setText(DateUtils.getDateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mBinding.title.getRightView().setText("");
                //判断是否还输入了文字
                if (StringUtils.isNotEmpty(mViewModel.mKeyWord.getValue())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UiUtils.showTipsDialog(DiscussionInClassActivity.this, "讨论时间已到，系统已自动提交");
                            // After success the picture list is emptied and the adapter,
                            // null-checked here, is reset to it.
                            mViewModel.requestSubmit(() -> {
                                mViewModel.images.clear();
                                if (imageAddAdapter != null) {
                                    imageAddAdapter.setList(mViewModel.images);
                                }
                            });
                        }
                    });
                }
            }
        }.start();
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }
}
