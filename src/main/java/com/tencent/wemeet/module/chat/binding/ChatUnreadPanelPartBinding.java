/*
 * Collects a typed reference to the unread panel's text view, under a LinearLayout root. inflate
 * creates the layout without attaching it, adds it to the parent only on request, and then binds
 * the new root. bind finds the text by id and casts the root to LinearLayout. getRoot and
 * getRootLayout return the same object.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class ChatUnreadPanelPartBinding implements ViewBinding {
    /**
     * 布局根节点
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView chatUnreadText;

    private ChatUnreadPanelPartBinding(
            @NonNull LinearLayout root,
            @NonNull TextView chatUnreadText) {
        this.root = root;
        this.chatUnreadText = chatUnreadText;
    }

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
     * parent is passed to inflate with attach set to false, so it can supply layout parameters
     * without receiving the view. The view is added by hand only when attachToParent is true.
     * Unlike the two-argument inflate methods in this package, bind receives the inflated root,
     * not the parent.
     */
    @NonNull
    public static ChatUnreadPanelPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_chat_main_panel_part_unread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return ChatUnreadPanelPartBinding.bind(root);
    }

    /**
     * rootView must be a LinearLayout with a chatUnreadText child. A missing child gives a
     * NullPointerException naming its id. A root of another type fails at the cast after the
     * lookup.
     */
    @NonNull
    public static ChatUnreadPanelPartBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        missingId:
        {
            id = R.id.chatUnreadText;
            TextView chatUnreadText = ViewBindings.findChildViewById(rootView, id);
            if (chatUnreadText == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing text view is reported before a wrong
            // root type.
            return new ChatUnreadPanelPartBinding((LinearLayout) rootView, chatUnreadText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
