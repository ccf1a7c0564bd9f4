/*
 * Gives typed access to the views of the wm_after_meeting_award_view layout, so they are looked up
 * once rather than on every use. inflate adds that layout's views to a parent the caller supplies,
 * then hands that parent to bind, so the parent becomes the binding's root. bind searches for
 * eleven required children in a fixed order and builds the binding only if it finds every one. The
 * first absent view ends the search with a NullPointerException that names its resource. All
 * fields are final, so a binding never changes after it is built.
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

public final class AfterMeetingAwardBinding implements ViewBinding {
    /**
     * getRoot returns this view. After inflate it is the parent passed in, not a view the inflater
     * created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnMain;

    @NonNull
    public final Button btnSecond;

    @NonNull
    public final ImageView ivAwardCard;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Guideline verLineLeft;

    @NonNull
    public final Guideline verLineRight;

    @NonNull
    public final Guideline verLineTop;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AfterMeetingAwardBinding(@NonNull View rootView, @NonNull ImageView btnClose,
            @NonNull Button btnMain, @NonNull Button btnSecond, @NonNull ImageView ivAwardCard,
            @NonNull ImageView ivCardBg, @NonNull LinearLayout llButtons,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull Guideline verLineLeft,
            @NonNull Guideline verLineRight, @NonNull Guideline verLineTop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMain = btnMain;
        this.btnSecond = btnSecond;
        this.ivAwardCard = ivAwardCard;
        this.ivCardBg = ivCardBg;
        this.llButtons = llButtons;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.verLineLeft = verLineLeft;
        this.verLineRight = verLineRight;
        this.verLineTop = verLineTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterMeetingAwardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check throws a
        // NullPointerException with the message "parent" before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind then
        // searches parent rather than a separately returned view.
        inflater.inflate(R.layout.wm_after_meeting_award_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AfterMeetingAwardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before it searches. When a break leaves this block, id
        // therefore still holds the view that was missing: if btnMain is absent, id equals
        // R.id.btnMain and the exception message names that resource.
        missingId: {
            id = R.id.btnClose;
            // findChildViewById returns null when no child has the ID. A child that has the ID but
            // is of another class fails with a ClassCastException at this assignment instead.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnMain;
            Button btnMain = ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }

            id = R.id.btnSecond;
            Button btnSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnSecond == null) {
                break missingId;
            }

            id = R.id.ivAwardCard;
            ImageView ivAwardCard = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardCard == null) {
                break missingId;
            }

            id = R.id.ivCardBg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verLineLeft;
            Guideline verLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (verLineLeft == null) {
                break missingId;
            }

            id = R.id.verLineRight;
            Guideline verLineRight = ViewBindings.findChildViewById(rootView, id);
            if (verLineRight == null) {
                break missingId;
            }

            id = R.id.verLineTop;
            Guideline verLineTop = ViewBindings.findChildViewById(rootView, id);
            if (verLineTop == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new AfterMeetingAwardBinding(rootView, btnClose, btnMain, btnSecond, ivAwardCard,
                    ivCardBg, llButtons, tvContent, tvTitle, verLineLeft, verLineRight,
                    verLineTop);
        }
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
