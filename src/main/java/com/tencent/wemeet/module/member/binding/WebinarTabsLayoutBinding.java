/*
 * Binds wm_webinar_tabs_layout, whose one required view is a UserListTabIndicator at
 * userListTabIndicator, after inflate attaches the layout to the given parent. getRoot returns
 * that parent, not the indicator.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.UserListTabIndicator;

import java.util.Objects;

public final class WebinarTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UserListTabIndicator tabIndicator;

  /**
   * Private; bind calls it only once the indicator lookup returned non-null.
   */
  private WebinarTabsLayoutBinding(@NonNull View rootView,
      @NonNull UserListTabIndicator tabIndicator) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_webinar_tabs_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WebinarTabsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean userListTabIndicator is missing, and that
    // is the name put in the exception.
    missingId: {
      id = R.id.userListTabIndicator;
      UserListTabIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new WebinarTabsLayoutBinding(rootView, tabIndicator);
    }
    // getResourceName needs the ID to exist in rootView's resources; its result becomes the
    // message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
