/*
 * Exposes the question-T screen's views as public final fields and offers static ways to create
 * the binding. inflate builds it from the activity_question_t layout, with or without a parent.
 * bind wraps a view already inflated from that layout. Each short overload supplies
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which does the
 * work.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityQuestionTBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrow;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView rvAnnexList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final LinearLayout webView;

  protected ActivityQuestionTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnArrow, FrameLayout fl, RecyclerView rvAnnexList, TitleBar title,
      SupperTextView tvTitle, View viewLine, Space viewLoad, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.fl = fl;
    this.rvAnnexList = rvAnnexList;
    this.title = title;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
    this.webView = webView;
  }

  @NonNull
  public static ActivityQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityQuestionTBinding>inflateInternal(inflater, R.layout.activity_question_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, so the caller must add binding.getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityQuestionTBinding>inflateInternal(inflater, R.layout.activity_question_t, null, false, component);
  }

  public static ActivityQuestionTBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as through setContentView. The view must come from
    // activity_question_t.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionTBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, so the cast relies on the view really coming
    // from activity_question_t.
    return (ActivityQuestionTBinding)bind(component, view, R.layout.activity_question_t);
  }
}
