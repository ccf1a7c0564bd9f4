/*
 * Binds the waiting-room layout to typed view references. inflate creates the layout and hands it
 * to bind, and bind looks up each required child by resource id, stopping at the first one it
 * cannot find. Only when all twenty-nine children are found does bind call the private
 * constructor, which stores them together with the root, so a constructed binding never holds a
 * null child. A missing child ends in a NullPointerException that names its id, and a root that is
 * not a ConstraintLayout fails on the cast in bind. Callers then read the public fields directly.
 */
package com.tencent.wemeet.module.joinmeeting.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.joinmeeting.R;

/**
 * 等候房
 */
public final class WaitingRoomViewBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, typed as ConstraintLayout because bind casts the view it is
     * given to that class; getRoot and getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    public final TextView btnExit;

    public final CheckBox checkboxEnableCamera;

    public final CheckBox checkboxEnableMic;

    public final CheckBox checkboxEnableSpeaker;

    public final FrameLayout meetingCodeBlock;

    public final TextView tvEnableSpeakerTitle;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view with this id must be an
     * AppCompatTextView or a subclass, or the generic lookup in bind fails at the assignment with
     * a ClassCastException.
     */
    public final AppCompatTextView tvHideContent;

    public final AppCompatTextView tvMeetingCode;

    public final TextView tvSettingsTitle;

    public final TextView tvEnableCameraTitle;

    public final TextView tvEnableMicTitle;

    public final ImageView bgImage;

    public final FrameLayout enableCamera;

    public final FrameLayout enableMic;

    public final FrameLayout enableSpeaker;

    public final FrameLayout getHostImgView;

    public final ProgressBar loadingDialogImage;

    public final TextView msgCount;

    public final ImageView msgImgView;

    public final RelativeLayout msgView;

    /**
     * A ConstraintLayout Group is not drawn itself but applies its visibility to the views it
     * references, so changing it shows or hides those views together; themeGroup below works the
     * same way.
     */
    public final Group startTimeGroup;

    public final TextView startTimeContent;

    public final TextView startTimeTitle;

    public final Group themeGroup;

    public final TextView themeContent;

    public final TextView themeTitle;

    public final TextView tips;

    public final TextView tvLoading;

    public final LinearLayout viewLoading;

    /**
     * Only bind calls this, and only after every child argument has been checked for null; the
     * parameters follow the same order as the lookups in bind.
     */
    private WaitingRoomViewBinding(ConstraintLayout rootView, TextView btnExit,
                                   CheckBox checkboxEnableCamera, CheckBox checkboxEnableMic,
                                   CheckBox checkboxEnableSpeaker, FrameLayout meetingCodeBlock,
                                   TextView tvEnableSpeakerTitle,
                                   AppCompatTextView tvHideContent,
                                   AppCompatTextView tvMeetingCode, TextView tvSettingsTitle,
                                   TextView tvEnableCameraTitle, TextView tvEnableMicTitle,
                                   ImageView bgImage, FrameLayout enableCamera,
                                   FrameLayout enableMic, FrameLayout enableSpeaker,
                                   FrameLayout getHostImgView,
                                   ProgressBar loadingDialogImage, TextView msgCount,
                                   ImageView msgImgView, RelativeLayout msgView,
                                   Group startTimeGroup, TextView startTimeContent,
                                   TextView startTimeTitle,
                                   Group themeGroup, TextView themeContent,
                                   TextView themeTitle, TextView tips, TextView tvLoading,
                                   LinearLayout viewLoading) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.checkboxEnableCamera = checkboxEnableCamera;
        this.checkboxEnableMic = checkboxEnableMic;
        this.checkboxEnableSpeaker = checkboxEnableSpeaker;
        this.meetingCodeBlock = meetingCodeBlock;
        this.tvEnableSpeakerTitle = tvEnableSpeakerTitle;
        this.tvHideContent = tvHideContent;
        this.tvMeetingCode = tvMeetingCode;
        this.tvSettingsTitle = tvSettingsTitle;
        this.tvEnableCameraTitle = tvEnableCameraTitle;
        this.tvEnableMicTitle = tvEnableMicTitle;
        this.bgImage = bgImage;
        this.enableCamera = enableCamera;
        this.enableMic = enableMic;
        this.enableSpeaker = enableSpeaker;
        this.getHostImgView = getHostImgView;
        this.loadingDialogImage = loadingDialogImage;
        this.msgCount = msgCount;
        this.msgImgView = msgImgView;
        this.msgView = msgView;
        this.startTimeGroup = startTimeGroup;
        this.startTimeContent = startTimeContent;
        this.startTimeTitle = startTimeTitle;
        this.themeGroup = themeGroup;
        this.themeContent = themeContent;
        this.themeTitle = themeTitle;
        this.tips = tips;
        this.tvLoading = tvLoading;
        this.viewLoading = viewLoading;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both methods return the same
     * object; getRootLayout keeps the ConstraintLayout type for callers that need it.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the waiting-room layout and binds it. parent may be null only when attachToParent
     * is false, because with true parent.addView is called on it.
     */
    public static WaitingRoomViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while still
        // letting a non-null parent supply layout parameters; bind needs that root, not the
        // parent.
        View root = inflater.inflate(R.layout.wm_view_waiting_room, parent, false);
        // Adding the view by hand keeps root as the bound view in both cases. The view is added
        // before bind runs, so if bind throws, it is still left inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated hierarchy, such as the one inflate produces.
     * Lookups run in a fixed order from btnWaitingRoomExit to waitingRoomViewLoading, and the
     * first null stops the scan, so only the first missing id is reported even when several are
     * absent.
     */
    public static WaitingRoomViewBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search and not
        // changed after a failure, so it still names the missing view when control reaches the
        // throw.
        int id;
        // Labeled block used as a single exit for failures: each break skips the remaining lookups
        // and the return and lands on the error code below. A successful pass never leaves the
        // block normally, because the block ends with return.
        missingId:
        {
            // Example: if the exit button is absent, id stays R.id.btnWaitingRoomExit, the break
            // fires at once, and none of the remaining twenty-eight ids are searched.
            id = R.id.btnWaitingRoomExit;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when no descendant has the id. The result type is inferred
            // from the variable, so a view of another class fails here with ClassCastException
            // rather than returning null.
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.checkboxWaitingRoomEnableCamera;
            CheckBox checkboxEnableCamera = ViewBindings.findChildViewById(rootView, id);
            if (checkboxEnableCamera == null) {
                break missingId;
            }

            id = R.id.checkboxWaitingRoomEnableMic;
            CheckBox checkboxEnableMic = ViewBindings.findChildViewById(rootView, id);
            if (checkboxEnableMic == null) {
                break missingId;
            }

            id = R.id.checkboxWaitingRoomEnableSpeaker;
            CheckBox checkboxEnableSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (checkboxEnableSpeaker == null) {
                break missingId;
            }

            id = R.id.meetingCodeBlock;
            FrameLayout meetingCodeBlock = ViewBindings.findChildViewById(rootView, id);
            if (meetingCodeBlock == null) {
                break missingId;
            }

            id = R.id.tvWaitingRoomEnableSpeakerTitle;
            TextView tvEnableSpeakerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableSpeakerTitle == null) {
                break missingId;
            }

            id = R.id.tvWaitingRoomHideContent;
            AppCompatTextView tvHideContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHideContent == null) {
                break missingId;
            }

            id = R.id.tvWaitingRoomMeetingCode;
            AppCompatTextView tvMeetingCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetingCode == null) {
                break missingId;
            }

            id = R.id.tvWaitingRoomSettingsTitle;
            TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            id = R.id.tvWaitingroomEnableCameraTitle;
            TextView tvEnableCameraTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableCameraTitle == null) {
                break missingId;
            }

            id = R.id.tvWaitingroomEnableMicTitle;
            TextView tvEnableMicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableMicTitle == null) {
                break missingId;
            }

            id = R.id.waitingRoomBgImage;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.waitingRoomEnableCamera;
            FrameLayout enableCamera = ViewBindings.findChildViewById(rootView, id);
            if (enableCamera == null) {
                break missingId;
            }

            id = R.id.waitingRoomEnableMic;
            FrameLayout enableMic = ViewBindings.findChildViewById(rootView, id);
            if (enableMic == null) {
                break missingId;
            }

            id = R.id.waitingRoomEnableSpeaker;
            FrameLayout enableSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (enableSpeaker == null) {
                break missingId;
            }

            id = R.id.waitingRoomGetHostImgView;
            FrameLayout getHostImgView = ViewBindings.findChildViewById(rootView, id);
            if (getHostImgView == null) {
                break missingId;
            }

            id = R.id.waitingRoomLoadingDialogImage;
            ProgressBar loadingDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingDialogImage == null) {
                break missingId;
            }

            id = R.id.waitingRoomMsgCount;
            TextView msgCount = ViewBindings.findChildViewById(rootView, id);
            if (msgCount == null) {
                break missingId;
            }

            id = R.id.waitingRoomMsgImgView;
            ImageView msgImgView = ViewBindings.findChildViewById(rootView, id);
            if (msgImgView == null) {
                break missingId;
            }

            id = R.id.waitingRoomMsgView;
            RelativeLayout msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = R.id.waitingRoomStartTime;
            Group startTimeGroup = ViewBindings.findChildViewById(rootView, id);
            if (startTimeGroup == null) {
                break missingId;
            }

            id = R.id.waitingRoomStartTimeContent;
            TextView startTimeContent = ViewBindings.findChildViewById(rootView, id);
            if (startTimeContent == null) {
                break missingId;
            }

            id = R.id.waitingRoomStartTimeTitle;
            TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTitle == null) {
                break missingId;
            }

            id = R.id.waitingRoomTheme;
            Group themeGroup = ViewBindings.findChildViewById(rootView, id);
            if (themeGroup == null) {
                break missingId;
            }

            id = R.id.waitingRoomThemeContent;
            TextView themeContent = ViewBindings.findChildViewById(rootView, id);
            if (themeContent == null) {
                break missingId;
            }

            id = R.id.waitingRoomThemeTitle;
            TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
            if (themeTitle == null) {
                break missingId;
            }

            id = R.id.waitingRoomTips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.waitingRoomTvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.waitingRoomViewLoading;
            LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root cast happens after the child
            // searches, so a root of another type throws ClassCastException even though every
            // child was found.
            return new WaitingRoomViewBinding((ConstraintLayout) rootView, btnExit, checkboxEnableCamera,
                    checkboxEnableMic, checkboxEnableSpeaker, meetingCodeBlock, tvEnableSpeakerTitle, tvHideContent,
                    tvMeetingCode, tvSettingsTitle, tvEnableCameraTitle, tvEnableMicTitle, bgImage,
                            enableCamera, enableMic, enableSpeaker, getHostImgView, loadingDialogImage, msgCount,
                            msgImgView, msgView, startTimeGroup, startTimeContent, startTimeTitle, themeGroup,
                            themeContent, themeTitle, tips, tvLoading, viewLoading);
        }
        // Turns the numeric id into its full resource name, of the form package:id/name, for a
        // readable message. getResourceName throws Resources.NotFoundException if these resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to handle it; it reports a
        // hierarchy that lacks a view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
