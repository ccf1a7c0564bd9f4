/*
 * Wraps the root of fragment_home_curriculum without exposing any child view. Each inflate and
 * bind overload resolves to a ViewDataBinding call with this layout's resource id, and the
 * non-deprecated overloads use the default binding component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for fragment_home_curriculum. No code reads a view of it by id, so it holds only the
 * root.
 */
public abstract class FragmentHomeCurriculumBinding extends ViewDataBinding {
  /**
   * Only the root and the count of observable fields are passed up, since there is no view field
   * to set.
   */
  protected FragmentHomeCurriculumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given parent supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCurriculumBinding>inflateInternal(inflater, R.layout.fragment_home_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentHomeCurriculumBinding>inflateInternal(inflater, R.layout.fragment_home_curriculum, null, false, component);
  }

  public static FragmentHomeCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home_curriculum, and the result is cast to this
    // type.
    return (FragmentHomeCurriculumBinding)bind(component, view, R.layout.fragment_home_curriculum);
  }
}
