/*
 * Extends the GSY normal video player so that play, pause and user seeks are reported to a
 * ClassingOfficeFragmentModel as whole seconds, and so that fullscreen mode can show two extra
 * text buttons. setStateAndUi and onProgressChanged call videoControl on the view model.
 * startWindowFullscreen builds a second ClassingVideo by reflection and gives it the same view
 * model and parameters. It wraps that copy in a black FrameLayout on the activity content view and
 * points the manager's listener at it. The two buttons appear only if setClikListener was called
 * with true before going fullscreen, because it supplies the activity, the flag and the callback
 * that addView reads.
 */
package com.obnelia.study.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.tools.DisplayUtils;

public class ClassingVideo extends NormalGSYVideoPlayer {
    /**
     * Receives the play, pause and seek reports. It stays null until setViewModel is called, and
     * each report path tolerates that: onProgressChanged returns early, and setStateAndUi's try
     * block absorbs the failed call.
     */
    ClassingOfficeFragmentModel mViewModel;
    /**
     * Only read by addView to measure the window. It is set together with isCanInsertANote, so it
     * is non-null whenever addView runs.
     */
    private FragmentActivity activity;

    public void setViewModel(ClassingOfficeFragmentModel mViewModel) {
        this.mViewModel = mViewModel;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Only drags by the user are reported. The position is taken from the seek bar progress,
        // since the seek itself only happens on release.
        if (fromUser) {
            if (mViewModel == null) return;
            try {
                //播放进度秒
                int videoCurrentSecond = (int) ((long) progress * getDuration() / seekBar.getMax() / 1000);
                // A seek is always reported as not playing, with the new position in seconds.
                mViewModel.videoControl(false, videoCurrentSecond);
            } catch (Exception e) {
            }
        }
    }

    /**
     * When true, startWindowFullscreen adds the note and history buttons over the fullscreen copy.
     * It is only set through setClikListener.
     */
    private boolean isCanInsertANote = false;
    private InsertANoteOrHistory insertANoteOrHistory;

    /**
     * Must run before startWindowFullscreen. The fullscreen copy does not receive these values, so
     * the buttons exist only because this original player adds them onto the wrapper layout.
     */
    public void setClikListener(FragmentActivity context, boolean isCanInsertANote, InsertANoteOrHistory insertANoteOrHistory) {
        this.insertANoteOrHistory = insertANoteOrHistory;
        this.activity = context;
        this.isCanInsertANote = isCanInsertANote;
    }

    /**
     * insertANote receives the position read from getCurrentPlayer's manager at the moment of the
     * click. historyNote takes no data.
     */
    public interface InsertANoteOrHistory {
        void insertANote(long position);

        void historyNote();
    }

    public ClassingVideo(Context context) {
        super(context);
    }

    public ClassingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        try {
            //当前状态（播放器的显示状态）
            switch (mCurrentState) {
                case CURRENT_STATE_PREPAREING:
                    //准备中
                    resetProgressAndTime();
                    break;
                case CURRENT_STATE_PLAYING:
                    //播放中状态
                    mViewModel.videoControl(true, (int) (getGSYVideoManager().getCurrentPosition() / 1000));
                    break;
                case CURRENT_STATE_PAUSE:
                    //暂停状态
                    mViewModel.videoControl(false, (int) (getGSYVideoManager().getCurrentPosition() / 1000));
                    break;
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        // This cast throws if the context is not an Activity. It sits outside the try, so the
        // exception leaves the method instead of producing null.
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);

        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }
        mActionBar = actionBar;
        mStatusBar = statusBar;
        // Fresh arrays that saveLocationStatus fills with the small player's on-screen position
        // and size. The animated path reads them as the start position.
        mListItemRect = new int[2];
        mListItemSize = new int[2];
        final ViewGroup vp = (getViewGroup());

        //删除之前的视频
        removeVideo(vp, getFullId());
        pauseFullCoverLogic();
        // Empties this player's texture container, since the fullscreen copy adds its own render
        // view at addTextureView below.
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        //保存当前状态的位置信息
        saveLocationStatus(context, statusBar, actionBar);
        // Stops this player's progress timer. The fullscreen copy starts its own later.
        cancelProgressTimer();

