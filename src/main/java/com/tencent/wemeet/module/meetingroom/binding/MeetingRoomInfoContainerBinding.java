/*
 * Builds a view holder for the wm_meeting_room_info_container layout, holding a cancel icon and an
 * info text under a ConstraintLayout root. inflate always inflates the layout detached, adds it to
 * the parent itself when asked, and then calls bind, so both entry points end in the same lookups
 * and the same failure. bind casts the root first, then finds each child by ID and throws a
 * NullPointerException naming the first one that is absent. The root is exposed three ways,
 * through getRoot, getRootLayout and the containerLayout field, all the same object.
 */
package com.tencent.wemeet.module.meetingroom.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetingroom.R;

public final class MeetingRoomInfoContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind takes it from the cast root rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final TextView infoText;

    private MeetingRoomInfoContainerBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout containerLayout, @NonNull ImageView cancelIcon,
                                            @NonNull TextView infoText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.cancelIcon = cancelIcon;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MeetingRoomInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the inflated layout and not
        // the parent; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.wm_meeting_room_info_container, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingRoomInfoContainerBinding bind(@NonNull View rootView) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child could be reported.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // id is set before each lookup so the throw below reports the view that was actually
            // missing, for example one ending in id/tvMultiMeetingRoomInfo when only the text is
            // absent.
            id = R.id.ivMultiCancelMeetingRoom;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.tvMultiMeetingRoomInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new MeetingRoomInfoContainerBinding((ConstraintLayout) rootView, containerLayout, cancelIcon,
                    infoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
