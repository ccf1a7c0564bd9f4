/*
 * Binds a country-chooser screen whose root view is itself a ChooseCountyView to typed references
 * for its header, search field, list container, country list, side bar, no-result text and search
 * underline. The bind method looks each child up by id in a fixed order. It stops at the first id
 * that is missing and throws a NullPointerException naming that resource. There is no inflate
 * method, so callers must already have the inflated view tree.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.inmeeting.ChooseCountyView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.SideBar;

public final class ChooseCountyBinding implements ViewBinding {
  @NonNull
  private final ChooseCountyView rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ChooseCountyView chooseCountyView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final View searchInputLine;

  private ChooseCountyBinding(@NonNull ChooseCountyView rootView, @NonNull HeaderView header,
      @NonNull ChooseCountyView chooseCountyView, @NonNull EditText searchInput,
      @NonNull LinearLayout listContainer, @NonNull ListView countryList,
      @NonNull SideBar sideBar, @NonNull TextView noResultText, @NonNull View searchInputLine) {
    this.rootView = rootView;
    this.header = header;
    this.chooseCountyView = chooseCountyView;
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.countryList = countryList;
    this.sideBar = sideBar;
    this.noResultText = noResultText;
    this.searchInputLine = searchInputLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout so that callers who need the ChooseCountyView type can get it
    // without a cast.
    return getRootLayout();
  }

  @NonNull
  public ChooseCountyView getRootLayout() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ChooseCountyBinding bind(@NonNull View view) {
    // Holds the id of the most recent lookup, so after a break it names exactly the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so a binding
    // is never built with a null child.
    missingId: {
      id = R.id.chooseCountryActivityHeaderView;
      HeaderView header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      // This cast runs after the header lookup, so a view that has the header but is not a
      // ChooseCountyView fails here with a ClassCastException.
      ChooseCountyView chooseCountyView = (ChooseCountyView) view;

      id = R.id.etChooseCountrySearch;
      EditText searchInput = ViewBindings.findChildViewById(view, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.llChooseCountryListContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(view, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.lvChooseCountryList;
      ListView countryList = ViewBindings.findChildViewById(view, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.sbChooseCountry;
      SideBar sideBar = ViewBindings.findChildViewById(view, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvChooseCountryNoResult;
      TextView noResultText = ViewBindings.findChildViewById(view, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.vSearchContactsInputLine;
      View searchInputLine = ViewBindings.findChildViewById(view, id);
      if (searchInputLine == null) {
        break missingId;
      }

      return new ChooseCountyBinding((ChooseCountyView) view, header, chooseCountyView, searchInput,
          listContainer, countryList, sideBar, noResultText, searchInputLine);
    }
    // Turns the numeric id into its resource name so the exception message says which layout child
    // is missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
