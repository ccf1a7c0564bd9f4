/*
 * Holds typed references to the fourteen id-bearing views of the
 * activity_image_annotation_blackboard2 layout: paint tool buttons, paging arrows, a percentage
 * label and the ImagePaintView2 canvas. No model or other bindable variable is declared, so the
 * binding only gives access to views. Every factory overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_image_annotation_blackboard2, and the library
 * maps that layout id to the concrete subclass, which fills the final fields through the protected
 * constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.paint.ImagePaintView2;
import com.obnelia.study.view.paint.OnTouchRelativeLayout;
import com.obnelia.study.view.paint.PaintViewSected;

/**
 * Abstract so that instances come only from inflate or bind, which pick the layout's
 * implementation class.
 */
public abstract class ActivityImageAnnotationBlackboard2Binding extends ViewDataBinding {
  /**
   * PaintViewSected is the type of the addPhoto, eraser, esc, pen and rotate views in this layout.
   */
  @NonNull
  public final PaintViewSected addPhoto;

  @NonNull
  public final PaintViewSected eraser;

  @NonNull
  public final PaintViewSected esc;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final LinearLayout inputText;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final PaintViewSected pen;

  /**
   * Field name comes from the rl_docConsol view id with the underscore dropped and the following
   * letter upper-cased.
   */
  @NonNull
  public final OnTouchRelativeLayout rlDocConsol;

  @NonNull
  public final PaintViewSected rotate;

  @NonNull
  public final SupperTextView save;

  /**
   * Likewise from the tv_percentage view id.
   */
  @NonNull
  public final SupperTextView tvPercentage;

  @NonNull
  public final View viewLine;

  /**
   * ImagePaintView2 canvas, the view in slot 1 of the implementation's id table.
   */
  @NonNull
  public final ImagePaintView2 whiteBoardView;

  /**
   * View arguments arrive in name order, not layout order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityImageAnnotationBlackboard2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PaintViewSected addPhoto, PaintViewSected eraser, PaintViewSected esc,
      LinearLayout imgBack, LinearLayout inputText, ImageView ivLast, ImageView ivNext,
      PaintViewSected pen, OnTouchRelativeLayout rlDocConsol, PaintViewSected rotate,
      SupperTextView save, SupperTextView tvPercentage, View viewLine,
      ImagePaintView2 whiteBoardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.eraser = eraser;
    this.esc = esc;
    this.imgBack = imgBack;
    this.inputText = inputText;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.pen = pen;
    this.rlDocConsol = rlDocConsol;
    this.rotate = rotate;
    this.save = save;
    this.tvPercentage = tvPercentage;
    this.viewLine = viewLine;
    this.whiteBoardView = whiteBoardView;
  }

  @NonNull
  public static ActivityImageAnnotationBlackboard2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageAnnotationBlackboard2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a root without parent layout params; the ViewGroup
    // overload lets a parent supply them.
    return ViewDataBinding.<ActivityImageAnnotationBlackboard2Binding>inflateInternal(inflater, R.layout.activity_image_annotation_blackboard2, null, false, component);
  }

  @NonNull
  public static ActivityImageAnnotationBlackboard2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageAnnotationBlackboard2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, yet the return value is still
    // this binding.
    return ViewDataBinding.<ActivityImageAnnotationBlackboard2Binding>inflateInternal(inflater, R.layout.activity_image_annotation_blackboard2, root, attachToRoot, component);
  }

  public static ActivityImageAnnotationBlackboard2Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageAnnotationBlackboard2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind resolves the binding for view against this layout id; the cast narrows
    // its result.
    return (ActivityImageAnnotationBlackboard2Binding)bind(component, view, R.layout.activity_image_annotation_blackboard2);
  }
}
