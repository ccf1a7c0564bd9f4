/*
 * Binds the eight required child views of the company contacts layout: a BottomInviteListView, a
 * ConstraintLayout, a ContactsSafetyView, a FrameLayout, two ImageViews and two TextViews. inflate
 * adds the layout into the given parent and then passes that same parent to bind, so the parent
 * becomes the root that getRoot returns. bind looks the children up by id in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws, naming the first id that
 * failed.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.BottomInviteListView;
import com.tencent.wemeet.module.companycontacts.view.ContactsSafetyView;

/**
 * View Binding type: {@link View}
 */
public final class CompanyContactsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomInviteListView clBottomBar;

  @NonNull
  public final ConstraintLayout clHeadBar;

  @NonNull
  public final ContactsSafetyView contactsSafetyView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvNewMeeting;

  private CompanyContactsBinding(@NonNull View rootView,
      @NonNull BottomInviteListView clBottomBar, @NonNull ConstraintLayout clHeadBar,
      @NonNull ContactsSafetyView contactsSafetyView, @NonNull FrameLayout flFragmentContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvNewMeeting) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.clHeadBar = clHeadBar;
    this.contactsSafetyView = contactsSafetyView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvHeadTitle = tvHeadTitle;
    this.tvNewMeeting = tvNewMeeting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast and names the argument, because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches among
    // parent's descendants.
    inflater.inflate(R.layout.wm_company_contacts_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id holds the id that was not found. For
    // example, if only clHeadBar is absent, the first lookup passes and id is R.id.clHeadBar when
    // the block exits.
    missingId: {
      id = R.id.clBottomBar;
      // The cast throws ClassCastException if the view under this id is not a
      // BottomInviteListView.
      BottomInviteListView clBottomBar = (BottomInviteListView) ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.clHeadBar;
      ConstraintLayout clHeadBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeadBar == null) {
        break missingId;
      }

      id = R.id.contactsSafetyView;
      ContactsSafetyView contactsSafetyView = (ContactsSafetyView) ViewBindings.findChildViewById(rootView, id);
      if (contactsSafetyView == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvNewMeeting;
      TextView tvNewMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewMeeting == null) {
        break missingId;
      }

      return new CompanyContactsBinding(rootView, clBottomBar, clHeadBar, contactsSafetyView,
          flFragmentContainer, ivBack, ivClose, tvHeadTitle, tvNewMeeting);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
