/*
 * Binds a player layout whose root is a RelativeLayout, collecting a control layout, the
 * TXCloudVideoView video surface, a trailer button, a loading bar and a background image. bind
 * checks those five children in order and throws on the first absent one. No separate root lookup
 * is needed, because the root doubles as the rootLayout field. RecordFinishBinding reuses this
 * bind on its nested player view.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wemeet.module.settings.R;

public final class FinishPlayerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout controlLayout;

    public final TXCloudVideoView playerView;

    public final ImageView trailerButton;

    public final ProgressBar trailerLoading;

    public final ImageView playerBackground;

    /**
     * The same object as rootView, so changes made through either reference affect one view.
     */
    public final RelativeLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private FinishPlayerBinding(RelativeLayout rootView, RelativeLayout controlLayout, TXCloudVideoView playerView, ImageView trailerButton, ProgressBar trailerLoading, ImageView playerBackground, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.controlLayout = controlLayout;
        this.playerView = playerView;
        this.trailerButton = trailerButton;
        this.trailerLoading = trailerLoading;
        this.playerBackground = playerBackground;
        this.rootLayout = rootLayout;
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * The root itself is not searched for; the cast on view happens after all five children are
     * found and throws ClassCastException if view is not a RelativeLayout.
     */
    public static FinishPlayerBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        RelativeLayout controlLayout;
        viewId = R.id.inMeetingPlayerCtrLayout;
        controlLayout = ViewBindings.findChildViewById(view, viewId);
        if (controlLayout == null) break missingId;

        TXCloudVideoView playerView;
        viewId = R.id.inMeetingPlayerView;
        playerView = ViewBindings.findChildViewById(view, viewId);
        if (playerView == null) break missingId;

        ImageView trailerButton;
        viewId = R.id.inMeetingTrailerBtn;
        trailerButton = ViewBindings.findChildViewById(view, viewId);
        if (trailerButton == null) break missingId;

        ProgressBar trailerLoading;
        viewId = R.id.inMeetingTrailerLoading;
        trailerLoading = ViewBindings.findChildViewById(view, viewId);
        if (trailerLoading == null) break missingId;

        ImageView playerBackground;
        viewId = R.id.layoutPlayerBg;
        playerBackground = ViewBindings.findChildViewById(view, viewId);
        if (playerBackground == null) break missingId;

        // The root view itself also serves as rootLayout
        RelativeLayout rootLayout;
        RelativeLayout rootView;
        // Assigning both in one expression guarantees the constructor receives identical
        // references as its first and last arguments.
        rootLayout = rootView = (RelativeLayout) view;

        return new FinishPlayerBinding(rootView, controlLayout, playerView, trailerButton, trailerLoading, playerBackground, rootLayout);
        }
        // Reached only through a break, with viewId set to the first of the five ids that was
        // missing, e.g. R.id.inMeetingTrailerLoading when only the progress bar is absent.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
