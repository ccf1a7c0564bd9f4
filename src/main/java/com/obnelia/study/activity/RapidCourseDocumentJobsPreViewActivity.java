/*
 * Shows one document assignment to a student or teacher. The document itself goes to pdfView,
 * converted on the server first when it is not already a PDF. Its answer sheets become ViewPager2
 * pages, with previous/next buttons and an answer-card popup. The behaviour depends on eventType.
 * Value 1022 is timed answering, with a countdown, a server time sync every 10 s, window-focus
 * checks and back-button submission. Value 1021 is teacher review, with starring, a records popup
 * or an attachment download popup. Values 1023 and 102 are read-only. EventBus events refresh the
 * answer card, stop the session, or drive a 10 s download-status polling Timer.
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

public class RapidCourseDocumentJobsPreViewActivity extends BaseActivity<ActivityDocumentJobsBinding, DocumentJobsActivityModel> implements HomeworkAnswerType {
    /**
     * Built by initAnswerCard at the end of every setFragment call. It is shown above llBottom
     * from the answer-sheet bar, the review menu or the download popup.
     */
    private PopupWindow mPopAnswerCard;
    /**
     * Kept so the next setFragment call can unregister the old callback before adding a new one.
     * The LiveData observers call setFragment again on every new detail value.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    /**
     * Grid adapter inside the answer-card popup. The REFRESH_ANSWER_CARD event replaces its list
     * with the current answer sheets.
     */
    private DocumentJobsAnswerAdapter mDocumentJobsAnswerAdapter;
    /**
     * Returned by the records popup in approveAction, and notified whenever that popup is opened
     * from the review menu.
     */
    private DocumentApproveAttachmentJobStudentRecordInfoAdapter documentApproveAttachmentJobStudentRecordInfoAdapter;
    /**
     * Created by startCountdown. It is cancelled and replaced each time the time sync returns a
     * new remaining time, and cancelled again in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left to answer. It starts from the detail data in initStu and is overwritten by
     * successful startUpdateExamTime responses before the countdown is restarted.
     */
    private long mRemainingTimeForResponse;
    /**
     * Right-hand text of the title bar. It shows the total score in preview and review, and the
     * countdown in answering mode.
     */
    private TextView rightView;
    /**
     * Value of the "curType" extra. "1" makes review use approveAction instead of
     * downLoadFileAction, and makes backLastPage return result code 1005 instead of 1004.
     */
    private String currentState = "";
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
        // isShowFooter is exposed to the layout through setModel in setUpData, so the footer hides
        // while the soft keyboard is open.
        mViewModel.isShowFooter.setValue(false);
    }

    @Override
    public void onKeyboardHide() {
        super.onKeyboardHide();
        mViewModel.isShowFooter.setValue(true);
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Reads eventType and homeworkBean, which setUpData fills from the intent extras, so those
        // must be set before this runs.
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // Review (1021) and 102 get a "document + category name" title; every other mode gets
        // "category name + answering". initReview later replaces the review title.
        if (mViewModel.eventType == 1021 || mViewModel.eventType == 102) {
            setTitle(mBinding.title, "文档" + ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()), true);
        } else {
            setTitle(mBinding.title, ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()) +"作答", true);
        }

        rightView = mBinding.title.getRightView();
        // White by default; initStu changes this colour to corner_color for the countdown.
        rightView.setTextColor(getColor(R.color.white));
        initHomeworkAnswerType(this,mViewModel.eventType);
        registerEventBus();
    }

    /**
     * Adds one page per answer sheet, picking the fragment class from typeId: 1/2/3 use the first
     * type, 7 the second, 4/5 the third, 6 the fourth and 12 the fifth. Any other typeId adds no
     * page. Each fragment gets the sheet plus its index in data, found by indexOf, which returns
     * the first entry equal to it.
     */
    private void setFragment(List<Fragment> mFragmentList, List<DocumentJobsDetailBean.AnswerSheetsDTO> data) {

        for (DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO : data) {
            String typeId = answerSheetsDTO.getTypeId();
            if ("1".equals(typeId)|| "2".equals(typeId)||"3".equals(typeId)) {
                mFragmentList.add(new BundleTool(answerSheetsDTO).put("position",data.indexOf(answerSheetsDTO)).bindBundle(new DocumentJobFirstQuestionTypeFragment()));
            } else if ("7".equals(typeId)) {
                mFragmentList.add(new BundleTool(answerSheetsDTO).put("position",data.indexOf(answerSheetsDTO)).bindBundle(new DocumentJobTwoQuestionTypeFragment()));
            } else if ("4".equals(typeId)||"5".equals(typeId)) {
                mFragmentList.add(new BundleTool(answerSheetsDTO).put("position",data.indexOf(answerSheetsDTO)).bindBundle(new DocumentJobThreeQuestionTypeFragment()));
            } else if ("6".equals(typeId)) {
                mFragmentList.add(new BundleTool(answerSheetsDTO).put("position",data.indexOf(answerSheetsDTO)).bindBundle(new DocumentJobFourQuestionTypeFragment()));
            } else if ("12".equals(typeId)) {
                mFragmentList.add(new BundleTool(answerSheetsDTO).put("position",data.indexOf(answerSheetsDTO)).bindBundle(new DocumentJobFiveQuestionTypeFragment()));
            }
        }

        // A fresh adapter replaces the old pages on every call, so repeated LiveData emissions
        // rebuild the pager from scratch.
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, mFragmentList));
        if (mPageChangeCallback != null) {
            // Without this, callbacks from earlier calls would keep firing and rebinding the
            // buttons against stale lists.
            mBinding.vp2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tvNextQuestion.setText("下一题");
                changeHeightByType(data.get(position));//动态设置其高度
                // Swiping is turned off on first-type and second-type pages, so there the user
                // moves only with the buttons; all other page types can be swiped.
                if (mFragmentList.get(position) instanceof DocumentJobFirstQuestionTypeFragment || mFragmentList.get(position) instanceof DocumentJobTwoQuestionTypeFragment) {
                    mBinding.vp2.setUserInputEnabled(false);
                } else {
                    mBinding.vp2.setUserInputEnabled(true);
                }

                // Button states for 3 sheets: page 0 disables previous and makes next advance.
                // Page 1 enables both. Page 2 is the last one and gets the mode-specific button
                // from setBtnStatusAndClick. A single sheet is both first and last, so it takes
                // that last-page button too.
                if(position == 0 ) {
                    mBinding.tvPreviousQuestion.setClickable(false);
                    mBinding.tvPreviousQuestion.setBackgroundResource(R.drawable.fillet_4dp_disable);

                    if (data.size() == 1) {
                        setBtnStatusAndClick();
                    } else {
                        // The next listener is set again here because the last page may have
                        // replaced it with submit or review.
                        mBinding.tvNextQuestion.setClickable(true);
                        mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                        mBinding.tvNextQuestion.setOnClickListener(v -> {
                            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
                        });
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
                    // Restores plain advancing, undoing the listener that setBtnStatusAndClick
                    // installs on the last page.
                    mBinding.tvNextQuestion.setOnClickListener(v -> {
                        mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
                    });
                }
                // Shows the one-based position over the total: position 1 of 5 sheets gives
                // "(2/5)".
                mBinding.tvAnswerSheets.setText(String.format(Locale.getDefault(), "(%d/%d)", position + 1, data.size()));
            }
        };
        mBinding.vp2.registerOnPageChangeCallback(mPageChangeCallback);
        // Swiping is enabled until the first onPageSelected applies the per-type rule.
        mBinding.vp2.setUserInputEnabled(true);

        mBinding.tvPreviousQuestion.setOnClickListener(v -> {
            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() - 1);
        });
        mBinding.tvNextQuestion.setOnClickListener(v -> {
            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
        });

        // Clearing showTips makes the next window-focus loss, caused here by the popup, skip the
        // exam check in screenCutting, which then sets showTips back to true.
        mBinding.clAnswerSheets.setOnClickListener(v -> {
            showTips = false;
            UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
            UiUtils.setBlackAlpha(mBinding.clBg, 0.2F);
        });

        // The answer card is rebuilt after the pages so its grid lists the same answer sheets.
        initAnswerCard();
    }

    //    文档目前是已经固定好的范围，动态设置其vp2的范围即可
    private void changeHeightByType(DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO) {
        // Types 1, 2 and 3 get a 150 dp pager and every other type gets 250 dp, converted to
        // pixels with dp2px before applying.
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

    /**
     * Sets up the next button on the last page according to eventType. 1022 turns it into submit,
     * 1021 into review, and 1023 or 102 keep a next button with the disabled background. Other
     * eventType values leave the button as it was.
     */
    private void setBtnStatusAndClick() {
        switch (mViewModel.eventType) {
            case 1022://练习作答，最后一页则绑定提交事件
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                mBinding.tvNextQuestion.setText("提交");
                // checkNotDone receives stuSubmitPre as its callback, so the confirmation dialog
                // only appears once the model's check calls back.
                mBinding.tvNextQuestion.setOnClickListener(view -> mViewModel.checkNotDone(this::stuSubmitPre));
                break;
            case 1021://批阅作答，绑定跳转批阅
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                mBinding.tvNextQuestion.setText("批阅");
                mBinding.tvNextQuestion.setOnClickListener(view -> {
                    // Review first goes through the scoring request in getReplyCount, and only
                    // then through starring.
                    getReplyCount();
                });
                break;
            case 1023://查看作答，绑定跳转下一页
            case 102://查看作答，绑定跳转下一页
                mBinding.tvNextQuestion.setClickable(false);
                mBinding.tvNextQuestion.setBackgroundResource(R.drawable.fillet_4dp_disable);
                mBinding.tvNextQuestion.setText("下一题");
                mBinding.tvNextQuestion.setOnClickListener(view -> {
                    mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem() + 1);
                });
                break;


        }
    }

    private void backLastPage() {
        // Result code 1005 tells the caller this page came from the "1" state, and 1004 covers
        // every other state.
        if ("1".equals(currentState)) {
            setResult(1005, new Intent());
        } else {
            setResult(1004, new Intent());
        }
        finish();
    }

    /**
     * Parses the operationMaterials JSON into a FileUrlBean and displays it. A null detail or
     * empty materials does nothing; JSON that parses to null shows a load-error toast instead.
     */
    private void initNumPhotoView(DocumentJobsDetailBean documentJobsDetailBean) {
        if (documentJobsDetailBean != null) {
            if (!TextUtils.isEmpty(documentJobsDetailBean.getOperationMaterials())) {
                FileUrlBean fileUrlBean = JSONObject.parseObject(documentJobsDetailBean.getOperationMaterials(), FileUrlBean.class);

                if (fileUrlBean== null){
                    ToastUtils.show("题目加载出错");
                    return;
                }

                // Lets the PDF view keep up to 5 pages off screen before showPdf loads the
                // document.
                mBinding.pdfView.setOffscreenPageLimit(5);
                showPdf(fileUrlBean);
            }
        }
    }

    /**
     * Shows ossOriUrl directly when the model reports its content type as "pdf". Otherwise it asks
     * the server to convert getUrl. Status 2 shows the converted fileUrl and status 3 shows a
     * failure toast. Any other status shows a "still fetching" toast and calls this method again
     * after 2 s, repeating until 2 or 3 comes back.
     */
    private void showPdf(FileUrlBean fileUrlBean) {
        //PDF直接预览
        if ("pdf".equals(mViewModel.requestContentTypeForUrl(fileUrlBean.getOssOriUrl()))) {
            mBinding.pdfView.showPdfFromUrl(fileUrlBean.getOssOriUrl());
            return;
        }

        mViewModel.requestOffice2Pdf(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Reads data.status from the conversion response.
                int status = jsonObject.getJSONObject("data").getIntValue("status");
                if (status == 2) //生成成功
                {
                    mBinding.pdfView.showPdfFromUrl(jsonObject.getJSONObject("data").getString("fileUrl"));
                } else if (status == 3) {
                    ToastUtils.show("试卷转换失败，请联系管理员");
                } else {
                    ToastUtils.show("试卷获取中");
//                    以下是每两秒进行重新转换
                    mBinding.getRoot().postDelayed(() -> {
                        showPdf(fileUrlBean);
                    }, 2 * 1000);
                }
            }
        });
    }

    private float bitmapWidth, bitmapHeight, picWidth, picHeight;

    private void loadImage(NumPhotoView nv1, String s, HashMap<String, Bitmap> hashMap, FileUrlBean fileUrlBean) {
        Glide.with(this).asFile().load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + s)).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    nv1.setTag("1");
                    ImageView imageView = nv1.getSwipePhoto();
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                    bitmapWidth = bitmap.getWidth() * 1.0F;
                    bitmapHeight = bitmap.getHeight() * 1.0F;
                    picWidth = DisplayUtils.getWindowsWidth(RapidCourseDocumentJobsPreViewActivity.this) * 1.0F;
                    picHeight = bitmapWidth / picWidth;
                    nv1.setLayoutParams(new LinearLayout.LayoutParams(((int) picWidth), (int) (bitmap.getHeight() / picHeight)));
                    imageView.setLayoutParams(new ConstraintLayout.LayoutParams(((int) picWidth), (int) (bitmap.getHeight() / picHeight)));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    //之前加载图片没有成功也必须要加上进度条消失
                    nv1.hideProgressBar();
                    bitmap.recycle();
                    if (isDestroyed()) {
                        return;
                    }
                    Glide.with(RapidCourseDocumentJobsPreViewActivity.this).load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + s)).into(nv1.getSwipePhoto());
                } catch (Exception e) {
                    RuntimeException runtimeException = new RuntimeException("文档作业图片加载出错");
                    runtimeException.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(runtimeException);

                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void initAnswerCard() {
        PopAnswerCardBinding mCircleBinding = PopAnswerCardBinding.inflate(getLayoutInflater());
        // The popup height is the window height minus the answer-sheet bar and the title: 2000 −
        // 120 − 150 = 1730 px. Views not yet measured report 0, which would give the full window
        // height.
        int height = DisplayUtils.getWindowsHeight(this) - mBinding.clAnswerSheets.getMeasuredHeight() - mBinding.title.getMeasuredHeight();
        mCircleBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mPopAnswerCard = UiUtils.createPopupWindow(mCircleBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, height, R.style.popwindow_anim_left);
        // Dismissing restores the root size and removes the 0.2 dimming that each show path
        // applies to clBg.
        mPopAnswerCard.setOnDismissListener(() -> {
            mCircleBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            UiUtils.clearBlackAlpha(mBinding.clBg);
        });

        // Review (1021) shows a review button and the score row; answering (1022) shows a submit
        // button. Viewing (1023) shows the score only when it is non-empty. Every other mode hides
        // the button.
        if (mViewModel.eventType == 1021) {//批阅作答，绑定批阅
            mCircleBinding.tvSubmit.setVisibility(View.VISIBLE);
            mCircleBinding.llMarkingScore.setVisibility(View.VISIBLE);
            mCircleBinding.tvSubmit.setText("批阅");
            mCircleBinding.tvSubmit.setOnClickListener(view -> {
                getReplyCount();
            });
        } else if (mViewModel.eventType == 1022) {//练习作答，绑定提交
            mCircleBinding.tvSubmit.setVisibility(View.VISIBLE);
            mCircleBinding.tvSubmit.setText("提交");
            mCircleBinding.tvSubmit.setOnClickListener(v -> {
                mViewModel.checkNotDone(this::stuSubmitPre);
            });
        } else if (mViewModel.eventType == 1023) {//查看作答
            // Reads the current LiveData value directly, which is non-null here because
            // setFragment is only reached from an observer emission.
            String score = mViewModel.documentJobsDetailBeanMyLiveData.value().getScore();
            if (StringUtils.isNotEmpty(score)) {
                mCircleBinding.llMarkingScore.setVisibility(View.VISIBLE);
                mCircleBinding.tvMarkingScore.setText(score);
            }
            mCircleBinding.tvSubmit.setVisibility(View.GONE);
        } else {
            mCircleBinding.tvSubmit.setVisibility(View.GONE);
        }

        // Answer-sheet numbers are laid out four per row.
        mCircleBinding.list.setLayoutManager(new GridLayoutManager(this, 4));
        mDocumentJobsAnswerAdapter = null;
        mDocumentJobsAnswerAdapter = new DocumentJobsAnswerAdapter(mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets());
        mDocumentJobsAnswerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View v, int position) {
                // Tapping a number closes the popup and smooth-scrolls the pager to that sheet's
                // position.
                mPopAnswerCard.dismiss();
                mBinding.vp2.setCurrentItem(position, true);
            }
        });
        mCircleBinding.list.setAdapter(mDocumentJobsAnswerAdapter);
    }

    private void getReplyCount() {
        // The star prompt is shown only from the success callback of the review-and-score request.
        mViewModel.requestTeachersReviewAndScore(()->{
            showSetStarPOp();
        });
    }

    private void showPopTip(String msg) {
        UiUtils.showTipsDialog(this, msg, new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                if (view.getId() == R.id.btOk) {
                    mViewModel.requestTeachersReviewAndScore(()->{
                        showSetStarPOp();//直接标星
                    });
                }
            }
        });
    }

    private void showSetStarPOp() {
        // isTop of 1 means already starred, which skips the prompt and goes back directly.
        // Otherwise the dialog wording uses homework for category "1" and exam for other
        // categories.
        if (mViewModel.studentLearnDetaileInfo.getIsTop() != 1) {
            AttachmentJobSetStarDialog.show(RapidCourseDocumentJobsPreViewActivity.this, "1".equals(mViewModel.homeworkBean.getCategoryId()) ? "确定将该学生标星？标星后该学生作业可以作为优秀作业讲评！" : "确定将该学生标星？标星后该学生考试可以作为优秀考试讲评！", new CallbackByT<String>() {

                @Override
                public void success(String data) {
                    // Starring the task goes back only from the request's success callback.
                    mViewModel.setStarRequest(mViewModel.studentLearnDetaileInfo.getTaskId(), new Callback() {
                        @Override
                        public void success() {
                            backLastPage();
                        }

                    });
                }

                @Override
                public void fail() {
                    // Declining the star prompt still returns to the previous page.
                    CallbackByT.super.fail();
                    backLastPage();
                }
            });
        } else {
            backLastPage();
        }
    }
    /**
     * Builds the confirmation text from the unanswered sheets. If sheets 2 and 4 are unanswered,
     * "第" becomes "第2,4,". The trailing comma is then cut, giving "第2,4" plus the "unanswered,
     * submit?" text. If every sheet is answered, the cut removes "第" itself, the builder is empty,
     * and the "all done" wording is used. Both paths submit with type 0.
     */
    private void stuSubmitPre() {
        // Prevents the confirmation dialog's focus loss from counting as leaving the exam.
        showTips = false;
        //弹窗询问确定后提交
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("第");
        for(int i =0;i< mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().size();i++) {
            if (!mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets().get(i).isAnswered) {
                stringBuilder.append( i + 1);
                stringBuilder.append(",");
            }
        }
        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        if (stringBuilder.length() != 0) {
            stringBuilder.append("题未作答，是否确认提交?");
            UiUtils.showAckDialog(RapidCourseDocumentJobsPreViewActivity.this, stringBuilder.toString(), (v,dialog)-> {
                stuSubmitReal(0);
            });
        } else {
            UiUtils.showAckDialog(RapidCourseDocumentJobsPreViewActivity.this, "作答完成，是否确定提交？", (v,dialog)-> {
                stuSubmitReal(0);
            });
        }
    }


    /**
     * type 0 is the manual submit from the confirmation dialog and type 1 the automatic one from
     * the countdown ending. Returns early when the activity is closing, so a late countdown finish
     * doesn't submit.
     */
    private void stuSubmitReal(int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showTips = false;//真实手动提交时候不能检测用户切屏
        // mDialog is the shared progress dialog; its tvInfo line is made visible to show the
        // submitting message.
        mDialog.show();
        TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("正在提交作答记录，请勿操作");
        // The page closes only from the success callback, after a toast.
        mViewModel.requestStuSubmit(type,()->{
            ToastUtils.show("提交成功");
            finish();
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Every value read here is stored on the view model, where the init methods and the checks
        // in screenCutting, onPause and onBackPressed read it.
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick",false);
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        // Category "3" is not shown here: the page toasts and finishes before eventType is read.
        if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "3")) {
            ToastUtils.show("文档测验请前往pc端查看");
            finish();
            return;
        }

        // The optional "data2" record, when present, turns off the screen-leave handling, because
        // every check requires generalAnswerRecordBean to be null.
        Serializable data2 = getIntent().getSerializableExtra("data2");
        if (data2 != null) {
            mViewModel.generalAnswerRecordBean = (GeneralAnswerRecordBean) data2;
        }
        // A missing "eventType" extra gives -1, which matches no mode branch in this class.
        mViewModel.eventType =getIntent().getIntExtra("eventType",-1);
        currentState = getIntent().getStringExtra("curType");
        registerEventBus();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void initPreView() {
        // The request fills documentJobsDetailBeanMyLiveData, and each emitted value rebuilds the
        // title score, the PDF and the pages.
        mViewModel.getDocumentJobsDetail();
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            // An empty total score is shown as "总分：--".
            if (!TextUtils.isEmpty(documentJobsDetailBean.getTotalScore())) {
                rightView.setText(String.format("总分：%s", documentJobsDetailBean.getTotalScore()));
            }else {
                rightView.setText(String.format("总分：%s","--"));
            }

            initNumPhotoView(documentJobsDetailBean);
            List<Fragment> mFragmentList = new ArrayList<>();
            setFragment(mFragmentList, documentJobsDetailBean.getAnswerSheets());
        });
    }

    @Override
    public void initReview() {
        // Overrides the title set in setUpView with the review wording.
        setTitle(mBinding.title, "文档" + ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getCategoryId()) + "批阅", true);
        mViewModel.requestDpHomeWorkViewByStudentIdData();

        // This single params bean is shared by every emission of the observer below and stored on
        // the view model for the review request.
        DocumentJobReviewParamsBean bean = new DocumentJobReviewParamsBean();
        bean.setClassId( mViewModel.homeworkBean.getClassId());
        bean.setCourseInfoId( mViewModel.homeworkBean.getCourseInfoId());
        bean.setExamId( mViewModel.homeworkBean.getExamId());
        bean.setStudentId( mViewModel.homeworkBean.getStudentId());
        bean.setList(new ArrayList<>());

        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            rightView.setText(documentJobsDetailBean.getTotalScoreView());

            // The task id is copied to studentLearnDetaileInfo only when it is non-empty, which
            // keeps the id already used by starring.
            bean.setTaskId(documentJobsDetailBean.getTaskId());

            if (documentJobsDetailBean != null && !TextUtils.isEmpty(documentJobsDetailBean.getTaskId())) {
                mViewModel.studentLearnDetaileInfo.setTaskId(documentJobsDetailBean.getTaskId());
            }

            mViewModel.documentJobReviewParamsBean = bean;

            // Appends the objective scores to the bean's list; selectRecord resets that list
            // before loading another student's record.
            setObjectiveQuestionsParams(bean, documentJobsDetailBean);

            initNumPhotoView(documentJobsDetailBean);
            List<Fragment> mFragmentList = new ArrayList<>();

            setFragment(mFragmentList, documentJobsDetailBean.getAnswerSheets());

            mViewModel.getMarkingTotalScore();

            // This runs after setFragment because both branches replace the answer-sheet bar's
            // click listener that setFragment installs.
            if ("1".equals(currentState)) {
                approveAction();
            } else {
                downLoadFileAction();

                Date currentTime = new Date();
                // Past the homework end time no re-answer warning is needed. Otherwise the
                // remaining-attempt count decides it.
                if (currentTime.after(mViewModel.homeworkBean.getEndTime())) {
                    mBinding.tvApproveCountTip.setVisibility(View.GONE);
                } else {
                    mViewModel.getTheNumberOfAnswersRemaining(new CustomCallBack<Object>() {
                        @Override
                        public void success(Object o) {
                            Integer total = JSONObject.parseObject(o.toString()).getJSONObject("data").getInteger("total");

                            // A total of 1 means a single attempt, so the warning stays hidden.
                            // Larger totals show the count, and anything over 10 is written as
                            // "不限": 3 gives "3次", 99 gives "不限次". Category "2" uses the exam
                            // wording, every other category the homework wording.
                            if (total == 1) {
                                mBinding.tvApproveCountTip.setVisibility(View.GONE);
                            } else {
                                mBinding.tvApproveCountTip.setVisibility(View.VISIBLE);
                                StringBuilder sb = new StringBuilder();
                                if ("2".equals(mViewModel.homeworkBean.getCategoryId())){
                                    sb.append("当前考试未到结束时间，且每个学生有");
                                    sb.append(total<=10?total+"":"不限");
                                    sb.append("次作答机会，若您批阅完成后学生再次作答，需要您重新批阅，请知悉此情况。");
                                }else {
                                    sb.append("当前作业未到结束时间，且每个学生有");
                                    sb.append(total<=10?total+"":"不限");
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
     * Sets up the reviewing state marked "1". It refreshes the record list and creates the records
     * popup, whose callbacks switch the reviewed record or toggle its star. It then rebinds the
     * answer-sheet bar to a menu built from statusBeans.
     */
    private void approveAction() {
        mBinding.tvApproveCountTip.setVisibility(View.GONE);
        mViewModel.refresh();
        documentApproveAttachmentJobStudentRecordInfoAdapter = DocumentApproveAttachmentJobStudentsRecordPop.initPopupWindow(RapidCourseDocumentJobsPreViewActivity.this,  "作答记录",
                (ViewGroup) mBinding.getRoot(), RapidCourseDocumentJobsPreViewActivity.this,
                mViewModel, new DocumentApproveAttachmentJobStudentsRecordPop.SelectDocumentListener() {
                    @Override
                    public void selectRecord(ResitApprovedStudentBean studentLearnDetaileInfo) {
                        if (studentLearnDetaileInfo != null) {//设置星星 需要根据id拿到对应的item id进行设置星
                            // Switching records moves the task id in homeworkBean and the review
                            // params, and resets the params list. The new record's data can then
                            // be requested without the previous student's scores.
                            mViewModel.homeworkBean.setTaskId(studentLearnDetaileInfo.getId());
                            DocumentJobReviewParamsBean documentJobReviewParamsBean = mViewModel.documentJobReviewParamsBean;
                            if (documentJobReviewParamsBean != null) {
                                documentJobReviewParamsBean.setTaskId(studentLearnDetaileInfo.getId());
                                documentJobReviewParamsBean.setList(new ArrayList<>());
                            }

                            mViewModel.studentLearnDetaileInfo = studentLearnDetaileInfo;
                            mViewModel.requestDpHomeWorkViewByStudentIdData();
                        }
                    }

                    @Override
                    public void setStar(ResitApprovedStudentBean studentLearnDetaileInfo) {
                        // isTop 0 means not starred, so the star is set; any other value cancels
                        // it.
                        if (studentLearnDetaileInfo.getIsTop() == 0) {//设置星星
                            setStarAction(studentLearnDetaileInfo);
                        } else {//取消标星
                            setCancelStarAction(studentLearnDetaileInfo);
                        }
                    }
                });
        // requestType presumably fills statusBeans, which the menu below reads when the bar is
        // tapped.
        mViewModel.requestType();
        mBinding.clAnswerSheets.setOnClickListener(v -> {
            UiUtils.showDefineShape(mBinding.clAnswerSheets, this, getLayoutInflater(),mViewModel.statusBeans.getValue(), item -> {
                // Menu item "0" opens the answer card and "1" opens the records popup, after which
                // its adapter is notified so the list redraws.
                if ("0".equals(item.getId())) {
                    UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
                    UiUtils.setBlackAlpha(mBinding.clBg, 0.2F);
                } else if ("1".equals(item.getId())) {
                    DocumentApproveAttachmentJobStudentsRecordPop.showAllClassPopupWindow(mBinding);
                    documentApproveAttachmentJobStudentRecordInfoAdapter.notifyDataSetChanged();//自定义View需要同步刷新
                }
            });
        });

    }

    /**
     * Sets up the non-"1" review state: the answer-sheet bar opens a popup offering attachment
     * download or the answer card.
     */
    private void downLoadFileAction() {
        mViewModel.downLoadStatus();
        BatchDownLoadScorePop downLoadFilePop = BatchDownLoadScorePop.init(this, mViewModel, new CustomCallBack<String>() {
            @Override
            public void success(String s) {
                // "1" requests the attachments of the current task only: type 1, a one-element id
                // list, not batch, and true as the last flag.
                if ("1".equals(s)) {//下载附件
                    List<String> idList = new ArrayList<>();
                    idList.add(mViewModel.studentLearnDetaileInfo.getTaskId());
                    mViewModel.getFileStatus(RapidCourseDocumentJobsPreViewActivity.this, 1, idList, false, true);
                } else {//显示答题卡
                    showTips = false;
                    UiUtils.showAsTopPopup(mBinding.llBottom, mPopAnswerCard);
                    UiUtils.setBlackAlpha(mBinding.clBg, 0.2F);
                }
            }
        });
        mBinding.clAnswerSheets.setOnClickListener(v -> {
            // Opens the popup above the bar, raised by 2.5 bar heights: a 48 px bar gives a
            // y-offset of −120.
            downLoadFilePop.showAsDropDown(v, 0, -(v.getMeasuredHeight() * 5 / 2), Gravity.TOP);
        });
    }

    /**
     * After the cancel request succeeds, the locally held isTop is cleared only when the record
     * belongs to the student being reviewed. The list is refreshed in both cases.
     */
    private void setCancelStarAction(ResitApprovedStudentBean studentLearnDetaileInfo) {
        mViewModel.setStarCancelRequest(studentLearnDetaileInfo.getId(), new Callback() {
            @Override
            public void success() {
                //当前选中的学生才更新
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), studentLearnDetaileInfo.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(0);
                }
                mViewModel.refresh();
            }
        });
    }

    /**
     * Same as setCancelStarAction, but sets isTop to 1 on success.
     */
    private void setStarAction(ResitApprovedStudentBean studentLearnDetaileInfo) {
        mViewModel.setStarRequest(studentLearnDetaileInfo.getId(), new Callback() {
            @Override
            public void success() {
                //当前选中的学生才更新
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), studentLearnDetaileInfo.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(1);
                }
                mViewModel.refresh();
            }
        });
    }

    /**
     * Adds one entry for each answer sheet whose student score is non-empty; sheets without a
     * score are skipped. An entry is right only when both scores are numeric and equal as doubles:
     * "5" vs "5.0" is right, "5" vs "3" is not, and a non-numeric score is never right.
     */
    private void setObjectiveQuestionsParams(DocumentJobReviewParamsBean documentJobReviewParamsBean, DocumentJobsDetailBean documentJobsDetailBean) {
        if (documentJobsDetailBean != null && documentJobsDetailBean.getAnswerSheets() != null) {
            List<DocumentJobsDetailBean.AnswerSheetsDTO> answerSheets = documentJobsDetailBean.getAnswerSheets();
            for (int i = 0; i < answerSheets.size(); i++) {
                DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO = answerSheets.get(i);
                //取出作答的选项的分数作为得分
                if (!TextUtils.isEmpty(answerSheetsDTO.getStuScore())) {
                    DocumentJobReviewParamsBean.ListDTO listDTO = new DocumentJobReviewParamsBean.ListDTO();

                    String standardScore = answerSheetsDTO.getScore();
                    String stuScore = answerSheetsDTO.getStuScore();
                    if (UiUtils.isNumber(standardScore) && UiUtils.isNumber(stuScore)) {
                        if (Double.parseDouble(standardScore) == Double.parseDouble(stuScore)) {
                            listDTO.setIsRight(true);
                        } else {
                            listDTO.setIsRight(false);
                        }
                    } else {
                        listDTO.setIsRight(false);
                    }

                    // The raw student score string is sent unchanged, whether or not it parsed as
                    // a number.
                    listDTO.setScore(stuScore);


                    listDTO.setTaskId(documentJobsDetailBean.getTaskId());
                    listDTO.setId(answerSheetsDTO.getProblemRecordId());
                    if (!TextUtils.isEmpty(answerSheetsDTO.getContent())) {
                        listDTO.setContent(answerSheetsDTO.getContent());
                    }else {
                        // Missing content is sent as an empty string.
                        listDTO.setContent("");
                    }
                    documentJobReviewParamsBean.getList().add(listDTO);
                }
            }
        }
    }

    @Override
    public void initStu() {//练习作答
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while answering.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        mViewModel.requestHomeWorkStudent(new CustomCallBack() {
            @Override
            public void success(Object o) {
                // The 10 s time sync starts only after the student's homework request succeeds; a
                // failure shows its message and closes the page.
                startUpdateExamTime();
            }

            @Override
            public void fail(Exception exception) {
                UiUtils.showTipsDialog(RapidCourseDocumentJobsPreViewActivity.this, exception.getMessage(), (view, dialog) -> finish());
            }
        });

        mBinding.title.getRightView().setTextColor(getColor(R.color.corner_color));

        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            initNumPhotoView(documentJobsDetailBean);
            List<Fragment> mFragmentList = new ArrayList<>();
            setFragment(mFragmentList, documentJobsDetailBean.getAnswerSheets());
            // Server time is preferred, and the device clock is used only when the detail carries
            // none.
            Date currentTime = documentJobsDetailBean.getCurrentTime();
            if (currentTime == null) {
                currentTime = new Date();
            }
            //初始化剩余时间
            if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "2")) {
                mRemainingTimeForResponse = documentJobsDetailBean.getSurplusSecond() * 1000L;
            } else {
                mRemainingTimeForResponse = documentJobsDetailBean.getEndTime().getTime() - currentTime.getTime();
            }
            mBinding.title.getRightView().setText(DateUtils.getDateTime(mRemainingTimeForResponse));
            startCountdown();
        });

    }

    /**
     * Starts the countdown only in answering mode (1022), while polling is on and the activity is
     * alive. The timer runs 2 s longer than the remaining time: 60,000 ms gives a 62,000 ms timer
     * ticking every second.
     */
    private void startCountdown() {
        if (isFinishing() || isDestroyed() || mViewModel.eventType != 1022) {
            return;
        }

        if (!polling) {
            return;
        }

        countDownTimer = new CountDownTimer(mRemainingTimeForResponse + 2 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Once polling is turned off, ticks stop updating the title.
                if (!polling) {
                    return;
                }
                // 当倒计时进行时，每秒回调
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                UiUtils.log("执行了", millisUntilFinished);
                mBinding.title.getRightView().setText(DateUtils.getDateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // 当倒计时完成时执行
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ToastUtils.show("作答时间已到，系统将自动提交");
                // Time running out submits automatically with type 1.
                stuSubmitReal(1);
            }
        }.start();

        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);
    }


    /**
     * Each run first checks polling and the activity state. It then sends one time-sync request
     * and schedules the next run, without waiting for the response, so requests go out every 10 s.
     */
    private void startUpdateExamTime() {
        if (!polling) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!polling) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                mViewModel.requestUpdateExamTime(new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        // Subtracting and adding oldTime back amounts to setting it to the current
                        // time.
                        mViewModel.oldTime += System.currentTimeMillis() - mViewModel.oldTime;
                        JSONObject data = jsonObject.getJSONObject("data");
                        boolean code = data.getBoolean("sign");
                        String time = data.getString("time");
                        // Only a positive sign with a non-empty time replaces the remaining time.
                        // The old countdown is then cancelled and a new one started, so two timers
                        // never update the title.
                        if (code && !TextUtils.isEmpty(time)) {
                            mRemainingTimeForResponse = Long.parseLong(time) * 1000;
                            countDownTimer.cancel();
                            startCountdown();//剩余时间更新之后立马去执行倒计时
                        }
                    }

                    @Override
                    public void failMsg(String msg, int code) {
                        // Appending a space turns a null message into "null ", so contains cannot
                        // throw. Messages containing "Exception" only toast and leave polling
                        // running.
                        if ((msg +" ").contains("Exception")){
                            ToastUtils.show("接口请求异常，请联系管理员");
                            return;
                        }
                        showTips = false;
                        // Any other failure stops polling and screen checks. Nothing in this class
                        // sets polling back to true.
                        polling = false;
                        // Code 900 shows the server message, or a default "logged in elsewhere"
                        // text when it is empty, then finishes.
                        if (code == 900) {
                            UiUtils.showTipsDialog(RapidCourseDocumentJobsPreViewActivity.this, StringUtils.isEmpty(msg) ? "在其他设备登录" : msg, new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View view, LDialog diggle) {
                                    finish();
                                }
                            });
                        } else {
                            // Other codes finish only when the message contains "已", after the
                            // forced-submission dialog. Any other message ends polling with
                            // nothing shown.
                            if ((String.format("%s ", msg)).contains("已")) {
                                UiUtils.showTipsDialog(RapidCourseDocumentJobsPreViewActivity.this, "你已被强制交卷，有疑问请联系老师", new LDialog.DialogOnClickListener() {
                                    @Override
                                    public void onClick(View view, LDialog diggle) {
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                });
                startUpdateExamTime();
            }
        }, 10 * 1000);
    }

    @Override
    public void initRecord() {
        // Requests the student's own answer record; each emission updates the title and rebuilds
        // the pages.
        mViewModel.requestHomeWorkStuView();
        mViewModel.documentJobsDetailBeanMyLiveData.observe(this, documentJobsDetailBean -> {
            // A non-empty score replaces the title with "成绩：" plus the score.
            String score = mViewModel.documentJobsDetailBeanMyLiveData.value().getScore();
            if (StringUtils.isNotEmpty(score)) {
                String titleStr = String.format(Locale.getDefault(), "成绩：%s", score);
                setTitle(mBinding.title, titleStr, true);
            }
            initNumPhotoView(documentJobsDetailBean);
            List<Fragment> mFragmentList = new ArrayList<>();
            setFragment(mFragmentList, documentJobsDetailBean.getAnswerSheets());
        });
    }

    /**
     * One-shot switch for the exam leave check. While false, the next screenCutting skips starting
     * the service and turns it back on. finish, the submit paths and the popups clear it.
     */
    private boolean showTips = true;

    /**
     * Gates the countdown and the time sync. It is only ever set to false here, after a sync
     * failure or the leave-limit event.
     */
    private boolean polling = true;

    /**
     * True while the download-status Timer is running. The cancel flow of the progress dialog
     * reads it to decide whether to show the dialog again.
     */
    private boolean isTimerRunning = false;//轮询状态
    private Timer timer;//轮询定时器

    /**
     * Delivered on the main thread. REFRESH_ANSWER_CARD reloads the grid from the LiveData.
     * RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM skips the next leave check.
     * SCREEN_CUTTING_UPPER_LIMIT stops everything and closes after showing event.data. Every event
     * then reaches changeTimerEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.REFRESH_ANSWER_CARD) {
            List<DocumentJobsDetailBean.AnswerSheetsDTO> answerSheets = mViewModel.documentJobsDetailBeanMyLiveData.value().getAnswerSheets();
            if (answerSheets == null) {
                ToastUtils.show("获取题干失败，请联系管理员");
            }
            mDocumentJobsAnswerAdapter.setList(answerSheets);
        }
        if (event.flag == EventContract.RECORD_THE_CUT_SCREEN_INSIDE_THE_SYSTEM) {
            showTips = false;
        }

        if (event.flag == EventContract.SCREEN_CUTTING_UPPER_LIMIT) {
            showTips = false;
            polling = false;
            UiUtils.showTipsDialog(RapidCourseDocumentJobsPreViewActivity.this, event.data.toString(), new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    finish();
                }
            });
        }

        changeTimerEvent(event);


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only focus loss is handled; screenCutting decides whether it counts as leaving the exam.
        if (!hasFocus) {
            screenCutting();
        }
    }

    private void screenCutting() {
        try {
            // Starts the service only for type-2 homework being answered (1022), with no prior
            // answer record and showTips on. The service gets the task id and the homework bean,
            // whose sid is first set to the sign id.
            if (mViewModel.generalAnswerRecordBean == null && showTips && mViewModel.homeworkBean.getType() == 2 && mViewModel.eventType == 1022) {
                Intent serviceIntent = new Intent(this, DialogIntentService.class);
                serviceIntent.putExtra("taskId", mViewModel.documentJobsDetailBeanMyLiveData.value().getTaskId());
                mViewModel.homeworkBean.setSid(mViewModel.documentJobsDetailBeanMyLiveData.value().getSignId());
                serviceIntent.putExtras(new BundleTool(mViewModel.homeworkBean).build());

                // From Android 8.0, startForegroundService is the call that lets the service be
                // started this way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // For Android 8.0 and above, use startForegroundService
                    startForegroundService(serviceIntent);
                } else {
                    // For lower versions, use startService
                    startService(serviceIntent);
                }
            } else {
                // Re-arms the check after one skipped focus loss.
                showTips = true;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void finish() {
        // Focus lost while closing, for example after a forced submit, is not treated as leaving.
        showTips = false;//如果是强制交卷就不检测
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // During a checked exam, with the detail loaded, back opens the submit confirmation
        // instead of leaving the page.
        if (mViewModel.documentJobsDetailBeanMyLiveData.value() != null && mViewModel.generalAnswerRecordBean == null && showTips && mViewModel.homeworkBean.getType() == 2 && mViewModel.eventType == 1022) {
//如果要返回就走提交，防止用户退出后还算作弊
            stuSubmitPre();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same conditions as screenCutting. The warning toast is shown right away and again 300 ms
        // later through ToastUtils.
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
        // Dismisses the progress dialog, stops both timers and leaves EventBus. The posted
        // runnables check isDestroyed themselves.
        mDialog.dismiss();
        if (timer != null) {
            timer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消倒计时
            countDownTimer = null;
        }
        unregisterEventBus();
    }

    /**
     * ReDOWNLOAD_FILE starts polling the file status every 10 s, after a first 10 s delay, with
     * the type, ids and batch flag carried in event.data. STOP_ReDOWNLOAD_FILE cancels that Timer
     * and drops it.
     */
    private void changeTimerEvent(BaseEvent event) {
        if (event.flag == EventContract.ReDOWNLOAD_FILE) {
            if (timer == null) {
                timer = new Timer();
            }
            // Cancelling the progress dialog asks for confirmation. Confirming dismisses it and
            // stops the Timer. Declining shows the dialog again while polling is still running.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    UiUtils.showAckDialog(RapidCourseDocumentJobsPreViewActivity.this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
                        @Override
                        public void onClick(View view, LDialog dialog) {//没操作 就是真的想关掉
                            mDialog.dismiss();
                            isTimerRunning = false;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // A cancelled Timer cannot schedule new tasks, so it is dropped and
                            // the next event creates a fresh one.
                            timer = null;
                        }

                        @Override
                        public void cancel() {
                            MyDialogListener.super.cancel();
                            if (isTimerRunning) {//如果同步在走就重新弹窗
                                mDialog.show();
                            }
                        }
                    });
                }
            });
            Map data = (Map) event.data;
            isTimerRunning = true;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The map values are cast inside the try, so a missing or mistyped entry
                        // only prints a stack trace for that run.
                        int homeWorkType = (int) data.get("homeWorkType");
                        List<String> ids = (List<String>) data.get("examRecordIds");
                        boolean isBatchDownLoad = (boolean) data.get("isBatchDownLoad");

                        // TimerTask runs on the Timer's background thread, so the view-model call
                        // is moved to the UI thread; its final false differs from the true used
                        // for the first download request.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.getFileStatus(RapidCourseDocumentJobsPreViewActivity.this, homeWorkType, ids, isBatchDownLoad, false);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10 * 1000, 10 * 1000);
        } else if (event.flag == EventContract.STOP_ReDOWNLOAD_FILE) {
            isTimerRunning = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

}
