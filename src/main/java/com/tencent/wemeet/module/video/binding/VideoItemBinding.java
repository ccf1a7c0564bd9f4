/*
 * Binds the views of a video item whose root is a VideoCustomItemView: avatar, name badge, video
 * surface, loading and status texts, debug text and a voice-activated border. bind looks up ten
 * children by id and stops at the first one that is missing, throwing with that id's resource
 * name. Only when all ten are found does it cast the root and call the private constructor, so
 * every public field of a built binding refers into the same view tree.
 */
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
 * All fields are final and set once in the constructor; the binding holds references only and does
 * no view work itself.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final VideoCustomItemView rootView;

    @NonNull
    public final AvatarView ivAudienceAvatar;

    @NonNull
    public final RelativeLayout customItemView;

    @NonNull
    public final TextView tvDebugInfo;

    @NonNull
    public final FrameLayout flLoadingProgress;

    @NonNull
    public final TextView tvLeaveMeeting;

    @NonNull
    public final NameBadgeView nameBadgeView;

    @NonNull
    public final TextView inMeetingPhoneCallingText;

    @NonNull
    public final GLSingleVideoView inMeetingSingleVideoView;

    @NonNull
    public final FrameLayout inMeetingVideoAvatarCover;

    @NonNull
    public final VoiceActivatedBorder voiceActivatedForeground;

    /**
     * Parameter order here differs from the lookup order in bind, so the constructor call must
     * match by position, not by the order the views were found.
     */
    private VideoItemBinding(@NonNull VideoCustomItemView rootView, @NonNull AvatarView ivAudienceAvatar,
            @NonNull RelativeLayout customItemView, @NonNull TextView tvDebugInfo,
            @NonNull FrameLayout flLoadingProgress, @NonNull TextView tvLeaveMeeting,
            @NonNull NameBadgeView nameBadgeView, @NonNull TextView inMeetingPhoneCallingText,
            @NonNull GLSingleVideoView inMeetingSingleVideoView, @NonNull FrameLayout inMeetingVideoAvatarCover,
            @NonNull VoiceActivatedBorder voiceActivatedForeground) {
        this.rootView = rootView;
        this.ivAudienceAvatar = ivAudienceAvatar;
        this.customItemView = customItemView;
        this.tvDebugInfo = tvDebugInfo;
        this.flLoadingProgress = flLoadingProgress;
        this.tvLeaveMeeting = tvLeaveMeeting;
        this.nameBadgeView = nameBadgeView;
        this.inMeetingPhoneCallingText = inMeetingPhoneCallingText;
        this.inMeetingSingleVideoView = inMeetingSingleVideoView;
        this.inMeetingVideoAvatarCover = inMeetingVideoAvatarCover;
        this.voiceActivatedForeground = voiceActivatedForeground;
    }

    @Override
    @NonNull
    public VideoCustomItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block, leaving id set to that view's id
        // for the error message below.
        missingId: {
            // Lookups run in alphabetical order of the id names, from customItemView to
            // voiceActivatedForeground. With several views missing, only the first in that order
            // is reported; for example, if both flLoadingProgress and tvLeaveMeeting are absent,
            // the message names flLoadingProgress.
            id = R.id.customItemView;
            RelativeLayout customItemView = ViewBindings.findChildViewById(rootView, id);
            if (customItemView == null) {
                break missingId;
            }

            id = R.id.flLoadingProgress;
            FrameLayout flLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (flLoadingProgress == null) {
                break missingId;
            }

            id = R.id.inMeetingPhoneCallingText;
            TextView inMeetingPhoneCallingText = ViewBindings.findChildViewById(rootView, id);
            if (inMeetingPhoneCallingText == null) {
                break missingId;
            }

            id = R.id.inMeetingSingleVideoView;
            GLSingleVideoView inMeetingSingleVideoView = ViewBindings.findChildViewById(rootView, id);
            if (inMeetingSingleVideoView == null) {
                break missingId;
            }

            id = R.id.inMeetingVideoAvatarCover;
            FrameLayout inMeetingVideoAvatarCover = ViewBindings.findChildViewById(rootView, id);
            if (inMeetingVideoAvatarCover == null) {
                break missingId;
            }

            id = R.id.ivAudienceAvatar;
            AvatarView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAudienceAvatar == null) {
                break missingId;
            }

            id = R.id.nameBadgeView;
            NameBadgeView nameBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (nameBadgeView == null) {
                break missingId;
            }

            id = R.id.tvDebugInfo;
            TextView tvDebugInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDebugInfo == null) {
                break missingId;
            }

            id = R.id.tvLeaveMeeting;
            TextView tvLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveMeeting == null) {
                break missingId;
            }

            id = R.id.voiceActivatedForeground;
            VoiceActivatedBorder voiceActivatedForeground = ViewBindings.findChildViewById(rootView, id);
            if (voiceActivatedForeground == null) {
                break missingId;
            }

            // The root is cast only after all ten children are found, so a missing child is
            // reported before a root of the wrong type causes a ClassCastException.
            return new VideoItemBinding((VideoCustomItemView) rootView, ivAudienceAvatar, customItemView, tvDebugInfo,
                    flLoadingProgress, tvLeaveMeeting, nameBadgeView, inMeetingPhoneCallingText, inMeetingSingleVideoView,
                    inMeetingVideoAvatarCover, voiceActivatedForeground);
        }
        // getResourceName turns the integer id into its package:type/name form so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
