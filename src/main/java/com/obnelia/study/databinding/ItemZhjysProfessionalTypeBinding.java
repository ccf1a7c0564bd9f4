/*
 * Exposes the ivCheck image view of the category row and the ProfessionalTypeBean last handed to
 * setModel. The binding is built either by inflating R.layout.item_zhjys_professional_type or by
 * wrapping a view that already holds that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;

/**
 * Binding for item_zhjys_professional_type: the views with ids that ProfessionalTypeAdapter uses.
 */
public abstract class ItemZhjysProfessionalTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected ProfessionalTypeBean mModel;

  /**
   * Takes ivCheck as the subclass already found it; the base class keeps _localFieldCount slots
   * for observed objects.
   */
  protected ItemZhjysProfessionalTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  public abstract void setModel(@Nullable ProfessionalTypeBean model);

  @Nullable
  public ProfessionalTypeBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemZhjysProfessionalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysProfessionalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller still has to add
    // the returned view to a parent.
    return ViewDataBinding.<ItemZhjysProfessionalTypeBinding>inflateInternal(inflater, R.layout.item_zhjys_professional_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhjysProfessionalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhjysProfessionalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZhjysProfessionalTypeBinding>inflateInternal(inflater, R.layout.item_zhjys_professional_type, null, false, component);
  }

  public static ItemZhjysProfessionalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhjysProfessionalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around the view, and the result
    // is cast to this type.
    return (ItemZhjysProfessionalTypeBinding)bind(component, view, R.layout.item_zhjys_professional_type);
  }
}
