/*
 * Declares an abstract binding for the sign-in item layout that keeps two view references and one
 * ClassBodyBean variable. The static inflate and bind methods create instances through the base
 * class from R.layout.item_spoc_sign_in_rapid_lesson. The constructor stores the views it receives
 * in final fields. ItemSpocSignInRapidLessonBindingImpl implements setModel and fills mModel,
 * which getModel returns.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_spoc_sign_in_rapid_lesson: the views with ids that QuickClassroomAdapter and
 * QuickClassroomAdapterStudent use, and the model variable set on it.
 */
public abstract class ItemSpocSignInRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * The Impl passes a _localFieldCount of 1, which reserves one slot for watching the bean.
   */
  protected ItemSpocSignInRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, SupperTextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
  }

  /**
   * The Impl implements this method. It also registers the bean so that changes reported by the
   * bean cause a rebind.
   */
  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    // Returns null until setModel has been given a non-null bean.
    return mModel;
  }

  @NonNull
  public static ItemSpocSignInRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocSignInRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for its root. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemSpocSignInRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_sign_in_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocSignInRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocSignInRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<ItemSpocSignInRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_sign_in_rapid_lesson, null, false, component);
  }

  public static ItemSpocSignInRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocSignInRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from this layout.
    return (ItemSpocSignInRapidLessonBinding)bind(component, view, R.layout.item_spoc_sign_in_rapid_lesson);
  }
}
