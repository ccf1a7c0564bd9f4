/*
 * Pairs a MeetingRoomMeetingInfoView with the ExpandableInfoFlowLayout found under it by the ID
 * multiMeetingRoomInfo. Only the static bind creates an instance: it does one lookup, throws a
 * NullPointerException naming the ID if that fails, and then casts the root.
 */
package com.tencent.wemeet.module.meetingroom.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetingroom.R;
import com.tencent.wemeet.module.meetingroom.view.ExpandableInfoFlowLayout;
import com.tencent.wemeet.module.meetingroom.view.MeetingRoomMeetingInfoView;

public final class MeetingRoomInfoBinding implements ViewBinding {
    @NonNull
    private final MeetingRoomMeetingInfoView root;

    @NonNull
    public final ExpandableInfoFlowLayout expandableInfoFlow;

    private MeetingRoomInfoBinding(@NonNull MeetingRoomMeetingInfoView root,
                                   @NonNull ExpandableInfoFlowLayout expandableInfoFlow) {
        this.root = root;
        this.expandableInfoFlow = expandableInfoFlow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Returns the same object as getRoot, already typed as the custom view.
     */
    @NonNull
    public MeetingRoomMeetingInfoView getMeetingInfoView() {
        return root;
    }

    @NonNull
    public static MeetingRoomInfoBinding bind(@NonNull View rootView) {
        int id = R.id.multiMeetingRoomInfo;
        ExpandableInfoFlowLayout expandableInfoFlow = ViewBindings.findChildViewById(rootView, id);
        if (expandableInfoFlow == null) {
            // The numeric ID is resolved to its resource name only here, on failure, to make the
            // message readable.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast comes after the lookup, so a wrong root type surfaces as ClassCastException
        // only once the child exists.
        return new MeetingRoomInfoBinding((MeetingRoomMeetingInfoView) rootView, expandableInfoFlow);
    }
}
