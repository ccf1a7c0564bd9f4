/*
 * Binds the three text views of an invite option row: a title, a count and a toggle. inflate
 * places wm_schedule_invite_option_view_toggle into the given parent and binds against that
 * parent. bind checks optionCountText, optionTitle and optionToggle in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

import java.util.Objects;

public final class ScheduleInviteOptionToggleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView optionCountText;

    @NonNull
    public final TextView optionTitle;

    @NonNull
    public final TextView optionToggle;

    private ScheduleInviteOptionToggleBinding(@NonNull View rootView,
                                              @NonNull TextView optionCountText,
                                              @NonNull TextView optionTitle,
                                              @NonNull TextView optionToggle) {
        // rootView is whatever view bind searched, so after inflate getRoot returns the caller's
        // parent.
        this.rootView = rootView;
        this.optionCountText = optionCountText;
        this.optionTitle = optionTitle;
        this.optionToggle = optionToggle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleInviteOptionToggleBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to the non-null parent, so the children are looked up
        // under parent afterwards.
        inflater.inflate(R.layout.wm_schedule_invite_option_view_toggle, parent);
        return bind(parent);
    }

    @NonNull
    public static ScheduleInviteOptionToggleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // On a break, id still holds the failing lookup, which the code after the block reports.
        missingId:
        {
            id = R.id.optionCountText;
            TextView optionCountText = ViewBindings.findChildViewById(rootView, id);
            if (optionCountText == null) {
                break missingId;
            }

            id = R.id.optionTitle;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            id = R.id.optionToggle;
            TextView optionToggle = ViewBindings.findChildViewById(rootView, id);
            if (optionToggle == null) {
                break missingId;
            }

            // Only reached when all three children exist.
            return new ScheduleInviteOptionToggleBinding(rootView, optionCountText, optionTitle,
                    optionToggle);
        }
        // Reports the full resource name of the first missing child; for example, it names the
        // optionTitle id if only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
