/*
 * Collects typed references to the six views of the chat top bar: back, close, notice, notice red
 * dot, setting and title. inflate adds the top bar layout to a given parent and then binds that
 * parent, so the parent serves as the root. bind finds each view by id in a fixed order and throws
 * a NullPointerException naming the first one that is absent. No view is left out, so callers can
 * use every field without checking for null.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

import java.util.Objects;

public final class ChatMainTopBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView chatBack;

    @NonNull
    public final ImageView chatClose;

    /**
     * Typed as a FrameLayout. The red dot below is looked up by its own id, not through this
     * field.
     */
    @NonNull
    public final FrameLayout chatNotice;

    @NonNull
    public final ImageView chatNoticeRedDot;

    @NonNull
    public final ImageView chatSetting;

    @NonNull
    public final TextView chatTitle;

    private ChatMainTopBarBinding(
            @NonNull View rootView,
            @NonNull ImageView chatBack,
            @NonNull ImageView chatClose,
            @NonNull FrameLayout chatNotice,
            @NonNull ImageView chatNoticeRedDot,
            @NonNull ImageView chatSetting,
            @NonNull TextView chatTitle) {
        this.rootView = rootView;
        this.chatBack = chatBack;
        this.chatClose = chatClose;
        this.chatNotice = chatNotice;
        this.chatNoticeRedDot = chatNoticeRedDot;
        this.chatSetting = chatSetting;
        this.chatTitle = chatTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
     * searches below parent and getRoot returns parent itself. A null parent fails at
     * requireNonNull with the message "parent" before anything is inflated.
     */
    @NonNull
    public static ChatMainTopBarBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_chat_main_top_bar_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatMainTopBarBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // Lookups run in field order and stop at the first failure. If chatBack and chatClose are
        // found but chatNotice is not, id holds R.id.chatNotice, so the message names chatNotice,
        // and the red dot, setting and title are never searched.
        missingId:
        {
            id = R.id.chatBack;
            ImageView chatBack = ViewBindings.findChildViewById(rootView, id);
            if (chatBack == null) {
                break missingId;
            }

            id = R.id.chatClose;
            ImageView chatClose = ViewBindings.findChildViewById(rootView, id);
            if (chatClose == null) {
                break missingId;
            }

            id = R.id.chatNotice;
            FrameLayout chatNotice = ViewBindings.findChildViewById(rootView, id);
            if (chatNotice == null) {
                break missingId;
            }

            id = R.id.chatNoticeRedDot;
            ImageView chatNoticeRedDot = ViewBindings.findChildViewById(rootView, id);
            if (chatNoticeRedDot == null) {
                break missingId;
            }

            id = R.id.chatSetting;
            ImageView chatSetting = ViewBindings.findChildViewById(rootView, id);
            if (chatSetting == null) {
                break missingId;
            }

            id = R.id.chatTitle;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ChatMainTopBarBinding(rootView, chatBack, chatClose, chatNotice,
                    chatNoticeRedDot, chatSetting, chatTitle);
        }
        // getResourceName turns the id left by the failed step into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
