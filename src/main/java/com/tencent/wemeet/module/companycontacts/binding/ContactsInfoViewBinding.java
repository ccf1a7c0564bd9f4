/*
 * Binds the contacts info layout, whose children are placed into a caller's parent, and exposes
 * eleven child views: an avatar, three ConstraintLayout bars, a ContactsSafetyView, a back icon, a
 * RecyclerView for more info and four text views. inflate places the layout's children straight
 * into parent and then binds parent, so the parent becomes the root. bind resolves every child by
 * id in a fixed order and returns a binding only if all eleven exist; otherwise it throws with the
 * name of the first missing id.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.ContactsSafetyView;
import com.tencent.wemeet.sdk.meeting.AvatarView;

public final class ContactsInfoViewBinding implements ViewBinding {
  /**
   * Declared as a plain View because, after inflate, it is the caller's parent rather than a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout baseInfoBar;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout headBar;

  @NonNull
  public final ContactsSafetyView safetyView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView moreInfoList;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newMeetingText;

  private ContactsInfoViewBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ConstraintLayout baseInfoBar, @NonNull ConstraintLayout bottomBar, @NonNull ConstraintLayout headBar,
      @NonNull ContactsSafetyView safetyView, @NonNull ImageView backIcon, @NonNull RecyclerView moreInfoList,
      @NonNull TextView headTitleText, @NonNull TextView jobTitleText, @NonNull TextView nameText,
      @NonNull TextView newMeetingText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.baseInfoBar = baseInfoBar;
    this.bottomBar = bottomBar;
    this.headBar = headBar;
    this.safetyView = safetyView;
    this.backIcon = backIcon;
    this.moreInfoList = moreInfoList;
    this.headTitleText = headTitleText;
    this.jobTitleText = jobTitleText;
    this.nameText = nameText;
    this.newMeetingText = newMeetingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsInfoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation, since the children would
    // have nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so afterwards the child ids are
    // found under parent.
    inflater.inflate(R.layout.wm_company_contacts_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactsInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order: avatarView, clBaseInfoBar, clBottomBar, clHeadBar, contactsSafetyView, ivBack,
    // rvMoreInfoListView, tvHeadTitle, tvJobTitle, tvName, tvNewMeeting. If the first six are
    // found and rvMoreInfoListView is not, id holds R.id.rvMoreInfoListView at the break and later
    // ids are never checked, so a second missing view goes unreported.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.clBaseInfoBar;
      ConstraintLayout baseInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoBar == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.clHeadBar;
      ConstraintLayout headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.contactsSafetyView;
      ContactsSafetyView safetyView = ViewBindings.findChildViewById(rootView, id);
      if (safetyView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rvMoreInfoListView;
      RecyclerView moreInfoList = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoList == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView headTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headTitleText == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView jobTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNewMeeting;
      TextView newMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (newMeetingText == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several parameters
      // share a type, so a swap among the ConstraintLayout or TextView arguments would compile yet
      // bind fields to the wrong views.
      return new ContactsInfoViewBinding(rootView, avatarView, baseInfoBar, bottomBar, headBar, safetyView, backIcon,
          moreInfoList, headTitleText, jobTitleText, nameText, newMeetingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
