/*
 * Base activity for screens with a GSY video player. Subclasses supply the player through
 * setVideoView, stored by setUpView, and then call initVideoView(url, videoId). That method
 * creates OrientationUtils with rotation off, loads a thumbnail on a background thread, builds the
 * player options with a referer header, and wires the fullscreen and lock buttons. Lifecycle
 * overrides pause, resume and release whichever player is current, including the fullscreen window
 * player, while isPlay and isPause gate rotation handling in onConfigurationChanged. Progress
 * events are forwarded to mVideoProgressListener when one is set.
 */
package com.obnelia.study.base;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyVideoPlayer;

import java.util.HashMap;

public abstract class VideoActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> {

    /**
     * Set in setUpView. Every method below dereferences it, so those methods must run after
     * setUpView.
     */
    protected MyVideoPlayer videoView;
    /**
     * Null until initVideoView(url, videoId) runs, hence the null checks in the callbacks and
     * onDestroy.
     */
    private OrientationUtils orientationUtils;

    /**
     * Becomes true once the video is prepared, and controls both release in onDestroy and
     * fullscreen switching on rotation.
     */
    public boolean isPlay;
    /**
     * Mirrors the activity's paused state, so a rotation while paused does not trigger fullscreen.
     */
    public boolean isPause;
    public long maxTime;
    public GSYVideoProgressListener mVideoProgressListener;

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        videoView = setVideoView();
    }

    protected abstract MyVideoPlayer setVideoView();

    protected void initVideoView(FileUrlBean fileUrlBean, CallbackByT<String> callback) {
        // Resolution lookup is handed to the view model, and the result reaches the caller through
        // callback.
        mViewModel.getVideoResolution(fileUrlBean, callback);
    }

    public int getVideoPlayStates() {
        // Reports the fullscreen window player's state while that window is open.
        return getCurPlay().getCurrentState();
    }

    public void pauseVideo() {
        videoView.onVideoPause();
    }

    public void onVideoResume() {
        videoView.onVideoResume();
    }

    public void playVideo() {
        videoView.clickPlay();
    }

    /**
     * @param url     视频地址
     * @param videoId 视频id
     */
    protected void initVideoView(String url, String videoId) {
        // Needs videoView already set, since OrientationUtils is bound to it.
        orientationUtils = new OrientationUtils(this, videoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);

        // The same header map is used for fetching the thumbnail and for playback requests.
        HashMap<String, String> map = new HashMap<>();
        map.put("referer", "https://zjy2.icve.com.cn/prod-api/");
        ImageView imageView = new ImageView(this);
        // The thumbnail is fetched off the main thread because it is a network call, and the
        // bitmap is posted back to the root view so setImageBitmap runs on the UI thread.
        new Thread(() -> {
            Bitmap bitmap = UiUtils.getNetVideoBitmap(url, map);
            mBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    imageView.setImageBitmap(bitmap);
                }
            });
        }).start();

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setMapHeadData(map)
                .setUrl(url)
                .setRotateViewAuto(false)
                .setCacheWithPlay(true)
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Rotation is enabled only once playback is prepared, and then only if the
                        // player follows system rotation.
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(videoView.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setGSYVideoProgressListener(gsyVideoProgressListener)
                .build(videoView);

        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
            }
        });
        //锁定时停用外部旋转
        videoView.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the player is locked, the orientation sensor is switched off, so turning
                // the device cannot leave the locked view.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
    }

    /**
     * Handed to the builder in initVideoView. It reads mVideoProgressListener on each event, so
     * that listener may be set or replaced at any time.
     */
    protected GSYVideoProgressListener gsyVideoProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

            if (mVideoProgressListener != null) {
                mVideoProgressListener.onProgress(progress, secProgress, currentPosition, duration);
            }

        }
    };


    /**
     * While fullscreen is open, GSY plays in a separate window player, so pause, resume and
     * release must target that player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoView.getFullWindowPlayer() != null) {
            return videoView.getFullWindowPlayer();
        }
        return videoView;
    }


    @Override
    protected void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();

        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only a player that was prepared at least once.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait. If a fullscreen window was closed, the event is consumed;
        // otherwise the activity handles back normally.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (videoView.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                videoView.onVideoResume();
            }
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


}
