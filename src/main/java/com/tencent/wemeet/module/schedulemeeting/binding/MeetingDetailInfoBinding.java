/*
 * Gives typed access to the meeting-detail layout, whose root view is itself a
 * MeetingInfoRefactorView, so no child lookup happens. Both inflate overloads build the tree from
 * one layout resource and pass it to bind, which casts the root. After that, getRoot and
 * meetingInfoView return the same object.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.MeetingInfoRefactorView;

import java.util.Objects;

public final class MeetingDetailInfoBinding implements ViewBinding {
    @NonNull
    private final MeetingInfoRefactorView rootView;

    @NonNull
    public final MeetingInfoRefactorView meetingInfoView;

    private MeetingDetailInfoBinding(@NonNull MeetingInfoRefactorView rootView,
                                     @NonNull MeetingInfoRefactorView meetingInfoView) {
        this.rootView = rootView;
        this.meetingInfoView = meetingInfoView;
    }

    @Override
    @NonNull
    public MeetingInfoRefactorView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done by
        // hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.wm_activity_meeting_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingDetailInfoBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The root must be a MeetingInfoRefactorView, otherwise this cast throws
        // ClassCastException.
        MeetingInfoRefactorView meetingInfoView = (MeetingInfoRefactorView) rootView;

        return new MeetingDetailInfoBinding((MeetingInfoRefactorView) rootView, meetingInfoView
        );
    }
}
