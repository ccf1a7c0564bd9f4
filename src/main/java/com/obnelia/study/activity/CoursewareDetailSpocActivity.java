/*
 * Shows one courseware item of a course and keeps the learner's study record for it up to date.
 * setUpData puts the courseware from the intent into the view model and requests its details. Each
 * value of coursewareBeanLive replaces that courseware, realInit derives showType, and a loader
 * for that type fills the content area: image, media, office pages, PPT, web, picture-text, link
 * or knowledge-point videos. Every loader writes progress into the shared StudentStudyRecord as
 * lastNum, actualNum and totalNum, counted in pages or seconds. submit posts the record every five
 * seconds, and finish submits it once more before the screen closes.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.WebViewClient;
import com.liys.dialoglib.LDialog;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.base.VideoActivity;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBinding;
import com.obnelia.study.databinding.ItemVideoBinding;
import com.obnelia.study.dialog.ImagePreDialog;
import com.obnelia.study.dialog.NotePopUpBoxDialog;
import com.obnelia.study.dialog.NotePopUpBoxDialogStudent;
import com.obnelia.study.dialog.NotePopUpBoxPopwindow;
import com.obnelia.study.dialog.StudentInsertNoteHistoryDialog;
import com.obnelia.study.fragment.PPTFragment;
import com.obnelia.study.fragment.PostingSpocFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.interfaces.PostingSpocFragmentInterfaces;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.PPTUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.ClassingVideo;
import com.obnelia.study.view.MyGlideUrl;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.view.NumPhotoView;
import com.obnelia.study.view.SwipePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Relies on members inherited from VideoActivity, including mBinding, mViewModel, mDialog,
 * videoView, mVideoProgressListener and setMaxTime. Implements PostingSpocFragmentInterfaces so
 * the tab fragments can ask for the pager height to follow their content.
 */
public class CoursewareDetailSpocActivity extends VideoActivity<ActivityCoursewareDetailsSpocBinding, CoursewareDetailSpocActivityModel> implements PostingSpocFragmentInterfaces {

    /**
     * Tab fragments in tab order. updateHeight and the refresh listener index this list by the
     * ViewPager2's current item, so its order must match the four titles in initBottomTab.
     */
    private ArrayList<PostingSpocFragment> fragments;

    /**
     * The knowledge-point entry whose video is tracked. realInitVideo sets it and its progress
     * listener reads it. The list's play button writes the outgoing position here, as lastNum
     * seconds, before it switches items.
     */
    private CoursewareBean.Know curKnow;

    /**
     * Pixel size of the last office page decoded by loadImage(NumPhotoView, ...). loadOfficeToImag
     * reuses bitmapHeight to size every page it reloads.
     */
    private float bitmapWidth;

    private float bitmapHeight;

    /**
     * Holds the scale ratio bitmapWidth / picWidth, not a height. Example: a 2160 px wide page on
     * a 1080 px window gives 2.0, so a 3000 px tall page is shown 1500 px tall.
     */
    private float picHeight;

    /**
     * Window width in pixels. Every office page is displayed at this width.
     */
    private float picWidth;
    private MyVideoPlayer videoPlayer;

    /**
     * Note time, in seconds, of the last cell note that opened a popup. It starts at -1.
     * insertNote compares against it so the same note does not pop up again on every progress tick
     * within that second.
     */
    private long currentInsertNoteTime = -1L;
    /**
     * The same note time in milliseconds. onConfigurationChanged uses it to reopen the note popup
     * after rotation, and -1 means no note has triggered yet.
     */
    private long currentPlayPosition = -1L;
    /**
     * Last position in milliseconds reported to loadVideo's progress listener, snapped to the
     * duration near the end. It stays -1 until the first tick, and while it is -1 the insert-note
     * button is blocked.
     */
    private long playPosition = -1L;
    private NotePopUpBoxPopwindow notePopUpBoxPopwindow;

