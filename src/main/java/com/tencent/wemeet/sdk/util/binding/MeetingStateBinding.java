/*
 * Gives typed access to the children of the wm_view_meeting_state layout: two decorator views and
 * six text views. inflate expands the layout into a caller-supplied parent and then binds that
 * same parent, so the parent serves as the root. bind can also be called on any view that already
 * holds these children. bind looks the children up one by one in a fixed order and returns a
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

/**
 * Every public field is non-null, because the only constructor is private and bind calls it only
 * after all eight lookups succeed.
 */
public final class MeetingStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View leftDecorator;

    @NonNull
    public final View rightDecorator;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvFromTime;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvToDate;

    @NonNull
    public final TextView tvToTime;

    private MeetingStateBinding(@NonNull View rootView, @NonNull View leftDecorator,
            @NonNull View rightDecorator, @NonNull TextView tvFromDate,
            @NonNull TextView tvFromTime, @NonNull TextView tvRemainTime, @NonNull TextView tvState,
            @NonNull TextView tvToDate, @NonNull TextView tvToTime) {
        this.rootView = rootView;
        this.leftDecorator = leftDecorator;
        this.rightDecorator = rightDecorator;
        this.tvFromDate = tvFromDate;
        this.tvFromTime = tvFromTime;
        this.tvRemainTime = tvRemainTime;
        this.tvState = tvState;
        this.tvToDate = tvToDate;
        this.tvToTime = tvToTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Uses the two-argument LayoutInflater.inflate, which attaches the inflated views to parent,
     * so bind then runs on parent and getRoot returns parent rather than a new child view. A null
     * parent fails here with the message parent before anything is inflated.
     */
    @NonNull
    public static MeetingStateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_view_meeting_state, parent);
        return bind(parent);
    }

    @NonNull
    public static MeetingStateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // A labeled block: each failed lookup breaks out past the return, leaving id set to the ID
        // that was just searched for.
        missingId: {
            id = R.id.leftDecorator;
            View leftDecorator = ViewBindings.findChildViewById(rootView, id);
            if (leftDecorator == null) {
                break missingId;
            }

            id = R.id.rightDecorator;
            View rightDecorator = ViewBindings.findChildViewById(rootView, id);
            if (rightDecorator == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvFromTime;
            TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFromTime == null) {
                break missingId;
            }

            id = R.id.tvRemainTime;
            TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.tvToTime;
            TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
            if (tvToTime == null) {
                break missingId;
            }

            return new MeetingStateBinding(rootView, leftDecorator,
                    rightDecorator, tvFromDate, tvFromTime, tvRemainTime, tvState, tvToDate,
                    tvToTime);
        }
        // Turns the numeric ID into its resource name, so the message shows a readable name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
