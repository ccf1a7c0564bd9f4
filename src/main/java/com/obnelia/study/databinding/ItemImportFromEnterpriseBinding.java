/*
 * Holds the check box and four text views of item_import_from_enterprise, together with the
 * ImportMemberInfoBean that fills the row. setModel is left to the implementing class, which
 * stores the bean in mModel. getModel returns that field, which is null until the first setModel.
 * Bindings are created by inflating the layout or by attaching to an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which
 * delegate to ViewDataBinding with this layout id.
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
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_import_from_enterprise: the views with ids that
 * ImportMemberFromEnterpriseAdapter2 uses.
 */
public abstract class ItemImportFromEnterpriseBinding extends ViewDataBinding {
  /**
   * The five view fields are final, and the constructor fills them in the order cbSelect,
   * tvClassRoom, tvPhoneNumber, tvPosition, tvStudentNumber.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * Written only by the setModel of the implementing class, and read back unchanged by getModel.
   */
  @Bindable
  protected ImportMemberInfoBean mModel;

  /**
   * Subclasses must pass their views in the parameter order shown, because each one is assigned to
   * the field at that position.
   */
  protected ItemImportFromEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvClassRoom,
      SupperTextView tvPhoneNumber, SupperTextView tvPosition, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvClassRoom = tvClassRoom;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPosition = tvPosition;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Subclasses are expected to store the bean in mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable ImportMemberInfoBean model);

  @Nullable
  public ImportMemberInfoBean getModel() {
    return mModel;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the row is also added to root.
   */
  @NonNull
  public static ItemImportFromEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportFromEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromEnterpriseBinding>inflateInternal(inflater, R.layout.item_import_from_enterprise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemImportFromEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportFromEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromEnterpriseBinding>inflateInternal(inflater, R.layout.item_import_from_enterprise, null, false, component);
  }

  public static ItemImportFromEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportFromEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_import_from_enterprise.
    return (ItemImportFromEnterpriseBinding)bind(component, view, R.layout.item_import_from_enterprise);
  }
}
