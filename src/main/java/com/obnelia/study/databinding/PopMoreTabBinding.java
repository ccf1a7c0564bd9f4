/*
 * Gives typed access to three SupperTextViews in the pop_more_tab layout and supplies inflate and
 * bind factories for it. The protected constructor only stores the three views; an implementation
 * locates them and passes them in. With no bindable variables, anything shown on or attached to
 * these views goes through the fields directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class PopMoreTabBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvAnnouncement;

  @NonNull
  public final SupperTextView tvDiscussion;

  @NonNull
  public final SupperTextView tvNotes;

  /**
   * The arguments come in the order announcement, discussion, notes; all three share one type, so
   * a swap would not be caught by the compiler.
   */
  protected PopMoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvAnnouncement, SupperTextView tvDiscussion, SupperTextView tvNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncement = tvAnnouncement;
    this.tvDiscussion = tvDiscussion;
    this.tvNotes = tvNotes;
  }

  @NonNull
  public static PopMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, which inflates
    // pop_more_tab into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoreTabBinding>inflateInternal(inflater, R.layout.pop_more_tab, root, attachToRoot, component);
  }

  @NonNull
  public static PopMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater ignores the root's layout_ attributes from XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMoreTabBinding>inflateInternal(inflater, R.layout.pop_more_tab, null, false, component);
  }

  public static PopMoreTabBinding bind(@NonNull View view) {
    // For a view already inflated from pop_more_tab; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMoreTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopMoreTabBinding)bind(component, view, R.layout.pop_more_tab);
  }
}
