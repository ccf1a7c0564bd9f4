/*
 * Exposes the close image and six styled text views of dialog_apply_spoc_beginners_guide as final
 * public fields. It also offers static factories. Every inflate overload ends in inflateInternal
 * with this layout id. Every bind overload wraps an existing tree, and the overloads that take no
 * component use DataBindingUtil's default.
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

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_apply_spoc_beginners_guide: the views with ids that
 * ApplySpocBeginnerSGuideDialog uses.
 */
public abstract class DialogApplySpocBeginnersGuideBinding extends ViewDataBinding {
  /**
   * Image view found by id ivClose; it is never null once bound.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Each SupperTextView field below is found by the id matching its name.
   */
  @NonNull
  public final SupperTextView tvDownLoadNow;

  @NonNull
  public final SupperTextView tvGetInTouchNow;

  @NonNull
  public final SupperTextView tvGuideFlag;

  @NonNull
  public final SupperTextView tvGuideThree;

  @NonNull
  public final SupperTextView tvJoinNow;

  @NonNull
  public final SupperTextView tvPreviewNow;

  /**
   * The argument order must match the order in which a subclass passes the views it found.
   * Swapping two text views of the same type would compile but bind the wrong view.
   */
  protected DialogApplySpocBeginnersGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SupperTextView tvDownLoadNow,
      SupperTextView tvGetInTouchNow, SupperTextView tvGuideFlag, SupperTextView tvGuideThree,
      SupperTextView tvJoinNow, SupperTextView tvPreviewNow) {
    // Passes the component, root and observable count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDownLoadNow = tvDownLoadNow;
    this.tvGetInTouchNow = tvGetInTouchNow;
    this.tvGuideFlag = tvGuideFlag;
    this.tvGuideThree = tvGuideThree;
    this.tvJoinNow = tvJoinNow;
    this.tvPreviewNow = tvPreviewNow;
  }

  @NonNull
  public static DialogApplySpocBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, the usual path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySpocBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root. If attachToRoot is true, the tree
    // is also added to root.
    return ViewDataBinding.<DialogApplySpocBeginnersGuideBinding>inflateInternal(inflater, R.layout.dialog_apply_spoc_beginners_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplySpocBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySpocBeginnersGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<DialogApplySpocBeginnersGuideBinding>inflateInternal(inflater, R.layout.dialog_apply_spoc_beginners_guide, null, false, component);
  }

  public static DialogApplySpocBeginnersGuideBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplySpocBeginnersGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root of this layout. The result is cast to this binding type.
    return (DialogApplySpocBeginnersGuideBinding)bind(component, view, R.layout.dialog_apply_spoc_beginners_guide);
  }
}
