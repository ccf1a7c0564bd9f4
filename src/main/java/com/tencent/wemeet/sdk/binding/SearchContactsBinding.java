/*
 * Gives typed access to the views of a contact-search screen whose root is a
 * PSTNSearchContactsView. bind casts that root, then looks up the search field, the result list,
 * the header, the tips text and the input underline in that order. It stops at the first id it
 * cannot find and throws a NullPointerException naming that id. getRoot and getSearchContactsView
 * both return the cast root, which is also exposed as contactsView.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.inmeeting.PSTNSearchContactsView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchContactsListView;

public final class SearchContactsBinding implements ViewBinding {
  @NonNull
  private final PSTNSearchContactsView rootView;

  /**
   * The same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final PSTNSearchContactsView contactsView;

  @NonNull
  public final EditText etSearchContactsSearch;

  @NonNull
  public final SearchContactsListView lvSearchContactsListView;

  @NonNull
  public final HeaderView searchContactsActivityHeaderView;

  @NonNull
  public final TextView tvSearchContactsTips;

  @NonNull
  public final View vSearchContactsInputLine;

  /**
   * Only stores references that bind has already checked. rootView and contactsView share a type,
   * and vSearchContactsInputLine accepts any View, so a wrong argument order there would still
   * compile.
   */
  private SearchContactsBinding(@NonNull PSTNSearchContactsView rootView,
      @NonNull PSTNSearchContactsView contactsView, @NonNull EditText etSearchContactsSearch,
      @NonNull SearchContactsListView lvSearchContactsListView,
      @NonNull HeaderView searchContactsActivityHeaderView, @NonNull TextView tvSearchContactsTips,
      @NonNull View vSearchContactsInputLine) {
    this.rootView = rootView;
    this.contactsView = contactsView;
    this.etSearchContactsSearch = etSearchContactsSearch;
    this.lvSearchContactsListView = lvSearchContactsListView;
    this.searchContactsActivityHeaderView = searchContactsActivityHeaderView;
    this.tvSearchContactsTips = tvSearchContactsTips;
    this.vSearchContactsInputLine = vSearchContactsInputLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getSearchContactsView();
  }

  @NonNull
  public PSTNSearchContactsView getSearchContactsView() {
    return rootView;
  }

  /**
   * Children are checked in a fixed order, so only the first absent id is reported, even when
   * several are missing.
   */
  @NonNull
  public static SearchContactsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name a missing one.
    int id;
    missingId: {
      // findChildViewById does not search the root itself, so the root is cast directly. A root of
      // another class throws ClassCastException before any child lookup and never reaches the
      // missing-view message.
      PSTNSearchContactsView contactsView = (PSTNSearchContactsView) rootView;

      id = R.id.etSearchContactsSearch;
      EditText etSearchContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContactsSearch == null) {
        break missingId;
      }

      id = R.id.lvSearchContactsListView;
      SearchContactsListView lvSearchContactsListView = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchContactsListView == null) {
        break missingId;
      }

      id = R.id.searchContactsActivityHeaderView;
      HeaderView searchContactsActivityHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (searchContactsActivityHeaderView == null) {
        break missingId;
      }

      id = R.id.tvSearchContactsTips;
      TextView tvSearchContactsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContactsTips == null) {
        break missingId;
      }

      id = R.id.vSearchContactsInputLine;
      // Typed as a plain View, so any view class under this id passes.
      View vSearchContactsInputLine = ViewBindings.findChildViewById(rootView, id);
      if (vSearchContactsInputLine == null) {
        break missingId;
      }

      return new SearchContactsBinding((PSTNSearchContactsView) rootView, contactsView,
          etSearchContactsSearch, lvSearchContactsListView, searchContactsActivityHeaderView,
          tvSearchContactsTips, vSearchContactsInputLine);
    }
    // For example, if the header is absent, id holds R.id.searchContactsActivityHeaderView, and
    // the message ends with that entry name in "package:type/entry" form; the two lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
