/*
 * Holds typed references to seven views of the layout fragment_vocational_education_cloud_t: a
 * TabLayout, a ViewPager2, two ImageViews, an ImageButton, a plain View and a ConstraintLayout.
 * Instances come from inflate, which builds that layout and its binding, or from bind on an
 * already inflated root. The overloads without a component forward to the deprecated ones with the
 * default component. No variables are declared, so the binding only exposes views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;

public abstract class FragmentVocationalEducationCloudTBinding extends ViewDataBinding {
  /**
   * Fields are final and set once by the constructor from the views that a subclass resolves.
   */
  @NonNull
  public final ConstraintLayout clBeginnerSGuide;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBeginnerSGuide;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments must come in field order; the two ImageView parameters share a type, so swapping
   * them would still compile.
   */
  protected FragmentVocationalEducationCloudTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBeginnerSGuide, ImageButton ivBack,
      ImageView ivBeginnerSGuide, ImageView ivCancel, TabLayout tab, View viewTop, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBeginnerSGuide = clBeginnerSGuide;
    this.ivBack = ivBack;
    this.ivBeginnerSGuide = ivBeginnerSGuide;
    this.ivCancel = ivCancel;
    this.tab = tab;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @NonNull
  public static FragmentVocationalEducationCloudTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocationalEducationCloudTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVocationalEducationCloudTBinding>inflateInternal(inflater, R.layout.fragment_vocational_education_cloud_t, null, false, component);
  }

  @NonNull
  public static FragmentVocationalEducationCloudTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from root, and attachToRoot true also adds the new view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocationalEducationCloudTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each overload yields a binding for this one layout.
    return ViewDataBinding.<FragmentVocationalEducationCloudTBinding>inflateInternal(inflater, R.layout.fragment_vocational_education_cloud_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVocationalEducationCloudTBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from fragment_vocational_education_cloud_t.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVocationalEducationCloudTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (FragmentVocationalEducationCloudTBinding)bind(component, view, R.layout.fragment_vocational_education_cloud_t);
  }
}
