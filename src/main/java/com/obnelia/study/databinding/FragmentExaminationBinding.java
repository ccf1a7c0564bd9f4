/*
 * Gives typed access to the single RecyclerView of the examination layout and creates the binding
 * by inflating fragment_examination or by binding a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper with that layout id, and the implementation subclass fills
 * rvList through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

public abstract class FragmentExaminationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The root view has no field here; the subclass keeps it privately.
   */
  protected FragmentExaminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root still supplies layout params.
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentExaminationBinding>inflateInternal(inflater, R.layout.fragment_examination, null, false, component);
  }

  public static FragmentExaminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExaminationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExaminationBinding)bind(component, view, R.layout.fragment_examination);
  }
}
