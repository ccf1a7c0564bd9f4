/*
 * Declares the views of the results layout and the static factories that inflate or bind it. A
 * concrete subclass supplies the views from the inflated tree. The layout has no model, so callers
 * use only the public fields: the content container, title bar, footer and the footer's three text
 * views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityResultsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The layout's root view, filled from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clFoot;

  /**
   * Hosts fragments placed by the caller.
   */
  @NonNull
  public final FragmentContainerView contentView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAnswerCard;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Each view is stored once; the fields are final, so a new view tree needs a new binding.
   */
  protected ActivityResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clFoot, FragmentContainerView contentView,
      TitleBar title, SupperTextView tvAnswerCard, SupperTextView tvLast, SupperTextView tvNext,
      View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clFoot = clFoot;
    this.contentView = contentView;
    this.title = title;
    this.tvAnswerCard = tvAnswerCard;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResultsBinding>inflateInternal(inflater, R.layout.activity_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the root view to its container.
    return ViewDataBinding.<ActivityResultsBinding>inflateInternal(inflater, R.layout.activity_results, null, false, component);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from this layout.
    return (ActivityResultsBinding)bind(component, view, R.layout.activity_results);
  }
}
