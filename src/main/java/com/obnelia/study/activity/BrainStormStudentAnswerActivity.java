/*
 * Runs the student side of a brainstorm activity: the student types an answer, attaches at most
 * one file and submits it, and once the activity has ended the screen instead pages through the
 * posted replies. setUpData fills brainStormInfoBean from the intent and starts the requests.
 * setUpView reads that bean to choose between the open and ended layouts, so it depends on
 * setUpData having run first. Server results come back through the LiveData observers in
 * setDataObserve, which refill the saved answer and attached files, feed the reply list and may
 * start a countdown. When the countdown ends, the screen submits any typed text, ends the activity
 * and closes itself.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.adapter.BrainStormReplyContentAdapter;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BrainStormInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.ActivityBrainStormStudentAnswerBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.BrainStormStudentAnswerModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class BrainStormStudentAnswerActivity
        extends BaseActivity<ActivityBrainStormStudentAnswerBinding, BrainStormStudentAnswerModel> {

    /**
     * Kept in a field so that onDestroy can cancel it; it stays null when no countdown was
     * started.
     */
    private CountDownTimer countDownTimer;
    /**
     * Wraps mViewModel.images, the one list of attached files; the upload callback and the answer
     * observer both change that list and then push it back with setList.
     */
    private GeneralStripAdapter imageAddAdapter;
    private BrainStormReplyContentAdapter brainStormReplyContentAdapter;


    @Override
    protected BrainStormStudentAnswerModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BrainStormStudentAnswerModel.class);
    }

    @Override
    protected ActivityBrainStormStudentAnswerBinding setViewBinding() {
        return ActivityBrainStormStudentAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "头脑风暴", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestStudentAnswerInfo();
        });

        // Besides switching the UI, each branch records the activity state in mViewModel.state, 2
        // here and 1 in the else branch.
        if (mViewModel.brainStormInfoBean.getState().equals("2")) {//活动结束后
            mViewModel.state = 2;
            mBinding.tvSubmit.setVisibility(View.GONE);
            mBinding.etBodyValue.setEnabled(false);//老师结束以后不能做答
            mBinding.classicsFooter.setVisibility(View.VISIBLE);//老师结束以后显示加载更多
            mBinding.clBrainStormReply.setVisibility(View.VISIBLE);
            mBinding.tvStudentReply.setVisibility(View.VISIBLE);
            mBinding.includeUpload.rvPictureList.setEnabled(false);//设置课堂作业上传不可再次上传
            mBinding.includeUpload.tvUpload.setVisibility(View.GONE);
            mBinding.includeUpload.cbAgree.setVisibility(View.GONE);
            mBinding.includeUpload.tvTips2.setVisibility(View.GONE);
            mBinding.includeUpload.tvUploadTips.setVisibility(View.GONE);
            mBinding.includeUpload.tvTips1.setVisibility(View.GONE);
            mBinding.refresh.setEnableLoadMore(true);//设置教师结束活动后，分页加载回复内容
            mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());


        } else {//老师没有结束活动，隐藏回复内容
            mViewModel.state = 1;
            mBinding.classicsFooter.setVisibility(View.GONE);
            mBinding.clBrainStormReply.setVisibility(View.GONE);
            mBinding.tvStudentReply.setVisibility(View.GONE);
            mBinding.etBodyValue.setEnabled(true);
            mBinding.refresh.setEnableLoadMore(false);//老师没结束活动，不可加载更多
            mBinding.tvSubmit.setVisibility(View.VISIBLE);
            mBinding.includeUpload.rvPictureList.setEnabled(true);
        }

        // Any exception while setting up the teacher's attachments is reported and logged, so the
        // rest of the setup still runs.
        try {
            if (StringUtils.isNotEmpty(mViewModel.brainStormInfoBean.getFileUrl())) {
                mBinding.includeUpload.tvUploadLabel.setVisibility(View.VISIBLE);
                mBinding.rvAnnex.setVisibility(View.VISIBLE);
                mBinding.rvAnnex.setLayoutManager(new GridLayoutManager(this, 4));
                mBinding.rvAnnex.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
                mViewModel.setAnnex();
            } else {
                mBinding.includeUpload.tvUploadLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AliHaAdapter.getInstance().reportCustomError(e);
            UiUtils.log("e==" + e.getMessage());
        }


        mBinding.includeUpload.rvPictureList.setLayoutManager(new LinearLayoutManager(this));
        // Files can be added or removed only while the activity is not finished, so the editable
        // flag is the inverse of isFinish.
        imageAddAdapter = new GeneralStripAdapter(mViewModel.images, !mViewModel.brainStormInfoBean.isFinish());
        imageAddAdapter.setViewModel(mViewModel);
        mBinding.includeUpload.rvPictureList.setAdapter(imageAddAdapter);
        mBinding.rvBrainStormReply.setLayoutManager(new LinearLayoutManager(this));//展示头脑风暴内容
        brainStormReplyContentAdapter = new BrainStormReplyContentAdapter(mViewModel.brainStormShowAnswerInfoListBeanLivaData.getValue(), mViewModel);
        mBinding.rvBrainStormReply.setAdapter(brainStormReplyContentAdapter);

        mBinding.includeUpload.tvUploadTips.setText(
                HtmlCompat.fromHtml(
                        getString(R.string.brainstorm_upload_limits),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        );
        mBinding.includeUpload.tvUpload.setOnClickListener((view) -> {
            if (!mBinding.includeUpload.cbAgree.isChecked()) {
                ToastUtils.show("请先阅读并同意上传须知");
                return;
            }
            UiUtils.showAckDialog(this, "上传文件需要您的访问存储空间权限才能正常使用", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    launcher.launch(SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType));
                }
            });
        });

        mBinding.includeUpload.tvTips2.setOnClickListener((view) -> {
            UiUtils.showTipsDialog(this, getString(R.string.upload_must_know), (view1, dialog) -> {
            });
        });
        // Handles the file picker result. A single pick comes through getData(), and a multi-pick
        // comes through ClipData. The total may not exceed one file: with one file already
        // attached, a single pick gives 1 + 1 = 2 and is rejected. With nothing attached it is
        // uploaded, and a multi-pick of two items is refused even when the list is empty.
        callback = (result) -> {
            if (result.getData() == null) return;
            ClipData clipData = result.getData().getClipData();
            if (clipData == null || clipData.getItemCount() == 0) {
                // 判断数量
                if (1 + mViewModel.images.size() > 1) {
                    ToastUtils.show("上传文件数量不能超过1个!");
                    return;
                }
                upload(mViewModel, result.getData().getData());
            } else {
                if (clipData.getItemCount() > 1 || clipData.getItemCount() + mViewModel.images.size() > 1) {
                    ToastUtils.show("上传文件数量不能超过1个!");
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    upload(mViewModel, item.getUri());
                }
            }
        };
        // 提交
        mBinding.tvSubmit.setOnClickListener(v -> {
            // A manual submit passes no callback; only the countdown's automatic submit chains
            // further work after the request.
            mViewModel.requestSubmit(mBinding.etBodyValue.getText().toString(), mDialog, null);
        });


        setDataObserve();
    }

    private void setDataObserve() {
        // Fills the editor with the saved answer, but only when the content is not empty, so an
        // empty answer never erases text the student has already typed.
        mViewModel.brainStormStudentAnswerInfoDetaileBeanMutableLiveData.observe(this, studentAnsModelBean -> {//回填学生的答案
            if (!StringUtils.isEmpty(studentAnsModelBean.getContent())) {
                mBinding.etBodyValue.setText(studentAnsModelBean.getContent());
            }
            if (!StringUtils.isEmpty(studentAnsModelBean.getFileUrl())) {

                // The list is cleared first so that a repeated emission replaces the attachments
                // instead of appending duplicates.
                mViewModel.images.clear();
                try {
                    JSONArray jsonArray = JSONArray.parseArray(studentAnsModelBean.getFileUrl());
                    mViewModel.images.addAll(jsonArray.toJavaList(FileUrlBean.class));
                } catch (Exception ignored) {
                    // 不是JSON数组时按单个文件地址处理
                    try {
                        // If fileUrl is not a JSON array, it is treated as one plain address. For
                        // "a/b/c.pdf", both URLs become "a/b/c.pdf" and the file name becomes the
                        // last segment, "c.pdf".
                        FileUrlBean fileUrlBean = new FileUrlBean();
                        fileUrlBean.setOssOriUrl(studentAnsModelBean.getFileUrl());
                        fileUrlBean.setOssGenUrl(studentAnsModelBean.getFileUrl());
                        String[] split = studentAnsModelBean.getFileUrl().split("/");
                        fileUrlBean.setFileName(split[split.length - 1]);
                        mViewModel.images.add(fileUrlBean);
                    } catch (Exception ignored1) {

                    }
                }
                imageAddAdapter.setList(mViewModel.images);
            }
        });
        mViewModel.brainStormShowAnswerInfoListBeanLivaData.observe(this, brainStormShowAnswerInfoBeans -> {
            // The placeholder is shown only when the reply list is empty.
            mBinding.ivNoDataTwo.setVisibility(brainStormShowAnswerInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            brainStormReplyContentAdapter.setList(brainStormShowAnswerInfoBeans);
        });

        // A countdown starts only when durationTime is present, the state is not "2" and the
        // parsed seconds are above zero.
        mViewModel.brainStormBeanMyLiveData.observe(this, brainStormBeanMyLiveData -> {
            if (brainStormBeanMyLiveData != null && !TextUtils.isEmpty(brainStormBeanMyLiveData.getDurationTime())) {
                if (!"2".equals(brainStormBeanMyLiveData.getState())) {
                    // 计算到结束的倒计
                    if (Long.parseLong(brainStormBeanMyLiveData.getDurationTime()) > 0) {
                        startCountdown(Long.parseLong(brainStormBeanMyLiveData.getDurationTime()));
                    }
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // The screen expects the activity bean under the key "data" and an optional numeric string
        // under "participationCount".
        mViewModel.brainStormInfoBean = (BrainStormInfoBean) getIntent().getSerializableExtra("data");
        String participationCount = getIntent().getStringExtra("participationCount");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The student's earlier answer is fetched only when participationCount is present and
        // parses to a positive number; otherwise the form starts empty.
        if (!StringUtils.isEmpty(participationCount) && Integer.parseInt(participationCount) > 0) {
            mViewModel.requestStudentAnswerInfo();
        }

        mViewModel.requestBrainStormDetail();
    }

    private void upload(BaseViewModel model, Uri uri) {
        model.requestUpload(new BaseViewModel.FileUpload(uri, 1024L * 1024L * 1000),
                new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
                    @Override
                    public void success(FileUrlBean data) {
                        // 记录文件名字
                        data.setFileName(DocumentFile.fromSingleUri(BaseApplication.getInstance(), uri).getName());

                        mViewModel.images.add(data);
                        imageAddAdapter.setList(mViewModel.images);
                    }
                });
    }

    /**
     * 开始倒计
     *
     * @param lastTime 剩余秒数
     */
    private void startCountdown(long lastTime) {
        mBinding.tvTime.setVisibility(View.VISIBLE);
        // lastTime is given in seconds and CountDownTimer expects milliseconds, so 90 becomes
        // 90000 ms, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(lastTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String valueAtDate = DateUtils.getDateTime(millisUntilFinished);
                // 显示倒数
                mBinding.tvTime.setText(valueAtDate);
            }

            @Override
            public void onFinish() {
                mBinding.tvTime.setVisibility(View.GONE);
                ToastUtils.show("活动已结束");
                // 倒计时结束后有答案则调用提交接口
                if (TextUtils.isEmpty(mBinding.etBodyValue.getText().toString())) {
                    mViewModel.requestEndActivity(() -> finish());
                } else {
                    mViewModel.requestSubmit(mBinding.etBodyValue.getText().toString(), mDialog, new Callback() {
                        @Override
                        public void success() {
                            // 调用结束活动接口
                            mViewModel.requestEndActivity(() -> finish());
                        }

                        @Override
                        public void fail() {
                            Callback.super.fail();
                            // 调用结束活动接口
                            mViewModel.requestEndActivity(() -> finish());
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from submitting and calling finish after the screen
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
