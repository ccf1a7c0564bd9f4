/*
 * Declares typed view references for the fragment_main_bar_home_t layout plus a bindable
 * CourseModel slot, and offers static factories that inflate or bind that layout. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one. Those overloads call into ViewDataBinding with
 * R.layout.fragment_main_bar_home_t. A subclass supplies setModel and passes every view to the
 * protected constructor, which stores them in final fields, so the views stay fixed for the life
 * of the binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMainBarHomeTBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivScan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMOOC;

  @NonNull
  public final RecyclerView rvProfessionalResourceLibrary;

  @NonNull
  public final RecyclerView rvResourceLibraryCourse;

  @NonNull
  public final RecyclerView rvWisdomTeachingAndResearchSection;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvMOOCAll;

  @NonNull
  public final SupperTextView tvMoocLabel;

  @NonNull
  public final SupperTextView tvProfessionalResourceLibraryAll;

  @NonNull
  public final SupperTextView tvProfessionalResourceLibraryLabel;

  @NonNull
  public final SupperTextView tvResourceLibraryCourseAll;

  @NonNull
  public final SupperTextView tvResourceLibraryCourseLabel;

  @NonNull
  public final SupperTextView tvWisdomTeachingAndResearchSectionAll;

  @NonNull
  public final SupperTextView tvWisdomTeachingAndResearchSectionLabel;

  @NonNull
  public final Space viewLoad;

  /**
   * Holds the model passed to setModel; the subclass writes it and getModel reads it back,
   * returning null until a model is set.
   */
  @Bindable
  protected CourseModel mModel;

  protected FragmentMainBarHomeTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivScan, SmartRefreshLayout refresh, RecyclerView rvMOOC,
      RecyclerView rvProfessionalResourceLibrary, RecyclerView rvResourceLibraryCourse,
      RecyclerView rvWisdomTeachingAndResearchSection, TitleBar title, SupperTextView tvMOOCAll,
      SupperTextView tvMoocLabel, SupperTextView tvProfessionalResourceLibraryAll,
      SupperTextView tvProfessionalResourceLibraryLabel,
      SupperTextView tvResourceLibraryCourseAll, SupperTextView tvResourceLibraryCourseLabel,
      SupperTextView tvWisdomTeachingAndResearchSectionAll,
      SupperTextView tvWisdomTeachingAndResearchSectionLabel, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.refresh = refresh;
    this.rvMOOC = rvMOOC;
    this.rvProfessionalResourceLibrary = rvProfessionalResourceLibrary;
    this.rvResourceLibraryCourse = rvResourceLibraryCourse;
    this.rvWisdomTeachingAndResearchSection = rvWisdomTeachingAndResearchSection;
    this.title = title;
    this.tvMOOCAll = tvMOOCAll;
    this.tvMoocLabel = tvMoocLabel;
    this.tvProfessionalResourceLibraryAll = tvProfessionalResourceLibraryAll;
    this.tvProfessionalResourceLibraryLabel = tvProfessionalResourceLibraryLabel;
    this.tvResourceLibraryCourseAll = tvResourceLibraryCourseAll;
    this.tvResourceLibraryCourseLabel = tvResourceLibraryCourseLabel;
    this.tvWisdomTeachingAndResearchSectionAll = tvWisdomTeachingAndResearchSectionAll;
    this.tvWisdomTeachingAndResearchSectionLabel = tvWisdomTeachingAndResearchSectionLabel;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract so that the implementing class decides whether a new model also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setModel(@Nullable CourseModel Model);

  @Nullable
  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainBarHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for R.layout.fragment_main_bar_home_t and returns it typed as
    // this class.
    return ViewDataBinding.<FragmentMainBarHomeTBinding>inflateInternal(inflater, R.layout.fragment_main_bar_home_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBarHomeTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHomeTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<FragmentMainBarHomeTBinding>inflateInternal(inflater, R.layout.fragment_main_bar_home_t, null, false, component);
  }

  @NonNull
  public static FragmentMainBarHomeTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBarHomeTBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // fragment_main_bar_home_t.
    return (FragmentMainBarHomeTBinding)bind(component, view, R.layout.fragment_main_bar_home_t);
  }
}
