/*
 * Declares typed references to the views of the activity_blackboard layout, plus the static
 * methods that inflate or bind that layout. Each overload that takes no component passes
 * DataBindingUtil's default component to the overload that does. That overload calls
 * inflateInternal or bind with R.layout.activity_blackboard and casts the result. The fields are
 * set once, in the protected constructor, from views a subclass supplies in parameter order.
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
import com.obnelia.study.view.paint.ImagePaintView;
import com.obnelia.study.view.paint.OnTouchRelativeLayout;
import com.obnelia.study.view.paint.PaintViewSected;

/**
 * Abstract, so instances come only from the inflate and bind methods, which return the concrete
 * binding.
 */
public abstract class ActivityBlackboardBinding extends ViewDataBinding {
  @NonNull
  public final PaintViewSected addPhoto;

  @NonNull
  public final PaintViewSected eraser;

  @NonNull
  public final PaintViewSected esc;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final PaintViewSected pen;

  @NonNull
  public final OnTouchRelativeLayout rlDocConsol;

  @NonNull
  public final PaintViewSected rotate;

  @NonNull
  public final PaintViewSected save;

  @NonNull
  public final SupperTextView tvPercentage;

  @NonNull
  public final ImagePaintView whiteBoardView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityBlackboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaintViewSected addPhoto, PaintViewSected eraser, PaintViewSected esc, LinearLayout imgBack,
      ImageView ivLast, ImageView ivNext, PaintViewSected pen, OnTouchRelativeLayout rlDocConsol,
      PaintViewSected rotate, PaintViewSected save, SupperTextView tvPercentage,
      ImagePaintView whiteBoardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.eraser = eraser;
    this.esc = esc;
    this.imgBack = imgBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.pen = pen;
    this.rlDocConsol = rlDocConsol;
    this.rotate = rotate;
    this.save = save;
    this.tvPercentage = tvPercentage;
    this.whiteBoardView = whiteBoardView;
  }

  @NonNull
  public static ActivityBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the same meaning as in LayoutInflater: when true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackboardBinding>inflateInternal(inflater, R.layout.activity_blackboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBlackboardBinding>inflateInternal(inflater, R.layout.activity_blackboard, null, false, component);
  }

  public static ActivityBlackboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_blackboard layout.
    return (ActivityBlackboardBinding)bind(component, view, R.layout.activity_blackboard);
  }
}
