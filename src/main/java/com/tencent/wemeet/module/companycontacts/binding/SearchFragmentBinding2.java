/*
 * Binds the six required child views of the contacts search layout: a ConstraintLayout, an
 * EditText, an ImageView, a RecyclerView and two TextViews. inflate places the layout into the
 * given parent and binds against that parent, which getRoot then returns. bind resolves each id in
 * a fixed order. Unless all six are present, it throws and names the first missing id.
 */
package com.tencent.wemeet.module.companycontacts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.companycontacts.R;

import java.util.Objects;

/**
 * View Binding type: {@link View}
 */
public final class SearchFragmentBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final RecyclerView rvSearchListView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmptySearch;

  private SearchFragmentBinding2(@NonNull View rootView, @NonNull ConstraintLayout clSearchBar,
      @NonNull EditText etSearch, @NonNull ImageView ivClearInput,
      @NonNull RecyclerView rvSearchListView, @NonNull TextView tvCancel,
      @NonNull TextView tvEmptySearch) {
    this.rootView = rootView;
    this.clSearchBar = clSearchBar;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.rvSearchListView = rvSearchListView;
    this.tvCancel = tvCancel;
    this.tvEmptySearch = tvEmptySearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Objects.requireNonNull throws NullPointerException with the message "parent", the same
    // outcome as the explicit null check in CompanyContactsBinding.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so that bind(parent) then finds them as descendants
    // of parent.
    inflater.inflate(R.layout.wm_company_contacts_search_fragment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchFragmentBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSearchBar;
      // The generic findChildViewById takes its type from the variable, so a view of another type
      // under this id still fails here with ClassCastException.
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.rvSearchListView;
      RecyclerView rvSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchListView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmptySearch;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearch == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what allows every field to
      // be @NonNull.
      return new SearchFragmentBinding2(rootView, clSearchBar, etSearch, ivClearInput,
          rvSearchListView, tvCancel, tvEmptySearch);
    }
    // On failure id still holds the last id tried, for example R.id.tvCancel when only the cancel
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
