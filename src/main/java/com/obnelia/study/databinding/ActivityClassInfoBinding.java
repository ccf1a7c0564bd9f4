/*
 * Declares the view-holding base for the class-info screen: each non-null field is a view from
 * activity_class_info passed in by a subclass constructor, and mModel holds the bindable
 * ClassInfoActivityModel, which the abstract setModel leaves to subclasses to apply. The static
 * inflate and bind methods are the entry points. The overloads without a component use the default
 * component from DataBindingUtil, and all of them resolve to the same layout id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassInfoActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCla2ssName2;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etQQValue;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RadioButton rbCode;

  @NonNull
  public final RadioButton rbProhibitJoining;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgIsOpen;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvClassnameOk;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvDownLoadQRCode;

  @NonNull
  public final SupperTextView tvInvitationCode;

  @NonNull
  public final SupperTextView tvIsOpenFlag;

  @NonNull
  public final SupperTextView tvJoinType;

  @NonNull
  public final SupperTextView tvQQLabel;

  @NonNull
  public final SupperTextView tvQRCode;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvShare;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ClassInfoActivityModel mModel;

  protected ActivityClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCla2ssName2, EditText etClassName, EditText etQQValue, ImageView ivBg,
      ImageView ivEdit, ImageView ivQrCode, RadioButton rbCode, RadioButton rbProhibitJoining,
      RadioGroup rg, RadioGroup rgIsOpen, TitleBar title, SupperTextView tvCancel,
      SupperTextView tvClassnameOk, SupperTextView tvCourseName, SupperTextView tvDownLoadQRCode,
      SupperTextView tvInvitationCode,
      SupperTextView tvIsOpenFlag, SupperTextView tvJoinType, SupperTextView tvQQLabel,
      SupperTextView tvQRCode, SupperTextView tvSave, SupperTextView tvShare, View view01,
      View view02, View view03, Space viewLoad) {
    // _localFieldCount sizes the per-field listener slots that the base class keeps for observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCla2ssName2 = etCla2ssName2;
    this.etClassName = etClassName;
    this.etQQValue = etQQValue;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivQrCode = ivQrCode;
    this.rbCode = rbCode;
    this.rbProhibitJoining = rbProhibitJoining;
    this.rg = rg;
    this.rgIsOpen = rgIsOpen;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvClassnameOk = tvClassnameOk;
    this.tvCourseName = tvCourseName;
    this.tvDownLoadQRCode = tvDownLoadQRCode;
    this.tvInvitationCode = tvInvitationCode;
    this.tvIsOpenFlag = tvIsOpenFlag;
    this.tvJoinType = tvJoinType;
    this.tvQQLabel = tvQQLabel;
    this.tvQRCode = tvQRCode;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable ClassInfoActivityModel Model);

  @Nullable
  public ClassInfoActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_class_info into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityClassInfoBinding>inflateInternal(inflater, R.layout.activity_class_info, null, false, component);
  }

  public static ActivityClassInfoBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // the view was inflated from activity_class_info.
    return (ActivityClassInfoBinding)bind(component, view, R.layout.activity_class_info);
  }
}
