/*
 * Gives typed access to the CardView, ImageView and text view of item_add_event_layout, with
 * static factories that inflate or bind it. No model is declared, so callers set the image and
 * event name on the fields themselves.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAddEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final SupperTextView tvEventName;

  /**
   * Each view arrives already cast; the three final fields are set once here, before any caller
   * can reach them.
   */
  protected ItemAddEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgEvent, SupperTextView tvEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgEvent = imgEvent;
    this.tvEventName = tvEventName;
  }

  @NonNull
  public static ItemAddEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the detached variant below, and both pass
    // R.layout.item_add_event_layout to inflateInternal.
    return ViewDataBinding.<ItemAddEventLayoutBinding>inflateInternal(inflater, R.layout.item_add_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddEventLayoutBinding>inflateInternal(inflater, R.layout.item_add_event_layout, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_add_event_layout for the cast to
   * hold.
   */
  public static ItemAddEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddEventLayoutBinding)bind(component, view, R.layout.item_add_event_layout);
  }
}
