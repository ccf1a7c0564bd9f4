/*
 * Drives a document-based homework or exam screen whose behaviour depends on the eventType extra:
 * preview, teacher review, timed student answering or viewing a past record. setUpData copies the
 * HomeworkBean and other extras into the shared DocumentJobsActivityModel, and setUpView hands
 * eventType to initHomeworkAnswerType; the initPreView, initReview, initStu and initRecord
 * overrides each request data and observe documentJobsDetailBeanMyLiveData. Each emission of that
 * LiveData loads the attached paper into pdfView and rebuilds the question pager and the answer
 * card from the answer sheets. In student mode a CountDownTimer and a 10-second server poll share
 * mRemainingTimeForResponse and the polling flag, while showTips gates the leave-the-screen
 * warnings. EventBus events refresh the answer card, enforce the screen-switch limit and start or
 * stop a 10-second download-status Timer.
 */
package com.obnelia.study.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.DocumentApproveAttachmentJobStudentRecordInfoAdapter;
import com.obnelia.study.adapter.DocumentJobsAnswerAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.DocumentJobReviewParamsBean;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityDocumentJobsBinding;
import com.obnelia.study.databinding.PopAnswerCardBinding;
import com.obnelia.study.dialog.AttachmentJobSetStarDialog;
import com.obnelia.study.dialog.BatchDownLoadScorePop;
import com.obnelia.study.dialog.DocumentApproveAttachmentJobStudentsRecordPop;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.fragment.DocumentJobFirstQuestionTypeFragment;
import com.obnelia.study.fragment.DocumentJobFiveQuestionTypeFragment;
import com.obnelia.study.fragment.DocumentJobFourQuestionTypeFragment;
import com.obnelia.study.fragment.DocumentJobThreeQuestionTypeFragment;
import com.obnelia.study.fragment.DocumentJobTwoQuestionTypeFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.HomeworkAnswerType;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.service.DialogIntentService;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyGlideUrl;
import com.obnelia.study.view.NumPhotoView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies the four init* overrides of HomeworkAnswerType; request state and LiveData live in the
 * view model, while this class owns the views, popups and timers.
 */
public class DocumentJobsActivity extends BaseActivity<ActivityDocumentJobsBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {
    //学生作答相关
    //考试剩余答题时间
    private long mRemainingTimeForResponse;
    /**
     * Rebuilt by initAnswerCard on every setFragment call, shown above llBottom from the
     * answer-sheet bar, and dismissed when a card item is tapped.
     */
    private PopupWindow mPopAnswerCard;
    //标题右侧文字
    private TextView rightView;
    /**
     * A new timer is made on each startCountdown call; the resync in startUpdateExamTime cancels
     * the old one first, and onDestroy cancels and clears it.
     */
    private CountDownTimer countDownTimer;
    //作答进入页面的来源
    private String currentState = "";
    /**
     * Written only by loadImage while sizing a page image, as float pixels.
     */
    private float bitmapHeight;
    private float bitmapWidth;
    private float picWidth;
    /**
     * Despite its name, this holds a width ratio: the bitmap width divided by picWidth, as set in
     * loadImage.
     */
    private float picHeight;
    //作答卡列表的adapter
    private DocumentJobsAnswerAdapter mDocumentJobsAnswerAdapter;
    /**
     * Returned by DocumentApproveAttachmentJobStudentsRecordPop.initPopupWindow in approveAction,
     * and notified when the records popup is opened from the answer-sheet menu.
     */
    private DocumentApproveAttachmentJobStudentRecordInfoAdapter documentApproveAttachmentJobStudentRecordInfoAdapter;

    /**
     * Download-status poller. It is created on a ReDOWNLOAD_FILE event, cancelled and nulled on
     * STOP_ReDOWNLOAD_FILE or when the user confirms leaving the download dialog, and only
     * cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Kept so that a repeat setFragment call can unregister the previous callback first; otherwise
     * each LiveData emission would add another listener working on the old lists.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * When true, losing window focus during a timed exam starts DialogIntentService and onPause
     * shows a warning. Paths that open popups, dialogs or submit clear it, and screenCutting sets
     * it back to true after letting one focus loss pass.
     */
    private boolean showTips=true;
    /**
     * Cleared for good when the exam-time poll reports a failed session or the screen-switch limit
     * is hit. startCountdown, its ticks and startUpdateExamTime all stop while it is false.
     */
    private boolean polling = true;
    /**
     * True while the download-status task is scheduled; the cancel-confirm dialog reads it to
     * decide whether to show the progress dialog again.
     */
    private boolean isTimerRunning = false;

