/*
 * Holds final, typed references to eight views of the activity_scan_impl layout, including a
 * barcode scanner view, torch and album controls, and a bindable title2 string. Static factories
 * inflate or bind that layout. Each one without a component reads DataBindingUtil's default
 * component and hands off to a deprecated overload that calls inflateInternal or bind with the
 * fixed layout id. The concrete subclass supplies the views and must implement setTitle2, which is
 * where mTitle2 is written.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract: the views and the title2 setter come from a subclass. Only the getter is implemented
 * here.
 */
public abstract class ActivityScanImplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btFinish;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivOpenAlbum;

  @NonNull
  public final ImageView ivOpenTorch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SupperTextView title;

  @NonNull
  public final SupperTextView tvOpenAlbum;

  @NonNull
  public final SupperTextView tvOpenTorch;

  @Bindable
  protected String mTitle2;

  protected ActivityScanImplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btFinish, DecoratedBarcodeView dbvCustom, ImageView ivOpenAlbum,
      ImageView ivOpenTorch, LinearLayout ll, SupperTextView title, SupperTextView tvOpenAlbum,
      SupperTextView tvOpenTorch) {
    // _localFieldCount is the number of observable slots the base class reserves for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.dbvCustom = dbvCustom;
    this.ivOpenAlbum = ivOpenAlbum;
    this.ivOpenTorch = ivOpenTorch;
    this.ll = ll;
    this.title = title;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenTorch = tvOpenTorch;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and how the views are refreshed.
   */
  public abstract void setTitle2(@Nullable String title2);

  @Nullable
  public String getTitle2() {
    // Returns the field with no copying or default, so callers must handle null.
    return mTitle2;
  }

  @NonNull
  public static ActivityScanImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives an unattached view tree.
    return ViewDataBinding.<ActivityScanImplBinding>inflateInternal(inflater, R.layout.activity_scan_impl, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityScanImplBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityScanImplBinding>inflateInternal(inflater, R.layout.activity_scan_impl, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityScanImplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanImplBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_scan_impl.
    return (ActivityScanImplBinding)bind(bindingComponent, view, R.layout.activity_scan_impl);
  }
}
