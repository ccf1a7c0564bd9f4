/*
 * Holds typed references to the views of the drive-mode screen, whose root is a DriveModeView. The
 * static bind method looks up thirteen required children under a given root in a fixed order. It
 * stops at the first one that is absent and reports it by resource name; otherwise it casts the
 * root and passes every found view to the private constructor. Callers then reach the root through
 * getRoot or getDriveModeView, and the children through the public final fields, which are set
 * once and never reassigned.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.DriveModeView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView;

public final class DriveModeBinding implements ViewBinding {
    /**
     * The root of the bound layout, typed as DriveModeView because bind casts the view it was
     * given; getRoot returns this same object.
     */
    @NonNull
    private final DriveModeView driveModeView;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * A project view type rather than a platform widget; bind casts the child found under
     * R.id.micAnimatorView to it.
     */
    @NonNull
    public final MicAnimatorView micAnimatorView;

    @NonNull
    public final TextView micStatusText;

    /**
     * Held as a plain View, so only View methods are available on it without a further cast;
     * selectDot below is typed the same way.
     */
    @NonNull
    public final View normalDot;

    @NonNull
    public final TextView nowSpeakerText;

    @NonNull
    public final View selectDot;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView videoOpenStatusText;

    @NonNull
    public final FrameLayout waveLayout;

    @NonNull
    public final TextView waveText;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field is
     * non-null for the life of the binding.
     */
    private DriveModeBinding(@NonNull DriveModeView driveModeView, @NonNull LinearLayout dotLayout,
        @NonNull ProgressBar loadingProgressBar, @NonNull TextView loadingText,
        @NonNull RelativeLayout loadingLayout, @NonNull MicAnimatorView micAnimatorView,
        @NonNull TextView micStatusText, @NonNull View normalDot, @NonNull TextView nowSpeakerText,
        @NonNull View selectDot, @NonNull LinearLayout statusLayout, @NonNull TextView videoOpenStatusText,
        @NonNull FrameLayout waveLayout, @NonNull TextView waveText) {
        this.driveModeView = driveModeView;
        this.dotLayout = dotLayout;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingText = loadingText;
        this.loadingLayout = loadingLayout;
        this.micAnimatorView = micAnimatorView;
        this.micStatusText = micStatusText;
        this.normalDot = normalDot;
        this.nowSpeakerText = nowSpeakerText;
        this.selectDot = selectDot;
        this.statusLayout = statusLayout;
        this.videoOpenStatusText = videoOpenStatusText;
        this.waveLayout = waveLayout;
        this.waveText = waveText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to the typed getter, so the ViewBinding interface and direct callers get the
        // same DriveModeView instance.
        return getDriveModeView();
    }

    @NonNull
    public DriveModeView getDriveModeView() {
        return driveModeView;
    }

    /**
     * rootView must be a DriveModeView that already contains every listed id. A missing child ends
     * in a NullPointerException, and a root of another type ends in a ClassCastException at the
     * final cast.
     */
    @NonNull
    public static DriveModeBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        // The labelled block lets each null check leave with a single break that skips the return,
        // and id still holds the id of the lookup that failed.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest. For example, with both dotLayout and waveTv missing, it reports dotLayout.
            id = R.id.dotLayout;
            // The generic lookup result is cast to the local's type on assignment, so a view with
            // the right id but the wrong class throws ClassCastException here instead of reaching
            // the missing-view error.
            LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotLayout == null) {
                break missingId;
            }

            id = R.id.driveModeLoadingDialogImage;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.driveModeTvLoading;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.driveModeViewLoading;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.micAnimatorView;
            MicAnimatorView micAnimatorView = ViewBindings.findChildViewById(rootView, id);
            if (micAnimatorView == null) {
                break missingId;
            }

            id = R.id.micStatusTxt;
            TextView micStatusText = ViewBindings.findChildViewById(rootView, id);
            if (micStatusText == null) {
                break missingId;
            }

            id = R.id.normalDot;
            View normalDot = ViewBindings.findChildViewById(rootView, id);
            if (normalDot == null) {
                break missingId;
            }

            id = R.id.nowSpeakerTxt;
            TextView nowSpeakerText = ViewBindings.findChildViewById(rootView, id);
            if (nowSpeakerText == null) {
                break missingId;
            }

            id = R.id.selectDot;
            View selectDot = ViewBindings.findChildViewById(rootView, id);
            if (selectDot == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.videoOpenStatusTxt;
            TextView videoOpenStatusText = ViewBindings.findChildViewById(rootView, id);
            if (videoOpenStatusText == null) {
                break missingId;
            }

            id = R.id.waveLayout;
            FrameLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
            if (waveLayout == null) {
                break missingId;
            }

            id = R.id.waveTv;
            TextView waveText = ViewBindings.findChildViewById(rootView, id);
            if (waveText == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, so a missing child is
            // reported even if the root's type is also wrong.
            return new DriveModeBinding((DriveModeView) rootView, dotLayout, loadingProgressBar, loadingText,
                loadingLayout, micAnimatorView, micStatusText, normalDot, nowSpeakerText, selectDot, statusLayout,
                videoOpenStatusText, waveLayout, waveText);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so for a missing
        // waveTv the message ends in id/waveTv rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
