/*
 * Collects typed references to the chat panel's content view, top bar and top line, each found by
 * id under one root view. inflate adds the panel layout to a given parent and then binds that
 * parent, so the parent serves as the root. bind looks the three views up in a fixed order, wraps
 * the top line in its own ChatTopLineBinding, and throws a NullPointerException naming the first
 * view it cannot find.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.main.ChatFullView;
import com.tencent.wemeet.module.chat.view.main.ChatPanelTopBar;

import java.util.Objects;

public final class ChatMainPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ChatFullView chatContent;

    @NonNull
    public final ChatPanelTopBar chatTopBar;

    /**
     * Holds a ChatTopLineBinding around the view with id chatTopLine rather than the bare view;
     * its getRoot returns that view.
     */
    @NonNull
    public final ChatTopLineBinding chatTopLine;

    private ChatMainPanelBinding(
            @NonNull View rootView,
            @NonNull ChatFullView chatContent,
            @NonNull ChatPanelTopBar chatTopBar,
            @NonNull ChatTopLineBinding chatTopLine) {
        this.rootView = rootView;
        this.chatContent = chatContent;
        this.chatTopBar = chatTopBar;
        this.chatTopLine = chatTopLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
     * searches below parent and getRoot later returns parent itself. A null parent fails at
     * requireNonNull with the message "parent" before anything is inflated.
     */
    @NonNull
    public static ChatMainPanelBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_chat_main_panel_root_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatMainPanelBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // id always holds the id of the latest lookup, so after a break it names the first missing
        // view. For example, if chatContent is found but chatTopBar is not, the message carries
        // chatTopBar's resource name and chatTopLine is never looked up.
        missingId:
        {
            id = R.id.chatContent;
            ChatFullView chatContent = ViewBindings.findChildViewById(rootView, id);
            if (chatContent == null) {
                break missingId;
            }

            id = R.id.chatTopBar;
            ChatPanelTopBar chatTopBar = ViewBindings.findChildViewById(rootView, id);
            if (chatTopBar == null) {
                break missingId;
            }

            id = R.id.chatTopLine;
            View chatTopLine = ViewBindings.findChildViewById(rootView, id);
            if (chatTopLine == null) {
                break missingId;
            }
            // Runs only after chatTopLine is known to be non-null.
            ChatTopLineBinding binding_chatTopLine = ChatTopLineBinding.bind(chatTopLine);

            return new ChatMainPanelBinding(rootView, chatContent, chatTopBar, binding_chatTopLine);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