    /**
     * Result handler for the final study-record submission that finish starts. Success dismisses
     * the dialog and calls the base finish directly, because this class's finish would submit
     * again. Failure asks whether to retry, and confirming resubmits with this same callback, so
     * the user can keep retrying until one submission succeeds.
     */
    Callback recordCallback = new Callback() {

        @Override
        public void success() {
            mDialog.dismiss();
            CoursewareDetailSpocActivity.super.finish();
        }

        @Override
        public void fail() {
            ((TextView) (mDialog.findViewById(R.id.tvInfo))).setVisibility(View.GONE);
            mDialog.dismiss();
            UiUtils.showAckDialog(CoursewareDetailSpocActivity.this, "提交学习记录失败，是否重试？", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    mViewModel.requestRecord(recordCallback);
                }
            });
        }
    };

    @Override
    protected CoursewareDetailSpocActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CoursewareDetailSpocActivityModel.class);
    }

    @Override
    protected ActivityCoursewareDetailsSpocBinding setViewBinding() {
        return ActivityCoursewareDetailsSpocBinding.inflate(getLayoutInflater());
    }

    /**
     * Title and status bar are set before the digital-textbook check, so they appear even when
     * checkSZJC hands off. When it returns false, the tabs, controls and courseware observer are
     * never set up, so nothing loads on this screen.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setTitle(mBinding.title, "课程详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        if (!checkSZJC()) return;
        initBottomTab();
        initUiControl();
        dataObserve();
    }

    /**
     * Returns true for every file type except SZJC. For SZJC it reads bookId and bookName from the
     * content JSON, shows a loading view, opens the textbook through SZJCTools and returns false.
     * Content that is missing or not JSON ends in the catch: it shows a toast, reports the error
     * and still returns false.
     */
    public boolean checkSZJC() {
        if ("SZJC".equals(mViewModel.coursewareBean.getFileType())) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(mViewModel.coursewareBean.getContent());
                String bookId = jsonObject.getString("bookId");
                String bookName = jsonObject.getString("bookName");
                String studyRecordId = mViewModel.coursewareBean.getId();
                UiUtils.setViewLoading(mBinding.viewLoad2).show();
                SZJCTools.goSZJC(bookId, bookName, studyRecordId, new SZJCRepository(mViewModel), new Callback() {
                    @Override
                    public void success() {
                        // After the textbook succeeds, the record is filled as one unit fully
                        // done: totals, counts and study time are all 1. It also carries the ids
                        // the server needs to attribute it.
                        CoursewareBean coursewareBean = mViewModel.coursewareBean;
                        coursewareBean.getStudentStudyRecord().setActualNum(1);
                        coursewareBean.getStudentStudyRecord().setClassId(coursewareBean.getClassId());
                        coursewareBean.getStudentStudyRecord().setCourseInfoId(coursewareBean.getCourseInfoId());
                        coursewareBean.getStudentStudyRecord().setLastNum(1);
                        coursewareBean.getStudentStudyRecord().setSourceId(coursewareBean.getId());
                        coursewareBean.getStudentStudyRecord().setStudyTime(1);
                        coursewareBean.getStudentStudyRecord().setTotalNum(1);
                        // This lambda calls this class's finish. That shows the progress dialog
                        // and submits once more through recordCallback before the screen closes.
                        mViewModel.requestRecord(()->{
                            finish();
                        });
                        // Starts right after the submission above, without waiting for its result.
                        mViewModel.recordReadSZJC();
                    }

                    @Override
                    public void fail() {
                        finish();
                    }
                });
                return false;
            } catch (Exception e) {
                ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                RuntimeException e1 = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                // The parse error is attached as a suppressed exception, so the report carries
                // both the readable message and the original stack.
                e1.addSuppressed(e);
                AliHaAdapter.getInstance().reportCustomError(e1);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows previous/next navigation only when the course has an id. Each button opens a new
     * instance of this activity for the neighbouring courseware, with the same course under data2.
     * It then calls finish, which submits this item's record before closing. A missing neighbour
     * shows a placeholder label, and tapping it only shows a toast.
     */
    protected void initPage() {
        if (mViewModel.courseBean.getId() == null) return;
        mBinding.clPage.setVisibility(View.VISIBLE);
        // BLast and BNext are computed once here. The click handlers use these snapshots rather
        // than checking again.
        boolean BLast = mViewModel.coursewareBean.getLast() != null;
        if (!BLast) mBinding.tvLast.setText("暂无");
        else mBinding.tvLast.setText(mViewModel.coursewareBean.getLast().getName());
        boolean BNext = mViewModel.coursewareBean.getNext() != null;
        if (!BNext) mBinding.tvNext.setText("暂无");
        else mBinding.tvNext.setText(mViewModel.coursewareBean.getNext().getName());

        mBinding.tvLast.setOnClickListener(v -> {
            if (!BLast) ToastUtils.show("暂无");
            else {
                startActivity(CoursewareDetailSpocActivity.class, new BundleTool(mViewModel.coursewareBean.getLast())
                        .put("data2", mViewModel.courseBean)
                        .build());
                finish();
            }
        });
        mBinding.tvNext.setOnClickListener(v -> {
            if (!BNext) ToastUtils.show("暂无");
            else {
                startActivity(CoursewareDetailSpocActivity.class, new BundleTool(mViewModel.coursewareBean.getNext())
                        .put("data2", mViewModel.courseBean)
                        .build());
                finish();
            }
        });
    }

    private void dataObserve() {
        // The courseware is replaced first, and realInit then recomputes showType before the
        // branch below reads it. If realInit ran after the branch, the dispatch would use the
        // previous type.
        mViewModel.coursewareBeanLive.observe(this, coursewareBean -> {
            mViewModel.coursewareBean = coursewareBean;
            checkAllowDownload();
            initPage();
            realInit();
            mBinding.tvLabel.setText(mViewModel.coursewareBean.getFileType());
            if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) loadImage();
            else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) loadVideo();
            else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.OFFICE) loadOffice();
            else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.PPT) {
                mBinding.loadDetail.setVisibility(View.GONE);
                loadPPT(coursewareBean);
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.WEB) loadWeb();
            else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.GRAPHIC) {
                mBinding.loadDetail.setVisibility(View.GONE);
                loadGraphic(coursewareBean);
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Other) {
                if (mViewModel.coursewareBean.getLinkUrl() != null) loadUrl();
                else if (Objects.equals(mViewModel.coursewareBean.getFileType(), "知识点讲解")) {
                    initKnowledgePointExplanation();
                } else {
                    mBinding.loadDetail.setVisibility(View.GONE);
                    UiUtils.showAckDialog(this, mViewModel.showType.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            // Because the content cannot be shown here, the record is marked 1 of
                            // 1 before the download starts.
                            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                            mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                            FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
                            // A null result means no file description was parsed, so there is
                            // nothing to download.
                            if (fileUrl == null) {
                                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                return;
                            }
                            mViewModel.download(fileUrl.getOssOriUrl(), fileUrl.getFileName(), new ProgressDialog(CoursewareDetailSpocActivity.this));
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks PPTUtils for the slide count of the file url. On success it adds a PPTFragment with
     * that count into flContent. On failure it hides the task title and falls back to loadOffice's
     * page images. totalNum is set to the slide count before the fragment starts reporting pages.
     */
    protected void loadPPT(CoursewareBean coursewareBean) {
        mBinding.clTaskTitle.setVisibility(View.VISIBLE);
        FileUrlBean bean = JSONObject.parseObject(coursewareBean.getFileUrl(), FileUrlBean.class);
        PPTUtils.checkPPT(mViewModel, bean.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer total) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                PPTFragment documentFragmentPagerAdapter = new PPTFragment();
                mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(total);
                documentFragmentPagerAdapter.setTotal(total);
                // The fragment reports the page t being viewed. actualNum is raised to the
                // furthest page reached, and lastNum moves forward, or follows t freely once every
                // page has been reached.
                documentFragmentPagerAdapter.setCallback(t -> {
                    // A deck with no slides is forced to 1 of 1, so the item still counts as
                    // viewed.
                    if (total == 0) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                        return;
                    }
                    int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                    int actualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
                    int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();
                    // Example: lastNum 3, actualNum 5, totalNum 10, and page 4 is shown. actualNum
                    // stays 5 and lastNum becomes 4. Once actualNum equals totalNum, lastNum
                    // follows t even backwards, so it holds the current page.
                    if (t > actualNum) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(t);
                    }
                    if (actualNum == totalNum) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(t);
                    } else if (t > lastNum) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(t);

                    }
                });
                // Runs when the fragment reports its state. For a multi-page deck with a saved
                // page beyond 1, it offers to jump back to that page.
                documentFragmentPagerAdapter.setPptStatus(() -> runRunnable(() -> {
                    int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                    if (lastNum > 1 && total > 1) {
                        UiUtils.showAckDialog(CoursewareDetailSpocActivity.this, "上次观看到第\"" + lastNum + "\"页，是否继续?", (v, dialog) -> documentFragmentPagerAdapter.jump(lastNum));
                    }
                }));
                fragmentTransaction.add(mBinding.flContent.getId(), new BundleTool(bean).bindBundle(documentFragmentPagerAdapter), "ppt").commit();
            }

            @Override
            public void fail() {
                mBinding.clTaskTitle.setVisibility(View.GONE);
                loadOffice();
            }
        });
    }

    /**
     * Renders the courseware's HTML content in the embedded web view inside a head whose style
     * wraps long words and shrinks images to the view width. The base URL is null, so relative
     * links resolve against about:blank. The record was already set to 1 of 1 by the realInit
     * branch that chose GRAPHIC.
     */
    private void loadGraphic(CoursewareBean coursewareBean) {
        mBinding.llTaskTitle.setVisibility(View.VISIBLE);
        String head = "<head><style>    body { word-wrap: break-word; white-space: normal;    }    img {        max-width: 100%;        height: auto;    }</style></head>";
        String html = "<html>" + head + "<body>" + coursewareBean.getContent() + "</body></html>";
        AgentWebView webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Shows the explanation text and a list of its videos. With videos, the first one is prepared
     * without autoplay, and totalNum becomes the sum of every video's length in whole seconds,
     * added as each resolution lookup returns. Without videos, the annex label is hidden and the
     * record needs only one unit.
     */
    private void initKnowledgePointExplanation() {
        mBinding.knowledgePointExplanation.setVisibility(View.VISIBLE);
        if (!mViewModel.coursewareBean.knowledgeExplainStudyDetails.isEmpty()) {
            // Reset to 0 because each lookup below adds to the current value rather than replacing
            // it.
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(0);
            loadKnowledgePointsVideo(mViewModel.coursewareBean.knowledgeExplainStudyDetails.get(0), false);
            for (CoursewareBean.Know knowledgeExplainStudyDetail : mViewModel.coursewareBean.knowledgeExplainStudyDetails) {
                FileUrlBean convert = JSONObject.parseObject(knowledgeExplainStudyDetail.getFileUrl(), FileUrlBean.class);
                mViewModel.getVideoResolution(convert, (calveResolution) -> {
                    // The play time is divided by 1000 and truncated, e.g. 95400 adds 95 to
                    // totalNum.
                    int playSeconds = (int) (UiUtils.getPlayTime(calveResolution) / 1000);
                    mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum() + playSeconds);
                });
            }
        } else {
            mBinding.tvAnnexLabel.setVisibility(View.GONE);
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        }
        // The shared CSS and a viewport tag that fits the page to the device width are appended
        // after the content.
        String html = mViewModel.coursewareBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
        mBinding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        mBinding.videoList.setLayoutManager(new LinearLayoutManager(this));
        // Each row holds its own player. Binding row 0 makes its player videoView, matching the
        // first item prepared above.
        mBinding.videoList.setAdapter(
                new BaseRecyclerViewAdapter<ItemVideoBinding, List<CoursewareBean.Know>>(mViewModel.coursewareBean.knowledgeExplainStudyDetails) {
                    @Override
                    protected ViewHolder<ItemVideoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                        return new ViewHolder<>(ItemVideoBinding.inflate(activity.getLayoutInflater(), parent, false));
                    }

                    @Override
                    public void myOnBindViewHolder(ViewHolder<ItemVideoBinding> holder, int position) {
                        CoursewareBean.Know bean = mList.get(position);
                        if (position == 0) videoView = holder.mBinding.video;
                        if ("audio".equals(bean.getFileType())) {
                            holder.mBinding.tvTips.setVisibility(View.VISIBLE);
                        } else holder.mBinding.tvTips.setVisibility(View.GONE);
                        holder.mBinding.video.getBackButton().setVisibility(View.GONE);
                        MyVideoPlayer finalVideoView = holder.mBinding.video;
                        // Saves the current player's position as the outgoing item's lastNum in
                        // seconds, then makes this row's player videoView. After that it either
                        // loads and autoplays this item, hands the click to clickPlay if the row
                        // is already playing, or only rebinds tracking through realInitVideo with
                        // autoplay.
                        holder.mBinding.video.getButton().setOnClickListener((v) -> {
                            try {
                                // The empty catch lets the switch go ahead when no item is current
                                // yet, such as while curKnow is still null.
                                int seek = (int) videoView.getGSYVideoManager().getCurrentPosition();
                                curKnow.setLastNum(seek / 1000);
                            } catch (Exception e) {
                            }
                            videoView = finalVideoView;
                            if (holder.mBinding.video.canPlay()) {
                                loadKnowledgePointsVideo(bean, true);
                            } else if (holder.mBinding.video.isPlaying()) {
                                holder.mBinding.video.clickPlay();
                            } else realInitVideo(bean, true);
                        });
                    }
                });
    }

    /**
     * Requests the favourite count, binds the model to the layout and starts the periodic submit
     * chain. It then derives showType from the file description's original URL through AnnexModel.
     */
    public void realInit() {
        mViewModel.requestCollectionNum(mViewModel.coursewareBean.getId());
        mBinding.setModel(mViewModel);
        submit();
        try {
            FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
            mViewModel.showType = AnnexModel.getUrlType(fileUrl.getOssOriUrl());
        } catch (Exception e) {
            // Reached when fileUrl cannot be parsed or has no original URL. The record becomes 1
            // of 1. Links and knowledge-point explanations map to Other, picture-text maps to
            // GRAPHIC, and anything else keeps its previous showType and shows a toast.
            mBinding.loadDetail.setVisibility(View.GONE);
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
            mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
            if (mViewModel.coursewareBean.getLinkUrl() != null || Objects.equals(mViewModel.coursewareBean.getFileType(), "知识点讲解")) {
                mViewModel.showType = CoursewareDetailSpocActivityModel.Type.Other;
            } else if (Objects.equals(mViewModel.coursewareBean.getFileType(), "图文")) {
                mViewModel.showType = CoursewareDetailSpocActivityModel.Type.GRAPHIC;
            } else {
                e.printStackTrace();
                ToastUtils.show("格式不支持预览,请前往pc端查看");
            }
        }
    }

    protected void initUiControl() {
        mBinding.ivClose.setOnClickListener((v) -> finish());
        // Asks only the visible tab fragment to ref() and ends the refresh animation at once,
        // without waiting for that reload.
        mBinding.refresh.setOnRefreshListener((refreshLayout) -> {
            int currentItem = mBinding.vp2.getCurrentItem();
            fragments.get(currentItem).ref();
            refreshLayout.finishRefresh();
        });
        mBinding.tvCollection.setOnClickListener((v) -> mViewModel.requestCollection());
        // The collection icon follows the isCollection LiveData: red when collected, white
        // otherwise.
        mViewModel.isCollection.observe(this, (i) -> mBinding.ivCollection.setImageDrawable(getDrawableNew(i ? R.mipmap.icon_collect_red : R.mipmap.icon_collect_white_2)));
    }

    /**
     * Builds the four tabs (evaluation, Q&A, notes, correction), all carrying the same courseware
     * under data2. Their type arguments are "1", "2", "5" and "3" in that order, so the notes tab
     * carries "5". An offscreen limit of 3 keeps all four fragments alive while switching.
     */
    protected void initBottomTab() {
        String[] strings = new String[]{"评价", "问答", "笔记", "纠错"};
        fragments = new ArrayList<>();
        fragments.add(new BundleTool("1").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("2").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("5").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("3").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        // The TabLayout setter takes the indicator height in pixels.
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        mBinding.vp2.setOffscreenPageLimit(3);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, (tab, position) -> {
            tab.setText(strings[position]);
        });
        mediator.attach();
    }

    /**
     * Shows the download button only when allowDownload is 1. A click reads ossOriUrl straight
     * from the fileUrl JSON and uses the courseware name with every dot removed as the file name,
     * e.g. "Unit.1.pdf" becomes "Unit1pdf". Any parse failure shows a toast instead.
     */
    private void checkAllowDownload() {
        if (mViewModel.coursewareBean.getAllowDownload() == 1) {
            mBinding.tvDownload.setVisibility(View.VISIBLE);
            mBinding.tvDownload.setOnClickListener((v) -> {
                try {
                    mViewModel.download(JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl()).getString("ossOriUrl"), mViewModel.coursewareBean.getName().replaceAll("\\.", ""), new ProgressDialog(this));
                } catch (Exception e) {
                    ToastUtils.show("该课件不支持下载");
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Called by the tab fragments. Measures the visible fragment's view at its current width with
     * unbounded height, and gives the ViewPager2 that height so the pager inside the scroll view
     * is as tall as its content. Layout params are reassigned only when the height changes, which
     * avoids an extra layout pass. It returns early while the fragment has no view.
     */
    @Override
    public void updateHeight(boolean first, String tabType) {
        int currentItem = mBinding.vp2.getCurrentItem();
        PostingSpocFragment fragment = fragments.get(currentItem);
        View view = fragment.getView();
        if (null == view) return;

        int width = view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int height = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = mBinding.vp2.getLayoutParams();
        if (layoutParams.height != height) {
            layoutParams.height = height;
            mBinding.vp2.setLayoutParams(layoutParams);
        }
        // Only the type "1" tab scrolls back to the top when first is set.
        if (first && Objects.equals(tabType, "1")) {
            mBinding.scroll.scrollTo(0, 0);
        }
    }

    /**
     * 通过网址打开网页
     */
    private void loadUrl() {
        // Shows the link, the courseware name and, only when content is not empty, the HTML
        // description. Tapping the link opens it in WebTools' web page, titled with the courseware
        // name.
        mBinding.tvUrl.setVisibility(View.VISIBLE);
        mBinding.tvUrlLabel.setVisibility(View.VISIBLE);
        mBinding.tvUrl.setText(mViewModel.coursewareBean.getLinkUrl());
        mBinding.tvUrlTitle.setVisibility(View.VISIBLE);
        mBinding.tvUrlValue.setVisibility(View.VISIBLE);
        mBinding.tvUrlValue.setText(mViewModel.coursewareBean.getName());
        String content = mViewModel.coursewareBean.getContent();
        if (StringUtils.isNotEmpty(content)) {
            mBinding.tvUrlDescValue.setVisibility(View.VISIBLE);
            mBinding.tvUrlDesc.setVisibility(View.VISIBLE);
            String html = content + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
            mBinding.tvUrlDescValue.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
        mBinding.loadDetail.setVisibility(View.GONE);
        mBinding.tvUrl.setOnClickListener((v) -> WebTools.goWebView(mViewModel.coursewareBean.getName(), mViewModel.coursewareBean.getLinkUrl(), true, false, true));
    }

    /**
     * Lists the attachments from fileUrl parsed as a JSON array, and renders the HTML content in a
     * web view that WebTools creates inside llImgPre. WebTools handles its resource requests,
     * downloads and long presses. The record is marked 1 of 1 because the page counts as seen once
     * shown.
     */
    private void loadWeb() {
        mBinding.tv01.setVisibility(View.VISIBLE);
        mBinding.attachmentList.setVisibility(View.VISIBLE);
        mBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this));
        try {
            List<CoursewareBean.FileUrl> urls = JSONObject.parseArray(mViewModel.coursewareBean.getFileUrl(), CoursewareBean.FileUrl.class);
            ArrayList<AttachmentBean> attachmentBeans = new ArrayList<>();
            // A null array, when there is no fileUrl, throws here. The catch swallows it and
            // leaves the list without an adapter.
            for (CoursewareBean.FileUrl url : urls) {
                attachmentBeans.add(new AttachmentBean(url.getFileName(), url.getOssOriUrl()));
            }
            mBinding.attachmentList.setAdapter(new AttachmentListAdapter(attachmentBeans));
        } catch (Exception e) {
        }
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        WebView webView = WebTools.getWebView(this, mBinding.llImgPre, R.color.res_app_main).createAgentWeb().get().getWebCreator().getWebView();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(webView, webResourceRequest);
                // When WebTools has no response for a request, the default client loads it
                // normally.
                return webResourceResponse == null ? super.shouldInterceptRequest(webView, webResourceRequest) : webResourceResponse;
            }
        });
        webView.setDownloadListener(WebTools.getDownloadListener(this));
        webView.setOnLongClickListener(v -> WebTools.getWebViewLongClick(this, webView));
        webView.setWebChromeClient(new WebChromeClient());
        String html = mViewModel.coursewareBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);
        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
    }

    /**
     * Shows a document as server-rendered page images. The preview request returns page file names
     * under data, and each image lives at ossGenUrl/name. Every name becomes a numbered
     * NumPhotoView, 1526 px tall until its image arrives. Only the first three pages start
     * downloading at once. totalNum becomes the page count, and setScrollViewClick then loads
     * pages as they scroll into view and tracks progress.
     */
    private void loadOffice() {
        FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrl == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }
        mViewModel.requestFile2PreView(fileUrl.getUrl(), new CustomCallBack<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void success(com.alibaba.fastjson.JSONObject jsonObject) {
                com.alibaba.fastjson.JSONArray data = jsonObject.getJSONArray("data");
                List<String> name = data == null ? null : data.toJavaList(String.class);
                HashMap<String, NumPhotoView> hashMap = new HashMap<>();
                HashMap<String, Bitmap> hashMap2 = new HashMap<>();
                // With no page names no views are built, but the scroll listener is still
                // attached.
                if (name == null || name.size() == 0) {
                    setScrollViewClick(name, hashMap, hashMap2, fileUrl);
                    return;
                }
                try {
                    mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(name.size());
                    for (String s : name) {
                        NumPhotoView photoView = new NumPhotoView(CoursewareDetailSpocActivity.this);
                        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        String imageUrl = fileUrl.getOssGenUrl() + "/" + s;
                        photoView.setOnClickListener((a) -> {
                            // Tapping a page opens that single image in the preview dialog. For
                            // documents of three pages or fewer, it first moves the scroll to 1
                            // px, which runs the scroll listener whenever the position changes.
                            if (name.size() <= 3) {
                                mBinding.scroll.scrollTo(0, 1);
                            }
                            LDialog mImagePreDialog = ImagePreDialog.getInstance(CoursewareDetailSpocActivity.this, Collections.singletonList(imageUrl), 0);
                            mImagePreDialog.show();
                        });
                        // indexOf returns the first match. With duplicate names, pages share a
                        // number and the map holds fewer views than the list, so showImage's size
                        // check never passes.
                        photoView.setNum(name.indexOf(s) + 1, name.size());
                        photoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1526));
                        photoView.getSwipePhoto().setLayoutParams(new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1526));
                        // Later pages wait for the scroll listener to load them.
                        if (name.indexOf(s) < 3) {
                            photoView.showProgressBar();
                            loadImage(photoView, s, hashMap2, fileUrl);
                        }
                        hashMap.put(s, photoView);
                        // Called after every insert, but it acts only once the map holds a view
                        // for every name, i.e. after the last page.
                        showImage(hashMap, name);
                    }
                } catch (Exception e) {
                    AliHaAdapter.getInstance().reportCustomError(e);
                    ToastUtils.show("资源格式不正确，请联系管理员重新上传");
                }
                setScrollViewClick(name, hashMap, hashMap2, fileUrl);
            }
        });
    }

    /**
     * On every scroll change, walks llImgPre's children in order and treats child i as page
     * name.get(i), which relies on showImage adding them in list order. A child with any part on
     * screen gets its image loaded and moves progress forward. An off-screen child gets a
     * transparent placeholder and tag "0", so its image loads again when it returns.
     */
    private void setScrollViewClick(List<String> name, HashMap<String, NumPhotoView> hashMap, HashMap<String, Bitmap> hashMap2, FileUrlBean fileUrl) {
        mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int childCount = mBinding.llImgPre.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = mBinding.llImgPre.getChildAt(i);
                    if (childAt.getGlobalVisibleRect(new Rect())) {
                        //此时childAt在屏幕上可见
                        int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                        int actualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
                        CoursewareDetailSpocActivity.this.loadOfficeToImag(name, hashMap, name.get(i), fileUrl);
                        int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();
                        // Example: pages 4 and 5 are visible, actualNum and lastNum are 3, and
                        // there are 10 pages. The iteration for page 4 raises both to 4, and the
                        // next one raises both to 5.
                        if ((i + 1) > actualNum) {
                            mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(i + 1);
                        }
                        if (actualNum == totalNum) {
                            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((i + 1));
                        } else if ((i + 1) > lastNum) {
                            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((i + 1));
                        }
                    } else {
                        //此时childAt不可见
                        NumPhotoView numPhotoView = (NumPhotoView) childAt;
                        numPhotoView.getSwipePhoto().setImageResource(R.mipmap.transparent);
                        numPhotoView.setTag("0");
                    }
                }
            }
        });
    }

    /**
     * Skips pages tagged "1", which loadImage sets after decoding. Otherwise it sizes the page to
     * the window width and to bitmapHeight / picHeight from the last decoded page, stretches it
     * with FIT_XY and loads the image through Glide. The tag is not changed here, so pages loaded
     * this way pass the check again on later scroll events.
     */
    private void loadOfficeToImag(List<String> name, HashMap<String, NumPhotoView> hashMap, String s, FileUrlBean fileUrl) {
        String tag = (String) hashMap.get(s).getTag();
        if ("1".equals(tag)) return;
        NumPhotoView numPhotoView = hashMap.get(s);
        ImageView view = numPhotoView.getSwipePhoto();
        numPhotoView.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmapHeight / picHeight)));
        view.setLayoutParams(new ConstraintLayout.LayoutParams((int) picWidth, (int) (bitmapHeight / picHeight)));
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(CoursewareDetailSpocActivity.this).load(new MyGlideUrl(fileUrl.getOssGenUrl() + "/" + s)).into(numPhotoView.getSwipePhoto());
    }

    private void showImage(HashMap<String, NumPhotoView> hashMap, List<String> name) {
        // Runs only when every page has a view.
        if (hashMap.size() != name.size()) return;
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);
        // Adding pages in list order is what lets the scroll listener map child index to page
        // name.
        for (String s : name) {
            NumPhotoView numPhotoView = hashMap.get(s);
            mBinding.llImgPre.addView(numPhotoView);
        }

        // Offers to resume at the saved page. The scroll target is the first child's height times
        // (lastNum − 1): with 1526 px pages and lastNum 4, it scrolls to 4578.
        int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
        if (lastNum > 1 && name.size() != 1) {
            UiUtils.showAckDialog(CoursewareDetailSpocActivity.this, "上次观看到第\"" + lastNum + "\"页，是否继续?", (e, f) -> {
                mBinding.scroll.scrollTo(0, lastNum * mBinding.llImgPre.getChildAt(0).getHeight() - mBinding.llImgPre.getChildAt(0).getHeight());
            });
        }
        mBinding.getRoot().requestLayout();
    }

    /**
     * Downloads a page file and decodes it only to read its size. The page view is sized to the
     * window width, with its height scaled by the same factor: a 2000×2800 page on a 1000 px
     * window gives picHeight 2.0 and a 1400 px tall view. The sizes are stored in the shared
     * fields for loadOfficeToImag, the bitmap is recycled, and Glide then loads the displayed
     * image from the same URL.
     */
    private void loadImage(NumPhotoView numPhotoView, String name, HashMap<String, Bitmap> hashMap2, FileUrlBean fileUrl) {
        Glide.with(this)
                .asFile()
                .load(new MyGlideUrl(fileUrl.getOssGenUrl() + "/" + name))
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try {
                            numPhotoView.setTag("1");
                            ImageView view = numPhotoView.getSwipePhoto();
                            // A file that cannot be decoded yields a null bitmap. The next line
                            // then throws, and the catch reports the error.
                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                            bitmapWidth = bitmap.getWidth() * 1.0f;
                            bitmapHeight = bitmap.getHeight() * 1.0f;
                            picWidth = DisplayUtils.getWindowsWidth(CoursewareDetailSpocActivity.this) * 1.0f;
                            picHeight = bitmapWidth / picWidth;
                            numPhotoView.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));
                            view.setLayoutParams(new ConstraintLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));
                            view.setScaleType(ImageView.ScaleType.FIT_XY);
                            numPhotoView.hideProgressBar();
                            bitmap.recycle();
                            // Glide refuses to start a load for a destroyed activity, so this
                            // check comes first.
                            if (isDestroyed()) return;
                            Glide.with(CoursewareDetailSpocActivity.this).load(new MyGlideUrl(fileUrl.getOssGenUrl() + "/" + name)).into(numPhotoView.getSwipePhoto());
                        } catch (Exception e) {
                            RuntimeException runtimeException = new RuntimeException("图片加载出错");
                            runtimeException.addSuppressed(e);
                            AliHaAdapter.getInstance().reportCustomError(runtimeException);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Sets up the main player. Audio uses the system player manager. Video uses the Ijk manager
     * and wires note insertion, note history and a request for past notes. The global player
     * manager is chosen before initVideoView prepares the player.
     */
    private void loadVideo() {
        if ("audio".equals(mViewModel.coursewareBean.getFileType())) {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("音频");
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
        } else {
            videoPlayer = mBinding.vvPlay;
            videoPlayer.setClikListener(this, true, new ClassingVideo.InsertANoteOrHistory() {

                @Override
                public void insertANote(long position) {
                    // position is in milliseconds, so anything under one second counts as not
                    // started.
                    if (position / 1000 == 0) {
                        ToastUtils.show("视频未开始请勿插入笔记");
                        return;
                    }
                    pauseVideo();
                    mViewModel.resetInsertNoteInfo();
                    NotePopUpBoxDialogStudent.show(CoursewareDetailSpocActivity.this, mBinding, playPosition / 1000, mViewModel,
                            object -> specifyTheTimePlayVideo(playPosition / 1000));
                }

                @Override
                public void historyNote() {
                    StudentInsertNoteHistoryDialog.show(CoursewareDetailSpocActivity.this, mViewModel, 1);
                }
            });
            mBinding.clInsertNote.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("视频");
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            if (!TextUtils.isEmpty(mViewModel.coursewareBean.getId())) {
                mViewModel.getNoteHistory(mViewModel.coursewareBean.getId(), null);
            }
            mBinding.tvInsertANote.setOnClickListener(v -> {
                // The on-screen button checks playPosition instead, which stays -1 until the first
                // progress tick.
                if (playPosition == -1) {
                    ToastUtils.show("视频未开始请勿插入笔记");
                    return;
                }
                pauseVideo();
                mViewModel.resetInsertNoteInfo();
                // Any open student note popup is closed first, so only one is shown.
                if (NotePopUpBoxDialogStudent.isShow()) NotePopUpBoxDialogStudent.setDialogDismiss();
                NotePopUpBoxDialogStudent.show(this, mBinding, playPosition / 1000, mViewModel,
                        object -> specifyTheTimePlayVideo(playPosition / 1000));
            });
            mBinding.tvInsertANoteHistory.setOnClickListener(v -> {
                pauseVideo();
                StudentInsertNoteHistoryDialog.show(this, mViewModel, 1);
            });
        }
        FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        // When the description is null or has no original URL, the raw fileUrl text is used as the
        // URL.
        if (fileUrl == null || fileUrl.getOssOriUrl() == null) {
            fileUrl = new FileUrlBean();
            fileUrl.setUrl(mViewModel.coursewareBean.getFileUrl());
        }
        fileUrl.setFileType(mViewModel.coursewareBean.getFileType());
        initVideoView(fileUrl, bean -> {
            mBinding.ll01.setVisibility(View.VISIBLE);
            initVideoView(bean, mViewModel.coursewareBean.getName());
            // A speed below 100 turns off the player's touch gestures in both normal and
            // fullscreen mode.
            if (mViewModel.coursewareBean.getStudentStudyRecord().getSpeed() < 100) {
                GSYBaseVideoPlayer currentPlayer = mBinding.vvPlay.getCurrentPlayer();
                currentPlayer.setIsTouchWiget(false);
                currentPlayer.setIsTouchWigetFull(false);
            }
        });
        // Keeps totalNum as the duration in seconds, actualNum as the furthest second reached
        // (also passed to setMaxTime), and lastNum as the current or furthest second.
        mVideoProgressListener = (seekProgress, secProgress, position, duration) -> {
            // Within the last second the position snaps to the duration, so the end is reached
            // even if the final tick comes early. Example: duration 120400 ms and position 119600
            // ms count as 120400, giving totalNum 120 and actualNum 120.
            boolean isFinish = duration - position < 1000;
            position = isFinish ? duration : position;
            playPosition = position;
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum((int) Math.round((double) duration / 1000));
            int actualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
            int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();
            int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
            // actualNum is stored in seconds, so it is scaled to milliseconds for the comparison.
            // The stored value is rounded but setMaxTime gets truncated seconds: at 118600 ms, the
            // record gets 119 and setMaxTime gets 118.
            if (position > actualNum * 1000) {
                long round = Math.round((double) position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setActualNum((int) round);
                setMaxTime(position / 1000);
            }
            if (actualNum == totalNum) {
                long round = Math.round((double) position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);
            } else if (position > lastNum * 1000) {
                // Math.round receives an already truncated long here, so this branch stores
                // floored seconds, unlike the rounded branch above.
                long round = Math.round(position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);
            }
            // Only items of type video check for a cell note at the current second.
            if ("video".equals(mViewModel.coursewareBean.getFileType())) {
                insertNote(position);
            }
        };
        // Before playback starts, the seek limit is the furthest second already reached.
        setMaxTime(mViewModel.coursewareBean.getStudentStudyRecord().getActualNum());
        int lastSeconds = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
        // Confirming the resume prompt seeks to lastNum seconds and plays. Declining leaves the
        // player where it is.
        if (lastSeconds != 0) {
            UiUtils.showAckDialog(this, "上次观看到\"" + DateUtils.timeConversion(lastSeconds) + "\"，是否继续播放?", (e, f) -> {
                videoView.setSeekOnStart((long) lastSeconds * 1000);
                videoView.startPlayLogic();
            });
        }
        // These apply to videoView whatever the speed, and the seek bar shows the drag time while
        // seeking.
        videoView.setIsTouchWiget(false);
        videoView.setIsTouchWigetFull(false);
        videoView.setShowDragProgressTextOnSeekBar(true);
        mBinding.getRoot().requestLayout();
    }

    /**
     * Checks, on each video tick, whether a cell note belongs to the current second. A note with
     * an id and info pops up once per note time, and its time is kept for rotation. The server's
     * data then decides: a non-positive integer or a non-integer shows the popup, closing any open
     * one, and a positive integer shows nothing.
     */
    private void insertNote(long position) {
        if (mViewModel.isShowInsertNoteDialog(position / 1000)) {
            InsertNoteInfoBean cellNoteInfoBean = mViewModel.getCellNoteInfo(position / 1000);
            String cellNoteId = mViewModel.getCellNoteId(position / 1000);
            if (!TextUtils.isEmpty(cellNoteId)) {
                if (cellNoteInfoBean == null) return;
                //相同时间的片段问题，不继续弹框
                if (currentInsertNoteTime == Long.parseLong(cellNoteInfoBean.getNoteTime())) return;
                currentInsertNoteTime = Long.parseLong(cellNoteInfoBean.getNoteTime());
                currentPlayPosition = Long.parseLong(cellNoteInfoBean.getNoteTime()) * 1000;
                mViewModel.requestNoteTime(cellNoteId, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object o) {
                        String data = JSONObject.parseObject(JSONObject.toJSONString(o)).getString("data");
                        Log.d("YYDS", "data:" + data);
                        if (UiUtils.isInteger(data)) {
                            if (Integer.parseInt(data) <= 0) {
                                if (NotePopUpBoxDialog.isShow()) NotePopUpBoxDialog.setDialogDismiss();
                                showInsertNoteDialog(position, cellNoteInfoBean);
                            }
                        } else {
                            if (NotePopUpBoxDialog.isShow()) NotePopUpBoxDialog.setDialogDismiss();
                            showInsertNoteDialog(position, cellNoteInfoBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Pauses playback, clears pending note input and shows the note popup at the position in
     * seconds. The popup's callback goes to specifyTheTimePlayVideo.
     */
    private void showInsertNoteDialog(long position, InsertNoteInfoBean cellNoteInfoBean) {
        pauseVideo();
        mViewModel.resetInsertNoteInfo();
        NotePopUpBoxDialog.show(this, mBinding, position / 1000, mViewModel, object -> specifyTheTimePlayVideo(position / 1000));
    }

    /**
     * The target of the note popups' callback. When no player exists yet, it does nothing.
     */
    private void specifyTheTimePlayVideo(long insertTime) {
        if (videoView != null) {
            videoView.clickPlay();
        }
    }

    /**
     * Switches to one knowledge-point item. It clears the progress listener so the old item's
     * ticks stop writing to the record, stops current playback, and picks the system manager for
     * audio and Ijk otherwise. It resolves the URL before realInitVideo binds tracking. The
     * fileType set on the description is the courseware's, not the item's.
     */
    private void loadKnowledgePointsVideo(CoursewareBean.Know bean, boolean autoPlay) {
        mVideoProgressListener = null;
        if (videoView != null) videoView.getGSYVideoManager().stop();
        if ("audio".equals(bean.getFileType())) PlayerFactory.setPlayManager(SystemPlayerManager.class);
        else PlayerFactory.setPlayManager(IjkPlayerManager.class);
        FileUrlBean fileUrl = JSONObject.parseObject(bean.getFileUrl(), FileUrlBean.class);
        if (fileUrl == null || fileUrl.getOssOriUrl() == null) {
            fileUrl = new FileUrlBean();
            fileUrl.setUrl(bean.getFileUrl());
        }
        fileUrl.setFileType(mViewModel.coursewareBean.getFileType());
        initVideoView(fileUrl, resolvedUrl -> {
            initVideoView(resolvedUrl, bean.getFileName());
            realInitVideo(bean, autoPlay);
            mBinding.getRoot().requestLayout();
        });
    }

    /**
     * Makes curKnow the tracked item and resets the record's knowActualNum and lastNum to 0 before
     * tracking starts. Near the end, the position snaps to the duration within five seconds here,
     * not one second as in loadVideo.
     */
    private void realInitVideo(CoursewareBean.Know curKnow, boolean autoPlay) {
        this.curKnow = curKnow;
        mVideoProgressListener = null;
        if (mViewModel.coursewareBean.getStudentStudyRecord().getSpeed() < 100) {
            GSYBaseVideoPlayer currentPlayer = videoView.getCurrentPlayer();
            currentPlayer.setIsTouchWiget(false);
            currentPlayer.setIsTouchWigetFull(false);
        }
        //重置知识点观看进度
        mViewModel.coursewareBean.getStudentStudyRecord().setKnowActualNum(0);
        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(0);

        // Writes knowActualNum as the later of the current second and the item's saved actualNum.
        // Writes lastNum as the current second, either always once the item was fully watched or
        // only forward otherwise. Also records the item's resourceId and its length in seconds.
        mVideoProgressListener = (seekProgress, secProgress, position, duration) -> {
            boolean isFinish = duration - position < 1000 * 5;
            position = isFinish ? duration : position;
            int actualNum = curKnow.getActualNum();
            int totalNum = curKnow.getTotalNum();
            int lastNum = curKnow.getLastNum();
            // Example: saved actualNum 30, totalNum 60, lastNum 20, and position 25000 ms.
            // knowActualNum stays 30 and lastNum becomes 25.
            if (position > actualNum * 1000) {
                long round = Math.round((double) position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setKnowActualNum((int) round);
            } else {
                mViewModel.coursewareBean.getStudentStudyRecord().setKnowActualNum(actualNum);
            }
            if (actualNum == totalNum) {
                long round = Math.round((double) position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);
            } else if (position > lastNum * 1000) {
                long round = Math.round((double) position / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);
            }
            // setMaxTime reads the item's saved values, which this listener does not change, so
            // the seek limit stays where it was when the item started.
            setMaxTime(Math.max(curKnow.getActualNum(), curKnow.getLastNum()));
            mViewModel.coursewareBean.getStudentStudyRecord().setResourceId(curKnow.getResourceId());
            mViewModel.coursewareBean.getStudentStudyRecord().setResourceTotalNum((int) Math.round((double) duration / 1000));
        };
        int lastSeconds = curKnow.getLastNum();
        if (lastSeconds != 0) {
            // Confirming seeks to the saved second, and cancelling plays from the start. With no
            // saved position, autoPlay starts from 0 instead.
            UiUtils.showAckDialog(this, "上次观看到\"" + DateUtils.timeConversion(lastSeconds) + "\"，是否继续播放?", new MyDialogListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    videoView.setSeekOnStart((long) lastSeconds * 1000);
                    videoView.startPlayLogic();
                }

                @Override
                public void cancel() {
                    videoView.startPlayLogic();
                }
            });
        } else if (autoPlay) {
            videoView.setSeekOnStart((long) lastSeconds * 1000);
            videoView.startPlayLogic();
        }
        videoView.setIsTouchWiget(false);
        videoView.setIsTouchWigetFull(false);
        videoView.setShowDragProgressTextOnSeekBar(true);
    }

    /**
     * Single-image courseware: downloads the original file, decodes it in a task posted to the
     * root view, and adds a SwipePhotoView scaled to the window width into llImgPre, using the
     * same ratio as the office pages. Once the image is shown the record is 1 of 1. A decode
     * failure, including a null bitmap, offers the same download fallback as unsupported types.
     */
    private void loadImage() {
        mBinding.tvLabel.setText("图片");
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrl == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }
        SwipePhotoView mSpv = new SwipePhotoView(this);
        mSpv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this)
                .asFile()
                .load(new MyGlideUrl(fileUrl.getOssOriUrl()))
                .fitCenter()
                // 设置缩放类型
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        mBinding.getRoot().post(() -> {
                            try {
                                SwipePhotoView mSpv = new SwipePhotoView(CoursewareDetailSpocActivity.this);
                                Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                                float bitmapWidth = bitmap.getWidth() * 1.0f;
                                float picWidth = DisplayUtils.getWindowsWidth(CoursewareDetailSpocActivity.this) * 1.0f;
                                float picHeight = bitmapWidth / picWidth;
                                mSpv.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));
                                mSpv.setMaxHeight((int) (bitmap.getHeight() / picHeight));
                                mSpv.setImageBitmap(bitmap);
                                mSpv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                mBinding.llImgPre.addView(mSpv);

                                mBinding.ll01.setVisibility(View.GONE);
                                mBinding.loadDetail.setVisibility(View.GONE);
                                mBinding.getRoot().requestLayout();
                                mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                            } catch (Exception e) {
                                UiUtils.showAckDialog(CoursewareDetailSpocActivity.this, "加载失败,请下载查看", new LDialog.DialogOnClickListener() {
                                    @Override
                                    public void onClick(View v, LDialog dialog) {
                                        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                                        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                                        FileUrlBean fileUrl = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
                                        if (fileUrl == null) {
                                            ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                            return;
                                        }
                                        mViewModel.download(fileUrl.getOssOriUrl(), fileUrl.getFileName(), new ProgressDialog(CoursewareDetailSpocActivity.this));
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Reads the courseware (data), course (data2) and class body (data3) from the intent, and
     * requests details by courseware id and class id. checkSZJC and initBottomTab read the
     * courseware set here, so this must run before setUpView.
     */
    @Override
    protected void setUpData() {
        CoursewareBean coursewareBean = (CoursewareBean) getIntent().getSerializableExtra("data");
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data3");
        mViewModel.coursewareBean = coursewareBean;
        mViewModel.requestDesignDetail(coursewareBean.getId(), coursewareBean.getClassId());
    }

    /**
     * Keeps the video paused when the screen returns while a note popup is still open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NotePopUpBoxDialogStudent.isShow() || NotePopUpBoxDialog.isShow()) pauseVideo();
    }

    /**
     * Every five seconds, submits the study record and schedules itself again. For audio, video
     * and knowledge-point items, loadTime is reset to now whenever the play state is not 2.
     * realInit calls this for each courseware it receives, and each call starts its own repeating
     * chain.
     */
    public void submit() {
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((isAudioOrVideo() || "知识点讲解".equals(mViewModel.coursewareBean.getFileType())) && getVideoPlayStates() != 2) {
                    mViewModel.loadTime = System.currentTimeMillis();
                }
                mViewModel.requestRecord();
                submit();
            }
        }, 5000);
    }

    @Override
    protected MyVideoPlayer setVideoView() {
        return mBinding.vvPlay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dismisses the submit dialog once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mDialog.dismiss();
    }

    /**
     * Closing always submits the record first. The dialog shows a wait message, and only
     * recordCallback's success calls the base finish. The close button and the previous/next
     * buttons both arrive here.
     */
    @Override
    public void finish() {
        mDialog.show();
        TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("正在提交学习记录，请勿退出");
        mViewModel.requestRecord(recordCallback);
    }

    private boolean isAudioOrVideo() {
        return "audio".equals(mViewModel.coursewareBean.getFileType()) || "video".equals(mViewModel.coursewareBean.getFileType());
    }

    /**
     * Back is refused with a toast while the note popup is open.
     */
    @Override
    public void onBackPressed() {
        if (NotePopUpBoxDialog.isShow()) {
            ToastUtils.show("请先提交笔记");
        } else {
            super.onBackPressed();
        }

    }

    /**
     * 笔记弹框显示时拦截所有触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no view in this activity's window gets the
        // event.
        if(NotePopUpBoxDialog.isShow()) return false;
        return super.dispatchTouchEvent(ev);
    }

    public boolean isShowNotePopUpBoxDialog() {
        if (NotePopUpBoxDialog.isShow()) return true;
        else return false;
    }

    /**
     * Both orientations do the same thing. An open note popup is closed, playback is paused, and
     * if insertNote recorded a note time, the popup reopens at that second for the new layout.
     * Without a recorded time, the popup stays closed.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            if (NotePopUpBoxDialog.isShow()) {
                NotePopUpBoxDialog.setDialogDismiss();
                pauseVideo();
                if (currentPlayPosition != -1) {
                    NotePopUpBoxDialog.show(CoursewareDetailSpocActivity.this, mBinding, currentPlayPosition / 1000, mViewModel,
                            object -> specifyTheTimePlayVideo(currentPlayPosition / 1000));
                }
            }
        } else {
            //横屏
            if (NotePopUpBoxDialog.isShow()) {
                NotePopUpBoxDialog.setDialogDismiss();
                pauseVideo();
                if (currentPlayPosition != -1) {
                    NotePopUpBoxDialog.show(CoursewareDetailSpocActivity.this, mBinding, currentPlayPosition / 1000, mViewModel,
                            object -> specifyTheTimePlayVideo(currentPlayPosition / 1000));
                }
            }
        }


    }
}
