/*
 * Binds the member search input row: a back button, a keyword field, a cancel text and three plain
 * container views. Unlike the merge-style helpers elsewhere in this package, inflate creates a
 * separate LinearLayout root and only optionally adds it to parent. bind then works on that root
 * and requires all six ids below it.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.base.widget.ResetableEditText;

/**
 * View binding for {@code wm_view_in_search_input_item.xml}.
 */
public final class SearchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final TextView cancelSearchText;

  @NonNull
  public final ResetableEditText searchKeywordInput;

  /**
   * searchLayout, searchEntry and searchPanel are typed only as View, so callers get no
   * widget-specific methods from them.
   */
  @NonNull
  public final View searchLayout;

  @NonNull
  public final View searchEntry;

  @NonNull
  public final View searchPanel;

  private SearchInputBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView searchBackButton, @NonNull TextView cancelSearchText,
      @NonNull ResetableEditText searchKeywordInput, @NonNull View searchLayout,
      @NonNull View searchEntry, @NonNull View searchPanel) {
    this.rootLayout = rootLayout;
    this.searchBackButton = searchBackButton;
    this.cancelSearchText = cancelSearchText;
    this.searchKeywordInput = searchKeywordInput;
    this.searchLayout = searchLayout;
    this.searchEntry = searchEntry;
    this.searchPanel = searchPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the new root without
    // adding it yet. The addView call below then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_view_in_search_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root, not parent, so lookups stay inside this layout even when
    // parent holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View view) {
    int id;
    // Lookups run back button, cancel text, keyword input, searchLayout, searchEntry, searchPanel;
    // for example, when only searchEntry is absent, the exception names searchEntry.
    missingId: {
      id = R.id.searchInputSearchBack;
      ImageView searchBackButton = ViewBindings.findChildViewById(view, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.searchInputUserSearchCancel;
      TextView cancelSearchText = ViewBindings.findChildViewById(view, id);
      if (cancelSearchText == null) {
        break missingId;
      }

      id = R.id.searchInputUserSearchKeyword;
      ResetableEditText searchKeywordInput = ViewBindings.findChildViewById(view, id);
      if (searchKeywordInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(view, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchEntry;
      View searchEntry = ViewBindings.findChildViewById(view, id);
      if (searchEntry == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      View searchPanel = ViewBindings.findChildViewById(view, id);
      if (searchPanel == null) {
        break missingId;
      }

      // view must itself be a LinearLayout, otherwise this cast throws ClassCastException after
      // all six children were found.
      return new SearchInputBinding((LinearLayout) view, searchBackButton, cancelSearchText,
          searchKeywordInput, searchLayout, searchEntry, searchPanel);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
