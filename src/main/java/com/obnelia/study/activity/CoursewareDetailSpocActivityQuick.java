/*
 * Shows one course item passed in the Intent and keeps its study record up to date. setUpData
 * fills the view model from the "data", "data2" and "data3" extras. setUpView then either hands a
 * digital textbook ("SZJC") off elsewhere and stops, or builds the tabs and controls and calls
 * dataObserve, which picks showType from the file URL and runs one loader for image, media, office
 * pages, PPT, web content or a link/download fallback. Every loader writes the shared
 * StudentStudyRecord counters (totalNum, actualNum, lastNum), which a 5-second repeating post and
 * the overridden finish() send through requestRecord. During video playback, note markers are
 * checked on each progress tick and can pop up a note dialog.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.just.agentweb.WebViewClient;
import com.liys.dialoglib.LDialog;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.base.VideoActivity;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ActivityCoursewareDetailsSpocBinding;
import com.obnelia.study.dialog.ImagePreDialog;
import com.obnelia.study.dialog.NotePopUpBoxDialog;
import com.obnelia.study.dialog.NotePopUpBoxDialogStudent;
import com.obnelia.study.dialog.StudentInsertNoteHistoryDialog;
import com.obnelia.study.fragment.PPTFragment;
import com.obnelia.study.fragment.PostingSpocFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.PostingSpocFragmentInterfaces;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModelQuick;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements PostingSpocFragmentInterfaces so the tab fragments can call back into updateHeight
 * and have the pager resized to their content.
 */
public class CoursewareDetailSpocActivityQuick extends VideoActivity<ActivityCoursewareDetailsSpocBinding, CoursewareDetailSpocActivityModelQuick> implements PostingSpocFragmentInterfaces {

    /**
     * Assigned only for video in loadVideo; for audio and every other type it stays null. It
     * refers to the same view that setVideoView returns.
     */
    private MyVideoPlayer videoPlayer;

    /**
     * Natural size in pixels of the most recently decoded office page, written by
     * loadImage(NumPhotoView, …) and reused by loadOfficeToImag for pages it sizes without
     * decoding.
     */
    private float bitmapWidth;
    private float bitmapHeight;
    /**
     * picWidth is the window width, while picHeight is a scale ratio (bitmapWidth / picWidth), not
     * a height. A page is shown at bitmapHeight / picHeight pixels tall: a 2000×2800 page on a
     * 1080-wide window gives a ratio of 1.85 and a height of 1512.
     */
    private float picWidth;
    private float picHeight;

    /**
     * Note time in seconds of the last note marker that fired; insertNote compares against it so
     * one marker does not fire again on every tick within the same second. -1 means none has fired
     * yet.
     */
    private long currentInsertNoteTime = -1;
    /**
     * The same marker time in milliseconds, kept so onConfigurationChanged can reopen the note
     * dialog at that point; -1 means no marker has fired.
     */
    private long currentPlayPosition = -1;

    /**
     * Last playback position in milliseconds reported by the progress listener. It stays -1 until
     * the first tick, which is how the insert-note button tells that playback has not started.
     */
    private long playPosition = -1;

    /**
     * Created only by initBottomTab, so it stays null when the item has no id; the refresh
     * listener checks for that before indexing.
     */
    private ArrayList<PostingSpocFragment> fragments;


