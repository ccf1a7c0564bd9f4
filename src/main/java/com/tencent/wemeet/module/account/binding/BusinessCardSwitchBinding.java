/*
 * Binds the business card switch page: a header ConstraintLayout with back icon and title, a
 * WmSwitchView and a tips text view, all under a ConstraintLayout root. inflate inflates the
 * layout without attaching it, optionally adds the root to the parent, then calls bind on that
 * root. bind resolves the five ids in order and either builds the binding or throws naming the
 * first missing one.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;

public final class BusinessCardSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessCardSwitchTips;

  @NonNull
  public final ImageView ivBusinessCardSwitchPageBack;

  @NonNull
  public final ConstraintLayout layoutBusinessCardSwitchPageHeader;

  @NonNull
  public final WmSwitchView switchMeetingShowBusinessCard;

  @NonNull
  public final TextView tvBusinessCardDetailPageTitle;

  private BusinessCardSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessCardSwitchTips, @NonNull ImageView ivBusinessCardSwitchPageBack,
      @NonNull ConstraintLayout layoutBusinessCardSwitchPageHeader,
      @NonNull WmSwitchView switchMeetingShowBusinessCard,
      @NonNull TextView tvBusinessCardDetailPageTitle) {
    this.rootView = rootView;
    this.businessCardSwitchTips = businessCardSwitchTips;
    this.ivBusinessCardSwitchPageBack = ivBusinessCardSwitchPageBack;
    this.layoutBusinessCardSwitchPageHeader = layoutBusinessCardSwitchPageHeader;
    this.switchMeetingShowBusinessCard = switchMeetingShowBusinessCard;
    this.tvBusinessCardDetailPageTitle = tvBusinessCardDetailPageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
   * parent, while the attach decision stays with attachToParent. parent.addView then attaches the
   * root as the last child.
   */
  @NonNull
  public static BusinessCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This returns the layout root itself, not parent, which is why bind receives root; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.wm_business_card_switch_view, parent, false);
    // When false, root stays detached and the caller decides where to add it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so after a break it points at the view
    // that was not found.
    missingId: {
      id = R.id.businessCardSwitchTips;
      TextView businessCardSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (businessCardSwitchTips == null) {
        break missingId;
      }

      id = R.id.ivBusinessCardSwitchPageBack;
      ImageView ivBusinessCardSwitchPageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCardSwitchPageBack == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardSwitchPageHeader;
      ConstraintLayout layoutBusinessCardSwitchPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardSwitchPageHeader == null) {
        break missingId;
      }

      id = R.id.switchMeetingShowBusinessCard;
      WmSwitchView switchMeetingShowBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (switchMeetingShowBusinessCard == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardDetailPageTitle;
      TextView tvBusinessCardDetailPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardDetailPageTitle == null) {
        break missingId;
      }

      // On success the cast requires the switch layout's top element to be a ConstraintLayout.
      return new BusinessCardSwitchBinding((ConstraintLayout) rootView, businessCardSwitchTips,
          ivBusinessCardSwitchPageBack, layoutBusinessCardSwitchPageHeader, switchMeetingShowBusinessCard,
          tvBusinessCardDetailPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
