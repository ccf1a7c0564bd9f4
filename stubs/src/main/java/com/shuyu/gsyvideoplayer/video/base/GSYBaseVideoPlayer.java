// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer.video.base), which no registry
// serves: a FrameLayout that shows the shared GSYVideoManager's video on a TextureView, with a
// start/pause button, a seek bar with times, a back button, a full-screen button and, in full
// screen, a lock button. Full screen is a copy of the player laid over the activity's content; the
// copy takes the video over until it is closed. Icons are the platform's, or the app's drawables
// named video_enlarge, video_shrink and video_back when it has them.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** The id of the full-screen copy in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final long PROGRESS_PERIOD_MS = 300;
    private static final long HIDE_CONTROLS_MS = 2500;

    protected Context mContext;
    protected Handler mInnerHandler = new Handler(Looper.getMainLooper());
    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;
    protected View.OnClickListener mBackFromFullScreenListener;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPrepared;
    protected boolean mHadPlay;
    protected boolean mStartAfterPrepared;
    protected boolean mPauseBeforePrepared;
    protected boolean mHadSeekTouch;
    protected long mSeekOnStart;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mCacheWithPlay;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected boolean mShowPauseCover = true;
    protected float mSeekRatio = 1;
    protected boolean mHideKey = true;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    protected int mSystemUiVisibility;
    protected int[] mListItemRect;
    protected int[] mListItemSize;
    protected boolean mFullAnimEnd = true;
    protected Bitmap mFullPauseBitmap;

    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;

    private Surface mSurface;
    private float mDownX;
    private long mDownPosition;
    private boolean mDragSeeking;
    private long mDragTarget;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                mInnerHandler.postDelayed(this, PROGRESS_PERIOD_MS);
            }
        }
    };
    private final Runnable mHideControlsTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            showControls(false);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        updateFullscreenUi();
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setBackgroundColor(Color.BLACK);
        buildViews(context);
        // Not through setStateAndUi, which a subclass may override and which would run before the
        // subclass is set up.
        showState(CURRENT_STATE_NORMAL);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int drawableNamed(String name, int fallback) {
        int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        return id != 0 ? id : fallback;
    }

    private void buildViews(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLoadingProgressBar = new ProgressBar(context);
        mLoadingProgressBar.setVisibility(GONE);
        addView(mLoadingProgressBar, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        ImageView start = new ImageView(context);
        start.setScaleType(ImageView.ScaleType.FIT_CENTER);
        start.setOnClickListener(v -> clickStartIcon());
        mStartButton = start;
        addView(start, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(drawableNamed("video_back", android.R.drawable.ic_media_previous));
        mBackButton.setPadding(dp(8), dp(8), dp(8), dp(8));
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        bottom.setPadding(dp(8), 0, 0, 0);
        mCurrentTimeTextView = timeText(context);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = timeText(context);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                if (mBackFromFullScreenListener != null) {
                    mBackFromFullScreenListener.onClick(v);
                }
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setPadding(dp(10), dp(10), dp(10), dp(10));
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            showControls(!mLockCurScreen);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
        mLockScreen.setImageResource(android.R.drawable.ic_lock_idle_lock);
        LayoutParams lockLp = new LayoutParams(dp(44), dp(44), Gravity.START | Gravity.CENTER_VERTICAL);
        lockLp.leftMargin = dp(16);
        addView(mLockScreen, lockLp);
        updateFullscreenUi();
    }

    private TextView timeText(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setText(formatTime(0));
        return view;
    }

    private static String formatTime(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void updateFullscreenUi() {
        if (mFullscreenButton == null) {
            return;
        }
        mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    // ---- options ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        // Always true in this stub, while the library's setUp can return false when it is called
        // again shortly after the player has switched views.
        return true;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
    }

    public void setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        // This is stored and copied to the full-screen copy but never read in this stub. In the
        // library it lets the full-screen player turn with the device.
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setLockLand(boolean lockLand) {
        // This is only stored and copied here. The library keeps its full-screen player in
        // landscape when this is set.
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        // This is only stored and copied, so full screen opens here without animation. The library
        // animates the change when this is true.
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateFullscreenUi();
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio > 0 ? seekRatio : 1;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
        updateFullscreenUi();
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getEnlargeImageRes() {
        return drawableNamed("video_enlarge", android.R.drawable.ic_menu_zoom);
    }

    public int getShrinkImageRes() {
        return drawableNamed("video_shrink", android.R.drawable.ic_menu_revert);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** The length of the video in ms, once this player's video is prepared. */
    public int getDuration() {
        return isCurrentMediaListener() ? (int) getGSYVideoManager().getDuration() : 0;
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    // ---- playing ----

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYMediaPlayerListener other = getGSYVideoManager().listener();
        if (other instanceof GSYBaseVideoPlayer && other != this) {
            // The player that had the video goes back to its start picture.
            ((GSYBaseVideoPlayer) other).cancelProgressTimer();
            ((GSYBaseVideoPlayer) other).setStateAndUi(CURRENT_STATE_NORMAL);
        }
        mHadPrepared = false;
        mHadPlay = false;
        mStartAfterPrepared = false;
        getGSYVideoManager().setListener(this);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // The cache setting from setUp or setCacheWithPlay is not passed on, so this stub never
        // caches while playing. The library hands that setting to its manager when it prepares the
        // video.
        getGSYVideoManager().prepare(getContext(), mUrl, mMapHeadData);
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
        }
        prepareVideo();
    }

    /** The start button: start, pause, resume or replay by state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                if (!mHadPlay && !mStartAfterPrepared) {
                    startAfterPrepared();
                }
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mCurrentState != CURRENT_STATE_AUTO_COMPLETE && isShowNetConfirm()) {
                    showWifiDialog();
                    return;
                }
                startButtonLogic();
                break;
        }
    }

    /** Starts playback of a video that was prepared but held back, or prepares it first. */
    public void startAfterPrepared() {
        mStartAfterPrepared = true;
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
    }

    /** True for a network video while the device is on a metered (mobile) network. */
    protected boolean isShowNetConfirm() {
        if (!mNeedShowWifiTip || mOriginUrl == null || !mOriginUrl.startsWith("http")) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        } catch (SecurityException e) {
            return false;
        }
    }

    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前非WiFi网络，播放将使用移动流量，是否继续？")
                .setPositiveButton("继续播放", (d, w) -> {
                    mNeedShowWifiTip = false;
                    startPlayLogic();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            return;
        }
        if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && mHadPrepared && isCurrentMediaListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        cancelProgressTimer();
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        mHadPrepared = false;
        mHadPlay = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- media events ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        resizeTexture();
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        getGSYVideoManager().start();
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        mProgressBar.setSecondaryProgress(percent);
    }

    @Override
    public void onSeekComplete() {
        mLoadingProgressBar.setVisibility(GONE);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mLoadingProgressBar.setVisibility(VISIBLE);
        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            mLoadingProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void onVideoSizeChanged() {
        resizeTexture();
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    // ---- state and progress ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        showState(state);
    }

    private void showState(int state) {
        boolean playing = state == CURRENT_STATE_PLAYING;
        ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        mStartButton.setVisibility(state == CURRENT_STATE_PREPAREING ? GONE : VISIBLE);
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR ? VISIBLE : GONE);
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                showControls(true);
                break;
            case CURRENT_STATE_PAUSE:
                updateProgress();
                startProgressTimer();
                showControls(true);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                mProgressBar.setProgress(100);
                mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                showControls(true);
                break;
            default:
                cancelProgressTimer();
                showControls(true);
                break;
        }
    }

    protected void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(formatTime(0));
        mTotalTimeTextView.setText(formatTime(0));
    }

    protected void startProgressTimer() {
        mInnerHandler.removeCallbacks(mProgressTask);
        mInnerHandler.post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        mInnerHandler.removeCallbacks(mProgressTask);
    }

    private void updateProgress() {
        if (!isCurrentMediaListener() || mHadSeekTouch || mDragSeeking) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        int secProgress = getGSYVideoManager().getBufferedPercentage();
        mProgressBar.setProgress(progress);
        mCurrentTimeTextView.setText(formatTime(position));
        mTotalTimeTextView.setText(formatTime(duration));
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    private void showControls(boolean show) {
        boolean visible = show && !mLockCurScreen;
        mTopContainer.setVisibility(visible ? VISIBLE : GONE);
        mBottomContainer.setVisibility(visible ? VISIBLE : GONE);
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            mStartButton.setVisibility(visible ? VISIBLE : GONE);
        }
        mInnerHandler.removeCallbacks(mHideControlsTask);
        if (visible && mCurrentState == CURRENT_STATE_PLAYING) {
            mInnerHandler.postDelayed(mHideControlsTask, HIDE_CONTROLS_MS);
        }
    }

    // ---- seek bar and touch ----

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mShowDragProgressTextOnSeekBar) {
            mCurrentTimeTextView.setText(formatTime((long) progress * getDuration() / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = true;
        mInnerHandler.removeCallbacks(mHideControlsTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mHadSeekTouch && mHadPrepared && isCurrentMediaListener()) {
            long time = (long) seekBar.getProgress() * getDuration() / 100;
            getGSYVideoManager().seekTo(time);
        }
        mHadSeekTouch = false;
        showControls(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockCurScreen) {
            // Locked: only the lock button answers, taps show it again.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
            }
            return true;
        }
        // The only gestures here are a tap, which shows or hides the controls, and a sideways
        // drag, which seeks. The library also changes volume and brightness by vertical drags,
        // which this stub does not.
        boolean dragAllowed = (mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget) && mHadPrepared
                && isCurrentMediaListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = getGSYVideoManager().getCurrentPosition();
                mDragSeeking = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (dragAllowed && (mDragSeeking || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    mDragSeeking = true;
                    long duration = getGSYVideoManager().getDuration();
                    mDragTarget = Math.max(0, Math.min(duration,
                            mDownPosition + (long) (dx / Math.max(getWidth(), 1) * duration * mSeekRatio)));
                    mCurrentTimeTextView.setText(formatTime(mDragTarget));
                    mProgressBar.setProgress(duration > 0 ? (int) (mDragTarget * 100 / duration) : 0);
                    mBottomContainer.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragSeeking) {
                    getGSYVideoManager().seekTo(mDragTarget);
                    mDragSeeking = false;
                } else {
                    showControls(mBottomContainer.getVisibility() != VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragSeeking = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // ---- surface ----

    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTextureView = textureView;
    }

    private void resizeTexture() {
        if (mTextureView == null || !isCurrentMediaListener()) {
            return;
        }
        int videoWidth = getGSYVideoManager().getVideoWidth();
        int videoHeight = getGSYVideoManager().getVideoHeight();
        int width = mTextureViewContainer.getWidth();
        int height = mTextureViewContainer.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // Fits the picture inside the player, keeping its proportions.
        float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        lp.width = Math.round(videoWidth * scale);
        lp.height = Math.round(videoHeight * scale);
        lp.gravity = Gravity.CENTER;
        mTextureView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::resizeTexture);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(mSurface);
            resizeTexture();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Keeps the current picture, shown while a paused video moves between players. */
    protected void initCover() {
        if (mTextureView != null && mTextureView.isAvailable()) {
            mFullPauseBitmap = mTextureView.getBitmap();
        }
    }

    // ---- full screen ----

    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    public ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** The full-screen copy over the activity, or null when none shows. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup group = getViewGroup();
        View view = group == null ? null : group.findViewById(getFullId());
        return view instanceof GSYVideoPlayer ? (GSYVideoPlayer) view : null;
    }

    /** The full-screen copy when one shows, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = getViewGroup();
        if (activity == null || content == null) {
            return null;
        }
        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        View old = content.findViewById(getFullId());
        if (old != null && old.getParent() instanceof View) {
            content.removeView((View) old.getParent());
        }
        if (mCurrentState == CURRENT_STATE_PAUSE && mShowPauseCover) {
            initCover();
        }
        mTextureViewContainer.removeAllViews();
        cancelProgressTimer();
        GSYBaseVideoPlayer full;
        try {
            try {
                full = getClass().getConstructor(Context.class, Boolean.class).newInstance(getContext(), true);
            } catch (NoSuchMethodException e) {
                full = getClass().getConstructor(Context.class).newInstance(getContext());
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(getFullId());
        full.setIfCurrentIsFullscreen(true);
        full.setVideoAllCallBack(mVideoAllCallBack);
        cloneParams(this, full);
        View.OnClickListener back = v -> {
            if (mBackFromFullScreenListener == null) {
                clearFullscreenLayout();
            } else {
                mBackFromFullScreenListener.onClick(v);
            }
        };
        full.getFullscreenButton().setImageResource(getShrinkImageRes());
        full.getFullscreenButton().setOnClickListener(back);
        full.getBackButton().setVisibility(VISIBLE);
        full.getBackButton().setOnClickListener(back);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(full, new LayoutParams(getWidth(), getHeight()));
        content.addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resolveFullVideoShow(context, full, frame);
        full.addTextureView();
        full.startProgressTimer();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(full);
        checkoutState();
        return full;
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer player, FrameLayout frameLayout) {
        // This only sizes the copy and reports the entry. The library also creates its own
        // orientation helper at this point, but this stub creates none, so the lock-landscape and
        // turn-with-device options have no effect.
        LayoutParams lp = (LayoutParams) player.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        player.setLayoutParams(lp);
        player.setIfCurrentIsFullscreen(true);
        player.setVisibility(VISIBLE);
        frameLayout.setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, player);
        }
    }

    /** Closes the full-screen copy and takes the video back into this player. */
    protected void clearFullscreenLayout() {
        ViewGroup content = getViewGroup();
        View full = content == null ? null : content.findViewById(getFullId());
        int state = mCurrentState;
        if (full instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer copy = (GSYBaseVideoPlayer) full;
            copy.cancelProgressTimer();
            state = copy.mCurrentState;
            mHadPrepared = copy.mHadPrepared;
            mHadPlay = copy.mHadPlay;
            mLockCurScreen = false;
        }
        if (full != null && full.getParent() instanceof View) {
            content.removeView((View) full.getParent());
        }
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisibility);
        }
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        addTextureView();
        setStateAndUi(state);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mTitleTextView.setText(from.mTitle);
        to.mMapHeadData = from.mMapHeadData;
        to.mCacheWithPlay = from.mCacheWithPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mHadPlay = from.mHadPlay;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mSeekRatio = from.mSeekRatio;
        to.mShowDragProgressTextOnSeekBar = from.mShowDragProgressTextOnSeekBar;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mFullPauseBitmap = from.mFullPauseBitmap;
        to.updateFullscreenUi();
        to.setStateAndUi(from.mCurrentState);
        if (from.mFullPauseBitmap != null) {
            ImageView cover = new ImageView(to.getContext());
            cover.setImageBitmap(from.mFullPauseBitmap);
            to.mThumbImageViewLayout.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            to.mThumbImageViewLayout.setVisibility(from.mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : GONE);
        }
    }

    /** Brings the shown player's look in line with the media player once the copy is in place. */
    protected void checkoutState() {
        mInnerHandler.postDelayed(() -> {
            GSYBaseVideoPlayer current = getCurrentPlayer();
            if (getGSYVideoManager().isPlaying()) {
                current.mThumbImageViewLayout.setVisibility(GONE);
                current.setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }, 300);
    }

    /** Turning the device: landscape opens full screen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() != null) {
                clearFullscreenLayout();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mInnerHandler.removeCallbacks(mHideControlsTask);
        super.onDetachedFromWindow();
    }
}
