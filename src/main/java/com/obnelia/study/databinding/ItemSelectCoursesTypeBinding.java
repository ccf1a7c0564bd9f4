/*
 * Abstract data binding for the item_select_courses_type layout that exposes its select checkbox
 * and label view. It declares no bindable variable or setter, so callers fill the views directly.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so the library supplies the concrete class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectCoursesTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvLabel;

  protected ItemSelectCoursesTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, SupperTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemSelectCoursesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCoursesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCoursesTypeBinding>inflateInternal(inflater, R.layout.item_select_courses_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCoursesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCoursesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSelectCoursesTypeBinding>inflateInternal(inflater, R.layout.item_select_courses_type, null, false, component);
  }

  public static ItemSelectCoursesTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCoursesTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to its binding class.
    return (ItemSelectCoursesTypeBinding)bind(component, view, R.layout.item_select_courses_type);
  }
}
