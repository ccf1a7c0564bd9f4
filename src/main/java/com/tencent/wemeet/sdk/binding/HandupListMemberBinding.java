/*
 * Binds the hand-raise member list screen, whose root is a HandupListMemberView. bind looks up
 * fourteen required children in a fixed order, casting the root to HandupListMemberView partway
 * through, and throws naming the first missing child. The cast root is stored twice: as the
 * private rootView behind getRoot and getListRoot, and as the public listMemberView field, so both
 * paths reach the same object. Besides plain widgets, the binding exposes project view types such
 * as DialogStatView, InMeetingHandupUserListView and InMeetingHandupMemberMenuDialogView.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.DialogStatView;
import com.tencent.wemeet.sdk.meeting.inmeeting.HandupListMemberView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingHandupMemberMenuDialogView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingHandupUserListView;

public final class HandupListMemberBinding implements ViewBinding {
    /**
     * The same instance as listMemberView; kept private and reached through getListRoot or
     * getRoot.
     */
    @NonNull
    private final HandupListMemberView rootView;

    @NonNull
    public final DialogStatView dialogStat;

    @NonNull
    public final Button handsDownButton;

    @NonNull
    public final FrameLayout handsDownLayout;

    /**
     * Not a child: bind fills it with the root itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final HandupListMemberView listMemberView;

    @NonNull
    public final InMeetingHandupUserListView inMeetingTab;

    @NonNull
    public final InMeetingHandupMemberMenuDialogView memberMenuDialog;

    @NonNull
    public final ImageView noHandupMemberImage;

    @NonNull
    public final LinearLayout noHandupMemberLayout;

    @NonNull
    public final TextView noHandupMemberText;

    @NonNull
    public final TextView titleDescription;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView userListBack;

    @NonNull
    public final ImageView userListClose;

    @NonNull
    public final RelativeLayout userListContainer;

    @NonNull
    public final ConstraintLayout userListViewContainer;

    /**
     * The root arrives twice, as the first and fifth arguments, and bind passes the same reference
     * for both.
     */
    private HandupListMemberBinding(@NonNull HandupListMemberView rootView, @NonNull DialogStatView dialogStat,
        @NonNull Button handsDownButton, @NonNull FrameLayout handsDownLayout, @NonNull HandupListMemberView listMemberView,
        @NonNull InMeetingHandupUserListView inMeetingTab,
        @NonNull InMeetingHandupMemberMenuDialogView memberMenuDialog, @NonNull ImageView noHandupMemberImage,
        @NonNull LinearLayout noHandupMemberLayout, @NonNull TextView noHandupMemberText,
        @NonNull TextView titleDescription, @NonNull RelativeLayout titleLayout, @NonNull ImageView userListBack,
        @NonNull ImageView userListClose, @NonNull RelativeLayout userListContainer,
        @NonNull ConstraintLayout userListViewContainer) {
        this.rootView = rootView;
        this.dialogStat = dialogStat;
        this.handsDownButton = handsDownButton;
        this.handsDownLayout = handsDownLayout;
        this.listMemberView = listMemberView;
        this.inMeetingTab = inMeetingTab;
        this.memberMenuDialog = memberMenuDialog;
        this.noHandupMemberImage = noHandupMemberImage;
        this.noHandupMemberLayout = noHandupMemberLayout;
        this.noHandupMemberText = noHandupMemberText;
        this.titleDescription = titleDescription;
        this.titleLayout = titleLayout;
        this.userListBack = userListBack;
        this.userListClose = userListClose;
        this.userListContainer = userListContainer;
        this.userListViewContainer = userListViewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getListRoot, so the ViewBinding interface and typed callers share one
        // HandupListMemberView.
        return getListRoot();
    }

    @NonNull
    public HandupListMemberView getListRoot() {
        return rootView;
    }

    @NonNull
    public static HandupListMemberBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in this order; for example, if both dialogStat and userListViewContainer
            // are absent, the error names dialogStat.
            id = R.id.dialogStat;
            // The lookup result is cast to DialogStatView on assignment, so a view of another
            // class under this id throws ClassCastException here.
            DialogStatView dialogStat = ViewBindings.findChildViewById(rootView, id);
            if (dialogStat == null) {
                break missingId;
            }

            id = R.id.handsDownBtn;
            Button handsDownButton = ViewBindings.findChildViewById(rootView, id);
            if (handsDownButton == null) {
                break missingId;
            }

            id = R.id.handsDownBtnLayout;
            FrameLayout handsDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (handsDownLayout == null) {
                break missingId;
            }

            // The root is cast after only three lookups. A root of the wrong type therefore throws
            // ClassCastException even when later children such as inMeetingTab are missing, while
            // a missing dialogStat, handsDownBtn or handsDownBtnLayout is still reported first.
            // Moving this line changes which error a broken layout produces.
            HandupListMemberView listMemberView = (HandupListMemberView) rootView;

            // If any remaining lookup fails, the already-cast root is discarded along with the
            // other locals, because break skips the return.
            id = R.id.inMeetingTab;
            InMeetingHandupUserListView inMeetingTab = ViewBindings.findChildViewById(rootView, id);
            if (inMeetingTab == null) {
                break missingId;
            }

            id = R.id.memberMenuDialog;
            InMeetingHandupMemberMenuDialogView memberMenuDialog = ViewBindings.findChildViewById(rootView, id);
            if (memberMenuDialog == null) {
                break missingId;
            }

            id = R.id.noHandupMemberImg;
            ImageView noHandupMemberImage = ViewBindings.findChildViewById(rootView, id);
            if (noHandupMemberImage == null) {
                break missingId;
            }

            id = R.id.noHandupMemberLayout;
            LinearLayout noHandupMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (noHandupMemberLayout == null) {
                break missingId;
            }

            id = R.id.noHandupMemberTxt;
            TextView noHandupMemberText = ViewBindings.findChildViewById(rootView, id);
            if (noHandupMemberText == null) {
                break missingId;
            }

            id = R.id.titleDes;
            TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
            if (titleDescription == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.userListBack;
            ImageView userListBack = ViewBindings.findChildViewById(rootView, id);
            if (userListBack == null) {
                break missingId;
            }

            id = R.id.userListClose;
            ImageView userListClose = ViewBindings.findChildViewById(rootView, id);
            if (userListClose == null) {
                break missingId;
            }

            id = R.id.userListContainer;
            RelativeLayout userListContainer = ViewBindings.findChildViewById(rootView, id);
            if (userListContainer == null) {
                break missingId;
            }

            id = R.id.userListViewContainer;
            ConstraintLayout userListViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (userListViewContainer == null) {
                break missingId;
            }

            // listMemberView is passed for both the root and the field of the same name, so the
            // two references stay identical.
            return new HandupListMemberBinding(listMemberView, dialogStat, handsDownButton,
                handsDownLayout, listMemberView, inMeetingTab, memberMenuDialog, noHandupMemberImage,
                noHandupMemberLayout, noHandupMemberText, titleDescription, titleLayout, userListBack, userListClose,
                userListContainer, userListViewContainer);
        }
        // id holds the id of the failed lookup; getResourceName turns it into a package:id/entry
        // name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
