/*
 * Gives typed access to the five views of the item_teaching_day layout (three background images
 * and two text views) and builds bindings for it. The inflate and bind overloads pass that layout
 * id to the ViewDataBinding machinery, which creates the concrete subclass. The subclass supplies
 * the views to the constructor and implements setModel. The views are final once constructed, and
 * mModel, a TeachingDateNumBean, is the only state that changes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TeachingDateNumBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTeachingDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrentDayDisableBg;

  @NonNull
  public final ImageView ivDisableBg;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final SupperTextView tvDate;

  @NonNull
  public final SupperTextView tvNum;

  @Bindable
  protected TeachingDateNumBean mModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for the subclass's
   * variables.
   */
  protected ItemTeachingDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrentDayDisableBg, ImageView ivDisableBg, ImageView ivSelectBg,
      SupperTextView tvDate, SupperTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentDayDisableBg = ivCurrentDayDisableBg;
    this.ivDisableBg = ivDisableBg;
    this.ivSelectBg = ivSelectBg;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  /**
   * Implementations store the model and schedule a rebind; the views update on the next pass, not
   * during this call.
   */
  public abstract void setModel(@Nullable TeachingDateNumBean model);

  @Nullable
  public TeachingDateNumBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTeachingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaching_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeachingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_teaching_day decides which binding is created; the type argument only
    // shapes the return type.
    return ViewDataBinding.<ItemTeachingDayBinding>inflateInternal(inflater, R.layout.item_teaching_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeachingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaching_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeachingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is where the one-argument overload ends
    // up.
    return ViewDataBinding.<ItemTeachingDayBinding>inflateInternal(inflater, R.layout.item_teaching_day, null, false, component);
  }

  public static ItemTeachingDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTeachingDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_teaching_day, and the result is cast to this type.
    return (ItemTeachingDayBinding)bind(component, view, R.layout.item_teaching_day);
  }
}
