/*
 * Inflates or binds the time zone list screen, a ConstraintLayout root holding a HeaderView and a
 * TimeZoneRecyclerView. The inflate overloads create the layout, optionally add it to a parent,
 * then hand the new root to bind. bind looks up the header and the list and throws a
 * NullPointerException naming the first missing id; otherwise it casts the root and stores the
 * references. getRoot returns the same object as getRootLayout and the rootLayout field.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.TimeZoneRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class TimeZoneListBinding implements ViewBinding {
  /**
   * Stored under the name root rather than rootView; getRootLayout reads this field and getRoot
   * reaches it through getRootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TimeZoneRecyclerView timeZoneList;

  @NonNull
  public final ConstraintLayout rootLayout;

  private TimeZoneListBinding(@NonNull ConstraintLayout root, @NonNull HeaderView headerView,
      @NonNull TimeZoneRecyclerView timeZoneList, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.headerView = headerView;
    this.timeZoneList = timeZoneList;
    this.rootLayout = rootLayout;
  }

  /**
   * Delegates to getRootLayout, so both methods return the same root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static TimeZoneListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZoneListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent is passed only for
    // layout parameters, and attaching is done just below, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.wm_activity_timezone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZoneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: headerView is found by detailInfoHeaderView and
      // timeZoneList by rlTimeZone, so the error message shows the layout id, not the field name.
      id = R.id.detailInfoHeaderView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rlTimeZone;
      TimeZoneRecyclerView timeZoneList = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneList == null) {
        break missingId;
      }

      // Cast after both lookups succeed, so a wrong root type throws ClassCastException here;
      // rootLayout and root end up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new TimeZoneListBinding((ConstraintLayout) rootView, headerView, timeZoneList,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
