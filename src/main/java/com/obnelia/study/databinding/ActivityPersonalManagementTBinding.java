/*
 * Declares the typed handle to the activity_personal_management_t layout: four view fields set
 * once in the constructor, a bindable model slot, and static factories that either inflate the
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin with the default component, and that twin casts the library's
 * result to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.GroupPKModelT;

public abstract class ActivityPersonalManagementTBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final com.hjq.bar.TitleBar title;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * The fields are assigned only here, so each reference is fixed for the binding's life; the
   * subclass must pass them in this argument order.
   */
  protected ActivityPersonalManagementTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentView,
      com.google.android.material.tabs.TabLayout tab, com.hjq.bar.TitleBar title,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  /**
   * Left to the subclass, which decides whether storing a model triggers a rebind.
   */
  public abstract void setModel(@Nullable GroupPKModelT Model);

  @Nullable
  public GroupPKModelT getModel() {
    return mModel;
  }

  /**
   * Bindable so property change notifications can name it; getModel returns null until setModel is
   * called.
   */
  @Bindable
  @Nullable
  protected GroupPKModelT mModel;

  @NonNull
  public static ActivityPersonalManagementTBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalManagementTBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPersonalManagementTBinding>inflateInternal(inflater, R.layout.activity_personal_management_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalManagementTBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalManagementTBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the returned root is attached nowhere and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityPersonalManagementTBinding>inflateInternal(inflater, R.layout.activity_personal_management_t, null, false, component);
  }

  @NonNull
  public static ActivityPersonalManagementTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalManagementTBinding bind(@NonNull View view, Object component) {
    // The layout id lets the library check that the view came from this layout before the cast.
    return (ActivityPersonalManagementTBinding)bind(component, view, R.layout.activity_personal_management_t);
  }
}
