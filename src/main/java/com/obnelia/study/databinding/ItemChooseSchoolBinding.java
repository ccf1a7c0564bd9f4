/*
 * Declares the binding for a school-choice row, holding one title text view and one bindable
 * school bean. The inflate and bind factories produce it from the item_choose_school layout, and
 * setModel is left to the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.ChooseSchoolBean;

public abstract class ItemChooseSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed through getModel; the subclass's setModel assigns it and schedules the title update.
   */
  @Bindable
  protected ChooseSchoolBean mModel;

  /**
   * tvTitle is supplied by the subclass from its bindings array, and the local field count sizes
   * the base class's observer slots.
   */
  protected ItemChooseSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ChooseSchoolBean model);

  @Nullable
  public ChooseSchoolBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_choose_school and returns its binding, attaching the view to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemChooseSchoolBinding>inflateInternal(inflater, R.layout.item_choose_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached and without parent layout parameters, because no root is
    // passed.
    return ViewDataBinding.<ItemChooseSchoolBinding>inflateInternal(inflater, R.layout.item_choose_school, null, false, component);
  }

  public static ItemChooseSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // item_choose_school.
    return (ItemChooseSchoolBinding)bind(component, view, R.layout.item_choose_school);
  }
}
