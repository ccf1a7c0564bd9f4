/*
 * Binds the root of the member selection screen: a header with back button and title, a
 * selected-count view, an expand text, the embedded search container and a confirm button. inflate
 * creates the root separately and adds it to parent only when asked, then binds that root. bind
 * requires seven ids and casts the root to ConstraintLayout, so callers get either a complete
 * binding or an exception.
 */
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
  public final ImageView backButton;

  @NonNull
  public final FrameLayout headerView;

  /**
   * Found under R.id.searchMembersContainer, and typed as the custom SearchMembersContainerView.
   */
  @NonNull
  public final SearchMembersContainerView searchView;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as the custom SelectMembersCountView even though the field and id read like a TextView.
   */
  @NonNull
  public final SelectMembersCountView tvCount;

  /**
   * Found under R.id.tvExpandSelected.
   */
  @NonNull
  public final TextView unfoldButton;

  private SelectMembersRootBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button confirmButton, @NonNull ImageView backButton,
      @NonNull FrameLayout headerView,
      @NonNull SearchMembersContainerView searchView, @NonNull TextView titleText,
      @NonNull SelectMembersCountView tvCount, @NonNull TextView unfoldButton) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.headerView = headerView;
    this.searchView = searchView;
    this.titleText = titleText;
    this.tvCount = tvCount;
    this.unfoldButton = unfoldButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static SelectMembersRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root parent's layout params without adding it; addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_open_app_share_select_members_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps lookups within this screen's own tree.
    return bind(root);
  }

  @NonNull
  public static SelectMembersRootBinding bind(@NonNull View view) {
    int id;
    // Lookups run confirm, back, header, search container, title, count, expand; when, say, both
    // title and tvCount are absent, R.id.title is the one reported.
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      ImageView backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(view, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.searchMembersContainer;
      SearchMembersContainerView searchView = ViewBindings.findChildViewById(view, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      SelectMembersCountView tvCount = ViewBindings.findChildViewById(view, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpandSelected;
      TextView unfoldButton = ViewBindings.findChildViewById(view, id);
      if (unfoldButton == null) {
        break missingId;
      }

      // The cast requires view to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new SelectMembersRootBinding((ConstraintLayout) view, confirmButton, backButton,
          headerView, searchView, titleText, tvCount, unfoldButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
