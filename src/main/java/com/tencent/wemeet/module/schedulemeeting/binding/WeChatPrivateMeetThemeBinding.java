/*
 * Binds the theme card of the WeChat private meeting panel: theme and meeting code texts, copy and
 * tips icons, an on-air frame, tip texts and two nested bindings for a divider and the meeting
 * time details. It is created only through bind, which WeChatPrivateMeetBinding calls on its
 * layoutWeChatPrivateMeet child. bind finds each child under the root in a fixed order and builds
 * the nested bindings as it meets their containers. It throws a NullPointerException naming the
 * first missing id, and casts the root to ConstraintLayout only after every lookup succeeds.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class WeChatPrivateMeetThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout themeLayout;

    @NonNull
    public final ImageView copyMeetingCode;

    @NonNull
    public final ImageView ivPersonalMeetingCodeTips;

    /**
     * Result of DashLineLayoutBinding.bind on the child with id line.
     */
    @NonNull
    public final DashLineLayoutBinding dividerLineBinding;

    /**
     * Result of MeetingDetailBinding.bind on the meetingTimeInfoContainer child.
     */
    @NonNull
    public final MeetingDetailBinding meetingTimeInfoBinding;

    @NonNull
    public final FrameLayout onAirLayout;

    @NonNull
    public final AppCompatTextView tvMeetingCode;

    @NonNull
    public final AppCompatTextView tvTheme;

    @NonNull
    public final TextView tvSpecialInvitation;

    @NonNull
    public final TextView tvTip;

    private WeChatPrivateMeetThemeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout themeLayout,
                                          @NonNull ImageView copyMeetingCode,
                                          @NonNull ImageView ivPersonalMeetingCodeTips,
                                          @NonNull DashLineLayoutBinding dividerLineBinding,
                                          @NonNull MeetingDetailBinding meetingTimeInfoBinding,
                                          @NonNull FrameLayout onAirLayout,
                                          @NonNull AppCompatTextView tvMeetingCode,
                                          @NonNull AppCompatTextView tvTheme,
                                          @NonNull TextView tvSpecialInvitation,
                                          @NonNull TextView tvTip) {
        this.rootLayout = rootLayout;
        this.themeLayout = themeLayout;
        this.copyMeetingCode = copyMeetingCode;
        this.ivPersonalMeetingCodeTips = ivPersonalMeetingCodeTips;
        this.dividerLineBinding = dividerLineBinding;
        this.meetingTimeInfoBinding = meetingTimeInfoBinding;
        this.onAirLayout = onAirLayout;
        this.tvMeetingCode = tvMeetingCode;
        this.tvTheme = tvTheme;
        this.tvSpecialInvitation = tvSpecialInvitation;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Delegates to getRootLayout so both accessors return the same ConstraintLayout.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
    @NonNull
    public static WeChatPrivateMeetThemeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Each break leaves id set to the failed lookup; the return is the only other exit.
        missingId:
        {
            // clPreWeChatPrivateMeetTheme is searched under the root, so this is a child layout,
            // never the root view.
            id = R.id.clPreWeChatPrivateMeetTheme;
            ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
            if (themeLayout == null) {
                break missingId;
            }

            id = R.id.copyMeetingCode;
            ImageView copyMeetingCode = ViewBindings.findChildViewById(rootView, id);
            if (copyMeetingCode == null) {
                break missingId;
            }

            id = R.id.ivPersonalMeetingCodeTips;
            ImageView ivPersonalMeetingCodeTips = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonalMeetingCodeTips == null) {
                break missingId;
            }

            id = R.id.line;
            // Found as a plain View and handed to DashLineLayoutBinding.bind only after this null
            // check passes.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }
            DashLineLayoutBinding dividerLineBinding = DashLineLayoutBinding.bind(dividerLine);

            id = R.id.meetingTimeInfoContainer;
            View meetingTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (meetingTimeInfo == null) {
                break missingId;
            }
            // Any exception from MeetingDetailBinding.bind leaves this method directly, skipping
            // the labeled block's missing-id message.
            MeetingDetailBinding meetingTimeInfoBinding = MeetingDetailBinding.bind(meetingTimeInfo);

            id = R.id.onAirLayout;
            FrameLayout onAirLayout = ViewBindings.findChildViewById(rootView, id);
            if (onAirLayout == null) {
                break missingId;
            }

            // The code and theme ids carry a PreWeChatPrivateMeet part that the fields
            // tvMeetingCode and tvTheme drop.
            id = R.id.tvPreWeChatPrivateMeetCode;
            AppCompatTextView tvMeetingCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingCode == null) {
                break missingId;
            }

            id = R.id.tvPreWeChatPrivateMeetTheme;
            AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tvSpecialInvitation;
            TextView tvSpecialInvitation = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialInvitation == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a missing child is reported before a
            // wrong root type would raise ClassCastException.
            return new WeChatPrivateMeetThemeBinding((ConstraintLayout) rootView, themeLayout,
                    copyMeetingCode, ivPersonalMeetingCodeTips, dividerLineBinding,
                    meetingTimeInfoBinding, onAirLayout, tvMeetingCode, tvTheme,
                    tvSpecialInvitation, tvTip);
        }
        // Names the first absent direct child; for example, it names the onAirLayout id when the
        // on-air frame is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
