/*
 * Gives typed access to the item_introduce_activities_info_list layout, a checkbox plus three
 * SupperTextView fields, and keeps the IntroduceActivitiesInfoBean.ActivityListVoDTO currently
 * shown. The static inflate and bind factories produce a binding for that layout. The caller then
 * supplies an entry through setModel, whose subclass implementation fills the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemIntroduceActivitiesInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  /**
   * Holds the entry last passed to setModel. getModel returns it, and it stays null until a model
   * is set.
   */
  @Bindable
  protected IntroduceActivitiesInfoBean.ActivityListVoDTO mModel;

  /**
   * Each view arrives already resolved by the subclass. _localFieldCount is the number of
   * observable objects the binding can watch at once.
   */
  protected ItemIntroduceActivitiesInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvPosition,
      SupperTextView tvTaskTitle, SupperTextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvPosition = tvPosition;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
  }

  public abstract void setModel(
      @Nullable IntroduceActivitiesInfoBean.ActivityListVoDTO model);

  @Nullable
  public IntroduceActivitiesInfoBean.ActivityListVoDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIntroduceActivitiesInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, then defers to the four-argument overload, which
    // performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceActivitiesInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only sized against it.
    return ViewDataBinding.<ItemIntroduceActivitiesInfoListBinding>inflateInternal(inflater, R.layout.item_introduce_activities_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceActivitiesInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceActivitiesInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.<ItemIntroduceActivitiesInfoListBinding>inflateInternal(inflater, R.layout.item_introduce_activities_info_list, null, false, component);
  }

  public static ItemIntroduceActivitiesInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceActivitiesInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated elsewhere instead of creating one. The layout id tells the lookup
    // which layout the view must come from.
    return (ItemIntroduceActivitiesInfoListBinding)bind(component, view, R.layout.item_introduce_activities_info_list);
  }
}
