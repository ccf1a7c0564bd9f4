/*
 * Holds typed references to the tab strip, title bar, divider and ViewPager2 of the
 * activity_in_class_evaluation layout, plus a bindable PreClassTargetModel, on top of the data
 * binding base class. Instances come from the static inflate overloads, which inflate that layout,
 * or from bind, which attaches to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component on. The model goes in through the
 * abstract setModel and comes out through getModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassTargetModel;

public abstract class ActivityInClassEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Not set by the constructor, so it stays null until a concrete setModel stores a model.
   */
  @Bindable
  protected PreClassTargetModel mModel;

  /**
   * The four views are stored in final fields after the base class receives the component, root
   * and local field count.
   */
  protected ActivityInClassEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable PreClassTargetModel model);

  @Nullable
  public PreClassTargetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so a caller passing true gets the tree already
    // added to root.
    return ViewDataBinding.<ActivityInClassEvaluationBinding>inflateInternal(inflater, R.layout.activity_in_class_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the result unattached.
    return ViewDataBinding.<ActivityInClassEvaluationBinding>inflateInternal(inflater, R.layout.activity_in_class_evaluation, null, false, component);
  }

  public static ActivityInClassEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInClassEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the base bind returns to this layout's type.
    return (ActivityInClassEvaluationBinding)bind(component, view, R.layout.activity_in_class_evaluation);
  }
}
