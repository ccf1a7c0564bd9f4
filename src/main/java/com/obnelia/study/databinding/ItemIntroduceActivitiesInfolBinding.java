/*
 * Binds the views of the item_introduce_activities_infol layout, a checkbox and eight
 * SupperTextView fields, to an IntroduceActivitiesInfoBean held as the bindable model. The inflate
 * overloads all end in inflateInternal for that layout, and bind wraps a view that already exists.
 * The subclass's setModel stores the bean and schedules the views to refresh.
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

public abstract class ItemIntroduceActivitiesInfolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvClassFlag;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvClassTime;

  @NonNull
  public final SupperTextView tvClassTimeFlag;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvPreView;

  @NonNull
  public final SupperTextView tvTaskTitle;

  /**
   * The bean last given to setModel, returned by getModel. It is null before any model is set.
   */
  @Bindable
  protected IntroduceActivitiesInfoBean mModel;

  /**
   * Views come in already cast by the subclass from its binding array, in the parameter order
   * declared here. _localFieldCount gives how many observable objects the parent tracks.
   */
  protected ItemIntroduceActivitiesInfolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvClassFlag,
      SupperTextView tvClassName, SupperTextView tvClassTime, SupperTextView tvClassTimeFlag,
      SupperTextView tvNumberOfClasses, SupperTextView tvPosition, SupperTextView tvPreView,
      SupperTextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvClassFlag = tvClassFlag;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
    this.tvClassTimeFlag = tvClassTimeFlag;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvPosition = tvPosition;
    this.tvPreView = tvPreView;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setModel(@Nullable IntroduceActivitiesInfoBean model);

  @Nullable
  public IntroduceActivitiesInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIntroduceActivitiesInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceActivitiesInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the row itself.
    return ViewDataBinding.<ItemIntroduceActivitiesInfolBinding>inflateInternal(inflater, R.layout.item_introduce_activities_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceActivitiesInfolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent at all, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceActivitiesInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemIntroduceActivitiesInfolBinding>inflateInternal(inflater, R.layout.item_introduce_activities_infol, null, false, component);
  }

  public static ItemIntroduceActivitiesInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceActivitiesInfolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to obtain the binding for a view that was inflated elsewhere, rather than
    // inflating anew.
    return (ItemIntroduceActivitiesInfolBinding)bind(component, view, R.layout.item_introduce_activities_infol);
  }
}
