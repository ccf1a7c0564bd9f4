/*
 * Holds twenty-five views of the live player screen plus a nested LivePlayerLandscapeBinding for
 * the landscape controls container. inflate builds the layout, adds it to a parent only on
 * request, and passes the new root to bind. bind looks each ID up in a fixed order, hands the
 * landscape container to LivePlayerLandscapeBinding.bind, and casts the root to RelativeLayout.
 * The first ID that cannot be found stops binding with a NullPointerException naming it, so a
 * constructed instance has every field set.
 */
package com.tencent.wemeet.module.meetinglive.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wemeet.module.meetinglive.R;
import com.tencent.wemeet.module.meetinglive.view.LivePlayerVideoView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.LinkedLayout;

public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final TextView allSubTitleText;

    @NonNull
    public final RelativeLayout portraitBottomLayout;

    /**
     * Typed RelativeLayout because bind casts the root to it; getRoot exposes it as a View and
     * getRootLayout keeps the concrete type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorRetryText;

    @NonNull
    public final TextView errorText;

    /**
     * Not a view but a second binding over the container found under landLayout; its fields point
     * at views inside that container. Fields such as leavePlayerButton therefore exist both here
     * and in landscapeControls, bound to different IDs.
     */
    @NonNull
    public final LivePlayerLandscapeBinding landscapeControls;

    @NonNull
    public final ImageView leavePlayerButton;

    @NonNull
    public final FrameLayout liveFrameLayout;

    @NonNull
    public final ImageView liveLoadingButton;

    @NonNull
    public final TextView livePeopleText;

    @NonNull
    public final LinkedLayout playStateLayout;

    @NonNull
    public final ImageView playerStateImage;

    @NonNull
    public final TextView playerStateText;

    @NonNull
    public final ConstraintLayout playerTitleLayout;

    @NonNull
    public final RelativeLayout playingLayout;

    @NonNull
    public final TextView playingText;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final LinearLayout readyLayout;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView statusBarText;

    @NonNull
    public final TextView subjectTitleText;

    @NonNull
    public final ImageView switchScreenButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final LivePlayerVideoView videoViewLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller and passes each argument only after its lookup has
     * succeeded, so no field is null.
     */
    private LivePlayerBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView allSubTitleText,
                              @NonNull RelativeLayout portraitBottomLayout,
                              @NonNull LinearLayout errorLayout,
                              @NonNull TextView errorRetryText,
                              @NonNull TextView errorText,
                              @NonNull LivePlayerLandscapeBinding landscapeControls,
                              @NonNull ImageView leavePlayerButton,
                              @NonNull FrameLayout liveFrameLayout,
                              @NonNull ImageView liveLoadingButton,
                              @NonNull TextView livePeopleText,
                              @NonNull LinkedLayout playStateLayout,
                              @NonNull ImageView playerStateImage,
                              @NonNull TextView playerStateText,
                              @NonNull ConstraintLayout playerTitleLayout,
                              @NonNull RelativeLayout playingLayout,
                              @NonNull TextView playingText,
                              @NonNull ImageView moreButton,
                              @NonNull LinearLayout readyLayout,
                              @NonNull ImageView shareButton,
                              @NonNull TextView statusBarText,
                              @NonNull TextView subjectTitleText,
                              @NonNull ImageView switchScreenButton,
                              @NonNull TabLayout tabLayout,
                              @NonNull TXCloudVideoView videoView,
                              @NonNull LivePlayerVideoView videoViewLayout,
                              @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.allSubTitleText = allSubTitleText;
        this.portraitBottomLayout = portraitBottomLayout;
        this.errorLayout = errorLayout;
        this.errorRetryText = errorRetryText;
        this.errorText = errorText;
        this.landscapeControls = landscapeControls;
        this.leavePlayerButton = leavePlayerButton;
        this.liveFrameLayout = liveFrameLayout;
        this.liveLoadingButton = liveLoadingButton;
        this.livePeopleText = livePeopleText;
        this.playStateLayout = playStateLayout;
        this.playerStateImage = playerStateImage;
        this.playerStateText = playerStateText;
        this.playerTitleLayout = playerTitleLayout;
        this.playingLayout = playingLayout;
        this.playingText = playingText;
        this.moreButton = moreButton;
        this.readyLayout = readyLayout;
        this.shareButton = shareButton;
        this.statusBarText = statusBarText;
        this.subjectTitleText = subjectTitleText;
        this.switchScreenButton = switchScreenButton;
        this.tabLayout = tabLayout;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
        this.viewPager = viewPager;
    }
    @Override
    @NonNull
    public View getRoot() {
        // Delegates so both accessors always return the same object.
        return getRootLayout();
    }
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so attaching is decided below; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.wm_activity_live_player, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root itself, so lookups are limited to this layout whether or not it
        // was attached.
        return bind(root);
    }

    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        // Records the last ID tried so that, after a break, the error below names the view that
        // was missing.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw; the block only returns once every lookup has succeeded.
        missingId: {
            id = R.id.allSubTitle;
            // findChildViewById searches the views under rootView and returns null when nothing
            // matches; each check below follows the same pattern in a fixed order.
            TextView allSubTitleText = ViewBindings.findChildViewById(rootView, id);
            if (allSubTitleText == null) {
                break missingId;
            }

            id = R.id.bgPortVideoBottom;
            RelativeLayout portraitBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (portraitBottomLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.errorRetry;
            TextView errorRetryText = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryText == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.landLayout;
            // Looked up as a plain View because only its presence is checked here; its children
            // are resolved by the nested bind.
            View landLayout = ViewBindings.findChildViewById(rootView, id);
            if (landLayout == null) {
                break missingId;
            }
            // This call can throw on its own. A container that is not a RelativeLayout fails the
            // cast inside LivePlayerLandscapeBinding.bind with a ClassCastException, and a missing
            // child throws a NullPointerException naming that inner ID. Either way, later IDs here
            // such as leavePlayerBtn are never checked.
            LivePlayerLandscapeBinding landscapeControls = LivePlayerLandscapeBinding.bind(landLayout);

            id = R.id.leavePlayerBtn;
            ImageView leavePlayerButton = ViewBindings.findChildViewById(rootView, id);
            if (leavePlayerButton == null) {
                break missingId;
            }

            id = R.id.liveFrameLayout;
            FrameLayout liveFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveFrameLayout == null) {
                break missingId;
            }

            id = R.id.liveLoadingBtn;
            ImageView liveLoadingButton = ViewBindings.findChildViewById(rootView, id);
            if (liveLoadingButton == null) {
                break missingId;
            }

            id = R.id.livePeopleTxt;
            TextView livePeopleText = ViewBindings.findChildViewById(rootView, id);
            if (livePeopleText == null) {
                break missingId;
            }

            id = R.id.livePlayStateLayout;
            LinkedLayout playStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (playStateLayout == null) {
                break missingId;
            }

            id = R.id.livePlayerStateImg;
            ImageView playerStateImage = ViewBindings.findChildViewById(rootView, id);
            if (playerStateImage == null) {
                break missingId;
            }

            id = R.id.livePlayerStateTxt;
            TextView playerStateText = ViewBindings.findChildViewById(rootView, id);
            if (playerStateText == null) {
                break missingId;
            }

            id = R.id.livePlayerTitle;
            ConstraintLayout playerTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerTitleLayout == null) {
                break missingId;
            }

            id = R.id.livePlayingLayout;
            RelativeLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
            if (playingLayout == null) {
                break missingId;
            }

            id = R.id.livePlayingTxt;
            TextView playingText = ViewBindings.findChildViewById(rootView, id);
            if (playingText == null) {
                break missingId;
            }

            id = R.id.moreBtn;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.readyLayout;
            LinearLayout readyLayout = ViewBindings.findChildViewById(rootView, id);
            if (readyLayout == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.statusBar;
            TextView statusBarText = ViewBindings.findChildViewById(rootView, id);
            if (statusBarText == null) {
                break missingId;
            }

            id = R.id.subjectTitle;
            TextView subjectTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subjectTitleText == null) {
                break missingId;
            }

            id = R.id.switchScreen;
            ImageView switchScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (switchScreenButton == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.videoView;
            TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoViewLayout;
            LivePlayerVideoView videoViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoViewLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws a
            // ClassCastException here, and only after every lookup has already succeeded.
            return new LivePlayerBinding((RelativeLayout) rootView,
                    allSubTitleText,
                    portraitBottomLayout,
                    errorLayout,
                    errorRetryText,
                    errorText,
                    landscapeControls,
                    leavePlayerButton,
                    liveFrameLayout,
                    liveLoadingButton,
                    livePeopleText,
                    playStateLayout,
                    playerStateImage,
                    playerStateText,
                    playerTitleLayout,
                    playingLayout,
                    playingText,
                    moreButton,
                    readyLayout,
                    shareButton,
                    statusBarText,
                    subjectTitleText,
                    switchScreenButton,
                    tabLayout,
                    videoView,
                    videoViewLayout,
                    viewPager
            );
        }
        // getResourceName gives the package:type/entry name of the ID held at the break. Example:
        // if allSubTitle, bgPortVideoBottom and errorLayout are found but errorRetry is not, the
        // message names errorRetry and the remaining IDs are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout missing any required view fails at bind time rather than through
        // a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
