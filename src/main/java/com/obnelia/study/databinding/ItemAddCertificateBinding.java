/*
 * Exposes the certificate-picker row of item_add_certificate: three RadioButtons, the
 * rgCertificateLevel group and three text views, with static factories to inflate or bind the
 * layout. Unlike the model-backed item bindings it has no model field or setModel. Nothing here
 * pushes data into the views; callers read and write them directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbIntermediate;

  @NonNull
  public final RadioButton rbPrimary;

  @NonNull
  public final RadioButton rbSenior;

  @NonNull
  public final RadioGroup rgCertificateLevel;

  @NonNull
  public final SupperTextView tvCertificatesLevelFlag;

  @NonNull
  public final SupperTextView tvSelectCertificates;

  @NonNull
  public final SupperTextView tvSelectCertificatesFlag;

  /**
   * Arguments follow the alphabetical field order, not the layout order; the subclass must pass
   * each view from the matching slot of its mapped array.
   */
  protected ItemAddCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbIntermediate, RadioButton rbPrimary, RadioButton rbSenior,
      RadioGroup rgCertificateLevel, SupperTextView tvCertificatesLevelFlag,
      SupperTextView tvSelectCertificates, SupperTextView tvSelectCertificatesFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbIntermediate = rbIntermediate;
    this.rbPrimary = rbPrimary;
    this.rbSenior = rbSenior;
    this.rgCertificateLevel = rgCertificateLevel;
    this.tvCertificatesLevelFlag = tvCertificatesLevelFlag;
    this.tvSelectCertificates = tvSelectCertificates;
    this.tvSelectCertificatesFlag = tvSelectCertificatesFlag;
  }

  @NonNull
  public static ItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null, in which case no parent
   * layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCertificateBinding>inflateInternal(inflater, R.layout.item_add_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row is returned detached for a caller to add later.
    return ViewDataBinding.<ItemAddCertificateBinding>inflateInternal(inflater, R.layout.item_add_certificate, null, false, component);
  }

  public static ItemAddCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_add_certificate.
    return (ItemAddCertificateBinding)bind(component, view, R.layout.item_add_certificate);
  }
}
