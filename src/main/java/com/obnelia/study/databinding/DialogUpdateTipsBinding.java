/*
 * Exposes the eleven views of the dialog_update_tips layout as public final fields and offers
 * static factories to inflate that layout or bind an existing view of it. All overloads route to
 * ViewDataBinding.inflateInternal or bind with the dialog_update_tips id. Those without a
 * component argument use DataBindingUtil's default component. The constructor does no work beyond
 * storing the references.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class DialogUpdateTipsBinding extends ViewDataBinding {
  @NonNull
    public final SupperTextView btOk;

  @NonNull
    public final ConstraintLayout cl;

  @NonNull
    public final ImageView close;

  @NonNull
    public final ImageView ivTop;

  @NonNull
    public final SupperTextView officialWebsiteDownload;

  @NonNull
    public final NestedScrollView scrollTvTips;

  @NonNull
    public final SupperTextView tv01;

  @NonNull
    public final SupperTextView tvTip;

  @NonNull
    public final SupperTextView tvTips;

  @NonNull
    public final SupperTextView tvVersion;

  @NonNull
    public final SupperTextView tvVersionCode;

  /**
   * Argument order fixes which view lands in which field. The subclass's casts must follow it
   * exactly, since several adjacent parameters share the SupperTextView type and a swap would
   * still compile.
   */
  protected DialogUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btOk, ConstraintLayout cl, ImageView close, ImageView ivTop,
      SupperTextView officialWebsiteDownload, NestedScrollView scrollTvTips, SupperTextView tv01,
      SupperTextView tvTip, SupperTextView tvTips, SupperTextView tvVersion,
      SupperTextView tvVersionCode) {
    super( _bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cl = cl;
    this.close = close;
    this.ivTop = ivTop;
    this.officialWebsiteDownload = officialWebsiteDownload;
    this.scrollTvTips = scrollTvTips;
    this.tv01 = tv01;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters.
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, root, attachToRoot, component);
  }

  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root, attachToRoot false.
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, null, false, component);
  }

  public static DialogUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_update_tips layout for the cast to hold.
    return (DialogUpdateTipsBinding)bind(component, view, R.layout.dialog_update_tips);
  }
}
