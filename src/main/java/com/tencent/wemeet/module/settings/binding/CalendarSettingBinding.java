/*
 * Holds typed references to the views of the calendar settings layout that other code reads, so
 * they are looked up once instead of through repeated findViewById calls. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind looks up each
 * required child by id and builds the immutable instance through the private constructor. The
 * first failed lookup stops bind and raises a NullPointerException naming the missing id, so a
 * layout edit that drops or renames one of these ids fails at binding time instead of leaving a
 * null field.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.CalendarView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * 绑定日历设置页布局的 ViewBinding 类。
 */
public final class CalendarSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind passes the same object here and to
     * rootContainer, so both refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView, exposed as a public field; no separate container view is looked
     * up.
     */
    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Field names do not always match layout ids: this field is looked up as
     * autoSyncToCalendarLayout, and several fields below are bound from differently named ids, so
     * search bind for the id before editing the layout.
     */
    @NonNull
    public final LinearLayout autoSyncLayout;

    @NonNull
    public final RecyclerView autoSyncRecyclerView;

    @NonNull
    public final TextView autoSyncSwitchText;

    @NonNull
    public final TextView autoSyncTipsText;

    @NonNull
    public final TextView autoSyncTipsDescText;

    /**
     * Despite the Button name this is typed as a TextView and is bound from the
     * autoSyncUpdateTipsBtn id; the view at that id must be a TextView or a subclass, or the
     * assignment in bind fails its cast.
     */
    @NonNull
    public final TextView autoSyncUpdateButton;

    @NonNull
    public final LinearLayout autoSyncUpdateTipsLayout;

    @NonNull
    public final TextView autoSyncUpdateTipsTitle;

    @NonNull
    public final LinearLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final LinearLayout meetingToCalendarLayout;

    @NonNull
    public final RecyclerView meetingToCalendarRecyclerView;

    /**
     * Typed as CheckBox, so the view at meetingToCalendarSwitch must be a CheckBox or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final CheckBox meetingToCalendarSwitch;

    @NonNull
    public final TextView meetingToCalendarText;

    @NonNull
    public final TextView meetingToCalendarContentText;

    @NonNull
    public final TextView meetingToCalendarSwitchText;

    @NonNull
    public final TextView meetingToCalendarTipsText;

    @NonNull
    public final TextView meetingToCalendarTipsDescText;

    /**
     * Only bind calls this, and only after every child lookup returned non-null, which is what
     * backs the NonNull annotations on the public fields.
     */
    private CalendarSettingBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout rootContainer,
        @NonNull LinearLayout autoSyncLayout,
        @NonNull RecyclerView autoSyncRecyclerView,
        @NonNull TextView autoSyncSwitchText,
        @NonNull TextView autoSyncTipsText,
        @NonNull TextView autoSyncTipsDescText,
        @NonNull TextView autoSyncUpdateButton,
        @NonNull LinearLayout autoSyncUpdateTipsLayout,
        @NonNull TextView autoSyncUpdateTipsTitle,
        @NonNull LinearLayout calendarLayout,
        @NonNull CalendarView calendarView,
        @NonNull HeaderView headerView,
        @NonNull LinearLayout meetingToCalendarLayout,
        @NonNull RecyclerView meetingToCalendarRecyclerView,
        @NonNull CheckBox meetingToCalendarSwitch,
        @NonNull TextView meetingToCalendarText,
        @NonNull TextView meetingToCalendarContentText,
        @NonNull TextView meetingToCalendarSwitchText,
        @NonNull TextView meetingToCalendarTipsText,
        @NonNull TextView meetingToCalendarTipsDescText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.autoSyncLayout = autoSyncLayout;
        this.autoSyncRecyclerView = autoSyncRecyclerView;
        this.autoSyncSwitchText = autoSyncSwitchText;
        this.autoSyncTipsText = autoSyncTipsText;
        this.autoSyncTipsDescText = autoSyncTipsDescText;
        this.autoSyncUpdateButton = autoSyncUpdateButton;
        this.autoSyncUpdateTipsLayout = autoSyncUpdateTipsLayout;
        this.autoSyncUpdateTipsTitle = autoSyncUpdateTipsTitle;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.headerView = headerView;
        this.meetingToCalendarLayout = meetingToCalendarLayout;
        this.meetingToCalendarRecyclerView = meetingToCalendarRecyclerView;
        this.meetingToCalendarSwitch = meetingToCalendarSwitch;
        this.meetingToCalendarText = meetingToCalendarText;
        this.meetingToCalendarContentText = meetingToCalendarContentText;
        this.meetingToCalendarSwitchText = meetingToCalendarSwitchText;
        this.meetingToCalendarTipsText = meetingToCalendarTipsText;
        this.meetingToCalendarTipsDescText = meetingToCalendarTipsDescText;
    }

    /**
     * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout params declared on the layout's root element are not
     * resolved against any parent, and nothing is attached.
     */
    @NonNull
    public static CalendarSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static CalendarSettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params and inflate returns the
        // layout root itself; attaching through inflate would return parent instead, and bind
        // would then receive the wrong view.
        View root = inflater.inflate(R.layout.wm_settings_activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout; it is cast rather than checked, so a
     * different root type raises ClassCastException after all lookups pass.
     */
    @NonNull
    public static CalendarSettingBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break out of the labeled block it still
        // names the missing view, which the code after the block reports.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are absent only the first one is reported.
            id = R.id.autoSyncToCalendarLayout;
            LinearLayout autoSyncLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncLayout == null) {
                break missingId;
            }

            id = R.id.autoSyncToCalendarRecycleView;
            RecyclerView autoSyncRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncRecyclerView == null) {
                break missingId;
            }

            id = R.id.autoSyncToCalendarTxtSwitch;
            TextView autoSyncSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncSwitchText == null) {
                break missingId;
            }

            id = R.id.autoSyncToCalendarTxtTips;
            TextView autoSyncTipsText = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncTipsText == null) {
                break missingId;
            }

            id = R.id.autoSyncToCalendarTxtTipsDesc;
            TextView autoSyncTipsDescText = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncTipsDescText == null) {
                break missingId;
            }

            id = R.id.autoSyncUpdateTipsBtn;
            TextView autoSyncUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncUpdateButton == null) {
                break missingId;
            }

            id = R.id.autoSyncUpdateTipsLayout;
            LinearLayout autoSyncUpdateTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncUpdateTipsLayout == null) {
                break missingId;
            }

            id = R.id.autoSyncUpdateTipsTitle;
            TextView autoSyncUpdateTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (autoSyncUpdateTipsTitle == null) {
                break missingId;
            }

            id = R.id.calendarLayout;
            LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarLayout;
            LinearLayout meetingToCalendarLayout = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarLayout == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarRecycleView;
            RecyclerView meetingToCalendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarRecyclerView == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarSwitch;
            CheckBox meetingToCalendarSwitch = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarSwitch == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarTxt;
            TextView meetingToCalendarText = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarText == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarTxtContent;
            TextView meetingToCalendarContentText = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarContentText == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarTxtSwitch;
            TextView meetingToCalendarSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarSwitchText == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarTxtTips;
            TextView meetingToCalendarTipsText = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarTipsText == null) {
                break missingId;
            }

            id = R.id.meetingToCalendarTxtTipsDesc;
            TextView meetingToCalendarTipsDescText = ViewBindings.findChildViewById(rootView, id);
            if (meetingToCalendarTipsDescText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView fills both the rootView and
            // rootContainer parameters.
            return new CalendarSettingBinding((LinearLayout) rootView,
                (LinearLayout) rootView,
                autoSyncLayout,
                autoSyncRecyclerView,
                autoSyncSwitchText,
                autoSyncTipsText,
                autoSyncTipsDescText,
                autoSyncUpdateButton,
                autoSyncUpdateTipsLayout,
                autoSyncUpdateTipsTitle,
                calendarLayout,
                calendarView,
                headerView,
                meetingToCalendarLayout,
                meetingToCalendarRecyclerView,
                meetingToCalendarSwitch,
                meetingToCalendarText,
                meetingToCalendarContentText,
                meetingToCalendarSwitchText,
                meetingToCalendarTipsText,
                meetingToCalendarTipsDescText);
        }
        // Runs only after a break. Example: if autoSyncToCalendarTxtTips is absent, id still
        // equals R.id.autoSyncToCalendarTxtTips, and getResourceName turns it into its full
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
