package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.openappshare.SearchMembersContainerView;
import com.tencent.wemeet.module.member.view.openappshare.SelectMembersCountView;

/**
 * View binding for {@code wm_open_app_share_select_members_root_view.xml}.
 */
public final class SelectMembersRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final SearchMembersContainerView searchMembersContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final SelectMembersCountView countView;

  @NonNull
  public final TextView expandSelectedText;

  private SelectMembersRootBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button confirmButton, @NonNull ImageView goBackButton,
      @NonNull FrameLayout headerView,
      @NonNull SearchMembersContainerView searchMembersContainer, @NonNull TextView title,
      @NonNull SelectMembersCountView countView, @NonNull TextView expandSelectedText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.goBackButton = goBackButton;
    this.headerView = headerView;
    this.searchMembersContainer = searchMembersContainer;
    this.title = title;
    this.countView = countView;
    this.expandSelectedText = expandSelectedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout(), only typed as View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params from parent but
   * joins it only when attachToParent is true. Either way the binding wraps the inflated root, not
   * parent.
   */
  @NonNull
  public static SelectMembersRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. Attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.wm_open_app_share_select_members_root_view, parent, false);
    if (attachToParent) {
      // This is the only line in this method that calls into parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven child views are looked up in this order. The first one absent stops the lookup and
   * is named in a NullPointerException.
   */
  @NonNull
  public static SelectMembersRootBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      ImageView goBackButton = ViewBindings.findChildViewById(view, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(view, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.searchMembersContainer;
      SearchMembersContainerView searchMembersContainer = ViewBindings.findChildViewById(view, id);
      if (searchMembersContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCount;
      SelectMembersCountView countView = ViewBindings.findChildViewById(view, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tvExpandSelected;
      TextView expandSelectedText = ViewBindings.findChildViewById(view, id);
      if (expandSelectedText == null) {
        break missingId;
      }

      // The cast requires view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new SelectMembersRootBinding((ConstraintLayout) view, confirmButton, goBackButton,
          headerView, searchMembersContainer, title, countView, expandSelectedText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
