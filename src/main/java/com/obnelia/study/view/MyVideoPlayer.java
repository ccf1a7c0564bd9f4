/*
 * Extends the GSY normal player with a seek limit, one toggle for play, pause, resume and replay,
 * and its own fullscreen. Both seek-bar touch callbacks refuse a seek at or past the host
 * VideoActivity's getMaxTime. startWindowFullscreen builds a second MyVideoPlayer through
 * reflection. It copies the view model, callback and cloned params onto the copy, wraps it in a
 * black frame on the activity's content view and hands the media manager's listener to it. When
 * setClikListener enabled notes, that frame also gets two buttons that pause playback and call the
 * InsertANoteOrHistory callback. setClikListener and setViewModel must run before fullscreen is
 * entered.
 */
package com.obnelia.study.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.obnelia.study.R;
import com.obnelia.study.base.VideoActivity;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;

import java.lang.reflect.Constructor;

public class MyVideoPlayer extends NormalGSYVideoPlayer {
    /**
     * Used only by addView to read screen metrics, so setClikListener must set it before a
     * fullscreen frame with note buttons is built.
     */
    private FragmentActivity activity;
    /**
     * When true, startWindowFullscreen adds the record and note buttons to the fullscreen frame;
     * by default no buttons are added.
     */
    private boolean isCanInsertANote = false;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Receives the clicks of the fullscreen buttons; both click handlers skip the call when it is
     * null.
     */
    private ClassingVideo.InsertANoteOrHistory insertANoteOrHistory;

    /**
     * Held only so it can be passed on to the fullscreen copy built in startWindowFullscreen.
     */
    private CoursewareDetailSpocActivityModel mViewModel;

    /**
     * startWindowFullscreen picks this constructor through reflection and passes true to build the
     * fullscreen copy.
     */
    public MyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public void setViewModel(CoursewareDetailSpocActivityModel model) {
        mViewModel = model;
    }

