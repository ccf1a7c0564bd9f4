/*
 * Collects typed references to the live player discussion area: the input box, chat list, logo,
 * labels, edit container, sender and receiver views, empty-state layout and send button. The root
 * is a LivePlayerDiscussionView, and the class has no inflate method, so bind takes a view that is
 * already inflated. bind finds the ten children by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Only after all ten are found is the root
 * cast. getRoot and getDiscussionView return that same root.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.live.LiveChatReceiverView;
import com.tencent.wemeet.module.chat.view.live.LiveChatSenderView;
import com.tencent.wemeet.module.chat.view.live.LivePlayerDiscussionView;

public final class LivePlayerDiscussionBinding implements ViewBinding {
    /**
     * 布局根节点
     */
    @NonNull
    private final LivePlayerDiscussionView discussionView;

    /**
     * 聊天输入框
     */
    @NonNull
    public final EditText chatEdt;

    /**
     * 聊天列表
     */
    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final ImageView chatLogo;

    @NonNull
    public final TextView chatTxt;

    @NonNull
    public final RelativeLayout editLayout;

    /**
     * Typed as LiveChatSenderView even though its name reads as a chat view. liveReceiverView
     * below is the receiver counterpart.
     */
    @NonNull
    public final LiveChatSenderView liveChatView;

    @NonNull
    public final LiveChatReceiverView liveReceiverView;

    /**
     * Found by its own id, like noChatTxt. Nothing here checks whether one sits inside the other.
     */
    @NonNull
    public final LinearLayout noChatLayout;

    @NonNull
    public final TextView noChatTxt;

    @NonNull
    public final Button sendBtn;

    private LivePlayerDiscussionBinding(
            @NonNull LivePlayerDiscussionView discussionView,
            @NonNull EditText chatEdt,
            @NonNull RecyclerView chatList,
            @NonNull ImageView chatLogo,
            @NonNull TextView chatTxt,
            @NonNull RelativeLayout editLayout,
            @NonNull LiveChatSenderView liveChatView,
            @NonNull LiveChatReceiverView liveReceiverView,
            @NonNull LinearLayout noChatLayout,
            @NonNull TextView noChatTxt,
            @NonNull Button sendBtn) {
        this.discussionView = discussionView;
        this.chatEdt = chatEdt;
        this.chatList = chatList;
        this.chatLogo = chatLogo;
        this.chatTxt = chatTxt;
        this.editLayout = editLayout;
        this.liveChatView = liveChatView;
        this.liveReceiverView = liveReceiverView;
        this.noChatLayout = noChatLayout;
        this.noChatTxt = noChatTxt;
        this.sendBtn = sendBtn;
    }

    /**
     * Goes through getDiscussionView, so both accessors always return the same
     * LivePlayerDiscussionView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getDiscussionView();
    }

    @NonNull
    public LivePlayerDiscussionView getDiscussionView() {
        return this.discussionView;
    }

    /**
     * rootView must be a LivePlayerDiscussionView that contains all ten ids. A missing child gives
     * a NullPointerException naming its id. A root of another type passes every lookup and then
     * fails at the cast.
     */
    @NonNull
    public static LivePlayerDiscussionBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // id tracks the latest lookup, so the error names the first missing view in field order.
        // For example, if the first four views are found but editLayout is absent, id is
        // R.id.editLayout at the break, and the sender, receiver, empty-state and send views are
        // never searched.
        missingId:
        {
            id = R.id.chatEdt;
            EditText chatEdt = ViewBindings.findChildViewById(rootView, id);
            if (chatEdt == null) {
                break missingId;
            }

            id = R.id.chatList;
            RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
            if (chatList == null) {
                break missingId;
            }

            id = R.id.chatLogo;
            ImageView chatLogo = ViewBindings.findChildViewById(rootView, id);
            if (chatLogo == null) {
                break missingId;
            }

            id = R.id.chatTxt;
            TextView chatTxt = ViewBindings.findChildViewById(rootView, id);
            if (chatTxt == null) {
                break missingId;
            }

            id = R.id.editLayout;
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.liveChatView;
            LiveChatSenderView liveChatView = ViewBindings.findChildViewById(rootView, id);
            if (liveChatView == null) {
                break missingId;
            }

            id = R.id.liveReceiverView;
            LiveChatReceiverView liveReceiverView = ViewBindings.findChildViewById(rootView, id);
            if (liveReceiverView == null) {
                break missingId;
            }

            id = R.id.noChatLayout;
            LinearLayout noChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (noChatLayout == null) {
                break missingId;
            }

            id = R.id.noChatTxt;
            TextView noChatTxt = ViewBindings.findChildViewById(rootView, id);
            if (noChatTxt == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // The cast is the last step, so a missing child is always reported before a wrong root
            // type.
            return new LivePlayerDiscussionBinding((LivePlayerDiscussionView) rootView, chatEdt,
                    chatList, chatLogo, chatTxt, editLayout, liveChatView, liveReceiverView,
                    noChatLayout, noChatTxt, sendBtn);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
