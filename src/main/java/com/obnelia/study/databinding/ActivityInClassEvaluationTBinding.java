/*
 * Declares the view references and the model slot for the layout activity_in_class_evaluation_t,
 * along with static ways to obtain a binding. The inflate overloads build the view tree through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. A concrete subclass supplies setModel and the binding logic.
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

public abstract class ActivityInClassEvaluationTBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected PreClassTargetModel mModel;

  /**
   * Parameters come in the order tab, title, vp; the subclass casts its array slots into these
   * positions, so reordering them here must be matched there.
   */
  protected ActivityInClassEvaluationTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable PreClassTargetModel Model);

  @Nullable
  public PreClassTargetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassEvaluationTBinding>inflateInternal(inflater, R.layout.activity_in_class_evaluation_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInClassEvaluationTBinding>inflateInternal(inflater, R.layout.activity_in_class_evaluation_t, null, false, component);
  }

  public static ActivityInClassEvaluationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInClassEvaluationTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_in_class_evaluation_t, because the
    // superclass bind picks the binding class by that layout id.
    return (ActivityInClassEvaluationTBinding)bind(component, view, R.layout.activity_in_class_evaluation_t);
  }
}
