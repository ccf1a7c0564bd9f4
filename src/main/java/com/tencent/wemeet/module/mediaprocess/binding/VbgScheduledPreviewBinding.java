/*
 * Binds the virtual background preview layout by finding thirteen required child views by ID and
 * keeping them in final public fields. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so the parent itself becomes the binding's root. bind can
 * also be called on any view that already contains those children. Lookups run in a fixed order,
 * and the first missing ID stops binding with a NullPointerException that names that resource, so
 * a constructed instance never holds a null view.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.PreviewRoundLayout;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.meeting.SelfAvatarView;
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView;
import com.tencent.xcast.GLSingleVideoView;

import java.util.Objects;

public final class VbgScheduledPreviewBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, because the root is whatever container bind received;
     * after inflate it is the caller's parent, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView aiSettingButton;

    @NonNull
    public final CommonProgressButton joinOffVideoButton;

    @NonNull
    public final CommonProgressButton joinOnVideoButton;

    @NonNull
    public final CheckBox meetingPreviewCheckBox;

    @NonNull
    public final PreviewRoundLayout previewLayout;

    @NonNull
    public final GLSingleVideoView vbgPreviewView;

    @NonNull
    public final WmWhiteHeaderView headerView;

    @NonNull
    public final SelfAvatarView avatarView;

    @NonNull
    public final TextView audioItemNameText;

    @NonNull
    public final LinearLayout checkBoxLayout;

    @NonNull
    public final RelativeLayout meetingPreviewLayout;

    @NonNull
    public final NameBadgeView nameBadgeView;

    @NonNull
    public final TextView meetingPreviewText;

    private VbgScheduledPreviewBinding(@NonNull View rootView, @NonNull ImageView aiSettingButton,
            @NonNull CommonProgressButton joinOffVideoButton, @NonNull CommonProgressButton joinOnVideoButton,
            @NonNull CheckBox meetingPreviewCheckBox, @NonNull PreviewRoundLayout previewLayout,
            @NonNull GLSingleVideoView vbgPreviewView, @NonNull WmWhiteHeaderView headerView,
            @NonNull SelfAvatarView avatarView, @NonNull TextView audioItemNameText,
            @NonNull LinearLayout checkBoxLayout, @NonNull RelativeLayout meetingPreviewLayout,
            @NonNull NameBadgeView nameBadgeView, @NonNull TextView meetingPreviewText) {
        this.rootView = rootView;
        this.aiSettingButton = aiSettingButton;
        this.joinOffVideoButton = joinOffVideoButton;
        this.joinOnVideoButton = joinOnVideoButton;
        this.meetingPreviewCheckBox = meetingPreviewCheckBox;
        this.previewLayout = previewLayout;
        this.vbgPreviewView = vbgPreviewView;
        this.headerView = headerView;
        this.avatarView = avatarView;
        this.audioItemNameText = audioItemNameText;
        this.checkBoxLayout = checkBoxLayout;
        this.meetingPreviewLayout = meetingPreviewLayout;
        this.nameBadgeView = nameBadgeView;
        this.meetingPreviewText = meetingPreviewText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind was given; after inflate this is the parent passed there, which
        // may also hold views that are not from this layout.
        return rootView;
    }

    @NonNull
    public static VbgScheduledPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is the word parent. The binding has
        // no root other than parent, so with a null parent there would be nothing to attach to or
        // search.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the new views to parent; its
        // return value is not needed because the children are found by searching parent.
        inflater.inflate(R.layout.wm_virtual_background_preview, parent);
        // Binds the parent rather than an inflated view; the lookups search beneath parent, so
        // they reach the children just added.
        return bind(parent);
    }

    @NonNull
    public static VbgScheduledPreviewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when a lookup fails, it still holds the ID that was
        // not found; the error after the block reads it.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw; only a run where every view is found reaches the return.
        missingId: {
            id = R.id.btAiSetting;
            // findChildViewById searches the views under rootView and returns null when no match
            // is found, which is the only failure this check handles.
            ImageView aiSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (aiSettingButton == null) {
                break missingId;
            }

            id = R.id.btnJoinOffVideo;
            CommonProgressButton joinOffVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (joinOffVideoButton == null) {
                break missingId;
            }

            id = R.id.btnJoinOnVideo;
            CommonProgressButton joinOnVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (joinOnVideoButton == null) {
                break missingId;
            }

            id = R.id.cbMeetingPreview;
            CheckBox meetingPreviewCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (meetingPreviewCheckBox == null) {
                break missingId;
            }

            id = R.id.clPreviewView;
            PreviewRoundLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.glVbgPreview;
            GLSingleVideoView vbgPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (vbgPreviewView == null) {
                break missingId;
            }

            id = R.id.headerView;
            WmWhiteHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            SelfAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.ivInMeetingAudioItemName;
            TextView audioItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (audioItemNameText == null) {
                break missingId;
            }

            id = R.id.layoutCheckBox;
            LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLayout == null) {
                break missingId;
            }

            id = R.id.layoutMeetingPreview;
            RelativeLayout meetingPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (meetingPreviewLayout == null) {
                break missingId;
            }

            id = R.id.nameBadgeView;
            NameBadgeView nameBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (nameBadgeView == null) {
                break missingId;
            }

            id = R.id.tvMeetingPreview;
            TextView meetingPreviewText = ViewBindings.findChildViewById(rootView, id);
            if (meetingPreviewText == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null, so no field of the new
            // binding can be null.
            return new VbgScheduledPreviewBinding(rootView, aiSettingButton, joinOffVideoButton, joinOnVideoButton,
                    meetingPreviewCheckBox, previewLayout, vbgPreviewView, headerView, avatarView, audioItemNameText,
                    checkBoxLayout, meetingPreviewLayout, nameBadgeView, meetingPreviewText);
        }
        // getResourceName turns the int ID into its package:type/entry form so the message is
        // readable. Example: if btAiSetting and btnJoinOffVideo are found but btnJoinOnVideo is
        // not, id still holds R.id.btnJoinOnVideo at the break and the message names that entry;
        // later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need no catch; a layout missing any view fails
        // at bind time instead of later on field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
