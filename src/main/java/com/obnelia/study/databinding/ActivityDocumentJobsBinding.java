/*
 * Holds typed references to the views of the activity_document_jobs layout, together with a
 * bindable DocumentJobsActivityModel, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory passes
 * R.layout.activity_document_jobs to ViewDataBinding's inflateInternal or bind. A subclass
 * resolves the views and hands them to the protected constructor, which sets each final field
 * once. The subclass also implements setModel, and getModel returns whatever model it last stored.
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
import com.obnelia.study.R;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.MyPDFView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so the view fields and factories are shared, while dirty tracking and expression
 * evaluation live in the concrete subclass.
 */
public abstract class ActivityDocumentJobsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnswerSheets;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final MyPDFView pdfView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAnswerSheets;

  @NonNull
  public final SupperTextView tvApproveCountTip;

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

  @Bindable
  protected DocumentJobsActivityModel mModel;

  /**
   * Only stores the views it receives. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will register, so the views must already be resolved before this runs.
   */
  protected ActivityDocumentJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnswerSheets, LinearLayout clBg, ConstraintLayout clOne,
      ConstraintLayout llBottom, MyPDFView pdfView, TitleBar title, SupperTextView tvAnswerSheets,
      SupperTextView tvApproveCountTip, SupperTextView tvNextQuestion,
      SupperTextView tvPreviousQuestion, View viewLineBg, Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnswerSheets = clAnswerSheets;
    this.clBg = clBg;
    this.clOne = clOne;
    this.llBottom = llBottom;
    this.pdfView = pdfView;
    this.title = title;
    this.tvAnswerSheets = tvAnswerSheets;
    this.tvApproveCountTip = tvApproveCountTip;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.viewLineBg = viewLineBg;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  /**
   * The subclass implements this and accepts null, in which case getModel returns null.
   */
  public abstract void setModel(@Nullable DocumentJobsActivityModel model);

  @Nullable
  public DocumentJobsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDocumentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so binding adapters registered there apply
    // to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params for the layout's top view.
    return ViewDataBinding.<ActivityDocumentJobsBinding>inflateInternal(inflater, R.layout.activity_document_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout's root layout_ attributes have no
    // parent to resolve against. A caller adding the view later must supply layout params.
    return ViewDataBinding.<ActivityDocumentJobsBinding>inflateInternal(inflater, R.layout.activity_document_jobs, null, false, component);
  }

  public static ActivityDocumentJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_document_jobs layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityDocumentJobsBinding)bind(component, view, R.layout.activity_document_jobs);
  }
}
