/*
 * Collects typed references to the private chat user-select dialog: back and close controls, title
 * block, "send to" label, search views, member list and waiting-room list, all under a
 * ConstraintLayout root. inflate creates the layout without attaching it, adds it to the parent
 * only on request, and then binds the new root. bind finds the children by id in a fixed order.
 * Partway through, after back and close, it casts the root for contentLayout. A missing child
 * raises a NullPointerException naming its id.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.InMeetingPrivateChatUserListView;
import com.tencent.wemeet.module.chat.view.privatechat.RealSearchView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SubSearchView;
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView;

public final class PrivateChatUserSelectBinding implements ViewBinding {
    /**
     * 布局根节点
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * 后退按钮
     */
    @NonNull
    public final LinearLayout back;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ImageView close;

    /**
     * 即布局根节点本身
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final InMeetingSearchResultView privateChatSearchResult;

    @NonNull
    public final RealSearchView rsvSearchLayout;

    /**
     * Typed as InMeetingPrivateChatUserListView, from this module. waitingRoomMembersRV below is a
     * separate PoolSizeableRecyclerView.
     */
    @NonNull
    public final InMeetingPrivateChatUserListView rvListMemberSelect;

    @NonNull
    public final SubSearchView searchSubView;

    /**
     * 标题View
     */
    @NonNull
    public final RelativeLayout titleBlock;

    @NonNull
    public final TextView tvSendTo;

    /**
     * Found last. A failure here still leaves every earlier field unbuilt, because the constructor
     * runs only after all checks pass.
     */
    @NonNull
    public final PoolSizeableRecyclerView waitingRoomMembersRV;

    private PrivateChatUserSelectBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout back,
            @NonNull ImageView close,
            @NonNull ConstraintLayout contentLayout,
            @NonNull InMeetingSearchResultView privateChatSearchResult,
            @NonNull RealSearchView rsvSearchLayout,
            @NonNull InMeetingPrivateChatUserListView rvListMemberSelect,
            @NonNull SubSearchView searchSubView,
            @NonNull RelativeLayout titleBlock,
            @NonNull TextView tvSendTo,
            @NonNull PoolSizeableRecyclerView waitingRoomMembersRV) {
        this.root = root;
        this.back = back;
        this.close = close;
        this.contentLayout = contentLayout;
        this.privateChatSearchResult = privateChatSearchResult;
        this.rsvSearchLayout = rsvSearchLayout;
        this.rvListMemberSelect = rvListMemberSelect;
        this.searchSubView = searchSubView;
        this.titleBlock = titleBlock;
        this.tvSendTo = tvSendTo;
        this.waitingRoomMembersRV = waitingRoomMembersRV;
    }

    /**
     * Goes through getRootLayout, so getRoot, getRootLayout and contentLayout all refer to the
     * same ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    /**
     * parent is passed to inflate with attach set to false, so it can supply layout parameters
     * without receiving the view. The view is added by hand only when attachToParent is true. bind
     * then receives the inflated root rather than the parent.
     */
    @NonNull
    public static PrivateChatUserSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_dialog_private_chat_user_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return PrivateChatUserSelectBinding.bind(root);
    }

    @NonNull
    public static PrivateChatUserSelectBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below when a required view is missing.
        int id;
        // Lookups run in field order. If back is found but close is not, id is R.id.close at the
        // break, and the cast and all later lookups are skipped.
        missingId:
        {
            id = R.id.back;
            LinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // This cast runs after the back and close lookups but before the other seven. A root
            // that is not a ConstraintLayout therefore fails here with a ClassCastException before
            // the later lookups, even if one of those children is also missing.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.privateChatSearchResult;
            InMeetingSearchResultView privateChatSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (privateChatSearchResult == null) {
                break missingId;
            }

            id = R.id.rsvSearchLayout;
            RealSearchView rsvSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (rsvSearchLayout == null) {
                break missingId;
            }

            id = R.id.rvListMemberSelect;
            InMeetingPrivateChatUserListView rvListMemberSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvListMemberSelect == null) {
                break missingId;
            }

            id = R.id.searchSubView;
            SubSearchView searchSubView = ViewBindings.findChildViewById(rootView, id);
            if (searchSubView == null) {
                break missingId;
            }

            id = R.id.titleBlock;
            RelativeLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
            if (titleBlock == null) {
                break missingId;
            }

            id = R.id.tvSendTo;
            TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTo == null) {
                break missingId;
            }

            id = R.id.waitingRoomMembersRV;
            PoolSizeableRecyclerView waitingRoomMembersRV = ViewBindings.findChildViewById(rootView, id);
            if (waitingRoomMembersRV == null) {
                break missingId;
            }

            // The same rootView is passed twice, as root and as contentLayout, so the two fields
            // always hold the same object.
            return new PrivateChatUserSelectBinding((ConstraintLayout) rootView, back, close, contentLayout, privateChatSearchResult, rsvSearchLayout, rvListMemberSelect, searchSubView, titleBlock, tvSendTo, waitingRoomMembersRV);
        }
        // The message carries the resource name of whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
