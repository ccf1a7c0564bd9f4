/*
 * Wraps an existing VideoItemLeftBottomView root and exposes its single name badge child. bind
 * looks the child up by id and throws with the id's resource name if it is absent; otherwise it
 * casts the root and builds the binding.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeMixView;
import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.VideoItemLeftBottomView;

public final class VideoItemLeftBottomBinding implements ViewBinding {
    @NonNull
    private final VideoItemLeftBottomView rootView;

    @NonNull
    public final NameBadgeMixView nameBadgeMixView;

    private VideoItemLeftBottomBinding(@NonNull VideoItemLeftBottomView rootView,
            @NonNull NameBadgeMixView nameBadgeMixView) {
        this.rootView = rootView;
        this.nameBadgeMixView = nameBadgeMixView;
    }

    @Override
    @NonNull
    public VideoItemLeftBottomView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemLeftBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so the block either reaches the constructor or
            // breaks with this id.
            id = R.id.nameBadgeMixView;
            NameBadgeMixView nameBadgeMixView = ViewBindings.findChildViewById(rootView, id);
            if (nameBadgeMixView == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing badge is reported before a wrong root
            // type would throw ClassCastException.
            return new VideoItemLeftBottomBinding((VideoItemLeftBottomView) rootView, nameBadgeMixView);
        }
        // id is only ever nameBadgeMixView here, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
