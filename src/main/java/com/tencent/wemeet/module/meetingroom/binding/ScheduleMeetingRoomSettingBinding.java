/*
 * Collects the nine child views of a ScheduleMeetingRoomSettingView into final fields so callers
 * can reach them without repeated lookups. The static bind is the only way in: it searches under
 * the given root for each ID in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it, and otherwise casts the root and calls the private constructor.
 * getRoot and getScheduleSettingView return that same root object. The fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.tencent.wemeet.module.meetingroom.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetingroom.R;
import com.tencent.wemeet.module.meetingroom.view.ExpandableInfoFlowLayout;
import com.tencent.wemeet.module.meetingroom.view.ScheduleMeetingRoomSettingView;
import com.tencent.wemeet.uikit.widget.message.WMMessageEx;
import com.tencent.wemeet.uikit.widget.table.WMSettingItem;

public final class ScheduleMeetingRoomSettingBinding implements ViewBinding {
    @NonNull
    private final ScheduleMeetingRoomSettingView root;

    /**
     * Field names differ from the layout IDs, here clLocation; when renaming, the ID used in bind
     * is what must still match the layout.
     */
    @NonNull
    public final ConstraintLayout locationLayout;

    @NonNull
    public final WMSettingItem secretiveMeetingItem;

    @NonNull
    public final EditText scheduleLocationEdit;

    @NonNull
    public final FrameLayout multiMeetingRoomFrame;

    @NonNull
    public final ImageView expandRoomInfoIcon;

    @NonNull
    public final TextView meetingRoomText;

    /**
     * Looked up by the same ID, multiMeetingRoomInfo, that MeetingRoomInfoBinding uses for its
     * flow layout.
     */
    @NonNull
    public final ExpandableInfoFlowLayout multiMeetingRoomInfo;

    @NonNull
    public final TextView labelLocation;

    @NonNull
    public final WMMessageEx meetingRoomTips;

    /**
     * Argument order must match the positional call at the end of bind; meetingRoomText and
     * labelLocation are both TextView, so swapping them would still compile.
     */
    private ScheduleMeetingRoomSettingBinding(@NonNull ScheduleMeetingRoomSettingView root,
                                              @NonNull ConstraintLayout locationLayout,
                                              @NonNull WMSettingItem secretiveMeetingItem,
                                              @NonNull EditText scheduleLocationEdit,
                                              @NonNull FrameLayout multiMeetingRoomFrame,
                                              @NonNull ImageView expandRoomInfoIcon, @NonNull TextView meetingRoomText,
                                              @NonNull ExpandableInfoFlowLayout multiMeetingRoomInfo,
                                              @NonNull TextView labelLocation,
                                              @NonNull WMMessageEx meetingRoomTips) {
        this.root = root;
        this.locationLayout = locationLayout;
        this.secretiveMeetingItem = secretiveMeetingItem;
        this.scheduleLocationEdit = scheduleLocationEdit;
        this.multiMeetingRoomFrame = multiMeetingRoomFrame;
        this.expandRoomInfoIcon = expandRoomInfoIcon;
        this.meetingRoomText = meetingRoomText;
        this.multiMeetingRoomInfo = multiMeetingRoomInfo;
        this.labelLocation = labelLocation;
        this.meetingRoomTips = meetingRoomTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public ScheduleMeetingRoomSettingView getScheduleSettingView() {
        return root;
    }

    @NonNull
    public static ScheduleMeetingRoomSettingBinding bind(@NonNull View rootView) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        // Lookups run in declaration order: if both etScheduleLocation and tvMeetingRoomTips are
        // absent, id still holds etScheduleLocation at the break and only that name reaches the
        // message.
        missingId: {
            id = R.id.clLocation;
            ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.clSecretiveMeeting;
            WMSettingItem secretiveMeetingItem = ViewBindings.findChildViewById(rootView, id);
            if (secretiveMeetingItem == null) {
                break missingId;
            }

            id = R.id.etScheduleLocation;
            EditText scheduleLocationEdit = ViewBindings.findChildViewById(rootView, id);
            if (scheduleLocationEdit == null) {
                break missingId;
            }

            id = R.id.flMultiMeetingRoom;
            FrameLayout multiMeetingRoomFrame = ViewBindings.findChildViewById(rootView, id);
            if (multiMeetingRoomFrame == null) {
                break missingId;
            }

            id = R.id.ivExpandRoomInfo;
            ImageView expandRoomInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandRoomInfoIcon == null) {
                break missingId;
            }

            id = R.id.meetingRoom;
            TextView meetingRoomText = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomText == null) {
                break missingId;
            }

            id = R.id.multiMeetingRoomInfo;
            // If a view with this ID exists but is another class, the assignment throws
            // ClassCastException instead of reaching the missing-view message.
            ExpandableInfoFlowLayout multiMeetingRoomInfo = ViewBindings.findChildViewById(rootView, id);
            if (multiMeetingRoomInfo == null) {
                break missingId;
            }

            id = R.id.tvLabelLocation;
            TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
            if (labelLocation == null) {
                break missingId;
            }

            id = R.id.tvMeetingRoomTips;
            WMMessageEx meetingRoomTips = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomTips == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast then requires the root to be
            // a ScheduleMeetingRoomSettingView.
            return new ScheduleMeetingRoomSettingBinding((ScheduleMeetingRoomSettingView) rootView, locationLayout, secretiveMeetingItem, scheduleLocationEdit, multiMeetingRoomFrame, expandRoomInfoIcon, meetingRoomText, multiMeetingRoomInfo, labelLocation, meetingRoomTips);
        }
        // Uses the id left by the step that broke out, so the name matches the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
