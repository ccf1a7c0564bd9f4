/*
 * Wraps an existing InMeetingVideoCustomPageView root and exposes its custom background, custom
 * page layout and the loading group of progress bar, text and container. bind looks up the five
 * children by id in a fixed order, stops at the first missing one and throws with its resource
 * name. Only when all are found does it cast the root and construct the binding, so the fields
 * never hold null.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.CustomPageLayout;
import com.tencent.wemeet.module.video.view.InMeetingCustomBackgroundView;
import com.tencent.wemeet.module.video.view.InMeetingVideoCustomPageView;

/**
 * All six references are final and point into one view tree; the class does not change any of the
 * views.
 */
public final class VideoViewBinding2 implements ViewBinding {
    @NonNull
    private final InMeetingVideoCustomPageView rootView;

    @NonNull
    public final InMeetingCustomBackgroundView customBackgroundImageView;

    @NonNull
    public final CustomPageLayout customLayout;

    @NonNull
    public final ProgressBar loadingDialogImage;

    @NonNull
    public final TextView loadingTv;

    @NonNull
    public final RelativeLayout loadingView;

    /**
     * Arguments are passed by position in the same order bind finds the children, with the root
     * first.
     */
    private VideoViewBinding2(@NonNull InMeetingVideoCustomPageView rootView,
            @NonNull InMeetingCustomBackgroundView customBackgroundImageView,
            @NonNull CustomPageLayout customLayout, @NonNull ProgressBar loadingDialogImage,
            @NonNull TextView loadingTv, @NonNull RelativeLayout loadingView) {
        this.rootView = rootView;
        this.customBackgroundImageView = customBackgroundImageView;
        this.customLayout = customLayout;
        this.loadingDialogImage = loadingDialogImage;
        this.loadingTv = loadingTv;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public InMeetingVideoCustomPageView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoViewBinding2 bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here with id still holding the id just tried, which the code
        // after the block turns into an error message.
        missingId: {
            // The five lookups run in this fixed order, so if customLayout and loadingTv are both
            // absent the exception names customLayout, and loadingTv is never searched for.
            id = R.id.customBackgroundImageView;
            InMeetingCustomBackgroundView customBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (customBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.customLayout;
            CustomPageLayout customLayout = ViewBindings.findChildViewById(rootView, id);
            if (customLayout == null) {
                break missingId;
            }

            id = R.id.loadingDialogImage;
            ProgressBar loadingDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogImage == null) {
                break missingId;
            }

            id = R.id.loadingTv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is always reported ahead of a
            // ClassCastException from a root that is not an InMeetingVideoCustomPageView.
            return new VideoViewBinding2((InMeetingVideoCustomPageView) rootView,
                    customBackgroundImageView, customLayout, loadingDialogImage, loadingTv, loadingView);
        }
        // getResourceName yields the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
