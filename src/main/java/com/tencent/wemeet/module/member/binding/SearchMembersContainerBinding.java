package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.openappshare.SearchMembersInputView;
import com.tencent.wemeet.module.member.view.openappshare.SelectMembersRecyclerView;

import java.util.Objects;

/**
 * View binding for {@code wm_open_app_share_search_members_container_view.xml}.
 */
public final class SearchMembersContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout failedView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final SelectMembersRecyclerView membersRecyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SearchMembersInputView userSearchBar;

  private SearchMembersContainerBinding(@NonNull View rootView, @NonNull Button reloadButton,
      @NonNull ImageView errorIcon, @NonNull LinearLayout failedView,
      @NonNull FrameLayout loadingView, @NonNull SelectMembersRecyclerView membersRecyclerView,
      @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull SearchMembersInputView userSearchBar) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.errorIcon = errorIcon;
    this.failedView = failedView;
    this.loadingView = loadingView;
    this.membersRecyclerView = membersRecyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.userSearchBar = userSearchBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout's views directly under parent and binds parent. getRoot() then returns
   * that container, and a null parent is rejected before anything is inflated.
   */
  @NonNull
  public static SearchMembersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_open_app_share_search_members_container_view, parent);
    return bind(parent);
  }

  /**
   * Needs all eight child views below view. Lookups run in this order, and the first miss is the
   * one named in the exception.
   */
  @NonNull
  public static SearchMembersContainerBinding bind(@NonNull View view) {
    int id;
    // Any failed lookup breaks out of this block to the shared failure path. Only a complete set
    // of views reaches the constructor.
    missingId: {
      id = R.id.btnReload;
      Button reloadButton = ViewBindings.findChildViewById(view, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(view, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.llFailedView;
      LinearLayout failedView = ViewBindings.findChildViewById(view, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(view, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.membersRecyclerView;
      SelectMembersRecyclerView membersRecyclerView = ViewBindings.findChildViewById(view, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userSearchBar;
      SearchMembersInputView userSearchBar = ViewBindings.findChildViewById(view, id);
      if (userSearchBar == null) {
        break missingId;
      }

      return new SearchMembersContainerBinding(view, reloadButton, errorIcon, failedView, loadingView, membersRecyclerView, subTitle, title, userSearchBar);
    }
    // The name comes from view's resources. An ID those resources cannot resolve makes this call
    // throw Resources.NotFoundException instead of the message below.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
