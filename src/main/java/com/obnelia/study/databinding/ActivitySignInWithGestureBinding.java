/*
 * Holds typed references to the views of the activity_sign_in_with_gesture layout: a photo, a
 * pattern-lock view, a title bar, a text view and a Space, each set once in the constructor.
 * Callers get an instance from an inflate overload, which creates a new view tree from that
 * layout, or from bind, which wraps an existing one. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySignInWithGestureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final PatternLockerView lock;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final Space viewLoad;

  /**
   * The view parameters must come in this order, because the subclass passes its casted slots
   * positionally.
   */
  protected ActivitySignInWithGestureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, PatternLockerView lock, TitleBar title,
      SupperTextView tv01, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.lock = lock;
    this.title = title;
    this.tv01 = tv01;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivitySignInWithGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInWithGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in_with_gesture and returns the binding
    // attached to its root view.
    return ViewDataBinding.<ActivitySignInWithGestureBinding>inflateInternal(inflater, R.layout.activity_sign_in_with_gesture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInWithGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInWithGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned tree detached for the caller to
    // place.
    return ViewDataBinding.<ActivitySignInWithGestureBinding>inflateInternal(inflater, R.layout.activity_sign_in_with_gesture, null, false, component);
  }

  public static ActivitySignInWithGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInWithGestureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from activity_sign_in_with_gesture, since the layout id
    // decides which binding class is created.
    return (ActivitySignInWithGestureBinding)bind(component, view, R.layout.activity_sign_in_with_gesture);
  }
}
