/*
 * Shows one courseware item in a video player and lets the user add timed notes to it. setUpData
 * copies the CoursewareBean and the note and quick-course flags from the arguments into the shared
 * view model, and builds a FileUrlBean that is never null. setUpView hooks the player's
 * insert-note and note-history actions to view-model requests. onStart runs initContent once per
 * setUpView; it resolves the playable URL, starts the player and opens the resource by cell id or
 * by URL. Play and pause changes are reported to the view model in whole seconds, including a
 * final pause report in onDestroy.
 */
package com.obnelia.study.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.R;
import com.obnelia.study.base.VideoFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.FragmentClassingMediaBinding;
import com.obnelia.study.dialog.InsertNoteHistoryDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.ClassingVideo;

import java.util.List;

/**
 * Player host for a single courseware item; the player view comes from the binding through
 * setVideoView.
 */
public class ClassingMediaFragment extends VideoFragment<FragmentClassingMediaBinding, ClassingOfficeFragmentModel> {

    /**
     * The base class's videoView cast to ClassingVideo, set in setUpView, so the note and player
     * calls below can use it.
     */
    private ClassingVideo classingVideo;
    /**
     * Reset to false in setUpView, so content is loaded again after the view is rebuilt, but only
     * once per build.
     */
    private boolean contentInited;

