/*
 * Wraps an existing VideoIconView root and exposes its icon image and name text as fields. bind
 * casts the root first and then looks up the two children by id in a fixed order. If either child
 * is absent it throws with the resource name of that id, so a binding is only ever built with all
 * three references set.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.VideoIconView;

public final class VideoIconBinding implements ViewBinding {
    @NonNull
    private final VideoIconView rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final VideoIconView videoIconView;

    private VideoIconBinding(@NonNull VideoIconView rootView, @NonNull VideoIconView videoIconView,
            @NonNull ImageView iconImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.videoIconView = videoIconView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public VideoIconView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type fails with
            // ClassCastException before missing children are reported. videoIconView and rootView
            // end up as the same object.
            VideoIconView videoIconView = (VideoIconView) rootView;

            // id is overwritten before each lookup, so after a failed check it names the view that
            // was just searched for. Here iconImage is bound from id iv.
            id = R.id.iv;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nameTV;
            // nameText is bound from id nameTV. Both children must be present, in this order, for
            // the method to reach the constructor.
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new VideoIconBinding((VideoIconView) rootView, videoIconView, iconImage, nameText);
        }
        // Reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
