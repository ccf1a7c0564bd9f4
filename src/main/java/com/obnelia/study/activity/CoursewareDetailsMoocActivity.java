/*
 * Shows one courseware item and keeps track of how far the learner got in it. setUpData takes a
 * CoursewareBean or a CollectionResourcesBean from the intent, sets showType from the file's
 * ossOriUrl, and fills coursewareBeanLive. The observer registered in setUpView then calls
 * loadImage, loadVideo, loadOffice or loadWeb, or offers a download. Each loader fills llImgPre or
 * the video player and writes totalNum, actualNum and lastNum into the bean's study record, which
 * onDestroy reports when record is on. With record on, a four-tab ViewPager2 of
 * PostingMoocFragment pages sits under the content.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.WebViewClient;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentListAdapter;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.base.VideoActivity;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.bean.CollectionResourcesBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ActivityCoursewareDetailsBinding;
import com.obnelia.study.dialog.ImagePreDialog;
import com.obnelia.study.fragment.PostingMoocFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AnnexModel;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyGlideUrl;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.view.NumPhotoView;
import com.obnelia.study.view.SwipePhotoView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Everything shown depends on mViewModel.coursewareBean and mViewModel.showType, which setUpData
 * fills. The record flag decides three things: whether progress is kept, whether the tabs exist,
 * and whether onDestroy reports.
 */
@Deprecated
public class CoursewareDetailsMoocActivity extends VideoActivity<ActivityCoursewareDetailsBinding, CoursewareDetailsMoocActivityModel> {

    /**
     * 存储fragment的ArrayList
     */
    private ArrayList<PostingMoocFragment> fragments;

