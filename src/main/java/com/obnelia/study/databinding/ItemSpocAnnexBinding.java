/*
 * Declares the binding for the item_spoc_annex layout, exposing one download text view and a
 * bindable FileUrlBean model. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component. A subclass implements setModel and
 * writes the model into the views.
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
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocAnnexBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDownload;

  @Bindable
  protected FileUrlBean mModel;

  protected ItemSpocAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDownload = tvDownload;
  }

  public abstract void setModel(@Nullable FileUrlBean Model);

  @Nullable
  public FileUrlBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpocAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocAnnexBinding>inflateInternal(inflater, R.layout.item_spoc_annex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpocAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemSpocAnnexBinding>inflateInternal(inflater, R.layout.item_spoc_annex, null, false, component);
  }

  public static ItemSpocAnnexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocAnnexBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_spoc_annex layout, since the layout id selects the binding
    // whose type is cast here.
    return (ItemSpocAnnexBinding)bind(component, view, R.layout.item_spoc_annex);
  }
}
