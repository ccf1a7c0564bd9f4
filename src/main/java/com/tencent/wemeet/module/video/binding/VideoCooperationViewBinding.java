/*
 * Binds the views of a layout whose root FrameLayout holds a whiteboard view and a touch view,
 * either by inflating the layout or by wrapping an existing root. inflate creates the view tree,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up each required child
 * by id and builds the binding only when every child is found; otherwise it throws with the
 * resource name of the first missing id. The resulting fields are fixed references into that
 * single view tree.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tmboard.sdk.view.WhiteBoardView;
import com.tencent.wemeet.module.video.R;

/**
 * A view binding class for the layout wm_video_layout_video_cooperation_view.xml
 */
public final class VideoCooperationViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout cooperationFrame;

    @NonNull
    public final WhiteBoardView cooperationWbView;

    @NonNull
    public final View cooperationTouchView;

    /**
     * Parameter order differs from the field order, so callers must pass the whiteboard view
     * before the frame even though the frame is the same object as the root.
     */
    private VideoCooperationViewBinding(@NonNull FrameLayout rootView,
            @NonNull WhiteBoardView cooperationWbView, @NonNull FrameLayout cooperationFrame,
            @NonNull View cooperationTouchView) {
        this.rootView = rootView;
        this.cooperationTouchView = cooperationTouchView;
        this.cooperationWbView = cooperationWbView;
        this.cooperationFrame = cooperationFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCooperationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is what bind needs. Attaching is then done by hand below. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.wm_video_layout_video_cooperation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCooperationViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.cooperationWbView;
            WhiteBoardView cooperationWbView = ViewBindings.findChildViewById(rootView, id);
            if (cooperationWbView == null) {
                break missingId;
            }

            id = R.id.cooperationTouchView;
            View cooperationTouchView = ViewBindings.findChildViewById(rootView, id);
            if (cooperationTouchView == null) {
                break missingId;
            }

            // No lookup is done here: the frame is the root itself, so the cast throws
            // ClassCastException if the root is not a FrameLayout, and cooperationFrame and
            // rootView are always the same object.
            FrameLayout cooperationFrame = (FrameLayout) rootView;

            return new VideoCooperationViewBinding((FrameLayout) rootView, cooperationWbView, cooperationFrame,
                    cooperationTouchView);
        }
        // getResourceName gives the full package:type/name form of the missing id, so the message
        // names the exact view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