    @Override
    protected CoursewareDetailsMoocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so the bean and the progress numbers survive a rotation.
        return viewModelProvider.get(CoursewareDetailsMoocActivityModel.class);
    }

    @Override
    protected ActivityCoursewareDetailsBinding setViewBinding() {
        return ActivityCoursewareDetailsBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        super.setUpView(savedInstanceState);
        setTitle(mBinding.title, "课程详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Reads coursewareBean directly, so the bean must already be set when this runs. Only an
        // allowDownload of 1 shows the download button.
        if (mViewModel.coursewareBean.getAllowDownload() == 1) {
            mBinding.tvDownload.setVisibility(View.VISIBLE);
            mBinding.tvDownload.setOnClickListener(view -> {
                try {
                    // Here fileUrl is read as a JSON object string, and a parse failure or a null
                    // object throws into the catch below. Dots are stripped from the name, so
                    // "ch1.intro" is saved as "ch1intro".
                    String string = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl()).getString("ossOriUrl");
                    mViewModel.download(string, mViewModel.coursewareBean.getName().replaceAll("\\.", ""), new ProgressDialog(this));
                } catch (Exception e) {
                    // The exception goes to AliHaAdapter.reportCustomError, and the user only sees
                    // a toast; no retry is offered.
                    AliHaAdapter.getInstance().reportCustomError(e);
                    ToastUtils.show("下载失败，请联系管理员");
                    e.printStackTrace();
                }
            });
        }
        if (mViewModel.record) {
            // Titles are matched to fragments by index. The type strings given to BundleTool run
            // 1, 2, 5, 3, so the order of the adds below must stay paired with this array.
            String[] title = {"评价", "问答", "笔记", "纠错"};
            fragments = new ArrayList<>();
            PostingMoocFragment postingMoocFragmentRetain = new BundleTool("1").put("data2", mViewModel.coursewareBean).bindBundle(new PostingMoocFragment());
            fragments.add(postingMoocFragmentRetain);
            fragments.add(new BundleTool("2").put("data2", mViewModel.coursewareBean).bindBundle(new PostingMoocFragment()));
            fragments.add(new BundleTool("5").put("data2", mViewModel.coursewareBean).bindBundle(new PostingMoocFragment()));
            fragments.add(new BundleTool("3").put("data2", mViewModel.coursewareBean).bindBundle(new PostingMoocFragment()));
            mBinding.tab.setSelectedTabIndicatorHeight(2);

            // A limit of 3 keeps three pages on each side alive, so with four tabs all fragments
            // are created and kept.
            mBinding.vp2.setOffscreenPageLimit(3);
            mBinding.vp2.setAdapter(new BaseVp2Adapter(this, (List) fragments));

            new TabLayoutMediator(mBinding.tab, mBinding.vp2, ((tab, position) -> {
                tab.setText(title[position]);
            })).attach();

            // Pull-to-refresh reloads only the fragment on the current page. The spinner is closed
            // at once, not when that reload ends.
            mBinding.refresh.setOnRefreshListener(refreshLayout -> {
                fragments.get(mBinding.vp2.getCurrentItem()).ref();
                refreshLayout.finishRefresh();
            });
        }
        mBinding.ivClose.setOnClickListener(v -> finish());
        // Runs for each value set on coursewareBeanLive. showType must already be set when it
        // runs, because showType alone picks the loader.
        mViewModel.coursewareBeanLive.observe(this, new Observer<CoursewareBean>() {
            @Override
            public void onChanged(CoursewareBean coursewareBean) {
                // The bean is stored in the field first, because every loader reads
                // mViewModel.coursewareBean rather than the callback argument.
                CoursewareDetailsMoocActivity.this.mViewModel.coursewareBean = coursewareBean;
                if (CoursewareDetailsMoocActivity.this.mViewModel.showType == CoursewareDetailSpocActivityModel.Type.IMAGE) {
                    loadImage();
                } else if (CoursewareDetailsMoocActivity.this.mViewModel.showType == CoursewareDetailSpocActivityModel.Type.Media) {
                    loadVideo();
                } else if (CoursewareDetailsMoocActivity.this.mViewModel.showType == CoursewareDetailSpocActivityModel.Type.OFFICE) {
                    loadOffice();
                } else if (CoursewareDetailsMoocActivity.this.mViewModel.showType == CoursewareDetailSpocActivityModel.Type.WEB) {
                    loadWeb();
                } else {
                    // Unsupported types hide the loading view and offer a download instead; the
                    // message starts with the type's getValue text.
                    mBinding.loadDetail.setVisibility(View.GONE);
                    String coursewareType = mViewModel.showType.getValue() + "格式不支持预览,请下载查看";
                    UiUtils.showAckDialog(CoursewareDetailsMoocActivity.this, coursewareType, new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            // fileUrl is parsed again when the user confirms. A null result means
                            // there is nothing to download, and the user is sent to the PC site.
                            FileUrlBean fileUrlBean = JSONObject.parseObject((mViewModel.coursewareBean.getFileUrl()), FileUrlBean.class);
                            if (fileUrlBean == null) {
                                ToastUtils.show("暂不支持此类型，请前往pc端查看");
                                return;
                            }
                            CoursewareDetailsMoocActivity.this.mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(CoursewareDetailsMoocActivity.this));
                        }
                    });
                }
            }
        });
        mBinding.tvCollection.setOnClickListener(v -> {
            // The icon is not changed here; it only follows isCollection below.
            mViewModel.requestCollection();
        });
        mViewModel.isCollection.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the red icon and false the white one. isCollection starts as true
                // when the screen is opened from a collection item.
                mBinding.ivCollection.setImageDrawable(getDrawableNew(aBoolean ? com.obnelia.study.R.mipmap.icon_collect_red : com.obnelia.study.R.mipmap.icon_collect_white_2));
            }
        });
    }

    /**
     * 按当前页fragment的内容高度调整ViewPager2的高度,需要时滚动回顶部
     */
    public void updateHeight(boolean first, String tabType) {
        // Only valid when record is true, since fragments is null otherwise.
        Fragment fragment = fragments.get(mBinding.vp2.getCurrentItem());
        View view = fragment.getView();
        if (view == null) return;
        // Fixing the width and leaving the height unspecified gives the fragment's full content
        // height, so the pager can grow to show all of it inside the outer scroll view.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The layout params are reset only when the height actually changes, which avoids a
        // relayout for the same value.
        if (mBinding.vp2.getLayoutParams().height != view.getMeasuredHeight()) {
            ViewGroup.LayoutParams params = mBinding.vp2.getLayoutParams();
            params.height = view.getMeasuredHeight();
            mBinding.vp2.setLayoutParams(params);
        }
        // Only the first call for tab type "1", the 评价 page, scrolls the outer view back to the
        // top.
        if (first && Objects.equals(tabType, "1")) {
            mBinding.scroll.scrollTo(0, 0);
        }

    }

    /**
     * 加载文档指定页的预览图片
     *
     * @param keys        文档各页的文件名
     * @param values      文件名与预览控件的映射
     * @param key         需要加载的页的文件名
     * @param fileUrlBean 文档的地址信息
     */
    private void loadOfficeToImag(List<String> keys, HashMap<String, NumPhotoView> values, String key, FileUrlBean fileUrlBean) {
        // The page image URL is ossGenUrl, then "/", then the page name, the same form loadOffice
        // builds. values must hold a view for key.
        Glide.with(this)
                .load(new MyGlideUrl(fileUrlBean.getOssGenUrl() + "/" + key))
                .into(values.get(key).getSwipePhoto());
    }

    private void loadWeb() {
        // Web courseware shows rich HTML in a WebView placed inside llImgPre, with an attachment
        // list under tv01.
        mBinding.tv01.setVisibility(View.VISIBLE);
        mBinding.attachmentList.setVisibility(View.VISIBLE);
        mBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this));
        // setUpData read fileUrl as one object, which holds no attachment list: the list then
        // stays empty, as in the other courseware screens.
        List<CoursewareBean.FileUrl> fileUrls = mViewModel.coursewareBean.getFileUrl().trim().startsWith("[") ? JSONObject.parseArray(mViewModel.coursewareBean.getFileUrl(), CoursewareBean.FileUrl.class) : new ArrayList<>();
        ArrayList<AttachmentBean> attachmentBeans = new ArrayList<>();
        // Each parsed entry becomes one AttachmentBean holding its file name and original URL. An
        // empty list leaves the adapter with no rows.
        for (int i = 0; i < fileUrls.size(); i++) {
            CoursewareBean.FileUrl fileUrl = (fileUrls.get(i));
            AttachmentBean attachmentBean = new AttachmentBean(fileUrl.getFileName(), fileUrl.getOssOriUrl());
            attachmentBeans.add(attachmentBean);
        }
        mBinding.attachmentList.setAdapter(new AttachmentListAdapter(attachmentBeans));
        // totalNum is set before the page loads and again at the end, together with lastNum and
        // actualNum, so a web item always counts as fully read at 1 of 1.
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        mBinding.tvLabel.setText(mViewModel.coursewareBean.getFileType());
        // WebTools builds an AgentWeb inside llImgPre. Only its underlying WebView is kept, so the
        // handlers below can be installed on it.
        WebView webView = WebTools.getWebView(this, mBinding.llImgPre, R.color.res_app_main).createAgentWeb().get().getWebCreator().getWebView();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebTools gets the first chance to answer each request. A null answer falls back
                // to the normal load.
                WebResourceResponse webResourceResponse = WebTools.getWebResourceResponse(view, request);
                if (webResourceResponse != null) {
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setDownloadListener(WebTools.getDownloadListener(this));

        webView.setOnLongClickListener(v -> {
            return WebTools.getWebViewLongClick(this, webView);
        });
        webView.setWebChromeClient(new WebChromeClient());
        // The CSS and the viewport meta tag are appended after the content. With a null base URL,
        // relative links in the content resolve against about:blank.
        webView.loadDataWithBaseURL(null, mViewModel.coursewareBean.getContent() + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
        // Both loading placeholders are hidden right away, without waiting for the page to finish
        // loading.
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);
        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);

    }

    private void loadOffice() {
        mBinding.tvLabel.setText(mViewModel.coursewareBean.getFileType());
        // fileUrl must be a single JSON object; a null parse means no preview can be built.
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrlBean == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }
        // The reply's data array is read as the list of page image names, and each name is joined
        // to ossGenUrl to form its URL.
        mViewModel.requestFile2PreView(fileUrlBean.getUrl(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                JSONArray data = jsonObject.getJSONArray("data");
                List<String> imgUrls = data.toJavaList(String.class);
                HashMap<String, NumPhotoView> keyMaps = new HashMap<>();
                try {
                    if (imgUrls != null && imgUrls.size() != 0) {
                        // totalNum becomes the page count (12 pages gives totalNum 12), which is
                        // the bound the scroll listener compares against.
                        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(imgUrls.size());
                        for (String temp : imgUrls) {
                            NumPhotoView numPhotoView = new NumPhotoView(CoursewareDetailsMoocActivity.this);
                            String imgUrl = fileUrlBean.getOssGenUrl() + "/" + temp;
                            // Tapping a page opens the preview dialog holding just that one image.
                            numPhotoView.setOnClickListener(v -> {
                                ImagePreDialog.getInstance(CoursewareDetailsMoocActivity.this, Collections.singletonList(imgUrl), 0).show();
                            });
                            // Pages are numbered from 1 by their place in the list, so the third
                            // name shows as 3 of the total.
                            numPhotoView.setNum(imgUrls.indexOf(temp) + 1, imgUrls.size());
                            // Only the first three pages load at once. The rest keep their
                            // progress bar and placeholder until they are scrolled into view.
                            if (imgUrls.indexOf(temp) < 3) {
                                numPhotoView.hideProgressBar();
                                Glide.with(CoursewareDetailsMoocActivity.this)
                                        .load(new MyGlideUrl(imgUrl))
                                        .into(numPhotoView.getSwipePhoto());
                            }

                            keyMaps.put(temp, numPhotoView);
                            // Called after each put, but showImage waits until the map holds a
                            // view for every page name, so the pages are added once, after the
                            // last one is made.
                            showImage(keyMaps, imgUrls);
                        }
                    }
                } catch (Exception e) {
                    // A failure while building the pages is reported and shown as a bad-format
                    // toast. The scroll listener below is still installed.
                    AliHaAdapter.getInstance().reportCustomError(e);
                    ToastUtils.show("资源格式不正确，请联系管理员重新上传");

                }
                //滚动时加载可见页的图片并更新阅读进度,不可见页换成占位图
                mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        int childCount = mBinding.llImgPre.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = mBinding.llImgPre.getChildAt(i);
                            // Children are matched to imgUrls by index, which relies on showImage
                            // having added them in list order.
                            if (child.getGlobalVisibleRect(new Rect())) {
                                int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
                                int actualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();

                                // Visible pages are loaded again on each scroll event, which
                                // replaces the placeholder set when they left the screen.
                                loadOfficeToImag(imgUrls, keyMaps, imgUrls.get(i), fileUrlBean);
                                int totalNum = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();

                                // actualNum is the furthest page ever seen and only grows; lastNum
                                // is the page to resume from. Both were read before this update,
                                // so the checks below use the old actualNum.
                                if (i + 1 > actualNum) {
                                    mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(i + 1);
                                }
                                // Once every page has been seen, lastNum follows the current page
                                // in either direction; before that, it only moves forward. For
                                // example, with 10 pages, actualNum 4 and lastNum 4, seeing page 6
                                // sets both to 6, and going back to page 2 leaves lastNum at 6.
                                // With several pages visible, the last one in the loop wins.
                                if (actualNum == totalNum) {
                                    mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i + 1);
                                } else {
                                    if (i + 1 > lastNum) {
                                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(i + 1);
                                    }
                                }
                            } else {
                                ((NumPhotoView) child).getSwipePhoto().setImageResource(R.mipmap.icon_no_message);
                            }
                        }
                    }
                });
            }
        });


    }

    /**
     * 图片预览的方法
     */
    private void showImage(HashMap<String, NumPhotoView> keyMaps, List<String> imgUrls) {
        //所有页的控件都准备好后才添加到界面中
        if (keyMaps.size() != imgUrls.size())
            return;
        // The loading placeholders are hidden only now, once every page view is ready.
        mBinding.ll01.setVisibility(View.GONE);
        mBinding.loadDetail.setVisibility(View.GONE);
        // Views are added in imgUrls order, which the scroll listener's index matching depends on.
        for (String temp : imgUrls)
            mBinding.llImgPre.addView(keyMaps.get(temp));
        if (mViewModel.record) {
            Integer recordedNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
            // A missing lastNum counts as 0, so no resume prompt is shown.
            Integer lastNum = recordedNum == null ? 0 : recordedNum;
            // Resuming is offered only past page 1, and only for documents with more than one
            // page.
            if (lastNum > 1 && imgUrls.size() != 1) {
                UiUtils.showAckDialog(this, "上次观看到第\"" + lastNum + "\"页，是否继续?", (v, dialog) -> {
                    // The offset treats every page as being as tall as the first one: lastNum 5
                    // with 800 px pages scrolls by 3200 px.
                    mBinding.scroll.smoothScrollBy(0, ((lastNum - 1) * mBinding.llImgPre.getChildAt(0).getHeight()));
                });
            }
        }
        mBinding.getRoot().requestLayout();
    }

    /**
     * 音频和视频的加载方法
     */
    private void loadVideo() {
        // fileType "audio" shows the tips text and the audio label. Any other type is labelled as
        // video.
        if ("audio".equals(mViewModel.coursewareBean.getFileType())) {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvLabel.setText("音频");
        } else {
            mBinding.tvLabel.setText("视频");
        }
        // initVideoView resolves a playable URL from the FileUrlBean. Only on success is the
        // player area shown and the player set up with that URL and the course name.
        initVideoView(JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class), new CallbackByT<String>() {
            @Override
            public void success(String url) {
                mBinding.ll01.setVisibility(View.VISIBLE);
                initVideoView(url, mViewModel.coursewareBean.getName());
            }
        });
        //记录播放进度,单位为秒
        if (mViewModel.record) {
            // Progress is kept in whole seconds. Each callback refreshes totalNum from the
            // duration, so 125000 ms gives 125.
            videoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                //回调添加总时长信息
                mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum((int) (duration / 1000));
                int actualNum = mViewModel.coursewareBean.getStudentStudyRecord().getActualNum();
                int videoTotal = mViewModel.coursewareBean.getStudentStudyRecord().getTotalNum();
                int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();

                // Integer division truncates, so a position of 45900 ms counts as second 45.
                long currentSecond = (currentPosition / 1000);
                // actualNum, the furthest second reached, only grows, and setMaxTime gets the new
                // value each time it grows.
                if (currentSecond > actualNum) {
                    mViewModel.coursewareBean.getStudentStudyRecord().setActualNum((int) currentSecond);
                    setMaxTime(currentSecond);
                }
                // After the whole duration has been reached, lastNum follows playback in both
                // directions; before that, it only moves forward, as the office scroll listener
                // does with pages.
                if (actualNum == videoTotal) {
                    mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) currentSecond);
                } else {
                    if (currentSecond > lastNum) {
                        mViewModel.coursewareBean.getStudentStudyRecord().setLastNum((int) currentSecond);
                    }
                }

            });
            // Seeds setMaxTime with the furthest second from the stored record before playback
            // begins.
            setMaxTime(mViewModel.coursewareBean.getStudentStudyRecord().getActualNum());
            int lastNum = mViewModel.coursewareBean.getStudentStudyRecord().getLastNum();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // Formatting the seconds as a UTC time turns them into a duration: 3725 s shows as
            // 01:02:05.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            // A lastNum of 0 means there is no earlier position, so no resume prompt is shown.
            if (lastNum != 0) {
                UiUtils.showAckDialog(this, "上次观看到\"" + format.format(new Date(lastNum * 1000L)) + "\"，是否继续播放?", (v, dialog) -> {
                    // On confirm, playback starts and the seek target is lastNum in milliseconds.
                    // The 1000L multiplier keeps the product in long range.
                    videoView.startPlayLogic();
                    videoView.setSeekOnStart(lastNum * 1000L);
                });
            }
        }
        // Touch gestures on the player are turned off both inline and in full screen, while the
        // seek bar still shows the drag time.
        videoView.setIsTouchWiget(false);
        videoView.setIsTouchWigetFull(false);
        videoView.setShowDragProgressTextOnSeekBar(true);
        mBinding.getRoot().requestLayout();
    }


    private void loadImage() {
        // A single image is one unit of progress. actualNum and lastNum are set to 1 only after
        // the image is shown.
        mViewModel.coursewareBean.getStudentStudyRecord().setTotalNum(1);
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        if (fileUrlBean == null) {
            ToastUtils.show("暂不支持此类型，请前往pc端查看");
            return;
        }
        SwipePhotoView swipePhotoView = new SwipePhotoView(CoursewareDetailsMoocActivity.this);
        swipePhotoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //普通的图片展示的数据
        Glide.with(CoursewareDetailsMoocActivity.this).asFile()
                .load(new MyGlideUrl(fileUrlBean.getOssOriUrl())).fitCenter()
                .into(new CustomTarget<File>() {
                    // Glide only downloads the original file. The file is decoded in a task posted
                    // to the root view and sized here, not by Glide.
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        mBinding.getRoot().post(() -> {
                            SwipePhotoView photoView = new SwipePhotoView(CoursewareDetailsMoocActivity.this);
                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
                            //比例系数
                            float xs = 1f * bitmap.getWidth() / (1f * (DisplayUtils.getWindowsWidth(CoursewareDetailsMoocActivity.this)));
                            // The view is as wide as the window, and its height is scaled by the
                            // same ratio: a 2000x3000 image on a 1000 px window gives xs 2 and a
                            // 1000x1500 view.
                            photoView.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtils.getWindowsWidth(CoursewareDetailsMoocActivity.this) * 1f), (int) (bitmap.getHeight() / xs)));
                            photoView.setMaxHeight((int) (bitmap.getHeight() / xs));
                            photoView.setImageBitmap(bitmap);
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            mBinding.llImgPre.addView(photoView);
                            mBinding.ll01.setVisibility(View.GONE);
                            mBinding.loadDetail.setVisibility(View.GONE);
                            mBinding.getRoot().requestLayout();
                            //单张图片记为已看完
                            mViewModel.coursewareBean.getStudentStudyRecord().setActualNum(1);
                            mViewModel.coursewareBean.getStudentStudyRecord().setLastNum(1);

                        });
                    }

                    // The shown bitmap is decoded separately from the file and is not held by this
                    // target, so nothing is released here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    protected void setUpData() {
        // The extra is used as a CoursewareBean when it is one; anything else is cast to
        // CollectionResourcesBean.
        Serializable data = getIntent().getSerializableExtra("data");
        //存在两种不同的数据来源
        if (data instanceof CoursewareBean) {
            // The field is also set here, because the lines below read it right away.
            mViewModel.coursewareBeanLive.setValue((CoursewareBean) data);
            mViewModel.coursewareBean = (CoursewareBean) data;
        } else {
            // Items opened from a collection keep no study record, start as collected, and load
            // their details through requestDesignDetail.
            mViewModel.record = false;
            mViewModel.isCollection.setValue(true);
            mViewModel.collectionResourcesBean.setValue((CollectionResourcesBean) data);
            CollectionResourcesBean item = mViewModel.collectionResourcesBean.getValue();
            mViewModel.requestDesignDetail(item);
        }

        // Uses the id of coursewareBean, so the bean must be set by this point.
        mViewModel.requestCollectionNum(mViewModel.coursewareBean.getId());
        mBinding.setModel(mViewModel);
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        // showType comes from the original file URL. A null parsed bean passes null to getUrlType.
        mViewModel.showType = AnnexModel.getUrlType(fileUrlBean == null ? null : fileUrlBean.getOssOriUrl());

    }


    @Override
    protected MyVideoPlayer setVideoView() {
        // The base class drives playback through this view.
        return mBinding.vvPlay;
    }

    @Override
    protected void onDestroy() {
        // Progress is sent only when record is on and the item is not already marked ended. This
        // runs before super.onDestroy, so the view model still holds this session's numbers.
        if (mViewModel.record && !mViewModel.coursewareBean.isEnd) {
            mViewModel.requestRecord();
        }
        super.onDestroy();
    }
}
