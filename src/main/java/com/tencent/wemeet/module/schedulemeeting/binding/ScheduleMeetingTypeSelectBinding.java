/*
 * Binds the meeting-type selection screen to typed fields for its BindWeChatView, next button,
 * WmWhiteHeaderView and meeting-type RecyclerView. These sit under a root that is a
 * ScheduleMeetingTypeSelectView. bind looks each child up by id in a fixed order. The first one
 * not found stops construction with an exception naming that id.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.activity.ScheduleMeetingTypeSelectView;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.BindWeChatView;
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView;

public final class ScheduleMeetingTypeSelectBinding implements ViewBinding {
    @NonNull
    private final ScheduleMeetingTypeSelectView rootView;

    @NonNull
    public final BindWeChatView bindWeChatView;

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final WmWhiteHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerViewMeetingType;

    private ScheduleMeetingTypeSelectBinding(@NonNull ScheduleMeetingTypeSelectView rootView,
                                             @NonNull BindWeChatView bindWeChatView, @NonNull Button buttonNext,
                                             @NonNull WmWhiteHeaderView headerView,
                                             @NonNull RecyclerView recyclerViewMeetingType) {
        this.rootView = rootView;
        this.bindWeChatView = bindWeChatView;
        this.buttonNext = buttonNext;
        this.headerView = headerView;
        this.recyclerViewMeetingType = recyclerViewMeetingType;
    }

    @Override
    @NonNull
    public ScheduleMeetingTypeSelectView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleMeetingTypeSelectBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error path can name it after a break.
        int id;
        // Each null result breaks out of this block. For example, if buttonNext is absent,
        // bindWeChatView has already been found, id equals R.id.buttonNext, and the remaining
        // lookups are skipped.
        missingId:
        {
            id = R.id.bindWeChatView;
            BindWeChatView bindWeChatView = ViewBindings.findChildViewById(rootView, id);
            if (bindWeChatView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.headerView;
            WmWhiteHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewMeetingType;
            RecyclerView recyclerViewMeetingType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMeetingType == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it must be a
            // ScheduleMeetingTypeSelectView. Otherwise a ClassCastException is thrown even after
            // all four children were found.
            return new ScheduleMeetingTypeSelectBinding((ScheduleMeetingTypeSelectView) rootView, bindWeChatView,
                                                        buttonNext, headerView, recyclerViewMeetingType
            );
        }
        // Turns the failing id into its resource name so the NullPointerException below identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
