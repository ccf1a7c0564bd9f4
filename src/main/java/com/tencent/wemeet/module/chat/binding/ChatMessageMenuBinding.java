/*
 * Collects typed references to the message menu's list view and arrow image, under a LinearLayout
 * root. There is no inflate method here: a caller passes an already inflated view to bind. bind
 * finds both children by id and then casts the root to LinearLayout. getRoot and getRootLayout
 * return the same object.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenuListView;

public final class ChatMessageMenuBinding implements ViewBinding {
    /**
     * 布局根节点
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ChatMessageMenuListView chatMenuList;

    @NonNull
    public final ImageView chatMsgMenuArrow;

    private ChatMessageMenuBinding(
            @NonNull LinearLayout root,
            @NonNull ChatMessageMenuListView chatMenuList,
            @NonNull ImageView chatMsgMenuArrow) {
        this.root = root;
        this.chatMenuList = chatMenuList;
        this.chatMsgMenuArrow = chatMsgMenuArrow;
    }

    /**
     * Goes through getRootLayout, so both accessors always return the same LinearLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    /**
     * rootView must be a LinearLayout that contains both ids. A missing child raises a
     * NullPointerException naming its id. A root of another type passes the lookups and then fails
     * at the cast with a ClassCastException.
     */
    @NonNull
    public static ChatMessageMenuBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        missingId:
        {
            id = R.id.chatMenuList;
            ChatMessageMenuListView chatMenuList = ViewBindings.findChildViewById(rootView, id);
            if (chatMenuList == null) {
                break missingId;
            }

            id = R.id.chatMsgMenuArrow;
            ImageView chatMsgMenuArrow = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgMenuArrow == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a missing child is reported before a wrong
            // root type.
            return new ChatMessageMenuBinding((LinearLayout) rootView, chatMenuList, chatMsgMenuArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
