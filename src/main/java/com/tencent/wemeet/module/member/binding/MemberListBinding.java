/*
 * Binds fourteen views of the wm_fragment_user_list_meeting_members layout into final fields:
 * three tab views, a search bar with its result view, title and lock texts, close and setting
 * icons, a title row and list container, and three webinar banner or tip views. inflate inflates
 * the layout straight into a required parent and binds that parent; bind can also be called alone
 * on any view whose subtree holds the IDs. Lookups run in a fixed order, and the first absent ID
 * ends bind with a NullPointerException naming it. The root is kept as a plain View and never
 * cast, so any container works as long as it holds every ID.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.InviteMemberTabView;
import com.tencent.wemeet.module.member.view.MemberInMeetingView;
import com.tencent.wemeet.module.member.view.WaitingRoomTabView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchInputView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarBannerList;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListHandupTipsView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission.WebinarPermissionBanner;

public final class MemberListBinding implements ViewBinding {
    /**
     * Plain View with no cast in bind; for a binding made through inflate this is the parent that
     * was passed in, not a view created from the layout.
     */
    @NonNull
    private final View root;

    @NonNull
    public final MemberInMeetingView inMeetingTab;

    @NonNull
    public final InviteMemberTabView inviteMemberTab;

    @NonNull
    public final TextView lockStateDes;

    @NonNull
    public final InMeetingSearchResultView searchResult;

    @NonNull
    public final TextView titleDes;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView userListClose;

    @NonNull
    public final RelativeLayout userListContainer;

    @NonNull
    public final ImageView userListMeetingSetting;

    @NonNull
    public final SearchInputView userSearchBar;

    @NonNull
    public final WaitingRoomTabView waitingRoomTab;

    /**
     * Each child field's type is checked at its assignment in bind, since findChildViewById
     * returns whatever type the variable declares.
     */
    @NonNull
    public final WebinarBannerList webinarBannerList;

    @NonNull
    public final WebinarMembersListHandupTipsView webinarListHandupTips;

    @NonNull
    public final WebinarPermissionBanner webinarPermissionBanner;

    /**
     * Root first, then the fourteen children in the order bind finds them; two TextViews, two
     * RelativeLayouts and two ImageViews share types, so a swapped pair would still compile.
     */
    private MemberListBinding(@NonNull View root, @NonNull MemberInMeetingView inMeetingTab,
                              @NonNull InviteMemberTabView inviteMemberTab, @NonNull TextView lockStateDes,
                              @NonNull InMeetingSearchResultView searchResult, @NonNull TextView titleDes,
                              @NonNull RelativeLayout titleLayout, @NonNull ImageView userListClose,
                              @NonNull RelativeLayout userListContainer, @NonNull ImageView userListMeetingSetting,
                              @NonNull SearchInputView userSearchBar,
                              @NonNull WaitingRoomTabView waitingRoomTab,
                              @NonNull WebinarBannerList webinarBannerList,
                              @NonNull WebinarMembersListHandupTipsView webinarListHandupTips,
                              @NonNull WebinarPermissionBanner webinarPermissionBanner) {
        this.root = root;
        this.inMeetingTab = inMeetingTab;
        this.inviteMemberTab = inviteMemberTab;
        this.lockStateDes = lockStateDes;
        this.searchResult = searchResult;
        this.titleDes = titleDes;
        this.titleLayout = titleLayout;
        this.userListClose = userListClose;
        this.userListContainer = userListContainer;
        this.userListMeetingSetting = userListMeetingSetting;
        this.userSearchBar = userSearchBar;
        this.waitingRoomTab = waitingRoomTab;
        this.webinarBannerList = webinarBannerList;
        this.webinarListHandupTips = webinarListHandupTips;
        this.webinarPermissionBanner = webinarPermissionBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent is required here: the views are inflated into it and then found under it, so with no
     * parent there would be nothing to bind.
     */
    @NonNull
    public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at runtime; a null parent fails here
        // with the message parent before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout's views are merged into the parent, so the parent is the root
        inflater.inflate(R.layout.wm_fragment_user_list_meeting_members, parent);
        // inflate with a non-null root and no attach flag attaches the views and returns that
        // root, so binding parent binds the same view the inflater returned.
        return bind(parent);
    }

    @NonNull
    public static MemberListBinding bind(@NonNull View rootView) {
        // Fails at the first missing view instead of checking all views first.
        int id;
        // Lookup order decides which ID is reported: if inMeetingTab is present but
        // invite_memerb_tab is not, id holds invite_memerb_tab at the break.
        missingId: {
            id = R.id.inMeetingTab;
            MemberInMeetingView inMeetingTab = ViewBindings.findChildViewById(rootView, id);
            if (inMeetingTab == null) {
                break missingId;
            }

            // The field is inviteMemberTab but the lookup uses the ID invite_memerb_tab exactly as
            // written; the layout must keep an ID matching this reference.
            id = R.id.invite_memerb_tab;
            InviteMemberTabView inviteMemberTab = ViewBindings.findChildViewById(rootView, id);
            if (inviteMemberTab == null) {
                break missingId;
            }

            id = R.id.lockStateDes;
            TextView lockStateDes = ViewBindings.findChildViewById(rootView, id);
            if (lockStateDes == null) {
                break missingId;
            }

            id = R.id.searchResult;
            InMeetingSearchResultView searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            id = R.id.titleDes;
            TextView titleDes = ViewBindings.findChildViewById(rootView, id);
            if (titleDes == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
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

            id = R.id.userListMeetingSetting;
            ImageView userListMeetingSetting = ViewBindings.findChildViewById(rootView, id);
            if (userListMeetingSetting == null) {
                break missingId;
            }

            id = R.id.userSearchBar;
            SearchInputView userSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (userSearchBar == null) {
                break missingId;
            }

            id = R.id.waitingRoomTab;
            WaitingRoomTabView waitingRoomTab = ViewBindings.findChildViewById(rootView, id);
            if (waitingRoomTab == null) {
                break missingId;
            }

            id = R.id.webinarBannerList;
            WebinarBannerList webinarBannerList = ViewBindings.findChildViewById(rootView, id);
            if (webinarBannerList == null) {
                break missingId;
            }

            id = R.id.webinarListHandupTips;
            WebinarMembersListHandupTipsView webinarListHandupTips = ViewBindings.findChildViewById(rootView, id);
            if (webinarListHandupTips == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means all fourteen views were found with
            // the declared types.
            id = R.id.webinarPermissionBanner;
            WebinarPermissionBanner webinarPermissionBanner = ViewBindings.findChildViewById(rootView, id);
            if (webinarPermissionBanner == null) {
                break missingId;
            }

            // rootView is passed through uncast, so a MemberListBinding can wrap any View type.
            return new MemberListBinding(rootView, inMeetingTab, inviteMemberTab, lockStateDes, searchResult, titleDes, titleLayout, userListClose, userListContainer, userListMeetingSetting, userSearchBar, waitingRoomTab, webinarBannerList, webinarListHandupTips, webinarPermissionBanner);
        }
        // Uses the id left by the failing step, giving a message ending in, for example,
        // id/userSearchBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
