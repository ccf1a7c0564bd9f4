/*
 * Exposes typed handles to seven views of the activity_pre_class_correction_guide layout, plus
 * static factories that inflate that layout or bind an existing view to it. Each factory resolves
 * to ViewDataBinding.inflateInternal or bind with that layout id.
 * ActivityPreClassCorrectionGuideBindingImpl passes the mapped views into the protected
 * constructor. No model variable is declared, so the binding carries only views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityPreClassCorrectionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvFunctionalExampleDisplay;

  @NonNull
  public final SupperTextView tvIntroduce;

  @NonNull
  public final SupperTextView tvProduct;

  @NonNull
  public final SupperTextView tvProductFlag;

  /**
   * Stores each view argument once. The subclass passes 0 as _localFieldCount, so no observable
   * field is tracked.
   */
  protected ActivityPreClassCorrectionGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, RecyclerView rvImg, TitleBar title,
      SupperTextView tvFunctionalExampleDisplay, SupperTextView tvIntroduce,
      SupperTextView tvProduct, SupperTextView tvProductFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvImg = rvImg;
    this.title = title;
    this.tvFunctionalExampleDisplay = tvFunctionalExampleDisplay;
    this.tvIntroduce = tvIntroduce;
    this.tvProduct = tvProduct;
    this.tvProductFlag = tvProductFlag;
  }

  @NonNull
  public static ActivityPreClassCorrectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassCorrectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new tree is added to root or only gets root's layout
    // parameters.
    return ViewDataBinding.<ActivityPreClassCorrectionGuideBinding>inflateInternal(inflater, R.layout.activity_pre_class_correction_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPreClassCorrectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassCorrectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPreClassCorrectionGuideBinding>inflateInternal(inflater, R.layout.activity_pre_class_correction_guide, null, false, bindingComponent);
  }

  public static ActivityPreClassCorrectionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreClassCorrectionGuideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding by this layout id; the cast assumes view is the root of
    // activity_pre_class_correction_guide.
    return (ActivityPreClassCorrectionGuideBinding)bind(bindingComponent, view, R.layout.activity_pre_class_correction_guide);
  }
}
