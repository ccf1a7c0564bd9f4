/*
 * Declares the typed handle for R.layout.activity_test, a screen holding a TitleBar, a PDFView, a
 * ViewPager2, several SupperTextViews and layout containers, backed by a bindable
 * DocumentJobsActivityModel. It keeps final references to twelve views handed in by the subclass.
 * Its static inflate and bind factories are the only way to obtain an instance, and the overloads
 * without a component use DataBindingUtil's default. The subclass implements setModel and drives
 * llBottom's visibility from the model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.wdeo3601.pdfview.PDFView;
import com.obnelia.study.R;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnswerSheets;

  @NonNull
  public final LinearLayout clBg;

  /**
   * The subclass passes the layout's root view here.
   */
  @NonNull
  public final ConstraintLayout clOne;

  /**
   * The subclass ties this container's visibility to model.isShowFooter.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAnswerSheets;

  @NonNull
  public final SupperTextView tvNextQuestion;

  @NonNull
  public final SupperTextView tvPreviousQuestion;

  @NonNull
  public final View viewLineBg;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Null until setModel runs; the subclass reads it on every rebind.
   */
  @Bindable
  protected DocumentJobsActivityModel mModel;

  /**
   * _localFieldCount is how many model fields the subclass observes; the views arrive already
   * resolved from the inflated layout.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnswerSheets, LinearLayout clBg, ConstraintLayout clOne,
      ConstraintLayout llBottom, PDFView pdfView, TitleBar title, SupperTextView tvAnswerSheets,
      SupperTextView tvNextQuestion, SupperTextView tvPreviousQuestion, View viewLineBg,
      Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnswerSheets = clAnswerSheets;
    this.clBg = clBg;
    this.clOne = clOne;
    this.llBottom = llBottom;
    this.pdfView = pdfView;
    this.title = title;
    this.tvAnswerSheets = tvAnswerSheets;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.viewLineBg = viewLineBg;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable DocumentJobsActivityModel model);

  @Nullable
  public DocumentJobsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from activity_test.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
