/*
 * Gathers the header, empty-state layout, empty-state text and record list views of the
 * wm_live_record_view layout into one object that exposes them as final fields. inflateLiveRecord
 * inflates the layout into a caller's parent and then passes that parent to bindLiveRecord.
 * bindLiveRecord resolves each child id in a fixed order and builds the binding only after every
 * lookup returns a view. The first id that cannot be found stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.historymeeting.view.LiveRecordListView;

import java.util.Objects;

public final class LiveRecordViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final HeaderView headView;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final LiveRecordListView liveRecordListView;
    @NonNull
    public final TextView emptyTipsView;

    private LiveRecordViewBinding(
            @NonNull View rootView,
            @NonNull HeaderView headView,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull LiveRecordListView liveRecordListView,
            @NonNull TextView emptyTipsView) {
        this.rootView = rootView;
        this.headView = headView;
        this.emptyLayout = emptyLayout;
        this.liveRecordListView = liveRecordListView;
        this.emptyTipsView = emptyTipsView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the new views to parent, so parent itself becomes the root
     * that bindLiveRecord searches and that getRoot returns. A null parent fails at requireNonNull
     * before anything is inflated.
     */
    public static LiveRecordViewBinding inflateLiveRecord(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_live_record_view, parent);
        return bindLiveRecord(parent);
    }

    public static LiveRecordViewBinding bindLiveRecord(View rootView) {
        int id;
        // id is declared outside the labelled block so that after a break it still holds the id
        // whose lookup failed. Example: if headView resolves but layoutEmptyView does not, id
        // equals R.id.layoutEmptyView when control reaches the throw.
        missingId: {
            id = R.id.headView;
            HeaderView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.layoutEmptyView;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.liveRecordListView;
            LiveRecordListView liveRecordListView = ViewBindings.findChildViewById(rootView, id);
            if (liveRecordListView == null) {
                break missingId;
            }

            id = R.id.tvLiveRecordEmpty;
            TextView emptyTipsView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTipsView == null) {
                break missingId;
            }

            return new LiveRecordViewBinding(rootView, headView, emptyLayout, liveRecordListView,
                    emptyTipsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
