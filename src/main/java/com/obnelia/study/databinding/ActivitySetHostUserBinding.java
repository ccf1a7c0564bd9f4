/*
 * Holds typed references to the four identified views of the activity_set_host_user layout; it has
 * no bindable variable, so it exposes only views. The static inflate and bind entry points either
 * inflate that layout or wrap a view already inflated from it. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivitySetHostUserBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  public final TitleBar title;

  public final TextView tvParticipants;

  public final TextView tvSave;

  /**
   * The view fields are final and set only here, once the subclass has located them in the layout.
   */
  protected ActivitySetHostUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBar title, TextView tvParticipants, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
    this.tvParticipants = tvParticipants;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySetHostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses attachToRoot as given, so with true and a non-null root the layout is added to root.
    return ViewDataBinding.<ActivitySetHostUserBinding>inflateInternal(inflater, R.layout.activity_set_host_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetHostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout on its own, attached to nothing.
    return ViewDataBinding.<ActivitySetHostUserBinding>inflateInternal(inflater, R.layout.activity_set_host_user, null, false, component);
  }

  public static ActivitySetHostUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetHostUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_set_host_user, whose id is passed to the
    // base bind.
    return (ActivitySetHostUserBinding)bind(component, view, R.layout.activity_set_host_user);
  }
}