    @Override
    protected CoursewareDetailSpocActivityModelQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CoursewareDetailSpocActivityModelQuick.class);
    }

    @Override
    protected ActivityCoursewareDetailsSpocBinding setViewBinding() {
        return ActivityCoursewareDetailsSpocBinding.inflate(getLayoutInflater());
    }

    /**
     * The order matters: checkSZJC must run before any content setup, because a digital textbook
     * is handed off and nothing else on this screen is built for it.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setTitle(mBinding.title, "课程详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // A false result means the item is a digital textbook; the activity closes once the
        // hand-off finishes.
        if (!checkSZJC()) return;

        // The evaluation, Q&A, notes and correction tabs need an item id, so items without one get
        // no tabs and fragments stays null.
        if (StringUtils.isNotEmpty(mViewModel.coursewareBean.getId())) {
            initBottomTab();
        }

        initUiControl();
        dataObserve();
    }

    //数字教材 特殊处理
    public boolean checkSZJC() {
        //是否是数字教材
        if (Objects.equals(mViewModel.coursewareBean.getFileType(), "SZJC")) {
            // The item's content holds JSON with bookId and bookName. Any exception from parsing
            // or from the hand-off call is toasted and reported to AliHaAdapter, and the method
            // still returns false.
            try {
                JSONObject jsonObject = JSONObject.parseObject(mViewModel.coursewareBean.getContent());
                String bookId = jsonObject.getString("bookId");
                String bookName = jsonObject.getString("bookName");
                String id = mViewModel.coursewareBean.getId();

                UiUtils.setViewLoading(mBinding.viewLoad2).show();

                // On success the record is marked as fully read, with every count set to 1, and
                // finish is passed to requestRecord as its follow-up. finish() is overridden and
                // submits the record once more before the activity really closes.
                SZJCTools.goSZJC(bookId, bookName, id, new SZJCRepository(mViewModel), new Callback() {
                    @Override
                    public void success() {
                        CoursewareBean item = mViewModel.coursewareBean;
                        item.getStudentStudyRecord().setActualNum(1);
                        item.getStudentStudyRecord().setClassId(item.getClassId());
                        item.getStudentStudyRecord().setCourseInfoId(item.getCourseInfoId());
                        item.getStudentStudyRecord().setLastNum(1);
                        item.getStudentStudyRecord().setSourceId(item.getId());
                        item.getStudentStudyRecord().setStudyTime(1);
                        item.getStudentStudyRecord().setTotalNum(1);
                        mViewModel.requestRecord(() -> finish());
                    }

                    @Override
                    public void fail() {
                        // Even on failure, closing goes through the overridden finish and so
                        // submits a record.
                        finish();
                    }
                });
            } catch (Exception e) {
                ToastUtils.show("数字教材信息不正确，请联系客服反馈");
                RuntimeException exception = new RuntimeException("数字教材信息不正确，请联系客服反馈");
                exception.addSuppressed(e);
                AliHaAdapter.getInstance().reportCustomError(exception);
            }


            // Every SZJC item returns false, whether the hand-off succeeded or the parse failed.
            return false;
        }
        return true;
    }

    /**
     * Shows the previous/next bar only when the course bean has an id.
     */
    private void initPage() {
        if (mViewModel.courseBean.getId() == null) return;
        mBinding.clPage.setVisibility(View.VISIBLE);

        // hasLast and hasNext are captured once here, so the click handlers below use the state
        // from when the page was built.
        boolean hasLast = mViewModel.coursewareBean.getLast() != null;
        if (!hasLast)
            mBinding.tvLast.setText("暂无");
        else
            mBinding.tvLast.setText(mViewModel.coursewareBean.getLast().getName());

        boolean hasNext = mViewModel.coursewareBean.getNext() != null;
        if (!hasNext)
            mBinding.tvNext.setText("暂无");
        else
            mBinding.tvNext.setText(mViewModel.coursewareBean.getNext().getName());


        mBinding.tvLast.setOnClickListener(v -> {
            if (!hasLast) {
                ToastUtils.show("暂无");
                return;
            }
            // Opens this same activity for the neighbouring item and passes the course under
            // "data2", the key that setUpData reads back into courseBean. The finish() that
            // follows goes through the override, so this item's record is submitted before the
            // screen closes.
            startActivity(CoursewareDetailSpocActivityQuick.class, new BundleTool(mViewModel.coursewareBean.getLast()).put("data2", mViewModel.courseBean).build());
            finish();
        });

        mBinding.tvNext.setOnClickListener(v -> {
            if (!hasNext) {
                ToastUtils.show("暂无");
                return;
            }
            startActivity(CoursewareDetailSpocActivityQuick.class, new BundleTool(mViewModel.coursewareBean.getNext()).put("data2", mViewModel.courseBean).build());
            finish();
        });
    }


    /**
     * realInit must run before the showType dispatch below, because it is realInit that sets
     * showType from the file URL.
     */
    private void dataObserve() {
        checkAllowDownload();
        initPage();
        realInit();

        // For media, a non-zero lastNum (in seconds) triggers a resume prompt. The time is shown
        // through DateUtils.timeConversion, as in loadVideo, and playback seeks to lastNum × 1000 ms.
        mViewModel.coursewareBeanMyLiveData.observe(this, recordInfo -> {
            // The observer can receive null, which is ignored.
            if (recordInfo == null) return;
            // Images get no resume prompt. For media the stored seconds are converted to
            // milliseconds for the seek, so lastNum 95 starts playback at 95000 ms.
            if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) {
                // 图片不提示上次进度
            } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) {
                if (recordInfo.getLastNum() != 0)
                    UiUtils.showAckDialog(CoursewareDetailSpocActivityQuick.this, "上次观看到\"" + DateUtils.timeConversion(recordInfo.getLastNum()) + "\"，是否继续播放?", (view, dialog) -> {
                        videoView.setSeekOnStart((long) recordInfo.getLastNum() * 1000);
                        videoView.startPlayLogic();
                    });
            }
        });

        // Shows the raw file type first; loadImage and loadVideo later overwrite the label with a
        // readable name.
        mBinding.tvLabel.setText(mViewModel.coursewareBean.getFileType());

        // Exactly one loader runs. A showType that matches none of these branches loads nothing.
        if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) {
            loadImage();
        } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) {
            loadVideo();
        } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.OFFICE) {
            loadOffice();
        } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.PPT) {
            // The loading view is hidden before the PPT loader starts, while the other loaders
            // hide it once their content arrives.
            mBinding.loadDetail.setVisibility(View.GONE);
            loadPPT();
        } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.WEB) {
            loadWeb();
        } else if (mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Other) {
            // realInit sets showType to Other when the file URL cannot be parsed but the item has
            // a link, so the link is shown instead of the download prompt.
            if (mViewModel.coursewareBean.getLinkUrl() != null) {
                loadUrl();
                return;
            }

            mBinding.loadDetail.setVisibility(View.GONE);
            // Otherwise a dialog offers a download. Confirming marks every count as 1, so the item
            // counts as read, and then downloads the original file.
            UiUtils.showAckDialog(this, mViewModel.showType.getValue() + "格式不支持预览,请下载查看", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {

                    mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                    mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                    mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                    // A null result means fileUrl held no usable file JSON, so there is nothing to
                    // download.
                    FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);

                    if (fileUrlBean == null) {
                        ToastUtils.show("暂不支持此类型，请前往pc端查看");
                        return;
                    }

                    mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(CoursewareDetailSpocActivityQuick.this));
                }
            });
        }
    }


    /**
     * Starts the record loop and derives showType. The collection count is only requested when the
     * item has an id.
     */
    private void realInit() {
        // 仅当 课件id 不为空时 才请求
        if (mViewModel.coursewareBean.getId() != null)
            mViewModel.requestCollectionNum(mViewModel.coursewareBean.getId());

        mBinding.setModel(mViewModel);
        try {
            // submit runs before the URL is parsed, so the 5-second record loop keeps going even
            // when parsing fails below.
            submit();
            // showType comes from AnnexModel.getUrlType applied to the original file URL taken
            // from the fileUrl JSON.
            mViewModel.showType = AnnexModel.getUrlType(JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class).getOssOriUrl());
        } catch (Exception e) {
            mBinding.loadDetail.setVisibility(View.GONE);
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
            mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);

            if (mViewModel.coursewareBean.getLinkUrl() != null) {
                mViewModel.showType = CoursewareDetailSpocActivityModel.Type.Other;
                return;
            }

            e.printStackTrace();
            ToastUtils.show("格式不支持预览,请前往pc端查看");
        }

    }


    /**
     * Marks the item as read and then starts the repeating record upload.
     */
    private void submit() {
        mViewModel.recordRead();
        delayRecord();
    }


    /**
     * Reschedules itself every 5 seconds and stops only once the activity is destroyed. For audio,
     * video and the knowledge-point type, loadTime is reset to now before each send unless
     * getVideoPlayStates() reports 2.
     */
    private void delayRecord() {
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without this check the chain would keep posting requests after the screen is
                // gone.
                if (isDestroyed()) return;
                if ((isAudioOrVideo() || "知识点讲解".equals(mViewModel.coursewareBean.getFileType() ))&& getVideoPlayStates() != 2) {
                    mViewModel.loadTime = System.currentTimeMillis();
                }
                // The record is sent on every tick, whatever the file type.
                mViewModel.requestRecord();
                delayRecord();
            }
        }, 5 * 1000);
    }

    /**
     * Compares the file type against the literal strings "audio" and "video"; every other type,
     * including null, gives false.
     */
    private boolean isAudioOrVideo() {
        return "audio".equals(mViewModel.coursewareBean.getFileType()) || "video".equals(mViewModel.coursewareBean.getFileType());
    }

    private void initUiControl() {
        mBinding.ivClose.setOnClickListener(v -> finish());

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // The size checks guard against a missing tab list and a pager index outside it before
            // the current tab refreshes.
            if (fragments != null && fragments.size() > 0 && fragments.size() > mBinding.vp2.getCurrentItem()) {
                fragments.get(mBinding.vp2.getCurrentItem()).ref();
            }
            // The refresh indicator is stopped at once; it does not wait for the tab's own
            // refresh.
            refreshLayout.finishRefresh();
        });

        // Items without an id cannot be collected, so a toast is shown instead of sending a
        // request.
        mBinding.tvCollection.setOnClickListener(v -> {
            if (mViewModel.coursewareBean.getId() == null) {
                ToastUtils.show("该课件不支持收藏");
                return;
            }
            mViewModel.requestCollection();
        });

        // The collect icon follows the isCollection LiveData: red when collected, white otherwise.
        mViewModel.isCollection.observe(this, collection ->
                mBinding.ivCollection.setImageDrawable(getDrawableNew(collection ? R.mipmap.icon_collect_red : R.mipmap.icon_collect_white_2))
        );


    }


    /**
     * Builds four PostingSpocFragment tabs, each given a type string plus the item under "data2".
     */
    private void initBottomTab() {
        // Tab names are matched by position; the type strings passed below are "1", "2", "5", "3",
        // so the third tab uses "5" and the fourth "3".
        String[] tabNames = new String[]{"评价", "问答", "笔记", "纠错"};

        fragments = new ArrayList<>();
        fragments.add(new BundleTool("1").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("2").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("5").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));
        fragments.add(new BundleTool("3").put("data2", mViewModel.coursewareBean).bindBundle(new PostingSpocFragment()));


        mBinding.tab.setSelectedTabIndicatorHeight(2);
        // With four pages, a limit of 3 on each side keeps every page created, which lets
        // updateHeight find a view for the current page.
        mBinding.vp2.setOffscreenPageLimit(3);
        // The raw List cast lets the PostingSpocFragment list be handed to the adapter's
        // constructor.
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, (List) fragments));
        //add TabLayoutMediator
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, (tab, position) -> tab.setText(tabNames[position])).attach();
    }


    /**
     * The download button is shown only when allowDownload equals 1; for any other value it stays
     * hidden with no listener.
     */
    private void checkAllowDownload() {
        if (mViewModel.coursewareBean.getAllowDownload() == 1) {
            mBinding.tvDownload.setVisibility(View.VISIBLE);
            mBinding.tvDownload.setOnClickListener(v -> {
                try {
                    // The file name is the item name with every dot removed, so "a.b.pdf" becomes
                    // "abpdf". Any exception, such as fileUrl not being JSON, shows a toast
                    // instead.
                    mViewModel.download(JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl()).getString("ossOriUrl"), mViewModel.coursewareBean.getName().replaceAll("\\.", ""), new ProgressDialog(this));
                } catch (Exception e) {
                    ToastUtils.show("该课件不支持下载");
                    e.printStackTrace();
                }
            });
        }
    }


    /**
     * ViewPager2 does not size itself to its page. The current page is measured at its current
     * width with unbounded height, and the pager height is set to match. This relies on the tab
     * fragments existing. tabType "1" with first true also scrolls back to the top.
     */
    @Override
    public void updateHeight(boolean first, String tabType) {
        // getCurrentItem indexes fragments in the order initBottomTab added them.
        View currentView = fragments.get(mBinding.vp2.getCurrentItem()).getView();
        if (currentView == null) return;
        currentView.measure(View.MeasureSpec.makeMeasureSpec(currentView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

        // Update the layout params for ViewPager2
        if (mBinding.vp2.getLayoutParams().height != currentView.getMeasuredHeight()) {
            ViewGroup.LayoutParams params = mBinding.vp2.getLayoutParams();
            params.height = currentView.getMeasuredHeight();
            mBinding.vp2.setLayoutParams(params);
        }

        if (first && Objects.equals(tabType, "1")) {
            mBinding.scroll.scrollTo(0, 0);
        }
    }


    /**
     * Used for Other items that have a link: shows the URL as text and opens it in a WebTools web
     * view when tapped.
     */
    private void loadUrl() {
        mBinding.loadDetail.setVisibility(View.GONE);
        mBinding.tvUrl.setVisibility(View.VISIBLE);
        mBinding.tvUrlLabel.setVisibility(View.VISIBLE);
        mBinding.tvUrl.setText(mViewModel.coursewareBean.getLinkUrl());
        mBinding.tvUrl.setOnClickListener(v -> WebTools.goWebView(mViewModel.coursewareBean.getName(), mViewModel.coursewareBean.getLinkUrl(), true, false, true));
    }

    /**
     * For web items, content is HTML and fileUrl is a JSON array of attachments.
     */
    private void loadWeb() {
        mBinding.tv01.setVisibility(View.VISIBLE);

        mBinding.attachmentList.setVisibility(View.VISIBLE);
        mBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this));
        // If the attachment JSON fails to parse, the exception is swallowed and the list gets no
        // adapter, so it shows nothing.
        try {
            List<CoursewareBean.FileUrl> annexBeans = JSONObject.parseArray(mViewModel.coursewareBean.getFileUrl(), CoursewareBean.FileUrl.class);
            ArrayList<AttachmentBean> b = new ArrayList<>();
            for (CoursewareBean.FileUrl a : annexBeans) {
                b.add(new AttachmentBean(a.getFileName(), a.getOssOriUrl()));
            }
            mBinding.attachmentList.setAdapter(new AttachmentListAdapter(b));
        } catch (Exception ignored) {
        }

        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        // Creates an AgentWeb inside llImgPre and then configures its underlying WebView directly.
        WebView webView = WebTools.getWebView(this, mBinding.llImgPre, R.color.res_app_main).createAgentWeb().get().getWebCreator().getWebView();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse response = WebTools.getWebResourceResponse(view, request);
                return response == null ? super.shouldInterceptRequest(view, request) : response;
            }
        });
        webView.setDownloadListener(WebTools.getDownloadListener(this));
        webView.setOnLongClickListener(v -> WebTools.getWebViewLongClick(this, webView));
        webView.setWebChromeClient(new WebChromeClient());
        // The CSS head and viewport meta are appended after the item HTML, and the page is loaded
        // with no base URL.
        webView.loadDataWithBaseURL(null, mViewModel.coursewareBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);
        // Opening a web item counts as reading it fully: last, actual and total are all set to 1.
        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
    }

    /**
     * Shows a PPT through PPTFragment when PPTUtils.checkPPT reports a page total, and otherwise
     * falls back to the office image preview.
     */
    private void loadPPT() {
        mBinding.clTaskTitle.setVisibility(View.VISIBLE);

        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        //判断是否需要转换
        PPTUtils.checkPPT(mViewModel, fileUrlBean.getUrl(), new CallbackByT<Integer>() {
            @Override
            public void success(Integer total) {
                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                PPTFragment fragment = new PPTFragment();

                // totalNum is the page count that checkPPT reports.
                mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(total);

                fragment.setTotal(total);
                //页数回调
                fragment.setCallback(i -> {
                    // With 0 pages the record is forced to 1 of 1, so the item still counts as
                    // complete.
                    if (total == 0) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                        return;
                    }
                    // actualNum tracks the furthest page reached. lastNum only moves forward until
                    // the item has been completed once, and after that it follows the current
                    // page. With 10 pages and actualNum 6, going back to page 3 keeps lastNum 6;
                    // with actualNum 10, it sets lastNum to 3.
                    int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                    int currActualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
                    int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();

                    if (i > currActualNum) mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(i);
                    if (currActualNum == totalNum) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i);
                    } else {
                        if (i > lastNum) mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i);
                    }
                });

                //加载完毕调用
                fragment.setPptStatus(() -> runRunnable(() -> {

                    // After the slides load, a stored page above 1 in a deck of more than one page
                    // offers to jump back to it.
                    int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();

                    if (lastNum > 1 && total > 1)
                        UiUtils.showAckDialog(CoursewareDetailSpocActivityQuick.this, "上次观看到第\"" + lastNum + "\"页，是否继续?", (v, d) -> {
                            fragment.jump(lastNum);
                        });
                }));

                // The fragment receives the file info in its arguments and is added to flContent
                // under the tag "ppt".
                t.add(mBinding.flContent.getId(), new BundleTool(fileUrlBean).bindBundle(fragment), "ppt").commit();
            }

            @Override
            public void fail() {
                // The title bar shown for PPT is hidden again before the office preview takes
                // over.
                mBinding.clTaskTitle.setVisibility(View.GONE);
                loadOffice();
            }
        });
    }


    /**
     * Asks the server for preview images of an office file. The "data" array lists image names,
     * and each name is appended to ossGenUrl to form its URL.
     */
    private void loadOffice() {
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrlBean == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }
        mViewModel.requestFile2PreView(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                // A missing "data" array gives null images; no pages are built, but the scroll
                // listener is still installed below.
                List<String> images = t.getJSONArray("data") == null ? null : t.getJSONArray("data").toJavaList(String.class);
                HashMap<String, NumPhotoView> img = new HashMap<>();
                HashMap<String, Bitmap> img2 = new HashMap<>();
                if (images != null && images.size() != 0) {
                    try {
                        // totalNum is the page count, one per image.
                        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(images.size());

                        for (String m : images) {
                            NumPhotoView numPhotoView = new NumPhotoView(CoursewareDetailSpocActivityQuick.this);

                            numPhotoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            String url = fileUrlBean.getOssGenUrl() + "/" + m;

                            numPhotoView.setOnClickListener(v -> {
                                // For 3 pages or fewer, a 1-pixel scroll fires the scroll listener
                                // when the position changes, so the read counters update before
                                // the preview opens.
                                if (images.size() <= 3) mBinding.scroll.scrollTo(0, 1);
                                ImagePreDialog.getInstance(CoursewareDetailSpocActivityQuick.this, Collections.singletonList(url), 0).show();
                            });

                            // indexOf returns the first match, so duplicate names share a page
                            // number. Because img is keyed by name, duplicates also leave it
                            // smaller than images, and showImage then never adds the views.
                            numPhotoView.setNum(images.indexOf(m) + 1, images.size());

                            // Each page starts at a fixed placeholder height of 1526 px, until
                            // loadImage or loadOfficeToImag resizes it to the real scaled height.
                            numPhotoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1526));
                            numPhotoView.getSwipePhoto().setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1526));

                            // Only the first three pages are downloaded now; the rest load when
                            // they scroll into view.
                            if (images.indexOf(m) < 3) {
                                numPhotoView.showProgressBar();
                                loadImage(numPhotoView, m, img2, fileUrlBean);
                            }
                            img.put(m, numPhotoView);

                            // showImage returns early until the map holds every page, so its body
                            // runs once, after the last page. With 5 pages, calls 1 to 4 return
                            // and the fifth adds all the views.
                            showImage(img, images);
                        }
                    } catch (Exception e) {
                        // If an exception occurs, the pages already built are never shown because
                        // the map never fills; the error is reported and a toast appears.
                        AliHaAdapter.getInstance().reportCustomError(e);
                        ToastUtils.show("资源格式不正确，请联系管理员重新上传");
                    }
                }

                setScrollViewClick(images, img, img2, fileUrlBean);

            }
        });
    }

    /**
     * On every scroll, each page in llImgPre is checked for visibility. Child i is matched to
     * images.get(i), which relies on showImage having added the views in list order.
     */
    private void setScrollViewClick(List<String> images, HashMap<String, NumPhotoView> img, HashMap<String, Bitmap> img2, FileUrlBean fileUrlBean) {
        mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int childCount = mBinding.llImgPre.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = mBinding.llImgPre.getChildAt(i);
                    Rect rect = new Rect();
                    boolean visibility = childAt.getGlobalVisibleRect(rect);

                    if (visibility) {
                        int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                        int currActualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();

                        // Visible pages are loaded at full size and then counted with the same
                        // forward-only rule as PPT pages, using page number i + 1.
                        loadOfficeToImag(images, img, images.get(i), fileUrlBean);

                        int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();

                        if (i + 1 > currActualNum) mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(i + 1);
                        if (currActualNum == totalNum) {
                            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i + 1);
                        } else {
                            if (i + 1 > lastNum) mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i + 1);
                        }

                    } else {
                        // Pages scrolled out of view get a transparent image and tag "0", which
                        // drops the loaded picture so it is fetched again when the page reappears.
                        NumPhotoView view = ((NumPhotoView) childAt);
                        view.getSwipePhoto().setImageResource(R.mipmap.transparent);
                        view.setTag("0");
                    }
                }
            }
        });
    }

    /**
     * Tag "1" means loadImage has already sized and loaded this page. Otherwise the page is sized
     * from the shared fields of the last decoded page, so every page is assumed to share its
     * aspect ratio.
     */
    private void loadOfficeToImag(List<String> images, HashMap<String, NumPhotoView> img, String imgUrl, FileUrlBean fileUrlBean) {
        if ("1".equals(img.get(imgUrl).getTag())) return;
        NumPhotoView numPhotoView = img.get(imgUrl);
        ImageView swipePhoto = numPhotoView.getSwipePhoto();
        // If no page has been decoded yet, every field is 0, and the size comes out as 0 by 0
        // because 0/0 is NaN, which casts to 0.
        numPhotoView.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmapHeight / picHeight)));
        swipePhoto.setLayoutParams(new ConstraintLayout.LayoutParams((int) picWidth, (int) (bitmapHeight / picHeight)));
        swipePhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        // The tag is not set to "1" here, so each scroll event while the page is visible repeats
        // this load.
        Glide.with(this).load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + imgUrl)).into(numPhotoView.getSwipePhoto());
    }


    /**
     * Adds every page view to llImgPre and, if there is a stored page, offers to scroll back to
     * it.
     */
    private void showImage(HashMap<String, NumPhotoView> img, List<String> images) {
        if (img.size() != images.size()) return;
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);

        for (String m : images) {
            NumPhotoView numPhotoView = img.get(m);
            mBinding.llImgPre.addView(numPhotoView);
        }

        int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();

        // The jump offset is the first page's height times (lastNum − 1), which assumes equal page
        // heights: lastNum 4 with 1526-px pages scrolls to 4578.
        if (lastNum > 1 && images.size() != 1) {
            UiUtils.showAckDialog(this, "上次观看到第\"" + lastNum + "\"页，是否继续?", (v, d) -> {
                int height = mBinding.llImgPre.getChildAt(0).getHeight();
                mBinding.scroll.scrollTo(0, height * (lastNum - 1));
            });
        }

        mBinding.getRoot().requestLayout();
    }

    /**
     * Downloads the page as a file so it can be decoded and measured, scales the view to the
     * window width, and then lets Glide load the image into the view.
     */
    private void loadImage(NumPhotoView nv, String img, HashMap<String, Bitmap> img2, FileUrlBean fileUrlBean) {
        // 带回调的下载到手机存储
        Glide.with(this).asFile().load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + img)).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    // Tag "1" tells loadOfficeToImag that this page is already sized and loaded.
                    nv.setTag("1");
                    ImageView swipePhoto = nv.getSwipePhoto();

                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());

                    // These writes replace the shared size fields, so later pages sized by
                    // loadOfficeToImag use this page's proportions.
                    bitmapWidth = bitmap.getWidth() * 1f;
                    bitmapHeight = bitmap.getHeight() * 1f;

                    picWidth = DisplayUtils.getWindowsWidth(CoursewareDetailSpocActivityQuick.this) * 1f;
                    picHeight = bitmapWidth / picWidth;

                    nv.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));
                    swipePhoto.setLayoutParams(new ConstraintLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));

                    swipePhoto.setScaleType(ImageView.ScaleType.FIT_XY);
                    nv.hideProgressBar();
                    // The decoded bitmap is only used for measuring and is recycled; Glide then
                    // loads the image again into the view.
                    bitmap.recycle();
                    // Glide.with throws for a destroyed activity, so a download that finishes
                    // after the screen closes stops here.
                    if (isDestroyed()) return;
                    Glide.with(CoursewareDetailSpocActivityQuick.this).load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + img)).into(nv.getSwipePhoto());
                } catch (Exception e) {
                    RuntimeException err = new RuntimeException("图片加载出错");
                    err.addSuppressed(e);
                    AliHaAdapter.getInstance().reportCustomError(err);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }


    /**
     * Audio uses the system player with no note features. Video uses the Ijk player and adds
     * insert-note and note-history controls.
     */
    private void loadVideo() {
        if ("audio".equals(mViewModel.coursewareBean.getFileType())) {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("音频");
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
        } else {
            this.videoPlayer = mBinding.vvPlay;
            videoPlayer.setClikListener(this, true, new ClassingVideo.InsertANoteOrHistory() {
                @Override
                public void insertANote(long positionWhenPaused) {
                    // A pause before the first full second (positionWhenPaused under 1000 ms) is
                    // rejected.
                    if ((positionWhenPaused / 1000) == 0){
                        ToastUtils.show("视频未开始请勿插入笔记");
                        return;
                    }
                    pauseVideo();
                    mViewModel.resetInsertNoteInfo();
                    // The dialog is given playPosition from the progress listener, in seconds,
                    // rather than positionWhenPaused. Playback resumes when the dialog reports
                    // back.
                    NotePopUpBoxDialogStudent.show(CoursewareDetailSpocActivityQuick.this, mBinding, playPosition / 1000, mViewModel, object -> {
                        specifyTheTimePlayVideo();
                    });
                }

                @Override
                public void historyNote() {
                    StudentInsertNoteHistoryDialog.show(CoursewareDetailSpocActivityQuick.this, mViewModel, 1);
                }
            });


            mBinding.clInsertNote.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("视频");
            PlayerFactory.setPlayManager(IjkPlayerManager.class);


            if (!TextUtils.isEmpty(mViewModel.coursewareBean.getId())) {
                // Loads the item's note history, which insertNote checks on each tick to find
                // markers.
                mViewModel.getNoteHistory(mViewModel.coursewareBean.getId(), null);
            }

            mBinding.tvInsertANote.setOnClickListener(v -> {
                // playPosition stays -1 until the first progress tick, so notes cannot be added
                // before playback starts.
                if (playPosition == -1) {
                    ToastUtils.show("视频未开始请勿插入笔记");
                    return;
                }
                pauseVideo();
                mViewModel.resetInsertNoteInfo();
                NotePopUpBoxDialogStudent.show(CoursewareDetailSpocActivityQuick.this, mBinding, playPosition / 1000, mViewModel, object -> {
                    specifyTheTimePlayVideo();
                });
            });

            mBinding.tvInsertANoteHistory.setOnClickListener(v -> StudentInsertNoteHistoryDialog.show(CoursewareDetailSpocActivityQuick.this, mViewModel, 1));
        }

        // fileUrl may be a plain URL rather than JSON. When parsing gives null or no ossOriUrl,
        // the raw string is used as the url.
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrlBean == null || fileUrlBean.getOssOriUrl() == null) {
            fileUrlBean = new FileUrlBean();
            fileUrlBean.setUrl(mViewModel.coursewareBean.getFileUrl());
        }

        // Once initVideoView resolves the playable address, the player is set up with the item
        // name as its title and its touch-gesture controls are turned off.
        initVideoView(fileUrlBean, s -> {
            mBinding.ll01.setVisibility(View.VISIBLE);
            initVideoView(s, mViewModel.coursewareBean.getName());
            videoView.setIsTouchWiget(false);
            videoView.setIsTouchWigetFull(false);
        });

        mVideoProgressListener = (current, secondProgress, currentPosition, duration) -> {
            // A position within 1000 ms of the end counts as the end: duration 60400 with position
            // 59600 leaves 800 ms, so the position becomes 60400.
            boolean playEndStatus = (duration - currentPosition) < 1000;
            if (playEndStatus) currentPosition = duration;

            playPosition = currentPosition;
            // totalNum is the duration rounded to whole seconds, so 60400 ms gives 60.
            mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum((int) Math.round((double) duration / 1000));

            int currActualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
            int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();
            int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
            // actualNum is the furthest second reached, compared in milliseconds: with actualNum
            // 30, a position of 30500 ms sets it to Math.round(30.5) = 31.
            if (currentPosition > (long) currActualNum * 1000) {
                long round = Math.round((double) currentPosition / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setActualNum((int) round);

                setMaxTime(currentPosition / 1000);

                videoView.setIsTouchWiget(false);
                videoView.setIsTouchWigetFull(false);
            }

            // This is the same completion rule as for pages. Until the recorded furthest second
            // equals the total, lastNum only grows; once they are equal, lastNum follows the
            // current position even when it goes backwards.
            if (currActualNum == totalNum) {
                long round = Math.round((double) currentPosition / 1000);
                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);

            } else {
                if (currentPosition > (long) lastNum * 1000) {
                    long round = Math.round((double) currentPosition / 1000);
                    mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) round);
                }
            }

            // Note markers are checked only for video.
            if (!"audio".equals(mViewModel.coursewareBean.getFileType())) {
                insertNote(currentPosition);
            }
        };

        // Passes the stored furthest second to setMaxTime before playback starts.
        setMaxTime(mViewModel.coursewareBean.getStudentStudyRecord().getActualNum());

        int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();

        //上次观看到的位置
        if (lastNum != 0)
            UiUtils.showAckDialog(this, "上次观看到\"" + DateUtils.timeConversion(lastNum) + "\"，是否继续播放?", (view, dialog) -> {
                videoView.setSeekOnStart((long) lastNum * 1000);
                videoView.startPlayLogic();
            });

        // Touch gestures are turned off again here, and the seek bar shows the drag time.
        videoView.setIsTouchWiget(false);
        videoView.setIsTouchWigetFull(false);
        videoView.setShowDragProgressTextOnSeekBar(true);

        mBinding.getRoot().requestLayout();
    }

    /**
     * Only NotePopUpBoxDialog is checked; NotePopUpBoxDialogStudent does not count.
     */
    public boolean isShowNotePopUpBoxDialog() {
        if (NotePopUpBoxDialog.isShow()) {
            return true;
        }
        return false;
    }

    /**
     * Runs on every video progress tick. If the view model reports a note marker at the current
     * second, it asks the server whether the note dialog should be shown.
     */
    private void insertNote(long positionWhen) {
        if (mViewModel.isShowInsertNoteDialog(positionWhen / 1000)) {
            InsertNoteInfoBean insertNoteInfoBean = mViewModel.getCellNoteInfo(positionWhen / 1000);

            String cellNoteId = mViewModel.getCellNoteId(positionWhen / 1000);
            if (!TextUtils.isEmpty(cellNoteId) && insertNoteInfoBean != null) {
                // Ticks at 12.2 s and 12.6 s both map to second 12, so the second tick returns
                // here; the marker can fire again only after a different marker has fired.
                if (currentInsertNoteTime == Long.parseLong(insertNoteInfoBean.getNoteTime())) return;//判断是否在同一时间

                this.currentInsertNoteTime = Long.parseLong(insertNoteInfoBean.getNoteTime());
                this.currentPlayPosition = Long.parseLong(insertNoteInfoBean.getNoteTime()) * 1000;
                // A numeric reply shows the dialog only when the count is 0 or below; any
                // non-numeric reply always shows it.
                mViewModel.requestNoteTime(cellNoteId, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object object) {
                        String data = JSONObject.parseObject(JSONObject.toJSONString(object)).getString("data");
                        if (UiUtils.isInteger(data)) {//计数
                            int count = Integer.parseInt(data);
                            if (count <= 0) {
                                // Any open note dialog is dismissed first, so only one is on
                                // screen.
                                if (NotePopUpBoxDialog.isShow()) {
                                    NotePopUpBoxDialog.setDialogDismiss();
                                }
                                showInsertNoteDialog(positionWhen, insertNoteInfoBean);
                            }
                        } else {//否则为勾
                            if (NotePopUpBoxDialog.isShow()) {
                                NotePopUpBoxDialog.setDialogDismiss();
                            }
                            showInsertNoteDialog(positionWhen, insertNoteInfoBean);
                        }


                    }
                });

            }
        }
    }

    /**
     * Pauses playback, clears the view model's pending note info, and opens the note dialog at the
     * marker's second; closing it resumes playback.
     */
    private void showInsertNoteDialog(long positionWhen, InsertNoteInfoBean insertNoteInfoBean) {
        pauseVideo();
        mViewModel.resetInsertNoteInfo();
        NotePopUpBoxDialog.show(this, mBinding, positionWhen / 1000, mViewModel, object -> {

                    specifyTheTimePlayVideo();

                }
        );

    }


    /*
     * 继续播放视频
     * */
    private void specifyTheTimePlayVideo() {
        // videoView is checked because a dialog callback can arrive when no player is set up.
        if (videoView != null) {
            videoView.clickPlay();
        }
    }

    /**
     * Shows a single image item scaled to the window width, with its record fixed at 1 of 1.
     */
    private void loadImage() {
        mBinding.tvLabel.setText("图片");

        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);

        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrlBean == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }

        SwipePhotoView swipePhotoView = new SwipePhotoView(this);
        swipePhotoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The image is fetched as a file and decoded here, so its pixel size is known before the
        // view is sized.
        Glide.with(this).asFile().load(new MyGlideUrl(fileUrlBean.getOssOriUrl())).fitCenter().into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {

                // The work is posted to the root view, so the views are created and added on its
                // message queue.
                mBinding.getRoot().post(() -> {
                    try {
                        SwipePhotoView swipePhotoView1 = new SwipePhotoView(CoursewareDetailSpocActivityQuick.this);
                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                        // The height is scaled to match the window width: 1200×900 on a 1080-wide
                        // window gives a ratio of 1.11 and a height of 810.
                        float width = bitmap.getWidth() * 1f;
                        float picWidth = DisplayUtils.getWindowsWidth(CoursewareDetailSpocActivityQuick.this) * 1f;
                        float picHeight = width / picWidth;
                        swipePhotoView1.setLayoutParams(new LinearLayout.LayoutParams((int) picWidth, (int) (bitmap.getHeight() / picHeight)));

                        swipePhotoView1.setMaxHeight((int) (bitmap.getHeight() / picHeight));
                        swipePhotoView1.setImageBitmap(bitmap);
                        swipePhotoView1.setScaleType(ImageView.ScaleType.FIT_CENTER);

                        mBinding.llImgPre.addView(swipePhotoView1);

                        mBinding.ll01.setVisibility(View.GONE);

                        mBinding.loadDetail.setVisibility(View.GONE);

                        mBinding.getRoot().requestLayout();

                        // actual and last are set to 1 only after the image is shown successfully.
                        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                    } catch (Exception e) {
                        UiUtils.showAckDialog(CoursewareDetailSpocActivityQuick.this, "加载失败,请下载查看", new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog dialog) {

                                mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
                                mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                                mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
                                FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);

                                if (fileUrlBean == null) {
                                    ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                    return;
                                }

                                mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(CoursewareDetailSpocActivityQuick.this));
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
     * The rest of the class uses coursewareBean without null checks, so "data" must hold a
     * CoursewareBean; "data2" and "data3" supply the course and class.
     */
    @Override
    protected void setUpData() {
        mViewModel.coursewareBean = (CoursewareBean) getIntent().getSerializableExtra("data");
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data3");
    }

    /**
     * Returns the same player view that loadVideo stores in videoPlayer.
     */
    @Override
    protected MyVideoPlayer setVideoView() {
        return mBinding.vvPlay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Dismisses the shared dialog, such as the submitting-record dialog that finish opens.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mDialog.dismiss();
    }

    /**
     * Every close path goes through here, including the close button, previous/next and the SZJC
     * hand-off. The record is submitted under a blocking dialog, and the real finish happens only
     * in recordCallback.success.
     */
    @Override
    public void finish() {
        mDialog.show();
        TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
        tvInfo.setVisibility(View.VISIBLE);
        tvInfo.setText("正在提交学习记录，请勿退出");
        // Same loadTime rule as delayRecord, so the final send matches the periodic ones.
        if ((isAudioOrVideo() || "知识点讲解".equals(mViewModel.coursewareBean.getFileType())) && getVideoPlayStates() != 2) {
            mViewModel.loadTime = System.currentTimeMillis();
        }
        mViewModel.requestRecord(recordCallback);
    }

    /**
     * success dismisses the dialog and calls the real finish. fail hides the info text and offers
     * a retry that sends again with this same callback; declining leaves the activity open.
     */
    Callback recordCallback = new Callback() {
        @Override
        public void success() {
            mDialog.dismiss();
            CoursewareDetailSpocActivityQuick.super.finish();
        }

        @Override
        public void fail() {
            TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
            tvInfo.setVisibility(View.GONE);

            mDialog.dismiss();

            UiUtils.showAckDialog(CoursewareDetailSpocActivityQuick.this, "提交学习记录失败，是否重试？", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    // Each retry applies the loadTime rule again before resending.
                    if ((isAudioOrVideo() || "知识点讲解".equals(mViewModel.coursewareBean.getFileType())) && getVideoPlayStates() != 2) {
                        mViewModel.loadTime = System.currentTimeMillis();
                    }
                    mViewModel.requestRecord(recordCallback);
                }
            });

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen while either note dialog is open keeps the video paused.
        if (NotePopUpBoxDialogStudent.isShow() || NotePopUpBoxDialog.isShow()) {//笔记弹窗显示时暂停
            pauseVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only while NotePopUpBoxDialog is open, not the student note dialog.
        if (NotePopUpBoxDialog.isShow()) {
            ToastUtils.show("请先提交笔记");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While NotePopUpBoxDialog is open, every touch to the activity is dropped without being
        // dispatched.
        if (NotePopUpBoxDialog.isShow()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations do the same thing: an open note dialog is dismissed and reopened under
        // the new configuration at the last fired marker's second. If no marker has fired
        // (currentPlayPosition is -1), the dialog is only dismissed.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (NotePopUpBoxDialog.isShow()) {
                NotePopUpBoxDialog.setDialogDismiss();
                pauseVideo();
                if (currentPlayPosition != -1) {
                    NotePopUpBoxDialog.show(this, mBinding, currentPlayPosition / 1000, mViewModel, object -> {
                        specifyTheTimePlayVideo();
                    });
                }
            }
        } else {
            if (NotePopUpBoxDialog.isShow()) {
                NotePopUpBoxDialog.setDialogDismiss();
                pauseVideo();
                if (currentPlayPosition != -1) {
                    NotePopUpBoxDialog.show(this, mBinding, currentPlayPosition / 1000, mViewModel, object -> {

                        specifyTheTimePlayVideo();

                    });
                }
            }
        }
    }
}
