/*
 * Gives typed access to a LinearLayout, a RecyclerView and a HeaderView from the
 * wm_single_select_view layout, which inflate attaches to a caller's parent. The parent becomes
 * the binding's root. bind fills the three fields only when all three ids resolve under that root;
 * otherwise it throws with the name of the first missing id.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class SingleSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llSelectParent;

  /**
   * bind sets no adapter or layout manager on this list; it is stored exactly as found.
   */
  @NonNull
  public final RecyclerView rlSelectDataList;

  @NonNull
  public final HeaderView singleSelectHeaderView;

  private SingleSelectBinding(@NonNull View rootView, @NonNull LinearLayout llSelectParent,
      @NonNull RecyclerView rlSelectDataList, @NonNull HeaderView singleSelectHeaderView) {
    this.rootView = rootView;
    this.llSelectParent = llSelectParent;
    this.rlSelectDataList = rlSelectDataList;
    this.singleSelectHeaderView = singleSelectHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here, since the layout is attached to it and it is returned by
    // getRoot.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_single_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleSelectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.llSelectParent;
      LinearLayout llSelectParent = ViewBindings.findChildViewById(rootView, id);
      if (llSelectParent == null) {
        break missingId;
      }

      id = R.id.rlSelectDataList;
      RecyclerView rlSelectDataList = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDataList == null) {
        break missingId;
      }

      id = R.id.singleSelectHeaderView;
      HeaderView singleSelectHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectHeaderView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. A missing
      // singleSelectHeaderView, checked last, still fails even when the other two were found.
      return new SingleSelectBinding(rootView, llSelectParent, rlSelectDataList,
          singleSelectHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
