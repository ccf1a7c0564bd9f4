/*
 * Holds typed references to the fourteen views with ids in the image annotation blackboard layout.
 * The types range from paint views and layouts to image and text views. No bindable variable is
 * declared, so callers reach the layout only through these final fields. The constructor takes the
 * views in alphabetical order of field name, not in the slot order the subclass maps them into, so
 * each argument has to land on the matching field. Instances come from the inflate overloads for
 * R.layout.activity_image_annotation_blackboard or from bind on an existing tree. The overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class ActivityImageAnnotationBlackboardBinding extends ViewDataBinding {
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
   * Typed as OnTouchRelativeLayout, so callers reach that class's own members without a cast.
   */
  @NonNull
  public final OnTouchRelativeLayout rlDocConsol;

  @NonNull
  public final PaintViewSected rotate;

  @NonNull
  public final SupperTextView save;

  @NonNull
  public final SupperTextView tvPercentage;

  /**
   * Held as a plain View, so only base View members are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImagePaintView whiteBoardView;

  /**
   * The parameters follow the field names alphabetically; for example, addPhoto comes first here
   * but sits in slot 7 of the subclass's array, and whiteBoardView comes last but sits in slot 1.
   */
  protected ActivityImageAnnotationBlackboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaintViewSected addPhoto, PaintViewSected eraser, PaintViewSected esc,
      LinearLayout imgBack, LinearLayout inputText, ImageView ivLast, ImageView ivNext,
      PaintViewSected pen, OnTouchRelativeLayout rlDocConsol, PaintViewSected rotate,
      SupperTextView save, SupperTextView tvPercentage, View viewLine,
      ImagePaintView whiteBoardView) {
    // The subclass passes 0 here because this layout registers no observable fields.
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
  public static ActivityImageAnnotationBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both paths build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageAnnotationBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is returned unattached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityImageAnnotationBlackboardBinding>inflateInternal(inflater, R.layout.activity_image_annotation_blackboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageAnnotationBlackboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller gets a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageAnnotationBlackboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean layout parameters on the layout's root element are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityImageAnnotationBlackboardBinding>inflateInternal(inflater, R.layout.activity_image_annotation_blackboard, null, false, component);
  }

  public static ActivityImageAnnotationBlackboardBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImageAnnotationBlackboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the ViewDataBinding
    // the base call returns.
    return (ActivityImageAnnotationBlackboardBinding)bind(component, view, R.layout.activity_image_annotation_blackboard);
  }
}
