/*
 * Binds the finish-guide card layout. inflate adds the layout's views directly into a
 * caller-supplied parent and then binds that parent, while bind alone works on any view that
 * already holds them. bind looks up eleven required children in a fixed order and throws naming
 * the first missing one. Unlike the other bindings here, it keeps the root as a plain View and
 * never casts it. The resulting fields, including two Guidelines and two spacer Views, are fixed
 * once built.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class FinishGuideBinding implements ViewBinding {
    /**
     * The view bind was given; after inflate this is the caller's parent, which can hold other
     * children besides this layout's views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button jumpDetailButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView topTitleText;

    /**
     * A ConstraintLayout Guideline, found by id like any other child; it draws nothing itself and
     * only serves as an anchor for constraints, as does rightGuideline.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final View topSpacer;

    @NonNull
    public final View bottomSpacer;

    /**
     * Called only from bind once all eleven lookups have succeeded, so no field is ever null.
     */
    private FinishGuideBinding(@NonNull View rootView, @NonNull ImageView closeButton,
        @NonNull Button jumpDetailButton, @NonNull TextView contentText, @NonNull ImageView backgroundImage,
        @NonNull LinearLayout rootCard, @NonNull TextView titleText, @NonNull TextView topTitleText,
        @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline, @NonNull View topSpacer,
        @NonNull View bottomSpacer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.jumpDetailButton = jumpDetailButton;
        this.contentText = contentText;
        this.backgroundImage = backgroundImage;
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.topTitleText = topTitleText;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored view as given, with no cast.
        return rootView;
    }

    @NonNull
    public static FinishGuideBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked first so a null parent fails with a message naming the argument before any
        // inflation happens.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_finish_guide_view, parent);
        // Binding parent makes every lookup search all of parent's children, including any it had
        // before inflate. A lookup returns the first matching descendant it finds, in child order.
        return bind(parent);
    }

    @NonNull
    public static FinishGuideBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in this order; if both btnClose and view4 are absent, for example, the
            // error names btnClose.
            id = R.id.btnClose;
            // The lookup result is cast to ImageView on assignment, so a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btnJumpDetail;
            Button jumpDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (jumpDetailButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.imgBackGround;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.rootCard;
            LinearLayout rootCard = ViewBindings.findChildViewById(rootView, id);
            if (rootCard == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topTitle;
            TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
            if (topTitleText == null) {
                break missingId;
            }

            id = R.id.verLineLeft;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.ver_line_right;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = R.id.view3;
            View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }

            id = R.id.view4;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; rootView is stored exactly as passed
            // in.
            return new FinishGuideBinding(rootView, closeButton, jumpDetailButton, contentText, backgroundImage,
                rootCard, titleText, topTitleText, leftGuideline, rightGuideline, topSpacer, bottomSpacer);
        }
        // id still holds the id of the lookup that broke out, and getResourceName turns it into a
        // readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