        //全屏播放页面对象
        ClassingVideo gsyVideoPlayer = null;
        //是否有带Boolean参数的构造函数
        boolean hadSp = true;
        // Looks for a (Context, Boolean) constructor on the runtime class. ClassingVideo itself
        // declares none, so the lookup fails here and the single Context constructor is used,
        // while a subclass that declares one gets it instead.
        try {
            getClass().getConstructor(Context.class, Boolean.class);
        } catch (Exception e) {
            hadSp = false;
        }
        try {
            if (hadSp) {
                gsyVideoPlayer = (ClassingVideo) getClass().getConstructor(Context.class, Boolean.class).newInstance(mContext, true);
            } else {
                gsyVideoPlayer = (ClassingVideo) getClass().getConstructor(Context.class).newInstance(mContext);
            }
            // Without this the fullscreen copy would have no view model, so its seeks and state
            // changes would never reach videoControl.
            gsyVideoPlayer.setViewModel(mViewModel);
            //全屏播放页面对象
            ClassingVideo classingVideo = gsyVideoPlayer;
            classingVideo.setId(getFullId());
            classingVideo.setIfCurrentIsFullscreen(true);
            classingVideo.setVideoAllCallBack(mVideoAllCallBack);
            //将参数复制给全屏播放页面
            cloneParams(this, classingVideo);
            //如果有全屏按钮，设置一下
            if (classingVideo.getFullscreenButton() != null) {
                //如果是全屏，点击按钮隐藏
                classingVideo.getFullscreenButton().setImageResource(getShrinkImageRes());
                // Both the shrink button and the back button leave fullscreen the same way:
                // through mBackFromFullScreenListener if one is set, otherwise through
                // clearFullscreenLayout.
                classingVideo.getFullscreenButton().setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mBackFromFullScreenListener == null) {
                                    clearFullscreenLayout();
                                } else {
                                    mBackFromFullScreenListener.onClick(v);
                                }
                            }
                        }
                );
            }
            //如果有返回按钮，设置一下
            if (classingVideo.getBackButton() != null) {
                classingVideo.getBackButton().setVisibility(VISIBLE);
                classingVideo.getBackButton().setOnClickListener(
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mBackFromFullScreenListener == null) {
                                    clearFullscreenLayout();
                                } else {
                                    mBackFromFullScreenListener.onClick(v);
                                }
                            }
                        }
                );
            }
            LayoutParams lpParent = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            final FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.BLACK);
            // The animated path first places the copy at the small player's screen position and
            // size. After 300 ms resolveFullVideoShow runs inside a delayed transition on the
            // content view, so the move to full size is animated.
            if (mShowFullAnimation) {
                mFullAnimEnd = false;
                //动画过程
                FrameLayout.LayoutParams lpFull = new FrameLayout.LayoutParams(getWidth(), getHeight());
                lpFull.setMargins(mListItemRect[0], mListItemRect[1], 0, 0);
                frameLayout.addView(gsyVideoPlayer, lpFull);
                vp.addView(frameLayout, lpParent);
                // The buttons are added to the wrapper after the player, so they draw on top of
                // it.
                if (isCanInsertANote) {
                    addView(frameLayout);
                }
                // The Runnable needs a final reference, and gsyVideoPlayer is assigned more than
                // once, so it cannot be captured directly.
                final ClassingVideo gsyVideoPlayer2 = gsyVideoPlayer;
                mInnerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TransitionManager.beginDelayedTransition(vp);
                        resolveFullVideoShow(context, gsyVideoPlayer2, frameLayout);
                        mFullAnimEnd = true;
                    }
                }, 300);
            } else {
                //直接全屏
                FrameLayout.LayoutParams lpFull = new FrameLayout.LayoutParams(getWidth(), getHeight());
                frameLayout.addView(gsyVideoPlayer, lpFull);
                vp.addView(frameLayout, lpParent);
                // The direct path keeps the copy and its wrapper invisible until
                // resolveFullVideoShow lays them out.
                gsyVideoPlayer.setVisibility(INVISIBLE);
                frameLayout.setVisibility(INVISIBLE);
                if (isCanInsertANote) {
                    addView(frameLayout);
                }
                resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
            }
            //添加渲染控件
            gsyVideoPlayer.addTextureView();
            //开始进度计时
            gsyVideoPlayer.startProgressTimer();
            //设置播放监听
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(gsyVideoPlayer);
            checkoutState();
            return gsyVideoPlayer;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in creating or attaching the copy is printed and ends with null, after
            // this player's timer has already been cancelled and its texture container emptied.
            return null;
        }
    }

    /**
     * Adds two text buttons to the fullscreen wrapper. Both use the value
     * DisplayUtils.getWindowScreenMetrics returns minus raw pixel counts for their left margins:
     * 300 for the note button and 600 for the history button, which therefore sits 300 px further
     * left.
     */
    private void addView(FrameLayout frameLayout) {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (DisplayUtils.dip2px(getContext(), 80), DisplayUtils.dp2px(getContext(), 30));

        TextView textView = new TextView(getContext());
        textView.setBackground(getContext().getDrawable(R.drawable.fillet_4dp_app_main));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DisplayUtils.dip2px(getContext(), 10),
                DisplayUtils.dip2px(getContext(), 5),
                DisplayUtils.dip2px(getContext(), 10),
                DisplayUtils.dip2px(getContext(), 5));
        textView.setText("插入笔记");
        textView.setTag("addBtn");
        textView.setTextColor(getResources().getColor(R.color.white, null));
        layoutParams.rightMargin = DisplayUtils.dip2px(getContext(), 10);

        int windowScreenMetrics = DisplayUtils.getWindowScreenMetrics(activity);

        layoutParams.leftMargin = windowScreenMetrics - 300;

        layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 20);

        // Pauses the current player before reading its position, so the callback gets the paused
        // position.
        textView.setOnClickListener(v -> {
            if (insertANoteOrHistory != null) {
                getCurrentPlayer().onVideoPause();
                long currentPositionWhenPlaying =
                        getCurrentPlayer().getGSYVideoManager().getCurrentPosition();
                insertANoteOrHistory.insertANote(currentPositionWhenPlaying);
            }
        });

        frameLayout.addView(textView, layoutParams);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams
                (DisplayUtils.dip2px(getContext(), 100), DisplayUtils.dp2px(getContext(), 30));

        View routeButton2 = new TextView(getContext());
        ((TextView) routeButton2).setBackground(getContext().getDrawable(R.drawable.bor_blue_4px));
        ((TextView) routeButton2).setGravity(Gravity.CENTER);
        ((TextView) routeButton2).setPadding(DisplayUtils.dip2px(getContext(), 10),
                DisplayUtils.dip2px(getContext(), 5),
                DisplayUtils.dip2px(getContext(), 10),
                DisplayUtils.dip2px(getContext(), 5));
        ((TextView) routeButton2).setText("插入记录");
        routeButton2.setTag("addBtnHistoryNote");

        ((TextView) routeButton2).setTextColor(getResources().getColor(R.color.res_app_main, null));
        layoutParams2.rightMargin = DisplayUtils.dip2px(getContext(), 10);

        layoutParams2.leftMargin = windowScreenMetrics - 600;

        layoutParams2.topMargin = DisplayUtils.dip2px(getContext(), 20);

        // Pauses playback and then only signals historyNote, with no position.
        routeButton2.setOnClickListener(v -> {
            if (insertANoteOrHistory != null) {
                getCurrentPlayer().onVideoPause();
                if (insertANoteOrHistory != null) {
                    insertANoteOrHistory.historyNote();
                }
            }
        });

        frameLayout.addView(routeButton2, layoutParams2);
    }

    /**
     * Stores the on-screen position, then raises y by each bar that is being hidden. A status bar
     * counts only if it is not translucent. For example, y 400 with a 60 px status bar and a 150
     * px action bar, both hidden, becomes 190.
     */
    private void saveLocationStatus(Context context, boolean statusBar, boolean actionBar) {
        getLocationOnScreen(mListItemRect);
        if (context instanceof Activity) {
            //不透明的系统状态栏
            int statusBarH = CommonUtil.getStatusBarHeight(context);
            //不透明的标题栏
            int actionBerH = CommonUtil.getActionBarHeight((Activity) context);
            //透明的状态栏/标题栏
            boolean translucent = (((Activity) context).getWindow().getAttributes().flags &
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            Debuger.printfLog("*************isTranslucent*************** " + translucent);
            //需要隐藏
            if (statusBar && !translucent) {
                mListItemRect[1] = mListItemRect[1] - statusBarH;
            }
            if (actionBar) {
                mListItemRect[1] = mListItemRect[1] - actionBerH;
            }
        }
        mListItemSize[0] = getWidth();
        mListItemSize[1] = getHeight();
    }

    /**
     * Only when paused, with a texture view and no usable pause bitmap, and with the pause cover
     * enabled, does this call initCover. If initCover throws, the bitmap is reset to null.
     */
    private void pauseFullCoverLogic() {
        //暂停状态
        if (mCurrentState == CURRENT_STATE_PAUSE
                && mTextureView != null
                && (mFullPauseBitmap == null || mFullPauseBitmap.isRecycled())) {

            //显示暂停封面
            if (mShowPauseCover) {
                try {
                    initCover();
                } catch (Exception e) {
                    e.printStackTrace();
                    mFullPauseBitmap = null;
                }
            }
        }
    }

    @Override
    public ViewGroup getViewGroup() {
        // Returns the activity's content view, found from this view's context. It is the parent
        // that holds the fullscreen wrapper.
        return (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * Removes the parent of the view with the given id, which is the wrapper FrameLayout that
     * startWindowFullscreen placed directly in vp.
     */
    private void removeVideo(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null) {
            if (old.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) old.getParent();
                vp.removeView(viewGroup);
            }
        }
    }
}
