/*
 * Gives typed access to the children of a MeetingCustomLayoutStoredListView, which serves both as
 * the root and as the storedListView field. There is no inflate method, so the caller must already
 * hold the view tree and pass its root to bind. bind first casts that root, then looks up
 * twenty-three children by ID in a fixed order. Twenty-one of them are required, and the first one
 * missing ends the search with a NullPointerException naming its resource. clLandControlContainer
 * and tvTogetherImageName are stored even when null. The binding never changes after it is built.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.MeetingCustomLayoutStoredListView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.SwitchButtonLayoutView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.TogetherModeGuideToPayView;

public final class LayoutStoredListBinding implements ViewBinding {
    /**
     * Kept as the custom view type so getRootView can return it without a cast; getRoot widens it
     * to View for the ViewBinding interface.
     */
    @NonNull
    private final MeetingCustomLayoutStoredListView rootView;

    @NonNull
    public final ConstraintLayout defaultImageLayout;

    /**
     * May be null, because bind stores it without a check, so every use must test for null first.
     */
    @Nullable
    public final ConstraintLayout landControlContainer;

    @NonNull
    public final TogetherModeGuideToPayView payGuideView;

    @NonNull
    public final View headerView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView ivSpeakerLayout;

    @NonNull
    public final TextView ivTableLayout;

    @NonNull
    public final ImageView ivTogetherImage;

    @NonNull
    public final ImageView ivToolTipsIcon;

    @NonNull
    public final LinearLayout llTogetherControl;

    @NonNull
    public final SwitchButtonLayoutView llTogetherControlTops;

    @NonNull
    public final LinearLayout llToolTips;

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final RecyclerView rvAllTogetherSenceList;

    @NonNull
    public final RecyclerView rvRecentTogetherSenceList;

    @NonNull
    public final TextView tvAllSence;

    @NonNull
    public final View tvAllSenceBg;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvRecentSence;

    @NonNull
    public final View tvRecentSenceBg;

    @NonNull
    public final TextView tvTitle;

    /**
     * May be null for the same reason as landControlContainer, since bind does not require it.
     */
    @Nullable
    public final TextView tvTogetherImageName;

    @NonNull
    public final TextView tvToolTips;

    /**
     * Always the same object as rootView, because bind derives both from its single argument.
     */
    @NonNull
    public final MeetingCustomLayoutStoredListView storedListView;

    private LayoutStoredListBinding(
        @NonNull MeetingCustomLayoutStoredListView rootView,
        @NonNull ConstraintLayout defaultImageLayout,
        @Nullable ConstraintLayout landControlContainer,
        @NonNull TogetherModeGuideToPayView payGuideView,
        @NonNull View headerView,
        @NonNull ImageView ivLeft,
        @NonNull TextView ivSpeakerLayout,
        @NonNull TextView ivTableLayout,
        @NonNull ImageView ivTogetherImage,
        @NonNull ImageView ivToolTipsIcon,
        @NonNull LinearLayout llTogetherControl,
        @NonNull SwitchButtonLayoutView llTogetherControlTops,
        @NonNull LinearLayout llToolTips,
        @NonNull ContentLoadingProgressBar loadingProgress,
        @NonNull RecyclerView rvAllTogetherSenceList,
        @NonNull RecyclerView rvRecentTogetherSenceList,
        @NonNull TextView tvAllSence,
        @NonNull View tvAllSenceBg,
        @NonNull TextView tvApply,
        @NonNull TextView tvRecentSence,
        @NonNull View tvRecentSenceBg,
        @NonNull TextView tvTitle,
        @Nullable TextView tvTogetherImageName,
        @NonNull TextView tvToolTips,
        @NonNull MeetingCustomLayoutStoredListView storedListView
    ) {
        this.rootView = rootView;
        this.defaultImageLayout = defaultImageLayout;
        this.landControlContainer = landControlContainer;
        this.payGuideView = payGuideView;
        this.headerView = headerView;
        this.ivLeft = ivLeft;
        this.ivSpeakerLayout = ivSpeakerLayout;
        this.ivTableLayout = ivTableLayout;
        this.ivTogetherImage = ivTogetherImage;
        this.ivToolTipsIcon = ivToolTipsIcon;
        this.llTogetherControl = llTogetherControl;
        this.llTogetherControlTops = llTogetherControlTops;
        this.llToolTips = llToolTips;
        this.loadingProgress = loadingProgress;
        this.rvAllTogetherSenceList = rvAllTogetherSenceList;
        this.rvRecentTogetherSenceList = rvRecentTogetherSenceList;
        this.tvAllSence = tvAllSence;
        this.tvAllSenceBg = tvAllSenceBg;
        this.tvApply = tvApply;
        this.tvRecentSence = tvRecentSence;
        this.tvRecentSenceBg = tvRecentSenceBg;
        this.tvTitle = tvTitle;
        this.tvTogetherImageName = tvTogetherImageName;
        this.tvToolTips = tvToolTips;
        this.storedListView = storedListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates, so both accessors return the same object and any change to getRootView also
        // changes getRoot.
        return getRootView();
    }

    @NonNull
    public MeetingCustomLayoutStoredListView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutStoredListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails at once with a
        // ClassCastException instead of the missing-view NullPointerException.
        MeetingCustomLayoutStoredListView storedListView = (MeetingCustomLayoutStoredListView) rootView;
        int id;
        // id is set before each search, so after a break it names the view that was not found.
        // When several views are absent, only the first in this order is reported; for example,
        // clDefaultImage is named even if tvToolTips is also missing.
        missingId: {
            id = R.id.clDefaultImage;
            // findChildViewById returns null when nothing matches the ID; a match of the wrong
            // class raises a ClassCastException at this assignment.
            ConstraintLayout defaultImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultImageLayout == null) {
                break missingId;
            }

            // Optional view; may be absent from the layout
            id = R.id.clLandControlContainer;
            // No null check follows, so a missing container lets the search go straight on to
            // clPayGuideView, whose own lookup overwrites id.
            ConstraintLayout landControlContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.clPayGuideView;
            TogetherModeGuideToPayView payGuideView = ViewBindings.findChildViewById(rootView, id);
            if (payGuideView == null) {
                break missingId;
            }

            id = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivSpeakerLayout;
            TextView ivSpeakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeakerLayout == null) {
                break missingId;
            }

            id = R.id.ivTableLayout;
            TextView ivTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivTableLayout == null) {
                break missingId;
            }

            id = R.id.ivTogetherImage;
            ImageView ivTogetherImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTogetherImage == null) {
                break missingId;
            }

            id = R.id.ivToolTipsIcon;
            ImageView ivToolTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivToolTipsIcon == null) {
                break missingId;
            }

            id = R.id.llTogetherControl;
            LinearLayout llTogetherControl = ViewBindings.findChildViewById(rootView, id);
            if (llTogetherControl == null) {
                break missingId;
            }

            id = R.id.llTogetherControlTops;
            // Looked up as SwitchButtonLayoutView, so the view with this ID must be that class or
            // a subclass, or the assignment throws.
            SwitchButtonLayoutView llTogetherControlTops = ViewBindings.findChildViewById(rootView, id);
            if (llTogetherControlTops == null) {
                break missingId;
            }

            id = R.id.llToolTips;
            LinearLayout llToolTips = ViewBindings.findChildViewById(rootView, id);
            if (llToolTips == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.rvAllTogetherSenceList;
            // The two lists are found separately and both are required; bind attaches no adapter
            // or layout manager to either, so that setup is left to the caller.
            RecyclerView rvAllTogetherSenceList = ViewBindings.findChildViewById(rootView, id);
            if (rvAllTogetherSenceList == null) {
                break missingId;
            }

            id = R.id.rvRecentTogetherSenceList;
            RecyclerView rvRecentTogetherSenceList = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentTogetherSenceList == null) {
                break missingId;
            }

            id = R.id.tvAllSence;
            TextView tvAllSence = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSence == null) {
                break missingId;
            }

            id = R.id.tvAllSenceBg;
            View tvAllSenceBg = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSenceBg == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvRecentSence;
            TextView tvRecentSence = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentSence == null) {
                break missingId;
            }

            id = R.id.tvRecentSenceBg;
            View tvRecentSenceBg = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentSenceBg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Optional view; may be absent from the layout
            id = R.id.tvTogetherImageName;
            // As with landControlContainer, a null result goes straight to the constructor and
            // never reaches the error path.
            TextView tvTogetherImageName = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvToolTips;
            TextView tvToolTips = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTips == null) {
                break missingId;
            }

            // Reached only when all twenty-one required views were found. The second cast of
            // rootView cannot fail, because the same cast already succeeded at the top of bind.
            return new LayoutStoredListBinding((MeetingCustomLayoutStoredListView) rootView, defaultImageLayout,
                    landControlContainer, payGuideView, headerView, ivLeft, ivSpeakerLayout,
                    ivTableLayout, ivTogetherImage, ivToolTipsIcon, llTogetherControl,
                    llTogetherControlTops, llToolTips, loadingProgress, rvAllTogetherSenceList,
                    rvRecentTogetherSenceList, tvAllSence, tvAllSenceBg, tvApply, tvRecentSence,
                    tvRecentSenceBg, tvTitle, tvTogetherImageName, tvToolTips, storedListView);
        }
        // Converts the ID left in id into its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