    @Override
    protected ClassingOfficeFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassingOfficeFragmentModel.class);
    }

    @Override
    protected FragmentClassingMediaBinding setViewBinding() {
        return FragmentClassingMediaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        classingVideo = (ClassingVideo) videoView;
        contentInited = false;
        classingVideo.setClikListener(getActivity(), mViewModel.isCanInsertANote, new ClassingVideo.InsertANoteOrHistory() {
            @Override
            public void insertANote(long curPosition) {
                // Positions are in milliseconds and notes are keyed by whole seconds, so anything
                // under 1000 ms (for example 750 / 1000 = 0) counts as not started.
                if (curPosition / 1000 == 0) {
                    ToastUtils.show("视频未开始请勿插入笔记");
                    return;
                }
                // The note history is fetched before each insert so that a note at the same second
                // is rejected instead of sent twice.
                mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                    @Override
                    public void success(List<InsertNoteInfoBean> sourse) {
                        // A null or empty history goes straight to the insert request.
                        if (sourse != null && sourse.size() > 0) {
                            for (InsertNoteInfoBean bean : sourse) {
                                // noteTime must be a decimal string, or parseLong throws. At 12345
                                // ms the position is second 12, so a stored "12" blocks the
                                // insert.
                                if (Long.parseLong(bean.getNoteTime()) == curPosition / 1000) {
                                    ToastUtils.show("该时间点已插入笔记，无需重复操作");
                                    return;
                                }
                            }
                            insertNoteRequest(curPosition);
                        } else {
                            insertNoteRequest(curPosition);
                        }
                    }
                });
            }

            @Override
            public void historyNote() {
                // The dialog is opened only once the fetch succeeds; it gets the view model and
                // mode 1, not the fetched list.
                mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(), new CustomCallBack<List<InsertNoteInfoBean>>() {
                    @Override
                    public void success(List<InsertNoteInfoBean> sourse) {
                        InsertNoteHistoryDialog.show(mActivity, mViewModel, 1);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times per view, for example after the app returns from the
        // background; the flag keeps initContent from reopening the resource.
        if (!contentInited) {
            contentInited = true;
            initContent();
        }
    }

    private void insertNoteRequest(long curPosition) {
        // The note time is the position in whole seconds; for example, 65400 ms is sent as 65.
        mViewModel.insertANote(Long.parseLong(String.valueOf(curPosition / 1000)), mViewModel.coursewareBean.getCourseDesignId(), new Callback() {
            @Override
            public void success() {
                // Playback resumes only after the server confirms the note; if the request fails,
                // the player is not resumed here.
                classingVideo.getCurrentPlayer().onVideoResume();
            }
        });
    }

    @Override
    protected ClassingVideo setVideoView() {
        return mBinding.video;
    }

    private void initContent() {
        // fileUrl holds JSON that is parsed into a FileUrlBean. initVideoView then calls the
        // lambda with the resolved URL string, which starts the player and opens the resource.
        FileUrlBean fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        initVideoView(fileUrlBean, fileUrl -> {
            initVideoView(fileUrl, mViewModel.coursewareBean.getName(), mViewModel.isQuickCourse);
            // 获取屏幕宽度、高度
            WindowManager wm = getActivity().getWindowManager();
            // Screen size in pixels from the default display, passed as the viewport for opening
            // the resource.
            int height = wm.getDefaultDisplay().getHeight();
            int width = wm.getDefaultDisplay().getWidth();
            // A non-empty id picks the cell-id request, which also passes width as its fifth
            // argument. Otherwise the URL request is used with the file type and 0 in that place.
            if (StringUtils.isNotEmpty(mViewModel.coursewareBean.getId())) {
                // curPage + 1 is sent, so a curPage of 0 is requested as page 1.
                mViewModel.openResourceByCellId(mViewModel.coursewareBean.getId(), width, height, width, mViewModel.curPage + 1, false, false, false);
            } else {
                mViewModel.openResourceByUrl(fileUrl, mViewModel.coursewareBean.getFileType(), width, height, 0, mViewModel.curPage + 1, false, false, false);
            }
        });
        // The audio panel starts in the paused icon state, matching the not-yet-playing player.
        mBinding.audio.ivPlay.setImageDrawable(getDrawable((R.drawable.video_play_normal)));

        // Hands the view model to the player, which uses it for its own requests.
        classingVideo.setViewModel(mViewModel);

        // Hides the loading overlay once setup has been issued; it does not wait for the resource
        // to open.
        mBinding.load.load.setVisibility(View.GONE);
    }

    public long getVideoProgress() {
        // Current playback position in milliseconds, read from the player's manager.
        return classingVideo.getGSYVideoManager().getCurrentPosition();
    }

    public void pauseVideo() {
        classingVideo.onVideoPause();
    }

    private void initAudio() {
        // Audio mode hides the video surface and uses the audio panel's own play button, name and
        // seek bar.
        mBinding.video.setVisibility(View.GONE);
        mBinding.audio.getRoot().setVisibility(View.VISIBLE);
        mBinding.audio.ivPlay.setOnClickListener(v -> {
            if (mBinding.video.getGSYVideoManager().isPlaying()) {
                // The view model is told about the pause at the current second before playback
                // stops.
                mViewModel.videoControl(false, (int) (mBinding.video.getGSYVideoManager().getCurrentPosition() / 1000));
                mBinding.video.onVideoPause();
                mBinding.audio.ivPlay.setImageDrawable(getDrawable((R.drawable.video_play_normal)));
            } else {
                mViewModel.videoControl(true, (int) (mBinding.video.getGSYVideoManager().getCurrentPosition() / 1000));
                // With no player instance yet, startPlayLogic creates and starts one; otherwise
                // the existing player is resumed through the manager.
                if (mBinding.video.getGSYVideoManager().getPlayer() == null) {
                    mBinding.video.startPlayLogic();
                } else {
                    mBinding.video.getGSYVideoManager().start();
                }
                mBinding.audio.ivPlay.setImageDrawable(getDrawable((R.drawable.video_pause_normal)));
            }
        });

        mBinding.audio.tvName.setText(mViewModel.coursewareBean.getName());

        // Times and seek-bar range are in milliseconds; durations above Integer.MAX_VALUE ms would
        // wrap when cast to int.
        setmVideoProgressListener((position, secondaryProgress, currentPosition, duration) -> {
            mBinding.audio.tvStartTime.setText(DateUtils.stampToMinuteAndSecond(currentPosition));
            mBinding.audio.tvEndTime.setText(DateUtils.stampToMinuteAndSecond(duration));
            mBinding.audio.progress.setMax((int) duration);
            mBinding.audio.progress.setProgress((int) currentPosition);

        });
        mBinding.audio.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // User seeks are kept one step inside the range. With max 200000, a drag to
                    // 200000 seeks to 199999 and a drag to 0 seeks to 1.
                    if (progress == 0) {
                        progress++;
                    }
                    if (progress == seekBar.getMax()) {
                        progress--;
                    }
                    if (mBinding.video.getGSYVideoManager().isPlaying()) {
                        mBinding.video.getGSYVideoManager().getPlayer().seekTo(progress);
                    } else {
                        // When paused, it seeks first and then clicks the play button, so the
                        // toggle above starts playback and reports it.
                        mBinding.video.getGSYVideoManager().getPlayer().seekTo(progress);
                        mBinding.audio.ivPlay.performClick();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void playVideo() {
    }

    @Override
    protected void setUpData() {
        // The "data" argument must be a CoursewareBean; later code reads it without null checks.
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data");
        // When courseDesignId is empty but id is set, id is used as the course design id for the
        // note requests.
        if (TextUtils.isEmpty(mViewModel.coursewareBean.getCourseDesignId()) && !TextUtils.isEmpty(mViewModel.coursewareBean.getId())) {
            mViewModel.coursewareBean.setCourseDesignId(mViewModel.coursewareBean.getId());
        }
        mViewModel.isCanInsertANote = getArguments().getBoolean("isCanInsertANote", false);
        mViewModel.isQuickCourse = getArguments().getBoolean("isQuick", false);
        mViewModel.fileUrlBean = JSONObject.parseObject(mViewModel.coursewareBean.getFileUrl(), FileUrlBean.class);
        // Parsing may give null (for example, no fileUrl), so an empty bean is used and later
        // reads of fileUrlBean need no null check.
        mViewModel.fileUrlBean = mViewModel.fileUrlBean == null ? new FileUrlBean() : mViewModel.fileUrlBean;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports a pause at the last position in whole seconds, so the view model ends in a
        // stopped state when the fragment goes away.
        mViewModel.videoControl(false, (int) (mBinding.video.getGSYVideoManager().getCurrentPosition() / 1000));
    }
}
