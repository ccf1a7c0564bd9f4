/*
 * Holds typed references to the title bar, a content ConstraintLayout, a SupperTextView heading
 * and a FrameLayout of the activity_voting_t layout, with no bindable variables. The static
 * inflate overloads and bind resolve through ViewDataBinding and DataBindingUtil with that layout
 * id. They use the default component unless a deprecated overload supplies one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityVotingTBinding extends ViewDataBinding {
  /**
   * Inner ConstraintLayout with id contentView, separate from the layout's root ConstraintLayout,
   * which the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTitle;

  protected ActivityVotingTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout fl, TitleBar title, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.fl = fl;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is the prospective parent, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingTBinding>inflateInternal(inflater, R.layout.activity_voting_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent and not attached.
    return ViewDataBinding.<ActivityVotingTBinding>inflateInternal(inflater, R.layout.activity_voting_t, null, false, component);
  }

  public static ActivityVotingTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_voting_t layout.
    return (ActivityVotingTBinding)bind(component, view, R.layout.activity_voting_t);
  }
}
