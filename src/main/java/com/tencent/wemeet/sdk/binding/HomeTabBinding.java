/*
 * Binds the home tab layout: a LinearLayout root holding a bottom navigation view, a divider, a
 * tab bar row and a ViewPagerX. inflate builds the layout from its resource and passes the new
 * root to bind. bind looks the four children up by id, in order, and throws on the first one
 * missing.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.view.ViewPagerX;
import com.tencent.wemeet.uikit.widget.WMDivider;

public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final WMDivider divider;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final ViewPagerX viewPager;

  private HomeTabBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull WMDivider divider,
      @NonNull LinearLayout llTabBar, @NonNull ViewPagerX viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.divider = divider;
    this.llTabBar = llTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, but
    // returns the new root rather than parent, which is what bind needs. Attaching is then done by
    // hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_wemeet_home_tab_view, parent, false);
    if (attachToParent) {
      // When attachToParent is false the caller must add root to a parent itself; the returned
      // binding works either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break here leaves the name of the missing child
    // for the throw.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.divider;
      WMDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llTabBar;
      LinearLayout llTabBar = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerX viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type that holds all four ids fails with
      // ClassCastException.
      return new HomeTabBinding((LinearLayout) rootView, bottomNavigationView, divider, llTabBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
