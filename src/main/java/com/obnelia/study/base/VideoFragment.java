/*
 * Fragment version of the GSY video base, set up the same way through setVideoView and
 * initVideoView(url, videoId, disableOrientation). When disableOrientation is true, no
 * OrientationUtils is created and the fullscreen button opens the player's window fullscreen
 * directly. initVideoView also registers a back callback on the host activity's dispatcher, bound
 * to this fragment's lifecycle, which leaves fullscreen or else finishes the host activity.
 * Lifecycle overrides pause, resume and release the current player, and progress events are
 * forwarded to mVideoProgressListener.
 */
package com.obnelia.study.base;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.HashMap;

public abstract class VideoFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> {

    protected NormalGSYVideoPlayer videoView;
    /**
     * Stays null when disableOrientation is true or before initVideoView runs, so every use is
     * null-checked.
     */
    private OrientationUtils orientationUtils;

    /**
     * Set in onPrepared, and gates release in onDestroy and fullscreen switching in
     * onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * Tracks the fragment's paused state for onConfigurationChanged.
     */
    private boolean isPause;
    public long maxTime;

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    @Override
    protected void setUpView() {
        videoView = setVideoView();

    }

    protected abstract NormalGSYVideoPlayer setVideoView();

    protected void initVideoView(FileUrlBean fileUrlBean, CallbackByT<String> callback) {
        // Delegates the resolution lookup to the view model, and the answer arrives through
        // callback.
        mViewModel.getVideoResolution(fileUrlBean, callback);
    }

    /**
     * @param url                视频地址
     * @param videoId            视频id
     * @param disableOrientation 为true时不使用外部旋转
     */
    public void initVideoView(String url, String videoId, boolean disableOrientation) {
        if (!disableOrientation) {
            orientationUtils = new OrientationUtils(mActivity, videoView);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);
        }
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);

        HashMap<String, String> map = new HashMap<>();
        map.put("referer", "https://zjy2.icve.com.cn/prod-api/");
        ImageView imageView = new ImageView(mActivity);
        // Loads the thumbnail on a worker thread and posts the bitmap to the root view, so
        // setImageBitmap runs on the UI thread.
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
                .setRotateViewAuto(false)
                .setMapHeadData(map)
                .setUrl(url)
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Enables rotation only after playback is prepared, and only if
                        // orientation handling exists and the player follows system rotation.
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(videoView.isRotateWithSystem());
                        }
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        // A failed start is only logged; no state here changes.
                        super.onClickStartError(url, objects);
                        UiUtils.log("错误");
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                    }
                })
                .setGSYVideoProgressListener(gsyVideoProgressListener)
                .build(videoView);
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                if (orientationUtils != null) {
                    orientationUtils.resolveByClick();
                } else {
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    videoView.startWindowFullscreen(mActivity, true, true);

                }
            }
        });
        //锁定时停用外部旋转
        videoView.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Turns the orientation sensor off while locked, so turning the device cannot
                // leave the locked view.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });


        // Bound to this fragment as LifecycleOwner, so the callback is removed when the fragment
        // is destroyed. Because it is created enabled, it takes back presses from the host
        // activity while the fragment is started. Each call to initVideoView adds one more
        // callback.
        mActivity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed(this);
            }
        });
    }


    /**
     * Passed to the builder in initVideoView. It checks mVideoProgressListener on each event, so a
     * listener set later still receives progress.
     */
    protected GSYVideoProgressListener gsyVideoProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

            if (mVideoProgressListener != null) {
                mVideoProgressListener.onProgress(progress, secProgress, currentPosition, duration);
            }

        }
    };


    public GSYVideoProgressListener getmVideoProgressListener() {
        return mVideoProgressListener;
    }

    public void setmVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        // Can be called before or after initVideoView, because the forwarder reads this field on
        // every event.
        this.mVideoProgressListener = videoProgressListener;
    }

    public GSYVideoProgressListener mVideoProgressListener;

    /**
     * While fullscreen is open, GSY plays in a separate window player, so lifecycle calls must
     * target that player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (videoView.getFullWindowPlayer() != null) {
            return videoView.getFullWindowPlayer();
        }
        return videoView;
    }


    @Override
    public void onPause() {
        // Pauses the current player before the fragment's own pause handling.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();

        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a player that was prepared at least once is released.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
        }
    }

    public void onBackPressed(OnBackPressedCallback callback) {
        // Restores portrait first. If a fullscreen window was closed, back is consumed; otherwise
        // the whole host activity finishes rather than popping just this fragment.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(mActivity)) {
            return;
        }
        requireActivity().finish();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoView.onConfigurationChanged(mActivity, newConfig, orientationUtils, true, true);
        }
    }


}
