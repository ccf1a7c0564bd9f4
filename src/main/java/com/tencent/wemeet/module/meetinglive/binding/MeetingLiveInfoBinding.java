/*
 * Gathers a MeetingLiveInfoView and two TextView children, a label and a link, into one holder
 * created only through the static bind method. bind looks up both children by ID under the given
 * view, throws a NullPointerException naming the first one it cannot find, and otherwise casts the
 * view to MeetingLiveInfoView. getRoot and getInfoView then return that same root object.
 */
package com.tencent.wemeet.module.meetinglive.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetinglive.R;
import com.tencent.wemeet.module.meetinglive.view.MeetingLiveInfoView;

public final class MeetingLiveInfoBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, kept with its custom type so callers need no cast.
     */
    @NonNull
    private final MeetingLiveInfoView infoView;

    @NonNull
    public final TextView labelLiveLink;

    @NonNull
    public final TextView tvLiveLink;

    @Override
    @NonNull
    public View getRoot() {
        return getInfoView();
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private MeetingLiveInfoBinding(@NonNull MeetingLiveInfoView infoView,
                           @NonNull TextView labelLiveLink, @NonNull TextView tvLiveLink) {
        this.infoView = infoView;
        this.labelLiveLink = labelLiveLink;
        this.tvLiveLink = tvLiveLink;
    }

    @NonNull
    public MeetingLiveInfoView getInfoView() {
        return infoView;
    }

    @NonNull
    public static MeetingLiveInfoBinding bind(@NonNull View view) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that was absent; a missing tvLiveLink gives a message ending in id/tvLiveLink.
        missingId: {
            id = R.id.labelLiveLink;
            TextView labelLiveLink = ViewBindings.findChildViewById(view, id);
            if (labelLiveLink == null) {
                break missingId;
            }

            id = R.id.tvLiveLink;
            TextView tvLiveLink = ViewBindings.findChildViewById(view, id);
            if (tvLiveLink == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a MeetingLiveInfoView, even when
            // both children were found.
            return new MeetingLiveInfoBinding((MeetingLiveInfoView) view,
                    labelLiveLink, tvLiveLink);
        }
        // getResourceName turns the numeric ID into its resource name and runs only on this
        // failure path.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
