/*
 * Inflates or binds a layout with three children: a HeaderView, a LinearLayout and a RecyclerView,
 * each held in a public field. inflate adds the layout's views straight into the given parent,
 * then binds the parent itself, so the parent becomes the binding's root. bind alone can be used
 * on a view that already contains those children. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class FinishRepeatViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final HeaderView frequencyChooseHeader;

  @NonNull
  public final LinearLayout frequencyChooseLayout;

  @NonNull
  public final RecyclerView repeatList;

  private FinishRepeatViewBinding(@NonNull View root,
      @NonNull HeaderView frequencyChooseHeader, @NonNull LinearLayout frequencyChooseLayout,
      @NonNull RecyclerView repeatList) {
    this.root = root;
    this.frequencyChooseHeader = frequencyChooseHeader;
    this.frequencyChooseLayout = frequencyChooseLayout;
    this.repeatList = repeatList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FinishRepeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null for two reasons: the inflated views are attached to it, and it is
    // the view searched afterwards. This check fails fast with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent. There is
    // no separate top-level view to keep, which is why the result is ignored.
    inflater.inflate(R.layout.wm_meeting_finish_repeat_view, parent);
    // Binding parent means the lookups search everything under parent, including any children it
    // held before this inflate. Its type is kept as-is, because bind never casts the root.
    return bind(parent);
  }

  @NonNull
  public static FinishRepeatViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.finishRepeatFrequencyChooseHeaderView;
      HeaderView frequencyChooseHeader = ViewBindings.findChildViewById(rootView, id);
      if (frequencyChooseHeader == null) {
        break missingId;
      }

      id = R.id.llFinishRepeatFrequencyChoose;
      LinearLayout frequencyChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyChooseLayout == null) {
        break missingId;
      }

      id = R.id.rlFinishRepeatList;
      RecyclerView repeatList = ViewBindings.findChildViewById(rootView, id);
      if (repeatList == null) {
        break missingId;
      }

      return new FinishRepeatViewBinding(rootView, frequencyChooseHeader, frequencyChooseLayout,
          repeatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
