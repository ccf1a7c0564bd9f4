/*
 * Wraps an inflated calendar-setting guide layout, whose root is a ConstraintLayout, and exposes
 * seven of its child views as final fields. The static bind method is the only way to build one.
 * It looks up each child by id, stops at the first one that is absent and throws, and otherwise
 * passes every view to the private constructor. getRoot and getRootLayout return the same stored
 * root, typed as View for the ViewBinding interface and as ConstraintLayout for callers.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.activity.RoundLinearLayout;

public final class CalendarSettingGuideBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found under id calendar_setting_guide_content; like every public view field here, it is
     * never null once bind has returned, because the private constructor is reached only after all
     * seven null checks pass.
     */
    public final RoundLinearLayout contentLayout;

    public final RoundLinearLayout headerLayout;

    public final TextView guideButton;

    public final ImageView closeButton;

    public final TextView descriptionText;

    public final TextView titleText;

    public final Space spacer;

    @Override
    public View getRoot() {
        // Delegates, so both accessors hand back the one stored root object.
        return getRootLayout();
    }

    private CalendarSettingGuideBinding(ConstraintLayout rootView, RoundLinearLayout contentLayout, RoundLinearLayout headerLayout, TextView guideButton, ImageView closeButton, TextView descriptionText, TextView titleText, Space spacer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.guideButton = guideButton;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.spacer = spacer;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * The caller must pass the root of this layout; the cast at the end throws ClassCastException
     * if view is not a ConstraintLayout, and that cast runs only after all seven lookups succeed.
     */
    public static CalendarSettingGuideBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        // Each step sets viewId before searching, so breaking out of this block leaves viewId
        // naming the view that was absent; for example, a missing guideClose after three
        // successful lookups leaves viewId = R.id.guideClose.
        missingId: {
        RoundLinearLayout contentLayout;
        viewId = R.id.calendar_setting_guide_content;
        contentLayout = ViewBindings.findChildViewById(view, viewId);
        if (contentLayout == null) break missingId;

        RoundLinearLayout headerLayout;
        viewId = R.id.calendar_setting_guide_header;
        headerLayout = ViewBindings.findChildViewById(view, viewId);
        if (headerLayout == null) break missingId;

        TextView guideButton;
        viewId = R.id.guideBtn;
        guideButton = ViewBindings.findChildViewById(view, viewId);
        if (guideButton == null) break missingId;

        ImageView closeButton;
        viewId = R.id.guideClose;
        closeButton = ViewBindings.findChildViewById(view, viewId);
        if (closeButton == null) break missingId;

        TextView descriptionText;
        viewId = R.id.guideDescription;
        descriptionText = ViewBindings.findChildViewById(view, viewId);
        if (descriptionText == null) break missingId;

        TextView titleText;
        viewId = R.id.guideTitle;
        titleText = ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) break missingId;

        Space spacer;
        viewId = R.id.space;
        spacer = ViewBindings.findChildViewById(view, viewId);
        if (spacer == null) break missingId;

        return new CalendarSettingGuideBinding((ConstraintLayout) view, contentLayout, headerLayout, guideButton, closeButton, descriptionText, titleText, spacer);
        }
        // Only the first missing id in check order is reported, even if later ids are also absent.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
