/*
 * Binds the four action items (add to calendar, cancel, delete and edit) that sit inside a
 * ConstraintLayout root. There is no inflate; the root comes from elsewhere, and
 * WeChatPrivateMeetBinding calls bind on its meetingActionView child. bind finds each item by id
 * in a fixed order and throws a NullPointerException naming the first missing one. Only after all
 * four are found does it cast the root to ConstraintLayout.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.WeChatPrivateMeetActionView;

public final class WeChatPrivateMeetActionsBinding implements ViewBinding {
    /**
     * Typed root kept for getRootLayout; getRoot returns the same object as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final WeChatPrivateMeetActionView addCalendarAction;

    @NonNull
    public final WeChatPrivateMeetActionView cancelMeetingAction;

    @NonNull
    public final WeChatPrivateMeetActionView deleteMeetingAction;

    @NonNull
    public final WeChatPrivateMeetActionView editMeetingAction;

    private WeChatPrivateMeetActionsBinding(@NonNull ConstraintLayout rootLayout, @NonNull WeChatPrivateMeetActionView addCalendarAction,
                                            @NonNull WeChatPrivateMeetActionView cancelMeetingAction,
                                            @NonNull WeChatPrivateMeetActionView deleteMeetingAction,
                                            @NonNull WeChatPrivateMeetActionView editMeetingAction) {
        this.rootLayout = rootLayout;
        this.addCalendarAction = addCalendarAction;
        this.cancelMeetingAction = cancelMeetingAction;
        this.deleteMeetingAction = deleteMeetingAction;
        this.editMeetingAction = editMeetingAction;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
    @NonNull
    public static WeChatPrivateMeetActionsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // A break leaves with id naming the failed lookup; the return is the only other exit.
        missingId:
        {
            // Each item is a WeChatPrivateMeetActionView found under the root, and the ids add an
            // m prefix and use different wording; for example, mActionMeetingAddCalendar feeds
            // addCalendarAction.
            id = R.id.mActionMeetingAddCalendar;
            WeChatPrivateMeetActionView addCalendarAction = ViewBindings.findChildViewById(rootView, id);
            if (addCalendarAction == null) {
                break missingId;
            }

            id = R.id.mCancelMeeting;
            WeChatPrivateMeetActionView cancelMeetingAction = ViewBindings.findChildViewById(rootView, id);
            if (cancelMeetingAction == null) {
                break missingId;
            }

            id = R.id.mDeleteMeeting;
            WeChatPrivateMeetActionView deleteMeetingAction = ViewBindings.findChildViewById(rootView, id);
            if (deleteMeetingAction == null) {
                break missingId;
            }

            id = R.id.mEditMeeting;
            WeChatPrivateMeetActionView editMeetingAction = ViewBindings.findChildViewById(rootView, id);
            if (editMeetingAction == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after the lookups, so a root with a missing child
            // reports that child first, while a complete root of the wrong type throws
            // ClassCastException.
            return new WeChatPrivateMeetActionsBinding((ConstraintLayout) rootView, addCalendarAction, cancelMeetingAction, deleteMeetingAction, editMeetingAction);
        }
        // Names the resource id of the first absent action in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
