/*
 * Binds a ConstraintLayout root to three required child views found by ID. There is no inflate
 * method, so callers must pass in a root that already contains them. bind tries the IDs in a fixed
 * order and throws with the resource name of the first one it does not find.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;
import com.tencent.wemeet.module.companycontacts.view.ArchListView;
import com.tencent.wemeet.module.companycontacts.view.ArchUpgradeTipsView;

public final class ArchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArchListView archListView;

  @NonNull
  public final ArchUpgradeTipsView archUpgradeTipsView;

  @NonNull
  public final ConstraintLayout clSearchBar;

  private ArchListBinding(@NonNull ConstraintLayout rootView, @NonNull ArchListView archListView,
      @NonNull ArchUpgradeTipsView archUpgradeTipsView, @NonNull ConstraintLayout clSearchBar) {
    this.rootView = rootView;
    this.archListView = archListView;
    this.archUpgradeTipsView = archUpgradeTipsView;
    this.clSearchBar = clSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchListBinding bind(@NonNull View rootView) {
    // Records the ID being tried, so that the error below can name it after the labeled block is
    // left early.
    int id;
    missingId: {
      id = R.id.archListView;
      ArchListView archListView = ViewBindings.findChildViewById(rootView, id);
      if (archListView == null) {
        break missingId;
      }

      id = R.id.archUpgradeTipsView;
      ArchUpgradeTipsView archUpgradeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (archUpgradeTipsView == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type fails with ClassCastException.
      return new ArchListBinding((ConstraintLayout) rootView, archListView, archUpgradeTipsView,
          clSearchBar);
    }
    // getResourceName expands the numeric ID, so a missing clSearchBar gives a message ending in
    // :id/clSearchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
