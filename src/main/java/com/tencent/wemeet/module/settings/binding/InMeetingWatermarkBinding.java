/*
 * Attaches the in-meeting watermark layout to a given parent and binds its two watermark text
 * views. inflate needs a non-null parent. It inflates the layout straight into that parent and
 * then binds the parent itself, so the root here is the caller's container rather than a view this
 * class created.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.sdk.base.widget.WaterMarkTextView;

import java.util.Objects;

public final class InMeetingWatermarkBinding implements ViewBinding {
    /**
     * Plain View, not a typed layout, because the root is whatever container the children were
     * inflated into.
     */
    private final View rootView;

    public final TextView multiRowsWatermark;

    public final WaterMarkTextView singleWatermark;

    private InMeetingWatermarkBinding(View rootView, TextView multiRowsWatermark, WaterMarkTextView singleWatermark) {
        this.rootView = rootView;
        this.multiRowsWatermark = multiRowsWatermark;
        this.singleWatermark = singleWatermark;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InMeetingWatermarkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent"; otherwise the inflated
        // children would have no container to attach to, and bind none to search.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_inmeeting_global_water_mark_view, parent);
        return bind(parent);
    }

    /**
     * No cast is applied to view, so any View type is accepted as the root; only the two children
     * are required.
     */
    public static InMeetingWatermarkBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        TextView multiRowsWatermark;
        viewId = R.id.inImmersiveModeMeetingMultRowsWatermark;
        multiRowsWatermark = ViewBindings.findChildViewById(view, viewId);
        if (multiRowsWatermark == null) break missingId;

        WaterMarkTextView singleWatermark;
        viewId = R.id.inMeetingSingleWatermark;
        singleWatermark = ViewBindings.findChildViewById(view, viewId);
        if (singleWatermark == null) break missingId;

        return new InMeetingWatermarkBinding(view, multiRowsWatermark, singleWatermark);
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
