/*
 * Binds the member-search container used in the app share flow: a search input, a result list, a
 * loading frame, a failure layout with an icon and a reload button, and title and subtitle texts.
 * inflate puts the layout's views into the supplied parent and binds parent as the root. bind
 * requires all eight ids and throws on the first missing one, so each field of a returned binding
 * is non-null. Several fields use names that differ from their ids, so the id mapping below
 * matters when editing the layout.
 */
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

  /**
   * Found under R.id.btnReload.
   */
  @NonNull
  public final Button reloadButton;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Found under R.id.llFailedView, and holds the error icon and reload button by id.
   */
  @NonNull
  public final LinearLayout errorView;

  /**
   * Found under R.id.llLoadingView and typed as a FrameLayout; changing the layout element to
   * another type breaks the assignment in bind.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * Found under R.id.membersRecyclerView.
   */
  @NonNull
  public final SelectMembersRecyclerView resultList;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Found under R.id.userSearchBar.
   */
  @NonNull
  public final SearchMembersInputView searchInput;

  private SearchMembersContainerBinding(@NonNull View rootView, @NonNull Button reloadButton,
      @NonNull ImageView errorIcon, @NonNull LinearLayout errorView,
      @NonNull FrameLayout loadingView, @NonNull SelectMembersRecyclerView resultList,
      @NonNull TextView subTitleView, @NonNull TextView titleView,
      @NonNull SearchMembersInputView searchInput) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.errorIcon = errorIcon;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.resultList = resultList;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMembersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent and binds parent, so any earlier child of parent with one of these ids
    // is found before the newly added one.
    inflater.inflate(R.layout.wm_open_app_share_search_members_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchMembersContainerBinding bind(@NonNull View view) {
    int id;
    // The eight lookups run reload button, error icon, failed view, loading view, list, subtitle,
    // title, search bar; the first null stops the chain and its id is reported.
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
      LinearLayout errorView = ViewBindings.findChildViewById(view, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.llLoadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(view, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.membersRecyclerView;
      SelectMembersRecyclerView resultList = ViewBindings.findChildViewById(view, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleView = ViewBindings.findChildViewById(view, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userSearchBar;
      SearchMembersInputView searchInput = ViewBindings.findChildViewById(view, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root stored here is the view handed to bind, which after inflate is the caller's
      // parent.
      return new SearchMembersContainerBinding(view, reloadButton, errorIcon, errorView, loadingView, resultList, subTitleView, titleView, searchInput);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
