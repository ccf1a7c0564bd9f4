/*
 * Plays one media file full-screen in landscape inside a ClassingMediaFragment, with optional
 * timestamped notes. setUpData builds a CoursewareBean from the intent's FileUrlBean, chooses
 * audio or video from the URL's last dot-separated part and decides whether the note buttons show.
 * setUpView reads coursewareBean and isCanInsertANote, so it relies on setUpData having filled
 * them first. Inserting a note converts the playback progress to whole seconds and skips it if the
 * history already holds that second. Playback is paused during the insert and resumed on success,
 * and finish releases view model resources.
 */
package com.obnelia.study.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ActivityHorizontalScreenVideoBinding;
import com.obnelia.study.dialog.InsertNoteHistoryDialog;
import com.obnelia.study.fragment.ClassingMediaFragment;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassingViewCoursewareModelT;
import com.obnelia.study.model.MqttViewModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

public class HorizontalScreenVideoMainActivity extends BaseActivity<ActivityHorizontalScreenVideoBinding, MqttViewModel> {

    /**
     * Descriptor passed in the intent; its URL selects audio or video, and the whole object is
     * stored in the courseware bean as JSON.
     */
    private FileUrlBean fileUrlBean;
    /**
     * Read from the intent; only video files pass it on to the fragment.
     */
    private boolean isCanInsertANote;
    /**
     * Quick courses hide both note buttons even when note insertion is allowed.
     */
    private boolean isQuickCourse;

    /**
     * The return type is narrower than the declared view model type, so
     * ClassingViewCoursewareModelT must extend MqttViewModel.
     */
    @Override
    protected ClassingViewCoursewareModelT setViewModel(ViewModelProvider provider) {
        return provider.get(ClassingViewCoursewareModelT.class);
    }

    @Override
    protected ActivityHorizontalScreenVideoBinding setViewBinding() {
        return ActivityHorizontalScreenVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //将横竖屏切换设置为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding.ivFinish.setOnClickListener(view -> {
            finish();
        });
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        ClassingMediaFragment fragment = new ClassingMediaFragment();
        // Any file type other than video always gets false for note insertion.
        if ("video".equals(mViewModel.coursewareBean.getFileType())) {
            transaction.add(R.id.flContent, new BundleTool(mViewModel.coursewareBean).put("isCanInsertANote", isCanInsertANote).bindBundle(fragment)).commit();
        } else {
            transaction.add(R.id.flContent, new BundleTool(mViewModel.coursewareBean).put("isCanInsertANote", false).bindBundle(fragment)).commit();
        }
        mBinding.tvInsertANote.setOnClickListener(view -> {
            long videoProgress = fragment.getVideoProgress();
            // A progress of -1 means the fragment has nothing to report, so the click is ignored.
            if (videoProgress == -1) {
                return;
            }
            // Progress is divided by 1000 into whole seconds; for example, 999 gives 0, so the
            // insert is refused as not started.
            if (videoProgress / 1000 == 0) {
                ToastUtils.show("视频未开始请勿插入笔记");
                return;
            }
            mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                @Override
                public void success(List<InsertNoteInfoBean> insertNoteInfoBeans) {
                    // With no history, or an empty one, the note is inserted directly.
                    if (insertNoteInfoBeans == null || insertNoteInfoBeans.size() <= 0) {
                        insertNoteRequest(fragment, videoProgress);
                    } else {
                        for (InsertNoteInfoBean bean : insertNoteInfoBeans) {
                            // Note times are parsed as whole seconds; progress 61500 gives 61 and
                            // is rejected if any note already holds 61.
                            if (Long.parseLong(bean.getNoteTime()) == videoProgress / 1000) {
                                ToastUtils.show("该时间点已插入笔记，无需重复操作");
                                return;
                            }
                        }
                        insertNoteRequest(fragment, videoProgress);
                    }
                }
            });
        });
        mBinding.tvInsertANoteHistory.setOnClickListener(view -> {
            // Playback pauses before the history loads, and the dialog opens only after the
            // request succeeds.
            fragment.pauseVideo();
            mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                @Override
                public void success(List<InsertNoteInfoBean> insertNoteInfoBeans) {
                    InsertNoteHistoryDialog.show(HorizontalScreenVideoMainActivity.this, mViewModel, 4);
                }
            });
        });
    }

    private void insertNoteRequest(ClassingMediaFragment fragment, long videoProgress) {
        // The video stays paused during the insert and resumes only through the success callback.
        fragment.pauseVideo();
        // The string round trip leaves the value unchanged: it is the progress in whole seconds.
        mViewModel.insertANote(Long.parseLong(String.valueOf(videoProgress / 1000)), mViewModel.coursewareBean.getCourseDesignId(), new Callback() {
            @Override
            public void success() {
                fragment.playVideo();
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        fileUrlBean = (FileUrlBean) getIntent().getSerializableExtra("data");
        isCanInsertANote = getIntent().getBooleanExtra("isCanInsertANote", false);
        isQuickCourse = getIntent().getBooleanExtra("isQuick", false);
        // A new bean is built each time, so nothing from an earlier file carries over.
        mViewModel.coursewareBean = new CoursewareBean();
        if (isCanInsertANote) {
            // The course design id comes from the extra named "descending" and is needed only when
            // notes are allowed.
            String courseDesignId = getIntent().getStringExtra("descending");
            mViewModel.coursewareBean.setCourseDesignId(courseDesignId);
            if (!isQuickCourse) {
                mBinding.tvInsertANote.setVisibility(View.VISIBLE);
                mBinding.tvInsertANoteHistory.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvInsertANote.setVisibility(View.GONE);
                mBinding.tvInsertANoteHistory.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvInsertANote.setVisibility(View.GONE);
            mBinding.tvInsertANoteHistory.setVisibility(View.GONE);
        }
        // When the full URL is empty, the short URL is used for the JSON, the name and the type
        // choice below.
        if (TextUtils.isEmpty(fileUrlBean.getUrl())) {
            fileUrlBean.setUrl(fileUrlBean.getFileShortUrl());
        }
        mViewModel.coursewareBean.setFileUrl(JSONObject.toJSONString(fileUrlBean));
        mViewModel.coursewareBean.setName(fileUrlBean.getFileName());
        // A URL without a dot counts as video; the switch below gets the same result through its
        // default branch, since the single part matches no case.
        if (StringUtils.isEmpty(fileUrlBean.getUrl()) || fileUrlBean.getUrl().split("\\.").length <= 1) {
            mViewModel.coursewareBean.setFileType("video");
        }
        String[] split = fileUrlBean.getUrl().split("\\.");
        // the file extension decides between audio and video playback
        switch (split[split.length - 1]) {
            // Matching is case-sensitive: "a/b.mp3" ends in "mp3" and becomes audio, but "MP3" or
            // "webm" fall through to video.
            case "WebM":
            case "ogg":
            case "mp3":
            case "wav":
            case "flac":
            case "audio":
            case "m4a":
                mViewModel.coursewareBean.setName("音频资源-" + fileUrlBean.getFileName());
                mBinding.ivFinish.setImageResource(2131230824);
                mViewModel.coursewareBean.setFileType("audio");
                break;
            default:
                mViewModel.coursewareBean.setFileType("video");
                break;
        }
    }

    @Override
    public void finish() {
        // Resources are released after the base finish; back presses and the close button both
        // come through here.
        super.finish();
        mViewModel.closeResource();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        switch (config.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to finish so the view model cleanup always runs.
        finish();
    }
}