    /**
     * Converts the bar's percent to a millisecond position and compares it with getMaxTime scaled
     * by 1000. At or past that limit it clears mHadSeekTouch and skips super, so the drag is not
     * treated as a seek. Example: duration 600000 and progress 50 give 300000, and a max time of
     * 200 gives a limit of 200000, so the touch is refused. getContext() must be a VideoActivity
     * or the cast throws.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        long seekToTime = (long) ((VideoActivity) getContext()).getMaxTime();
        int progress = (int) (seekBar.getProgress() * getDuration() / 100);
        if (progress >= seekToTime * 1000) {
            mHadSeekTouch = false;
        } else {
            super.onStartTrackingTouch(seekBar);
        }
    }

    public View getButton() {
        return mStartButton;
    }

    /**
     * Applies the same limit check as onStartTrackingTouch; only a release before the limit
     * reaches super.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long seekToTime = (long) ((VideoActivity) getContext()).getMaxTime();
        int progress = (int) (seekBar.getProgress() * getDuration() / 100);
        if (progress >= seekToTime * 1000) {
            mHadSeekTouch = false;
        } else {
            super.onStopTrackingTouch(seekBar);
        }
    }

    public boolean canPlay() {
        return mCurrentState == -1;
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Acts like a press on the start button and picks the step from mCurrentState. Normal or error
     * starts playback, playing pauses, paused resumes and auto-complete replays. An empty mUrl, or
     * any other state, does nothing.
     */
    public void clickPlay() {
        UiUtils.log("当前状态" + mCurrentState);
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            // Shows the network confirm dialog instead of starting when isShowNetConfirm asks for
            // it.
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            UiUtils.log("暂停");
            // A failure while pausing is printed and ignored, so the state still moves to paused.
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Callbacks fire only while this player is the manager's current listener, and the
            // fullscreen flag chooses which stop callback runs.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            UiUtils.log("恢复暂停");
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // If playback never began and no start-after-prepare is pending, this asks for a start
            // once the media is prepared.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            //播放结束
            UiUtils.log("重新播放");
            // Restarts playback after it completed.
            startButtonLogic();
        }
    }

    /**
     * Stores the activity, the note flag and the callback that addView uses; startWindowFullscreen
     * reads them, so this must be called first.
     */
    public void setClikListener(FragmentActivity activity, boolean isCanInsertANote, ClassingVideo.InsertANoteOrHistory insertANoteOrHistory) {
        this.insertANoteOrHistory = insertANoteOrHistory;
        this.activity = activity;
        this.isCanInsertANote = isCanInsertANote;
    }

    /**
     * Returns the new fullscreen player, or null if building it throws; the exception is printed.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();//记录原始状态
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);//隐藏titleBar
        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        mListItemRect = new int[2];
        mListItemSize = new int[2];
        final ViewGroup vp = getViewGroup();
        // Removes the frame of any earlier fullscreen player with the same id, so repeated entries
        // do not stack.
        removeVideo(vp, getFullId());
        pauseFullCoverLogic();
        // Empties this player's texture container, because the texture is added to the new player
        // further down.
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        // Must run after the two arrays are created above; it fills mListItemRect with the start
        // position the animation uses.
        saveLocationStatus(context, statusBar, actionBar);
        cancelProgressTimer();
        // Checks the runtime class for a (Context, Boolean) constructor; a subclass without one
        // falls back to the Context-only constructor.
        boolean full15 = true;
        try {
            getClass().getConstructor(Context.class, Boolean.class);
        } catch (Exception e) {
            full15 = false;
        }
        try {
            MyVideoPlayer myVideoPlayer;
            if (!full15) {
                Constructor<MyVideoPlayer> constructor = null;
                constructor = (Constructor<MyVideoPlayer>) getClass().getConstructor(Context.class);
                myVideoPlayer = constructor.newInstance(mContext);
            } else {
                Constructor<MyVideoPlayer> constructor = null;
                constructor = (Constructor<MyVideoPlayer>) getClass().getConstructor(Context.class, Boolean.class);
                myVideoPlayer = constructor.newInstance(mContext, true);
            }
            myVideoPlayer.setViewModel(mViewModel);
            myVideoPlayer.setId(getFullId());
            myVideoPlayer.setIfCurrentIsFullscreen(true);
            myVideoPlayer.setVideoAllCallBack(mVideoAllCallBack);

            // Copies playback params from this player onto the copy before its buttons are
            // rewired.
            cloneParams(this, myVideoPlayer);

            // The fullscreen and back buttons of the copy both leave fullscreen, through
            // mBackFromFullScreenListener when one is set.
            if (myVideoPlayer.getFullscreenButton() != null) {
                myVideoPlayer.getFullscreenButton().setImageResource(getShrinkImageRes());
                myVideoPlayer.getFullscreenButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBackFromFullScreenListener == null) {
                            clearFullscreenLayout();
                        } else {
                            mBackFromFullScreenListener.onClick(v);
                        }
                    }
                });
            }

            if (myVideoPlayer.getBackButton() != null) {
                myVideoPlayer.getBackButton().setVisibility(VISIBLE);
                myVideoPlayer.getBackButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBackFromFullScreenListener == null) {
                            clearFullscreenLayout();
                        } else {
                            mBackFromFullScreenListener.onClick(v);
                        }
                    }
                });
            }
            final FrameLayout.LayoutParams fullLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.BLACK);
            // With animation, the copy starts at this player's size and screen spot. After 300 ms,
            // resolveFullVideoShow runs under a delayed transition, and mFullAnimEnd stays false
            // until then.
            if (mShowFullAnimation) {
                mFullAnimEnd = false;
                FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(getWidth(), getHeight());
                lpParent.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                frameLayout.addView(myVideoPlayer, lpParent);
                vp.addView(frameLayout, fullLp);
                // The buttons are added after the player, so they draw above it.
                if (isCanInsertANote) {
                    addView(frameLayout);
                }
                final GSYBaseVideoPlayer gsyVideoPlayer = myVideoPlayer;
                mInnerHandler.postDelayed(new Runnable() {
                    public void run() {
                        TransitionManager.beginDelayedTransition(vp);
                        resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
                        mFullAnimEnd = true;
                    }
                }, 300);
            } else {
                // Without animation, the frame and the copy are set invisible before
                // resolveFullVideoShow is called directly.
                frameLayout.addView(myVideoPlayer, new FrameLayout.LayoutParams(getWidth(), getHeight()));
                vp.addView(frameLayout, fullLp);
                myVideoPlayer.setVisibility(View.INVISIBLE);
                frameLayout.setVisibility(View.INVISIBLE);
                if (isCanInsertANote) {
                    addView(frameLayout);
                }
                resolveFullVideoShow(context, myVideoPlayer, frameLayout);
            }
            myVideoPlayer.addTextureView();
            myVideoPlayer.startProgressTimer();
            // The manager keeps this player as the last listener and sends events to the copy from
            // now on.
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(myVideoPlayer);
            checkoutState();

            return myVideoPlayer;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Adds two 80 by 30 dp labels, 20 dp from the top, to the fullscreen frame. Their left margins
     * subtract 300 and 600 raw pixels from DisplayUtils.getWindowScreenMetrics(activity). Example:
     * a value of 2340 gives 2040 for the record label and 1740 for the note label.
     */
    private void addView(FrameLayout frameLayout) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 80), DisplayUtils.dp2px(getContext(), 30));
        TextView addBtnHistoryNote = new TextView(getContext());
        addBtnHistoryNote.setBackground(getContext().getDrawable(R.drawable.bor_blue_4px));
        addBtnHistoryNote.setGravity(Gravity.CENTER);
        addBtnHistoryNote.setPadding(DisplayUtils.dip2px(getContext(), 10), DisplayUtils.dip2px(getContext(), 5), DisplayUtils.dip2px(getContext(), 10), DisplayUtils.dip2px(getContext(), 5));
        addBtnHistoryNote.setText("插入记录");
        addBtnHistoryNote.setTag("addBtnHistoryNote");
        addBtnHistoryNote.setTextColor(getResources().getColor(R.color.res_app_main, null));
        params.rightMargin = DisplayUtils.dip2px(getContext(), 10);
        final int screenMetrics = DisplayUtils.getWindowScreenMetrics(activity);
        params.leftMargin = screenMetrics - 300;
        params.topMargin = DisplayUtils.dip2px(getContext(), 20);
        // Pauses the player from getCurrentPlayer, then asks the callback for the history note.
        addBtnHistoryNote.setOnClickListener(v -> {
            if (insertANoteOrHistory != null) {
                getCurrentPlayer().onVideoPause();
                if (insertANoteOrHistory != null) {
                    insertANoteOrHistory.historyNote();
                }
            }
        });
        frameLayout.addView(addBtnHistoryNote, params);


        params = new FrameLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 80), DisplayUtils.dp2px(getContext(), 30));
        addBtnHistoryNote = new TextView(getContext());
        addBtnHistoryNote.setBackground(getContext().getDrawable(R.drawable.fillet_4dp_app_main));
        addBtnHistoryNote.setGravity(Gravity.CENTER);
        addBtnHistoryNote.setPadding(DisplayUtils.dip2px(getContext(), 10), DisplayUtils.dip2px(getContext(), 5), DisplayUtils.dip2px(getContext(), 10), DisplayUtils.dip2px(getContext(), 5));
        addBtnHistoryNote.setText("插入笔记");
        addBtnHistoryNote.setTag("addBtn");
        addBtnHistoryNote.setTextColor(getResources().getColor(R.color.white, null));
        params.rightMargin = DisplayUtils.dip2px(getContext(), 10);
        params.leftMargin = screenMetrics - 600;
        params.topMargin = DisplayUtils.dip2px(getContext(), 20);
        // Pauses, then passes the manager's current position to insertANote.
        addBtnHistoryNote.setOnClickListener(v -> {
            if (insertANoteOrHistory != null) {
                getCurrentPlayer().onVideoPause();
                long currentPosition = getCurrentPlayer().getGSYVideoManager().getCurrentPosition();
                insertANoteOrHistory.insertANote(currentPosition);
            }
        });
        frameLayout.addView(addBtnHistoryNote, params);
    }

    /**
     * Callback pair: insertANote gets a position argument and historyNote gets none.
     */
    public interface InsertANoteOrHistory {
        public void insertANote(long seconds);

        public void historyNote();
    }

    /**
     * Stores this player's on-screen position in mListItemRect. The y value moves up by the status
     * bar height when statusBar is true and the status bar is not translucent, and by the action
     * bar height when actionBar is true. Example: y 500, status bar 60 and action bar 140 give
     * 300. The width and height go to mListItemSize.
     */
    private void saveLocationStatus
            (Context context, boolean statusBar, boolean actionBar) {
        getLocationOnScreen
                (mListItemRect);
        if (context instanceof Activity) {
            int statusBarHeight = CommonUtil.getStatusBarHeight
                    (context);
            int actionBarHeight = CommonUtil.getActionBarHeight
                    (((Activity) context));
            boolean isTranslucent =
                    (((Activity) context).getWindow().getAttributes
                            ().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            ==
                            WindowManager
                                    .LayoutParams
                                    .FLAG_TRANSLUCENT_STATUS;
            Debuger.printfLog("*************isTranslucent*************** " + isTranslucent);

            if (statusBar && !isTranslucent) {
                mListItemRect[1] = mListItemRect[1] - statusBarHeight;
            }
            if (actionBar) {
                mListItemRect[1] = mListItemRect[1] - actionBarHeight;
            }
        }
        mListItemSize[0] = getWidth
                ();
        mListItemSize[1] = getHeight
                ();
    }

    /**
     * When the player is paused, has a texture, has no live pause bitmap and the pause cover is
     * enabled, initCover captures one. If that throws, the bitmap is cleared.
     */
    private void pauseFullCoverLogic
            () {
        if (mCurrentState == CURRENT_STATE_PAUSE
                && mTextureView != null
                && (mFullPauseBitmap == null || (mFullPauseBitmap != null && mFullPauseBitmap.isRecycled
                ()))
                && mShowPauseCover
        ) {
            try {
                initCover
                        ();
            } catch (Exception e) {
                e.printStackTrace
                        ();
                mFullPauseBitmap = null;
            }
        }
    }

    @Override
    public ViewGroup getViewGroup() {
        return (ViewGroup) CommonUtil.scanForActivity(getContext
                ()).findViewById
                (Window.ID_ANDROID_CONTENT);
    }

    /**
     * Removes the parent of the view with the given id, which is the black frame wrapping a
     * fullscreen player.
     */
    private void removeVideo
            (ViewGroup vp, int
                    id) {
        View old
                =
                vp.findViewById(id);
        if (old != null) {
            if (old.getParent
                    () != null) {
                ViewGroup
                        viewGroup
                        =
                        (ViewGroup) old.getParent
                                ();
                vp.removeView
                        (viewGroup);
            }
        }
    }
}
