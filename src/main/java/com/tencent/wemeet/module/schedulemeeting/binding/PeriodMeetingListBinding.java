/*
 * Binds the period meeting list screen's header, info list and bottom join controls to typed
 * fields. inflate adds the wm_period_meeting_list_view layout into a caller-supplied parent and
 * then binds against that parent, so the parent becomes the binding's root. bind can also be
 * called directly on a view that already holds these children. Lookups run in a fixed order, and
 * the first missing view aborts with a NullPointerException carrying its resource name.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

import java.util.Objects;

public final class PeriodMeetingListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final Button btnJoinMeeting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RecyclerView infoList;

    @NonNull
    public final RelativeLayout periodListHeader;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvRecurse;

    @NonNull
    public final TextView tvTimeZone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only through bind after all ten lookups succeed, so every field is non-null.
     */
    private PeriodMeetingListBinding(@NonNull View rootView, @NonNull RelativeLayout bottomLayout,
                                     @NonNull Button btnJoinMeeting, @NonNull ImageView ivBack,
                                     @NonNull ImageView ivMore, @NonNull RecyclerView infoList,
                                     @NonNull RelativeLayout periodListHeader, @NonNull TextView tvEndTime,
                                     @NonNull TextView tvRecurse, @NonNull TextView tvTimeZone,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnJoinMeeting = btnJoinMeeting;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.infoList = infoList;
        this.periodListHeader = periodListHeader;
        this.tvEndTime = tvEndTime;
        this.tvRecurse = tvRecurse;
        this.tvTimeZone = tvTimeZone;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodMeetingListBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a message naming it, because both the inflate call
        // and the later bind need a real container.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the new views to parent,
        // which is why bind is given parent rather than the inflate result.
        inflater.inflate(R.layout.wm_period_meeting_list_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PeriodMeetingListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // A break leaves the block with id holding the lookup that failed; the return inside is
        // the only other exit.
        missingId:
        {
            // The id is spelled bottomlayout in lower case while the field is bottomLayout, and
            // other fields drop the PeriodList part of their ids; for example, ivPeriodListBack
            // feeds ivBack.
            id = R.id.bottomlayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btnPeriodListJoinMeeting;
            Button btnJoinMeeting = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinMeeting == null) {
                break missingId;
            }

            id = R.id.ivPeriodListBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPeriodListMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.listPeriodListInfoList;
            // infoList is only found here; this binding sets neither its adapter nor its layout
            // manager.
            RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) {
                break missingId;
            }

            id = R.id.periodListHeader;
            RelativeLayout periodListHeader = ViewBindings.findChildViewById(rootView, id);
            if (periodListHeader == null) {
                break missingId;
            }

            id = R.id.tvPeriodListEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvPeriodListRecurse;
            TextView tvRecurse = ViewBindings.findChildViewById(rootView, id);
            if (tvRecurse == null) {
                break missingId;
            }

            id = R.id.tvPeriodListTimeZone;
            TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = R.id.tvPeriodListTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Passes the searched view itself as the root, with no cast, so any View type is
            // accepted as a root.
            return new PeriodMeetingListBinding(rootView, bottomLayout, btnJoinMeeting, ivBack,
                    ivMore, infoList, periodListHeader, tvEndTime, tvRecurse, tvTimeZone, tvTitle);
        }
        // getResourceName turns the failing id into a qualified name, such as the one for
        // tvPeriodListTitle, so the message shows which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
