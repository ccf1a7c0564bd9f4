/*
 * Binds a MeetingSettingScheduleSettingView root to its one required child, the WMSettingItem with
 * id wmAllowEnteringBeforeHost. bind finds the item, casts the root to that custom view type and
 * returns the binding. When the item is absent, it throws a NullPointerException naming the id.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.MeetingSettingScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMSettingItem;

public final class MeetingSettingScheduleSettingViewBinding implements ViewBinding {
    private final MeetingSettingScheduleSettingView rootView;

    public final WMSettingItem allowEnteringBeforeHost;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MeetingSettingScheduleSettingViewBinding(MeetingSettingScheduleSettingView rootView, WMSettingItem allowEnteringBeforeHost) {
        this.rootView = rootView;
        this.allowEnteringBeforeHost = allowEnteringBeforeHost;
    }

    /**
     * Typed accessor for the custom root; getRoot returns this same object as a plain View.
     */
    public MeetingSettingScheduleSettingView getRootLayout() {
        return rootView;
    }

    /**
     * The root cast throws ClassCastException when view is another type, but only after the child
     * lookup has succeeded, so a missing child is reported first.
     */
    public static MeetingSettingScheduleSettingViewBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        WMSettingItem allowEnteringBeforeHost;
        viewId = R.id.wmAllowEnteringBeforeHost;
        allowEnteringBeforeHost = ViewBindings.findChildViewById(view, viewId);
        if (allowEnteringBeforeHost == null) break missingId;

        return new MeetingSettingScheduleSettingViewBinding((MeetingSettingScheduleSettingView) view, allowEnteringBeforeHost);
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
