/*
 * Gives typed access to the cbTitle checkbox of item_choose_specialty and a
 * ProfessionalCategoryChildAndChildBean model, with static factories that inflate that layout or
 * wrap a view inflated from it. Overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass R.layout.item_choose_specialty
 * to ViewDataBinding's inflateInternal or bind and cast the result to this type. getModel reads
 * the model that the subclass's setModel stored.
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
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean;

/**
 * Binding for item_choose_specialty: the views with ids that SelectSpecialtyAdapter uses.
 */
public abstract class ItemChooseSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTitle;

  @Bindable
  protected ProfessionalCategoryChildAndChildBean mModel;

  /**
   * cbTitle is fixed for the binding's lifetime; _localFieldCount passes to the base to size its
   * observed-field tracking.
   */
  protected ItemChooseSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTitle = cbTitle;
  }

  /**
   * Abstract so the subclass can both store the model and arrange for the checkbox to be updated
   * from it.
   */
  public abstract void setModel(@Nullable ProfessionalCategoryChildAndChildBean model);

  /**
   * Returns the last model stored, or null before the first setModel.
   */
  @Nullable
  public ProfessionalCategoryChildAndChildBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChooseSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the new view is also
    // added to it.
    return ViewDataBinding.<ItemChooseSpecialtyBinding>inflateInternal(inflater, R.layout.item_choose_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached until the caller adds it to a container.
    return ViewDataBinding.<ItemChooseSpecialtyBinding>inflateInternal(inflater, R.layout.item_choose_specialty, null, false, component);
  }

  public static ItemChooseSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_choose_specialty layout, because that id picks the
    // binding that gets built.
    return (ItemChooseSpecialtyBinding)bind(component, view, R.layout.item_choose_specialty);
  }
}
