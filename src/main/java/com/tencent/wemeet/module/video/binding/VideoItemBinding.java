package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.VideoCustomItemView;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.VoiceActivatedBorder;
import com.tencent.xcast.GLSingleVideoView;

/**
 * Holds the child views of one video tile whose root is a VideoCustomItemView. Every field is
 * non-null once bind returns, so a layout missing any of them fails here instead of at first use.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final VideoCustomItemView rootView;

    @NonNull
    public final AvatarView audienceAvatar;

    @NonNull
    public final RelativeLayout customItemView;

    @NonNull
    public final TextView debugInfoText;

    @NonNull
    public final FrameLayout loadingProgressLayout;

    @NonNull
    public final TextView leaveMeetingText;

    @NonNull
    public final NameBadgeView nameBadgeView;

    @NonNull
    public final TextView phoneCallingText;

    @NonNull
    public final GLSingleVideoView singleVideoView;

    @NonNull
    public final FrameLayout videoAvatarCover;

    @NonNull
    public final VoiceActivatedBorder voiceActivatedBorder;

    private VideoItemBinding(@NonNull VideoCustomItemView rootView, @NonNull AvatarView audienceAvatar,
            @NonNull RelativeLayout customItemView, @NonNull TextView debugInfoText,
            @NonNull FrameLayout loadingProgressLayout, @NonNull TextView leaveMeetingText,
            @NonNull NameBadgeView nameBadgeView, @NonNull TextView phoneCallingText,
            @NonNull GLSingleVideoView singleVideoView, @NonNull FrameLayout videoAvatarCover,
            @NonNull VoiceActivatedBorder voiceActivatedBorder) {
        this.rootView = rootView;
        this.audienceAvatar = audienceAvatar;
        this.customItemView = customItemView;
        this.debugInfoText = debugInfoText;
        this.loadingProgressLayout = loadingProgressLayout;
        this.leaveMeetingText = leaveMeetingText;
        this.nameBadgeView = nameBadgeView;
        this.phoneCallingText = phoneCallingText;
        this.singleVideoView = singleVideoView;
        this.videoAvatarCover = videoAvatarCover;
        this.voiceActivatedBorder = voiceActivatedBorder;
    }

    @Override
    @NonNull
    public VideoCustomItemView getRoot() {
        return rootView;
    }

    /**
     * Looks up ten required children in a fixed order and stops at the first one that is absent.
     * That order, not the field order, decides which ID the error names when several are missing.
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, when a lookup returns null and the block is
        // left, it still holds the ID of the first missing view for the message below.
        int id;
        missingId: {
            id = R.id.customItemView;
            RelativeLayout customItemView = ViewBindings.findChildViewById(rootView, id);
            if (customItemView == null) {
                break missingId;
            }

            id = R.id.flLoadingProgress;
            FrameLayout loadingProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressLayout == null) {
                break missingId;
            }

            id = R.id.inMeetingPhoneCallingText;
            TextView phoneCallingText = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallingText == null) {
                break missingId;
            }

            id = R.id.inMeetingSingleVideoView;
            GLSingleVideoView singleVideoView = ViewBindings.findChildViewById(rootView, id);
            if (singleVideoView == null) {
                break missingId;
            }

            id = R.id.inMeetingVideoAvatarCover;
            FrameLayout videoAvatarCover = ViewBindings.findChildViewById(rootView, id);
            if (videoAvatarCover == null) {
                break missingId;
            }

            id = R.id.ivAudienceAvatar;
            AvatarView audienceAvatar = ViewBindings.findChildViewById(rootView, id);
            if (audienceAvatar == null) {
                break missingId;
            }

            id = R.id.nameBadgeView;
            NameBadgeView nameBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (nameBadgeView == null) {
                break missingId;
            }

            id = R.id.tvDebugInfo;
            TextView debugInfoText = ViewBindings.findChildViewById(rootView, id);
            if (debugInfoText == null) {
                break missingId;
            }

            id = R.id.tvLeaveMeeting;
            TextView leaveMeetingText = ViewBindings.findChildViewById(rootView, id);
            if (leaveMeetingText == null) {
                break missingId;
            }

            id = R.id.voiceActivatedForeground;
            VoiceActivatedBorder voiceActivatedBorder = ViewBindings.findChildViewById(rootView, id);
            if (voiceActivatedBorder == null) {
                break missingId;
            }

            // The root is cast only after every child was found. A root of another type therefore
            // raises ClassCastException rather than the missing-view error.
            return new VideoItemBinding((VideoCustomItemView) rootView, audienceAvatar, customItemView, debugInfoText,
                    loadingProgressLayout, leaveMeetingText, nameBadgeView, phoneCallingText, singleVideoView,
                    videoAvatarCover, voiceActivatedBorder);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so the message
        // reads, for example, "Missing required view with ID: " followed by a name ending in
        // id/tvDebugInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
