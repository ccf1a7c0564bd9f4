/*
 * Binds the seventeen views of the landscape player controls, including a chat list, an edit box
 * and a send button. There is no inflate here; LivePlayerBinding.bind finds the landLayout
 * container, passes it in, and keeps the result in its landscapeControls field. Lookups search
 * only under the given container and follow a fixed order. The first missing ID stops binding with
 * a NullPointerException naming it, and the root must be a RelativeLayout.
 */
package com.tencent.wemeet.module.meetinglive.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetinglive.R;

public final class LivePlayerLandscapeBinding implements ViewBinding {
    @NonNull
    public final ImageView danmakuButton;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView bottomBgImage;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final EditText chatEdit;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final FrameLayout editFrameLayout;

    @NonNull
    public final ImageView leavePlayerButton;

    @NonNull
    public final TextView livePeopleText;

    @NonNull
    public final LinearLayout playStateLayout;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final ImageView switchScreenButton;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Typed RelativeLayout because bind casts the root to it; getRoot and getRootLayout return
     * this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; only bind calls it, and only after every lookup has returned non-null, so each
     * field is set.
     */
    private LivePlayerLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView danmakuButton,
            @NonNull ImageView bottomImage, @NonNull ImageView bottomBgImage, @NonNull RelativeLayout bottomLayout,
            @NonNull EditText chatEdit, @NonNull RecyclerView chatList, @NonNull TextView chatText,
            @NonNull FrameLayout editFrameLayout, @NonNull ImageView leavePlayerButton,
            @NonNull TextView livePeopleText, @NonNull LinearLayout playStateLayout, @NonNull ImageView moreButton,
            @NonNull Button sendButton, @NonNull ImageView shareButton, @NonNull TextView subTitleText,
            @NonNull ImageView switchScreenButton, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.danmakuButton = danmakuButton;
        this.bottomImage = bottomImage;
        this.bottomBgImage = bottomBgImage;
        this.bottomLayout = bottomLayout;
        this.chatEdit = chatEdit;
        this.chatList = chatList;
        this.chatText = chatText;
        this.editFrameLayout = editFrameLayout;
        this.leavePlayerButton = leavePlayerButton;
        this.livePeopleText = livePeopleText;
        this.playStateLayout = playStateLayout;
        this.moreButton = moreButton;
        this.sendButton = sendButton;
        this.shareButton = shareButton;
        this.subTitleText = subTitleText;
        this.switchScreenButton = switchScreenButton;
        this.titleLayout = titleLayout;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    /**
     * Same object as getRoot, typed as RelativeLayout for callers that need it.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
    @NonNull
    public static LivePlayerLandscapeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break the error below can name the one that was
        // not found.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw; the return runs only after all seventeen lookups succeed.
        missingId: {
            id = R.id.danmakuBtn;
            // findChildViewById searches the views under rootView, here the landscape container
            // rather than the whole player layout, and returns null when nothing matches.
            ImageView danmakuButton = ViewBindings.findChildViewById(rootView, id);
            if (danmakuButton == null) {
                break missingId;
            }

            id = R.id.imgBottom;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.landBottomBgImg;
            ImageView bottomBgImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomBgImage == null) {
                break missingId;
            }

            id = R.id.landBottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.landChatEdt;
            EditText chatEdit = ViewBindings.findChildViewById(rootView, id);
            if (chatEdit == null) {
                break missingId;
            }

            id = R.id.landChatList;
            RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
            if (chatList == null) {
                break missingId;
            }

            id = R.id.landChatTxt;
            TextView chatText = ViewBindings.findChildViewById(rootView, id);
            if (chatText == null) {
                break missingId;
            }

            id = R.id.landEditFrameLayout;
            FrameLayout editFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (editFrameLayout == null) {
                break missingId;
            }

            id = R.id.landLeavePlayerBtn;
            ImageView leavePlayerButton = ViewBindings.findChildViewById(rootView, id);
            if (leavePlayerButton == null) {
                break missingId;
            }

            id = R.id.landLivePeopleTxt;
            TextView livePeopleText = ViewBindings.findChildViewById(rootView, id);
            if (livePeopleText == null) {
                break missingId;
            }

            id = R.id.landLivePlayStateLayout;
            LinearLayout playStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (playStateLayout == null) {
                break missingId;
            }

            id = R.id.landMoreBtn;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.landSendBtn;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.landShareBtn;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.landSubTitle;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.landSwitchScreen;
            ImageView switchScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (switchScreenButton == null) {
                break missingId;
            }

            id = R.id.landTitleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the container to be a RelativeLayout; any other type throws a
            // ClassCastException, which reaches the caller, LivePlayerBinding.bind, after all
            // lookups have succeeded.
            return new LivePlayerLandscapeBinding((RelativeLayout) rootView, danmakuButton, bottomImage,
                    bottomBgImage, bottomLayout, chatEdit, chatList, chatText, editFrameLayout, leavePlayerButton,
                    livePeopleText, playStateLayout, moreButton, sendButton, shareButton, subTitleText,
                    switchScreenButton, titleLayout);
        }
        // getResourceName turns the held ID into its package:type/entry name. Example: if
        // danmakuBtn and imgBottom are found but landBottomBgImg is not, the message names
        // landBottomBgImg and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // When called from LivePlayerBinding.bind, this exception also aborts the outer binding,
        // so the message names the inner ID rather than landLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