    @Override
    protected DocumentJobsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DocumentJobsActivityModel.class);
    }

    @Override
    protected ActivityDocumentJobsBinding setViewBinding() {
        return ActivityDocumentJobsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onKeyboardShow() {
        super.onKeyboardShow();
        mViewModel.isShowFooter.setValue(false);
    }

    @Override
    public void onKeyboardHide() {
        super.onKeyboardHide();
        mViewModel.isShowFooter.setValue(true);
    }

    /**
     * Relies on homeworkBean and eventType having been set by setUpData. Types 1021 and 102 get a
     * title prefixed with the document label, and every other type gets the category name followed
     * by the answering suffix; ExamHomeWorkType maps the bean's categoryId to that name.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        if (mViewModel.eventType == 1021 || mViewModel.eventType == 102) {
            setTitle(mBinding.title, "文档" + ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()), true);
        } else {
            setTitle(mBinding.title, ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()) + "作答", true);
        }
        rightView = mBinding.title.getRightView();
        rightView.setTextColor(getColor(R.color.white));
        // Setup for the current eventType continues through HomeworkAnswerType, whose init*
        // methods are overridden below.
        initHomeworkAnswerType(this, mViewModel.eventType);
        registerEventBus();
    }

    //设置fragment数据
    private void setFragment(List<Fragment> fragmentList, List<DocumentJobsDetailBean.AnswerSheetsDTO> data) {
        // Maps each answer sheet to a page fragment by typeId: 1, 2 and 3 to the first type, 7 to
        // the second, 4 and 5 to the third, 6 to the fourth and 12 to the fifth. Any other typeId
        // gets no page. Each bundle carries the sheet and its position, which indexOf takes from
        // the first equal sheet in data.
        for (DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO : data) {
            String typeId = answerSheetsDTO.getTypeId();
            if ("1".equals(typeId) || "2".equals(typeId) || "3".equals(typeId)) {
                DocumentJobFirstQuestionTypeFragment documentJobFirstQuestionTypeFragment = new DocumentJobFirstQuestionTypeFragment();
                fragmentList.add(new BundleTool(answerSheetsDTO).put("position", data.indexOf(answerSheetsDTO)).bindBundle(documentJobFirstQuestionTypeFragment));
            } else if ("7".equals(typeId)) {
                DocumentJobTwoQuestionTypeFragment documentJobTwoQuestionTypeFragment = new DocumentJobTwoQuestionTypeFragment();
                fragmentList.add(new BundleTool(answerSheetsDTO).put("position", data.indexOf(answerSheetsDTO)).bindBundle(documentJobTwoQuestionTypeFragment));
            } else if ("4".equals(typeId) || "5".equals(typeId)) {
                DocumentJobThreeQuestionTypeFragment documentJobThreeQuestionTypeFragment = new DocumentJobThreeQuestionTypeFragment();
                fragmentList.add(new BundleTool(answerSheetsDTO).put("position", data.indexOf(answerSheetsDTO)).bindBundle(documentJobThreeQuestionTypeFragment));
            } else if ("6".equals(typeId)) {
                DocumentJobFourQuestionTypeFragment documentJobFourQuestionTypeFragment = new DocumentJobFourQuestionTypeFragment();
                fragmentList.add(new BundleTool(answerSheetsDTO).put("position", data.indexOf(answerSheetsDTO)).bindBundle(documentJobFourQuestionTypeFragment));
            } else if ("12".equals(typeId)) {
                DocumentJobFiveQuestionTypeFragment documentJobFiveQuestionTypeFragment = new DocumentJobFiveQuestionTypeFragment();
                fragmentList.add(new BundleTool(answerSheetsDTO).put("position", data.indexOf(answerSheetsDTO)).bindBundle(documentJobFiveQuestionTypeFragment));
            }
        }
        // A fresh adapter replaces the pager contents on every call, so each LiveData emission
        // rebuilds all pages from the new list.
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragmentList));
        // Removes the listener from the previous build; it captured the old data and fragment
        // lists.
        if (pageChangeCallback != null) {
            mBinding.vp2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tvNextQuestion.setText("下一题");
                // Resizes the pager for the selected sheet. First- and second-type fragments then
                // turn swiping off, so the pager moves only through the buttons or the answer
                // card.
                changeHeightByType(data.get(position));
                if (fragmentList.get(position) instanceof DocumentJobFirstQuestionTypeFragment || fragmentList.get(position) instanceof DocumentJobTwoQuestionTypeFragment) {
                    mBinding.vp2.setUserInputEnabled(false);
                } else {
                    mBinding.vp2.setUserInputEnabled(true);
                }
                // Footer buttons follow the position. The first page disables Previous, and the
                // last page hands Next to setBtnStatusAndClick for the mode's final action. A
                // single-sheet list is first and last at once, so position 0 also checks for size
                // 1.
                if (position == 0) {
                    mBinding.tvPreviousQuestion.setClickable(false);
                    mBinding.tvPreviousQuestion.setBackgroundResource(R.drawable.fillet_4dp_disable);
                    if (data.size() == 1) {
                        setBtnStatusAndClick();
                    } else {
                        mBinding.tvNextQuestion.setClickable(true);
                        mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                        mBinding.tvNextQuestion.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1));
                    }
                } else if (position == data.size() - 1) {
                    mBinding.tvPreviousQuestion.setClickable(true);
                    mBinding.tvPreviousQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                    setBtnStatusAndClick();
                } else {
                    mBinding.tvNextQuestion.setClickable(true);
                    mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                    mBinding.tvPreviousQuestion.setClickable(true);
                    mBinding.tvPreviousQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                    mBinding.tvNextQuestion.setText("下一题");
                    mBinding.tvNextQuestion.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1));
                }
                // The counter is one-based: for example, the third of five sheets shows (3/5).
                mBinding.tvAnswerSheets.setText(String.format(Locale.getDefault(), "(%d/%d)", position + 1, data.size()));
            }
        };
        mBinding.vp2.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is enabled here before any page selection narrows it.
        mBinding.vp2.setUserInputEnabled(true);
        mBinding.tvPreviousQuestion.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() - 1));
        mBinding.tvNextQuestion.setOnClickListener(v -> mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1));
        // Opening the answer card clears showTips first, so the focus loss caused by the popup is
        // not treated as leaving the exam.
        mBinding.clAnswerSheets.setOnClickListener(v -> {
            showTips = false;
            UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
            UiUtils.setBlackAlpha(mBinding.clBg, .2f);
        });
        // The answer card is built last, after the pager, from the current LiveData value.
        initAnswerCard();
    }

    /**
     * Sheets of type 1, 2 or 3 get a 150dp pager and every other type gets 250dp; dp2px converts
     * the value to pixels for the screen density.
     */
    private void changeHeightByType(DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO) {
        ViewGroup.LayoutParams layoutParams = mBinding.vp2.getLayoutParams();
        switch (answerSheetsDTO.getTypeId()) {
            case "1":
            case "2":
            case "3":
                layoutParams.height = DisplayUtils.dp2px(this, 150);
                break;
            default:
                layoutParams.height = DisplayUtils.dp2px(this, 250);
                break;
        }
        mBinding.vp2.setLayoutParams(layoutParams);
    }


    //----------------------设置根据答题页面不同选择不同按钮----------------------
    private void setBtnStatusAndClick() {
        // Sets the final-page action for each eventType: 1021 starts a review, 1022 submits after
        // checkNotDone, and 102 and 1023 keep a greyed Next. setClickable(false) is followed by
        // setOnClickListener, which on Android makes the view clickable again, so each listener
        // still fires. Other eventType values leave the button as it was.
        switch (mViewModel.eventType) {
            case 1021:
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                mBinding.tvNextQuestion.setText("批阅");
                mBinding.tvNextQuestion.setOnClickListener(v -> getReplyCount());
                break;
            case 1022:
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                mBinding.tvNextQuestion.setText("提交");
                // checkNotDone is given stuSubmitPre to run next, which builds the
                // unanswered-question prompt.
                mBinding.tvNextQuestion.setOnClickListener(v -> mViewModel.checkNotDone(this::stuSubmitPre));
                break;
            case 102:
            case 1023:
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_disable);
                mBinding.tvNextQuestion.setText("下一题");
                mBinding.tvNextQuestion.setOnClickListener(v -> {
                    mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
                });
                break;
        }
    }

    //----------------------返回上一页----------------------
    private void backLastPage() {
        // Returns result 1005 when the screen was opened with curType 1 (the record-popup review
        // flow) and 1004 otherwise, so the caller can tell the two apart by resultCode.
        if ("1".equals(currentState)) {
            setResult(1005, new Intent());
        } else {
            setResult(1004, new Intent());
        }
        finish();
    }

    //----------------------初始化附件试卷----------------------
    private void initNumPhotoView(DocumentJobsDetailBean bean) {
        // Nothing is loaded when operationMaterials is empty. Otherwise the JSON is parsed into a
        // FileUrlBean, and a null parse result shows a load-error toast instead.
        if (bean != null && !TextUtils.isEmpty(bean.getOperationMaterials())) {
            FileUrlBean fileUrlBean = JSONObject.parseObject(bean.getOperationMaterials(), FileUrlBean.class);
            if (fileUrlBean == null) {
                ToastUtils.show("题目加载出错");
                return;
            }
            // The offscreen page limit is set to 5 before any content is shown.
            mBinding.pdfView.setOffscreenPageLimit(5);
            showPdf(fileUrlBean);
        }
    }


    /**
     * URLs whose content type the model reports as pdf open directly from ossOriUrl; anything else
     * goes through server conversion using getUrl. Status 2 shows the converted fileUrl, and 3
     * ends with a failure toast. Any other status shows a toast and calls showPdf again after 2000
     * ms, so polling has no retry cap and continues until the status becomes 2 or 3.
     */
    private void showPdf(FileUrlBean fileUrlBean) {
        String requestType = mViewModel.requestContentTypeForUrl(fileUrlBean.getOssOriUrl());
        if ("pdf".equals(requestType)) {
            mBinding.pdfView.showPdfFromUrl(fileUrlBean.getOssOriUrl());
        } else {
            mViewModel.requestOffice2Pdf(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
                @Override
                public void success(JSONObject cllback) {
                    int status = cllback.getJSONObject("data").getIntValue("status");
                    if (status == 2) {
                        mBinding.pdfView.showPdfFromUrl(cllback.getJSONObject("data").getString("fileUrl"));
                    } else if (status == 3) {
                        ToastUtils.show("试卷转换失败，请联系管理员");
                    } else {
                        ToastUtils.show("试卷获取中");
                        mBinding.getRoot().postDelayed(() -> showPdf(fileUrlBean), 2000);
                    }
                }
            });
        }
    }

    //----------------------根据OSS返回链接异步加载图片----------------------
    private void loadImage(NumPhotoView nv, String openUrl, HashMap<String, Bitmap> map, FileUrlBean fileUrlBean) {
        // Downloads the image as a file first to read its real size. It then scales the
        // NumPhotoView and its inner ImageView to the window width while keeping the aspect ratio,
        // and loads the same URL again for display. For example, a 2000 x 3000 image on a 1000 px
        // wide window gives a ratio of 2.0, so both views become 1000 x 1500.
        Glide.with(this).asFile().load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + openUrl)).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    nv.setTag("1");
                    ImageView swipePhoto = nv.getSwipePhoto();
                    Bitmap img = BitmapFactory.decodeFile(resource.getPath());
                    bitmapWidth = 1.0f * img.getWidth();//获取资源图片宽度
                    bitmapHeight = 1.0f * img.getHeight();//获取资源图片高度
                    picWidth = 1.0f * DisplayUtils.getWindowsWidth(DocumentJobsActivity.this);//根据屏幕大小计算根据宽度缩放比例
                    picHeight = bitmapWidth / picWidth;//宽度缩放比例
                    nv.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (img.getHeight() / picHeight)));
                    swipePhoto.setLayoutParams(new ConstraintLayout.LayoutParams((int) picWidth, (int) (img.getHeight() / picHeight)));
                    swipePhoto.setScaleType(ImageView.ScaleType.FIT_XY);
                    nv.hideProgressBar();
                    // The decoded bitmap is needed only for its dimensions, so it is recycled
                    // before the display load.
                    img.recycle();
                    // Glide refuses to start a load for a destroyed activity, so the second load
                    // is skipped once the activity is gone.
                    if (isDestroyed()) {
                        return;
                    }
                    Glide.with(DocumentJobsActivity.this).load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + openUrl)).into(nv.getSwipePhoto());
                } catch (Exception exception) {
                    // Any failure, such as a null bitmap from a file that can't be decoded, is
                    // reported as a custom error with the original exception attached as
                    // suppressed.
                    RuntimeException runtimeException = new RuntimeException("文档作业图片加载出错");
                    runtimeException.addSuppressed(exception);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    //----------------------初始化答题卡----------------------
    private void initAnswerCard() {
        // Builds the answer-card popup for the current mode, including its footer and an item grid
        // four columns wide.
        @NonNull PopAnswerCardBinding infoBinding = PopAnswerCardBinding.inflate(getLayoutInflater());
        // The height is the window height minus the measured heights of the answer-sheet bar and
        // the title, for example 2000 - 120 - 150 = 1730 px. Before layout both measure 0, and the
        // card takes the full window height.
        int height = DisplayUtils.getWindowsHeight(this) - mBinding.clAnswerSheets.getMeasuredHeight() - mBinding.title.getMeasuredHeight();
        infoBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mPopAnswerCard = UiUtils.createPopupWindow(infoBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, height, R.style.popwindow_anim_left);
        // On dismiss, the root size is reset and the background dimming applied on opening is
        // cleared.
        mPopAnswerCard.setOnDismissListener(() -> {
            infoBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            UiUtils.clearBlackAlpha(mBinding.clBg);
        });
        // Mode 1021 shows a review button and a score row, 1022 a submit button, and 1023 only the
        // score when one exists; other modes show no button.
        if (mViewModel.eventType == 1021) {
            infoBinding.tvSubmit.setVisibility(View.VISIBLE);
            infoBinding.llMarkingScore.setVisibility(View.VISIBLE);
            infoBinding.tvSubmit.setText("批阅");
            infoBinding.tvSubmit.setOnClickListener(v -> getReplyCount());
        } else if (mViewModel.eventType == 1022) {
            infoBinding.tvSubmit.setVisibility(View.VISIBLE);
            infoBinding.tvSubmit.setText("提交");
            infoBinding.tvSubmit.setOnClickListener(v -> mViewModel.checkNotDone(this::stuSubmitPre));
        } else if (mViewModel.eventType == 1023) {
            String score = mViewModel.documentJobsDetailBeanMyLiveData.value().getScore();
            if (StringUtils.isNotEmpty(score)) {
                infoBinding.llMarkingScore.setVisibility(View.VISIBLE);
                infoBinding.tvMarkingScore.setText(score);
            }
            infoBinding.tvSubmit.setVisibility(View.GONE);
        } else {
            infoBinding.tvSubmit.setVisibility(View.GONE);
        }
        infoBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        // A new adapter is bound to the current answer sheets on each rebuild; REFRESH_ANSWER_CARD
        // later updates this instance through setList.
        mDocumentJobsAnswerAdapter = null;
        mDocumentJobsAnswerAdapter = new DocumentJobsAnswerAdapter(mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets());
        mDocumentJobsAnswerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int position) {
                // Tapping a card item closes the popup and scrolls the pager smoothly to that
                // sheet.
                mPopAnswerCard.dismiss();
                mBinding.vp2.setCurrentItem(position, true);
            }
        });
        infoBinding.list.setAdapter(mDocumentJobsAnswerAdapter);
    }

    //---------------------------------------------教师批阅----------------------------------
    private void getReplyCount() {
        // Sends the review and scores through the model, then shows the star prompt from its
        // success callback.
        mViewModel.requestTeachersReviewAndScore(() -> showSetStarPOp());
    }

    //----------------------点击批阅之后弹出框----------------------
    private void showPopTip(String msg) {
        // Confirm dialog that, on the OK button only, sends the same review request as
        // getReplyCount; other buttons trigger nothing here.
        UiUtils.showTipsDialog(this, msg, new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(@NonNull View view, LDialog ldialog) {
                if (view.getId() == R.id.btOk) {
                    mViewModel.requestTeachersReviewAndScore(() -> showSetStarPOp());
                }
            }
        });
    }

    //----------------------设置标星----------------------
    private void showSetStarPOp() {
        // A student not yet starred (isTop other than 1) gets a confirm dialog whose text depends
        // on whether categoryId is 1. Confirming sends the star request and leaves once it
        // succeeds. Declining leaves at once, and an already starred student leaves directly
        // through backLastPage.
        if (mViewModel.studentLearnDetaileInfo.getIsTop() != 1) {
            AttachmentJobSetStarDialog.show(this, "1".equals(mViewModel.homeworkBean.getCategoryId()) ? "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！" : "确定将该学生标星？标星后该学生考试可以作为优秀考试讲评！", new CallbackByT<String>() {
                @Override
                public void success(String data) {
                    mViewModel.setStarRequest(mViewModel.studentLearnDetaileInfo.getTaskId(), new Callback() {
                        @Override
                        public void success() {
                            backLastPage();
                        }
                    });
                }

                @Override
                public void fail() {
                    CallbackByT.super.fail();
                    backLastPage();
                }
            });
        } else {
            backLastPage();
        }
    }


    //----------------------学生点击提交时校验----------------------
    private void stuSubmitPre() {
        showTips=false;
        // Collects the one-based numbers of unanswered sheets. For example, with sheets 2 and 4
        // unanswered the text is the prefix followed by 2,4, and the delete drops the trailing
        // comma. With no unanswered sheets only the one-character prefix remains; the same delete
        // removes it, the length becomes 0, and the all-answered prompt appears instead.
        StringBuilder sb = new StringBuilder();
        sb.append("第");
        for (int i = 0; i < mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().size(); i++) {
            if (!mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(i).isAnswered) {
                sb.append(i + 1);
                sb.append(",");
            }
        }
        sb.delete(sb.length() - 1, sb.length());
        if (sb.length() != 0) {
            sb.append("题未作答，是否确认提交?");
            // Both confirmations submit with type 0, the manual submit; types 1, 2 and 3 are used
            // for timeout, forced submission and login on another device.
            UiUtils.showAckDialog(this, sb.toString(), (view, ldialog) -> stuSubmitReal(0));
        } else {
            UiUtils.showAckDialog(this, "作答完成，是否确定提交？", (view, ldialog) -> stuSubmitReal(0));
        }
    }

    //----------------------提交作答记录----------------------
    private void stuSubmitReal(int submitType) {
        // Skipped when the activity is finishing or destroyed, so no dialog is shown on a closing
        // window. showTips is cleared so that the progress dialog's focus change does not count as
        // leaving. On success a toast is shown and the activity finishes.
        if (!isFinishing() && !isDestroyed()) {
            showTips=false;
            mDialog.show();
            TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("正在提交作答记录，请勿操作");
            mViewModel.requestStuSubmit(submitType, () -> {
                ToastUtils.show("提交成功");
                finish();
            });
        }
    }

    //----------------------------------------------初始化数据----------------------------------------------
    @Override
    protected void setUpData() {
        // Data binding needs the model and a lifecycle owner before the LiveData-driven layout can
        // update.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);
        // The data extra is required, because getCategoryId is called on it right away. Category 3
        // is not handled on this screen: a toast is shown and the activity finishes before any
        // other extra is read.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        if (Objects.equals(mViewModel.homeworkBean.getCategoryId(),"3")) {
            ToastUtils.show("文档测验请前往pc端查看");
            finish();
            return;
        }
        // data2 is optional. When present it becomes generalAnswerRecordBean, and a non-null value
        // switches off the screen-switch checks, the pause warning and the back-press submit.
        Serializable data2 = getIntent().getSerializableExtra("data2");
        if (data2 != null) {
            mViewModel.generalAnswerRecordBean = (GeneralAnswerRecordBean) data2;
        }
        // eventType defaults to -1 when missing, which matches no mode branch. curType may be
        // null, and the "1".equals comparisons handle that.
        mViewModel.eventType = getIntent().getIntExtra("eventType", -1);
        currentState = getIntent().getStringExtra("curType");
        registerEventBus();
    }

    //配置骨架屏
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    //----------------------------------------------预览界面----------------------------------------------
    @Override
    public void initPreView() {
        // Preview mode requests the detail. On every emission it shows the total score, or -- when
        // empty, loads the paper and rebuilds the pages and the card.
        mViewModel.getDocumentJobsDetail();
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            if (!TextUtils.isEmpty(documentJobsDetailBean.getTotalScore())) {
                rightView.setText(String.format("总分：%s", documentJobsDetailBean.getTotalScore()));
            } else {
                rightView.setText(String.format("总分：%s", "--"));
            }
            initNumPhotoView(documentJobsDetailBean);
            setFragment(new ArrayList<>(), documentJobsDetailBean.getAnswerSheets());
        });
    }

    //----------------------------------------------批阅界面----------------------------------------------
    @Override
    public void initReview() {
        // Review mode builds one DocumentJobReviewParamsBean from the homework's class, course,
        // exam and student ids, and starts with an empty list. On each emission it copies in the
        // taskId, appends objective-question scores, rebuilds the view and requests the marking
        // total.
        setTitle(mBinding.title, "文档" + ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()) + "批阅", true);
        mViewModel.requestDpHomeWorkViewByStudentIdData();
        DocumentJobReviewParamsBean documentJobReviewParamsBean = new DocumentJobReviewParamsBean();
        documentJobReviewParamsBean.setClassId(mViewModel.homeworkBean.getClassId());
        documentJobReviewParamsBean.setCourseInfoId(mViewModel.homeworkBean.getCourseInfoId());
        documentJobReviewParamsBean.setExamId(mViewModel.homeworkBean.getExamId());
        documentJobReviewParamsBean.setStudentId(mViewModel.homeworkBean.getStudentId());
        documentJobReviewParamsBean.setList(new ArrayList<>());
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            rightView.setText(documentJobsDetailBean.getTotalScoreView());
            documentJobReviewParamsBean.setTaskId(documentJobsDetailBean.getTaskId());
            if (documentJobsDetailBean != null && !TextUtils.isEmpty(documentJobsDetailBean.getTaskId())) {
                mViewModel.studentLearnDetaileInfo.setTaskId(documentJobsDetailBean.getTaskId());
            }
            // Stored in the model so that approveAction can change its taskId and reset its list
            // when another record is picked.
            mViewModel.documentJobReviewParamsBean = documentJobReviewParamsBean;
            // Entries are appended to the bean's list. approveAction replaces the list before
            // re-requesting, so a new record's scores do not pile onto the old ones.
            setObjectiveQuestionsParams(documentJobReviewParamsBean, documentJobsDetailBean);
            initNumPhotoView(documentJobsDetailBean);
            setFragment(new ArrayList<>(), documentJobsDetailBean.getAnswerSheets());
            mViewModel.getMarkingTotalScore();
            // curType 1 uses the answer-record popup. Otherwise the bar opens the download menu,
            // and before endTime a note about remaining attempts is shown.
            if ("1".equals(currentState)) {
                approveAction();
            } else {
                downLoadFileAction();
                // Once the homework end time has passed, the attempts tip stays hidden.
                if (new Date().after(mViewModel.homeworkBean.getEndTime())) {
                    mBinding.tvApproveCountTip.setVisibility(View.GONE);
                } else {
                    mViewModel.getTheNumberOfAnswersRemaining(new CustomCallBack<Object>() {
                        @Override
                        public void success(Object o) {
                            JSONObject jsonObject = JSONObject.parseObject(o.toString());
                            Integer total = jsonObject.getJSONObject("data").getInteger("total");
                            // total is the allowed attempt count. A value of 1 hides the tip,
                            // values up to 10 appear as a number, and larger values appear as
                            // unlimited; for example, 3 reads as three attempts and 99 as
                            // unlimited. The wording differs between category 2 and the others.
                            if (total == 1) {
                                mBinding.tvApproveCountTip.setVisibility(View.GONE);
                            } else {
                                mBinding.tvApproveCountTip.setVisibility(View.VISIBLE);
                                StringBuilder sb = new StringBuilder();
                                if ("2".equals(mViewModel.homeworkBean.getCategoryId())) {
                                    sb.append("当前考试未到结束时间，且每个学生有");
                                    sb.append(total <= 10 ? total : "不限");
                                    sb.append("次作答机会，若您批阅完成后学生再次作答，需要您重新批阅，请知悉此情况。");
                                } else {
                                    sb.append("当前作业未到结束时间，且每个学生有");
                                    sb.append(total <= 10 ? total : "不限");
                                    sb.append("次作答机会，若您批阅完成后学生再次作答，需要您重新批阅，请知悉此情况。");
                                }
                                mBinding.tvApproveCountTip.setText(sb.toString());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets up the answer-record popup for reviewing one record out of a list. The star callback
     * stars a record whose isTop is 0 and cancels the star otherwise.
     */
    private void approveAction() {
        mBinding.tvApproveCountTip.setVisibility(View.GONE);
        mViewModel.refresh();
        this.documentApproveAttachmentJobStudentRecordInfoAdapter = DocumentApproveAttachmentJobStudentsRecordPop.initPopupWindow(this, "作答记录", (ViewGroup) mBinding.getRoot(), this, mViewModel, new DocumentApproveAttachmentJobStudentsRecordPop.SelectDocumentListener() {
            @Override
            public void selectRecord(ResitApprovedStudentBean statusBean) {
                if (statusBean != null) {
                    // Picking a record points homeworkBean, the review params and
                    // studentLearnDetaileInfo at that record's id and clears the params list. It
                    // then requests the detail again, which re-emits the LiveData handled in
                    // initReview.
                    mViewModel.homeworkBean.setTaskId(statusBean.getId());
                    if (mViewModel.documentJobReviewParamsBean != null) {
                        mViewModel.documentJobReviewParamsBean.setTaskId(statusBean.getId());
                        mViewModel.documentJobReviewParamsBean.setList(new ArrayList<>());
                    }
                    mViewModel.studentLearnDetaileInfo = statusBean;
                    mViewModel.requestDpHomeWorkViewByStudentIdData();
                }
            }

            @Override
            public void setStar(ResitApprovedStudentBean resitApprovedStudentBean) {
                if (resitApprovedStudentBean.getIsTop() == 0) {
                    setStarAction(resitApprovedStudentBean);
                } else { //取消标星
                    setCancelStarAction(resitApprovedStudentBean);
                }
            }
        });
        mViewModel.requestType();
        // Menu entries come from statusBeans: id 0 opens the answer card and id 1 opens the popup
        // with all records.
        mBinding.clAnswerSheets.setOnClickListener(v -> UiUtils.showDefineShape(mBinding.clAnswerSheets, this, getLayoutInflater(), mViewModel.statusBeans.getValue(), statusBean -> {
            if ("0".equals(statusBean.getId())) {
                UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
                UiUtils.setBlackAlpha(mBinding.clBg, .2f);
            } else if ("1".equals(statusBean.getId())) {
                DocumentApproveAttachmentJobStudentsRecordPop.showAllClassPopupWindow(mBinding);
                documentApproveAttachmentJobStudentRecordInfoAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Replaces the bar's click action with a download-and-score popup.
     */
    private void downLoadFileAction() {
        mViewModel.downLoadStatus();
        BatchDownLoadScorePop downLoadPop = BatchDownLoadScorePop.init(this, mViewModel, new CustomCallBack<String>() {
            @Override
            public void success(String data) {
                // A callback value of 1 requests the file status for the current task alone; any
                // other value opens the answer card.
                if ("1".equals(data)) {
                    List<String> ids = new ArrayList<>();
                    ids.add(mViewModel.studentLearnDetaileInfo.getTaskId());
                    mViewModel.getFileStatus(DocumentJobsActivity.this, 1, ids, false, true);
                } else {
                    showTips=false;
                    UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
                    UiUtils.setBlackAlpha(mBinding.clBg, .2f);
                }
            }
        });
        mBinding.clAnswerSheets.setOnClickListener(v -> {
            // Shown above the bar: the y offset is minus two and a half bar heights, for example
            // -100 px for a 40 px bar.
            downLoadPop.showAsDropDown(v, 0, -v.getMeasuredHeight() * 5 / 2, Gravity.TOP);
        });
    }


    /**
     * After the star is cancelled, the local isTop is cleared only if this record is the one under
     * review; the record list is then refreshed.
     */
    private void setCancelStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
        mViewModel.setStarCancelRequest(resitApprovedStudentBean.getId(), new Callback() {
            @Override
            public void success() {
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), resitApprovedStudentBean.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(0);
                }
                mViewModel.refresh();
            }
        });
    }

    /**
     * Mirrors setCancelStarAction: on success it sets isTop to 1 for the record under review and
     * refreshes the list.
     */
    private void setStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
        mViewModel.setStarRequest(resitApprovedStudentBean.getId(), new Callback() {
            @Override
            public void success() {
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), resitApprovedStudentBean.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(1);
                }
                mViewModel.refresh();
            }
        });
    }

    /**
     * 获取所有客观题目参数
     *
     * @param documentJobReviewParamsBean 参数对象
     * @param data                        原始数据对象
     */
    private void setObjectiveQuestionsParams(DocumentJobReviewParamsBean documentJobReviewParamsBean, DocumentJobsDetailBean data) {
        // Without data or sheets, the list is left as it is.
        if (data == null || data.getAnswerSheets() == null) {
            return;
        }
        List<DocumentJobsDetailBean.AnswerSheetsDTO> answerSheets = data.getAnswerSheets();
        for (int i = 0; i < answerSheets.size(); i++) {
            DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO = answerSheets.get(i);
            // Only sheets with a non-empty stuScore become entries. A sheet counts as right only
            // when both scores parse as numbers and are equal as doubles, so a score of 5 with a
            // stuScore of 5.0 is right, 5 with 3 is wrong, and a non-numeric value counts as
            // wrong.
            if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore())) {
                DocumentJobReviewParamsBean.ListDTO listDTO = new DocumentJobReviewParamsBean.ListDTO();
                String total = answerSheetsDTO.getScore();
                String have = answerSheetsDTO.getStuScore();
                //计算当前题是否正确
                if (UiUtils.isNumber(total) && UiUtils.isNumber(have)) {
                    double dHTotal = Double.parseDouble(total);
                    double dHave = Double.parseDouble(have);
                    if (dHTotal == dHave) {
                        listDTO.setIsRight(true);//对题
                    } else {
                        listDTO.setIsRight(false);//错题
                    }
                } else {
                    listDTO.setIsRight(false);//客观题分数为非数字，直接设置为错题
                }
                // Each entry keeps the student's score string, the task id, the problem record id
                // as its id, and the content, sent as an empty string when the sheet has none.
                listDTO.setScore(have);
                listDTO.setTaskId(data.getTaskId());
                listDTO.setId(answerSheetsDTO.getProblemRecordId());
                if (!TextUtils.isEmpty(answerSheetsDTO.getContent())) {
                    listDTO.setContent(answerSheetsDTO.getContent());
                } else {
                    listDTO.setContent("");
                }
                documentJobReviewParamsBean.getList().add(listDTO);
            }
        }
    }

    //----------------------------------------------学生作答----------------------------------------------
    @Override
    public void initStu() {
        // FLAG_SECURE blocks screenshots and screen recording of this window while answering. The
        // exam-time poll starts only once requestHomeWorkStudent succeeds; a failure shows its
        // message and finishes on confirm.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mViewModel.requestHomeWorkStudent(new CustomCallBack() {
            @Override
            public void success(Object cllback) {
                startUpdateExamTime();
            }

            @Override
            public void fail(Exception exception) {
                UiUtils.showTipsDialog(DocumentJobsActivity.this, exception.getMessage(), (view, ldialog) -> finish());
            }
        });
        mBinding.title.getRightView().setTextColor(getColor(R.color.corner_color));
        // Each emission rebuilds the pages, sets the remaining time and starts a countdown.
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            initNumPhotoView(documentJobsDetailBean);
            setFragment(new ArrayList<>(), documentJobsDetailBean.getAnswerSheets());
            Date currentDate = documentJobsDetailBean.getCurrentTime();
            // The server's current time is used when present, and the device clock otherwise.
            currentDate = currentDate == null ? new Date() : currentDate;
            // Category 2 takes surplusSecond from the server, so 90 s becomes 90,000 ms. Other
            // categories use endTime minus now: 10:30 minus 10:00 gives 1,800,000 ms.
            if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "2")) {
                mRemainingTimeForResponse = documentJobsDetailBean.getSurplusSecond() * 1000L;
            } else {
                mRemainingTimeForResponse = documentJobsDetailBean.getEndTime().getTime() - currentDate.getTime();
            }
            mBinding.title.getRightView().setText(DateUtils.getDateTime(mRemainingTimeForResponse));
            startCountdown();
        });
    }


    private void startCountdown() {
        // Runs only for eventType 1022, while polling is on and the activity is alive.
        if (isFinishing() || isDestroyed() || mViewModel.eventType != 1022) {
            return;
        }
        if (!polling) return;
        // The timer length adds 2000 ms to the remaining time, so 60,000 ms runs for 62,000 ms
        // with a tick each second. Each tick rewrites the title's right text, and onFinish
        // auto-submits with type 1.
        countDownTimer = new CountDownTimer(mRemainingTimeForResponse + 2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!polling) return;
                if (isFinishing() || isDestroyed()) return;
                UiUtils.log("执行了", millisUntilFinished);
                mBinding.title.getRightView().setText(DateUtils.getDateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) return;
                ToastUtils.show("作答时间已到，系统将自动提交");
                stuSubmitReal(1);
            }
        };
        countDownTimer.start();

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    private void startUpdateExamTime() {
        if (!polling) return;
        if (isFinishing() || isDestroyed()) return;
        // Every 10 seconds this sends requestUpdateExamTime and then schedules the next round
        // straight away, without waiting for the reply. Rounds continue until polling turns false
        // or the activity closes.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!polling) return;
                if (isFinishing() || isDestroyed()) return;
                mViewModel.requestUpdateExamTime(new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject cllback) {
                        // This works out to the current time: oldTime + (now - oldTime) = now.
                        mViewModel.oldTime = mViewModel.oldTime + (System.currentTimeMillis() - mViewModel.oldTime);
                        JSONObject data = cllback.getJSONObject("data");
                        boolean sign = data.getBoolean("sign");
                        String time = data.getString("time");
                        // When sign is true and a time is given, the countdown is resynced to the
                        // server's seconds, so 1200 becomes 1,200,000 ms; the running timer is
                        // cancelled and a new one started.
                        if (sign && !TextUtils.isEmpty(time)) {
                            mRemainingTimeForResponse = Long.parseLong(time) * 1000L;
                            countDownTimer.cancel();
                            startCountdown();
                        }
                    }

                    @Override
                    public void failMsg(String msg, int code) {
                        // Appending a space keeps a null message from throwing, since it becomes
                        // "null ". Messages containing Exception only show a toast and keep
                        // polling; any other failure stops polling and the leave warnings.
                        if ((msg + " ").contains("Exception")) {
                            ToastUtils.show("接口请求异常，请联系管理员");
                            return;
                        }
                        showTips=false;
                        polling = false;
                        // Code 900 submits with type 3 once the dialog is clicked.
                        if (code == 900) {//在其他设备登录时交卷
                            UiUtils.showTipsDialog(DocumentJobsActivity.this, StringUtils.isEmpty(msg) ? "在其他设备登录" : msg, new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(@NonNull View view, LDialog ldialog) {
                                    stuSubmitReal(3);
                                }
                            });
                            return;
                        }
                        // A message containing the already character is taken as a forced
                        // submission and submitted with type 2. Any other message stops polling
                        // without a dialog.
                        if (String.format("%s ", msg).contains("已")) {
                            UiUtils.showTipsDialog(DocumentJobsActivity.this, "你已被强制交卷，有疑问请联系老师", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(@NonNull View view, LDialog ldialog) {
                                    stuSubmitReal(2);
                                }
                            });
                        }
                    }
                });
                // The next round is queued whether or not the current request has returned.
                startUpdateExamTime();
            }
        }, 10000);
    }

    @Override
    public void initRecord() {
        // Record mode requests the student's past answers. Each emission puts the score into the
        // title when present and rebuilds the paper and the pages.
        mViewModel.requestHomeWorkStuView();
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, new Observer<DocumentJobsDetailBean>() {
            @Override
            public void onChanged(DocumentJobsDetailBean documentJobsDetailBean) {
                // The score is read from the LiveData's current value, not from the callback
                // argument.
                String score = mViewModel.documentJobsDetailBeanMyLiveData.value().getScore();
                if (StringUtils.isNotEmpty(score)) {
                    String scoreView = String.format(Locale.getDefault(), "成绩：%s", score);
                    setTitle(mBinding.title, scoreView, true);
                }
                initNumPhotoView(documentJobsDetailBean);
                setFragment(new ArrayList<>(), documentJobsDetailBean.getAnswerSheets());
            }
        });
    }


    //----------------------------------------------事件处理----------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Pushes the current sheets into the card adapter built by initAnswerCard.
        if (event.flag == EventContract.REFRESH_ANSWER_CARD) {
            List<DocumentJobsDetailBean.AnswerSheetsDTO> answerSheets = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets();
            if (answerSheets == null) {
                ToastUtils.show("获取题干失败，请联系管理员");
            }
            mDocumentJobsAnswerAdapter.setList(answerSheets);
        }
        // This event only clears showTips, so the focus loss that comes with it is not reported.
        if (event.flag == EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM) {
            showTips=false;
        }
        // At the screen-switch limit, polling and the warnings stop, and confirming the dialog
        // closes the screen.
        if (event.flag == EventContract.SCREEN_CUTTING_UPPER_LIMIT) {
            showTips=false;
            polling = false;
            UiUtils.showTipsDialog(DocumentJobsActivity.this, event.data.toString(), new MyDialogListener() {
                @Override
                public void onClick(@NonNull View view, LDialog dialog) {
                    finish();
                }
            });
        }
        // Every event, whatever its flag, is also passed to changeTimerEvent.
        changeTimerEvent(event);
    }


    //----------------------------------------------生命周期处理----------------------------------------------
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only focus loss matters; regaining focus does nothing here.
        if (!hasFocus) {
            screenCutting();
        }
    }

    //----------------------------------------------切屏处理----------------------------------------------
    private void screenCutting() {
        // In a live timed exam (no earlier record, type 2, eventType 1022) with showTips set, this
        // starts DialogIntentService with the taskId and the homework bundle, with signId copied
        // into sid.
        try {
            if (mViewModel.generalAnswerRecordBean == null && showTips && mViewModel.homeworkBean.getType() == 2 && mViewModel.eventType == 1022) {
                Intent intent = new Intent(this, DialogIntentService.class);
                intent.putExtra("taskId", mViewModel.documentJobsDetailBeanMyLiveData.value().getTaskId());
                mViewModel.homeworkBean.setSid(mViewModel.documentJobsDetailBeanMyLiveData.value().getSignId());
                intent.putExtras(new BundleTool(mViewModel.homeworkBean).build());
                // From Android 8.0 (API 26), services started from an app that may be in the
                // background go through startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }else {
                // Resetting here means one cleared flag absorbs exactly one focus loss. Opening
                // the answer card clears it, the popup takes focus, and the next loss is reported
                // again.
                showTips=true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void finish() {
        // Cleared so that the focus loss while closing does not count as leaving the exam.
        showTips=false;
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // During a live timed exam with the detail loaded, Back opens the submit confirmation
        // instead of leaving.
        if (mViewModel.documentJobsDetailBeanMyLiveData.value() != null && mViewModel.generalAnswerRecordBean == null && showTips && mViewModel.homeworkBean.getType() == 2 && mViewModel.eventType == 1022) {
            stuSubmitPre();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same exam conditions as screenCutting. It warns with one toast right away and a
        // second through ToastUtils 300 ms later.
        if (mViewModel.generalAnswerRecordBean == null && showTips && mViewModel.homeworkBean.getType() == 2 && mViewModel.eventType == 1022) {
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("考试中请勿切屏");
                }
            }, 300);
            Toast.makeText(this, "考试中请勿切屏", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog, cancels the download Timer and the countdown so no
        // callback touches the destroyed screen, and leaves EventBus.
        mDialog.dismiss();
        if (timer != null) {
            timer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        unregisterEventBus();
    }

    private void changeTimerEvent(BaseEvent event) {
        // ReDOWNLOAD_FILE starts a download-status poll and STOP_ReDOWNLOAD_FILE stops it. An
        // existing Timer is reused, so each start event schedules one more task on it.
        if (event.flag == EventContract.ReDOWNLOAD_FILE) {
            if (timer == null) {
                timer = new Timer();
            }

            // Cancelling the progress dialog asks for confirmation first. Confirming dismisses the
            // dialog and stops the poll; backing out shows the dialog again while the poll is
            // still running.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    UiUtils.showAckDialog(DocumentJobsActivity.this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
                        @Override
                        public void onClick(@NonNull View view, LDialog dialog) {
                            mDialog.dismiss();
                            isTimerRunning = false;
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }

                        @Override
                        public void cancel() {
                            MyDialogListener.super.cancel();
                            if (isTimerRunning) {
                                mDialog.show();
                            }
                        }
                    });
                }
            });
            // The event's data map must hold homeWorkType, examRecordIds and isBatchDownLoad. A
            // missing or mistyped value throws inside the task and is only printed, which skips
            // that round.
            Map<String, Object> data = (Map<String, Object>) event.data;
            isTimerRunning = true;
            // The first run comes after 10 s and later runs every 10 s, all on the Timer's own
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        int homeWorkType = (Integer) data.get("homeWorkType");
                        List examRecordIds = (List) data.get("examRecordIds");
                        boolean isBatchDownLoad = (Boolean) data.get("isBatchDownLoad");
                        // The model call is posted to the UI thread, because the TimerTask runs
                        // off it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.getFileStatus(DocumentJobsActivity.this, homeWorkType, examRecordIds, isBatchDownLoad, false);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 10 * 1000, 10 * 1000);
        } else if (event.flag == EventContract.STOP_ReDOWNLOAD_FILE) {
            // Stopping clears the running flag and drops the Timer, so the next start event
            // creates a new one.
            isTimerRunning = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }


}
