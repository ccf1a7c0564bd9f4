/*
 * Gives typed access to the five id-carrying views of the item_new_quick_classroom_info layout,
 * and provides static factories that inflate the layout or wrap a view already inflated from it.
 * Every factory path reaches ViewDataBinding with R.layout.item_new_quick_classroom_info. The
 * resulting binding exposes the views as public final fields, each assigned once in the
 * constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_new_quick_classroom_info: the views with ids that
 * NewQuickClassroomDateAdapterStudent and NewQuickClassroomDateAdapterT use.
 */
public abstract class ItemNewQuickClassroomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityType;

  @NonNull
  public final SupperTextView tvActivityCount;

  @NonNull
  public final SupperTextView tvEnterActivity;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * Only a subclass calls this, after locating the views. _localFieldCount is the number of
   * observable slots it tracks, and each view lands in the field of the same name.
   */
  protected ItemNewQuickClassroomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityType, SupperTextView tvActivityCount,
      SupperTextView tvEnterActivity, SupperTextView tvName, SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityType = ivActivityType;
    this.tvActivityCount = tvActivityCount;
    this.tvEnterActivity = tvEnterActivity;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ItemNewQuickClassroomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuickClassroomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and the layout id decides which binding type is
    // built.
    return ViewDataBinding.<ItemNewQuickClassroomInfoBinding>inflateInternal(inflater, R.layout.item_new_quick_classroom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuickClassroomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuickClassroomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view has no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ItemNewQuickClassroomInfoBinding>inflateInternal(inflater, R.layout.item_new_quick_classroom_info, null, false, component);
  }

  public static ItemNewQuickClassroomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuickClassroomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_new_quick_classroom_info inflation; the cast fails for a binding
    // of any other layout.
    return (ItemNewQuickClassroomInfoBinding)bind(component, view, R.layout.item_new_quick_classroom_info);
  }
}
