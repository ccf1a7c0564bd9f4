/*
 * Collects typed references to the chat record screen's list view, empty-state text, header and
 * swipe-refresh container. inflate adds the record layout to a given parent and then binds that
 * parent, so the parent serves as the root. bind finds the four views by id in a fixed order. It
 * throws a NullPointerException naming the first missing one, so a built instance never holds a
 * null field.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.chat.ChatRecordListView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class ChatRecordBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ChatRecordListView chatRecordListView;

    /**
     * Typed as a TextView. Whether it or the list is shown is left to the caller.
     */
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final HeaderView headerView;

    /**
     * Found by its own id, like the list view. Nothing here checks how the two views are nested.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ChatRecordBinding(
            @NonNull View rootView,
            @NonNull ChatRecordListView chatRecordListView,
            @NonNull TextView emptyView,
            @NonNull HeaderView headerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.chatRecordListView = chatRecordListView;
        this.emptyView = emptyView;
        this.headerView = headerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
     * searches below parent and getRoot returns parent itself. A null parent fails at
     * requireNonNull with the message "parent" before inflating.
     */
    @NonNull
    public static ChatRecordBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_chat_record_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatRecordBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // Lookups stop at the first failure. If chatRecordListView and emptyView are found but
        // headerView is not, id is R.id.headerView when the block is left, so the message names
        // headerView and swipeRefreshLayout is not searched.
        missingId:
        {
            id = R.id.chatRecordListView;
            ChatRecordListView chatRecordListView = ViewBindings.findChildViewById(rootView, id);
            if (chatRecordListView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new ChatRecordBinding(rootView, chatRecordListView, emptyView, headerView,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
