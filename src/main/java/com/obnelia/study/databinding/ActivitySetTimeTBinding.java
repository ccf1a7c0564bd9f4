/*
 * Declares the abstract binding for the activity_set_time_t layout. It keeps one final reference
 * for each bound view: the content container, the tab strip, the title bar and the pager. It also
 * holds a bindable SetTimeTModel slot. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which attaches to an already inflated view. The shorter
 * overloads only add DataBindingUtil's default component, and a subclass supplies setModel, so
 * getModel reads whatever that implementation last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SetTimeTModel;

public abstract class ActivitySetTimeTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stays null until a subclass setModel writes it, and getModel returns it unchanged.
   */
  @Bindable
  protected SetTimeTModel mModel;

  /**
   * The views are stored as given, so a subclass must pass them in this parameter order.
   */
  protected ActivitySetTimeTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable SetTimeTModel model);

  @Nullable
  public SetTimeTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_time_t into root and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySetTimeTBinding>inflateInternal(inflater, R.layout.activity_set_time_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTimeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTimeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySetTimeTBinding>inflateInternal(inflater, R.layout.activity_set_time_t, null, false, component);
  }

  public static ActivitySetTimeTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTimeTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_set_time_t, since bind looks up the binding by
    // that layout id.
    return (ActivitySetTimeTBinding)bind(component, view, R.layout.activity_set_time_t);
  }
}
