/*
 * Declares typed, non-null references to the views of the activity_about_new layout, including a
 * debug button and an image, together with static factories for the binding. Overloads that lack a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate. The full
 * overloads pass R.layout.activity_about_new to ViewDataBinding, either to inflate the layout or
 * to bind an existing view. ActivityAboutNewBindingImpl finds the views and fills the fields
 * through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAboutNewBinding extends ViewDataBinding {
  @NonNull
  public final View VersionTips;

  @NonNull
  public final Button btDebug;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llImag;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBriefIntroduction;

  @NonNull
  public final SupperTextView tvTitleFlag;

  @NonNull
  public final SupperTextView tvVersionInfo;

  protected ActivityAboutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View VersionTips, Button btDebug, ConstraintLayout cl, ImageView ivFlag, LinearLayout llImag,
      TitleBar title, SupperTextView tvBriefIntroduction, SupperTextView tvTitleFlag,
      SupperTextView tvVersionInfo) {
    // The superclass stores the component, root and field count first. The nine view fields follow
    // and, being final, are fixed once the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.VersionTips = VersionTips;
    this.btDebug = btDebug;
    this.cl = cl;
    this.ivFlag = ivFlag;
    this.llImag = llImag;
    this.title = title;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvTitleFlag = tvTitleFlag;
    this.tvVersionInfo = tvVersionInfo;
  }

  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutNewBinding>inflateInternal(inflater, R.layout.activity_about_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityAboutNewBinding>inflateInternal(inflater, R.layout.activity_about_new, null, false, component);
  }

  @NonNull
  public static ActivityAboutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id directs the lookup to the binding class for activity_about_new; the returned
    // binding is cast to this type.
    return (ActivityAboutNewBinding)bind(component, view, R.layout.activity_about_new);
  }
}
