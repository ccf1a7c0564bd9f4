/*
 * Abstract binding for fragment_image_pre that exposes a PhotoView and a tips text view, and
 * declares no bindable variable. The static inflate and bind overloads either use the default
 * component or take one explicitly, and all of them pass the same layout id to the library. The
 * two views are fixed at construction.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentImagePreBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView bg;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * The subclass supplies both views from its slot array, in this parameter order.
   */
  protected FragmentImagePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView bg, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentImagePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, root is expected to be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreBinding>inflateInternal(inflater, R.layout.fragment_image_pre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns an unattached tree, and the root's layout_* parameters
    // are not applied.
    return ViewDataBinding.<FragmentImagePreBinding>inflateInternal(inflater, R.layout.fragment_image_pre, null, false, component);
  }

  public static FragmentImagePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_image_pre.
    return (FragmentImagePreBinding)bind(component, view, R.layout.fragment_image_pre);
  }
}
