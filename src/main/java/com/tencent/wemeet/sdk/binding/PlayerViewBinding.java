/*
 * Holds the views of a player layout: a TextureView for output, close, switch and trailer buttons,
 * a loading ProgressBar, a background image and a control layout. The root of the layout must be a
 * RelativeLayout. bindPlayerView is the only factory; it takes a view that is already inflated,
 * looks up seven child ids in order, and throws a NullPointerException naming the first id that is
 * absent. The root is kept twice, as rootLayout behind getRoot and getRootLayout and as the public
 * rootContainer, and both refer to the same object.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class PlayerViewBinding implements ViewBinding {
    /**
     * The searched root cast to RelativeLayout; it is the same reference as rootContainer.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final RelativeLayout playerCtrLayout;
    @NonNull
    public final TextureView playerView;
    @NonNull
    public final ProgressBar trailerLoading;
    @NonNull
    public final ImageView playerBg;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final ImageView trailerBtn;
    @NonNull
    public final ImageView switchBtn;

    /**
     * Returns the same object as getRootLayout, widened to View to satisfy the ViewBinding
     * contract.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Parameter order follows the lookups, so switchBtn comes before trailerBtn even though the
     * fields are declared the other way round. closeBtn, switchBtn, trailerBtn and playerBg are
     * all ImageView, so a swapped argument would compile without error.
     */
    private PlayerViewBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView closeBtn,
            @NonNull RelativeLayout playerCtrLayout,
            @NonNull TextureView playerView,
            @NonNull ImageView switchBtn,
            @NonNull ImageView trailerBtn,
            @NonNull ProgressBar trailerLoading,
            @NonNull ImageView playerBg,
            @NonNull RelativeLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.closeBtn = closeBtn;
        this.playerCtrLayout = playerCtrLayout;
        this.playerView = playerView;
        this.switchBtn = switchBtn;
        this.trailerBtn = trailerBtn;
        this.trailerLoading = trailerLoading;
        this.playerBg = playerBg;
        this.rootContainer = rootContainer;
    }

    /**
     * The id checks run first and the root cast comes last. A root missing a required child
     * therefore reports the missing id, and only a complete root that is not a RelativeLayout
     * fails at the cast.
     */
    @NonNull public static PlayerViewBinding bindPlayerView(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inMeetingCloseBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.inMeetingPlayerCtrLayout;
            RelativeLayout playerCtrLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerCtrLayout == null) {
                break missingId;
            }

            id = R.id.inMeetingPlayerView;
            TextureView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.inMeetingSwitchBtn;
            ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.inMeetingTrailerBtn;
            ImageView trailerBtn = ViewBindings.findChildViewById(rootView, id);
            if (trailerBtn == null) {
                break missingId;
            }

            id = R.id.inMeetingTrailerLoading;
            ProgressBar trailerLoading = ViewBindings.findChildViewById(rootView, id);
            if (trailerLoading == null) {
                break missingId;
            }

            id = R.id.layoutPlayerBg;
            ImageView playerBg = ViewBindings.findChildViewById(rootView, id);
            if (playerBg == null) {
                break missingId;
            }

            // A non-RelativeLayout root throws ClassCastException here rather than the
            // missing-view error. rootContainer and the first constructor argument are the same
            // cast of rootView.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new PlayerViewBinding((RelativeLayout) rootView, closeBtn, playerCtrLayout,
                    playerView, switchBtn, trailerBtn, trailerLoading, playerBg, rootContainer);
        }
        // id still holds the last id that was tried, which is the one that returned null, so the
        // message in the form package:id/entry names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
