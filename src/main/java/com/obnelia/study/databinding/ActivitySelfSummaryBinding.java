/*
 * Typed view holder for the activity_self_summary layout, plus the bindable model variable of type
 * SelfSummaryActivityModel. The views are a text editor, a rating bar, a title bar and four text
 * views. The inflate overloads load the layout through inflateInternal, and the bind overloads
 * wrap an existing view. Either way, a concrete subclass fills the final view fields and
 * implements setModel, which drives what the views show.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SelfSummaryActivityModel;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivitySelfSummaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBodyValue;

  /**
   * A MaterialRatingBar. The subclass both sets its rating from the model and writes user changes
   * back into the model.
   */
  @NonNull
  public final MaterialRatingBar etEvaluationValue;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvStarNum;

  /**
   * Null until setModel is called; the subclass reads it on each rebind.
   */
  @Bindable
  protected SelfSummaryActivityModel mModel;

  protected ActivitySelfSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBodyValue, MaterialRatingBar etEvaluationValue, TitleBar title,
      SupperTextView tvLabel, SupperTextView tvNum, SupperTextView tvSave,
      SupperTextView tvStarNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBodyValue = etBodyValue;
    this.etEvaluationValue = etEvaluationValue;
    this.title = title;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvStarNum = tvStarNum;
  }

  /**
   * The implementation decides how the new model is observed and when the views refresh.
   */
  public abstract void setModel(@Nullable SelfSummaryActivityModel model);

  @Nullable
  public SelfSummaryActivityModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySelfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which concrete binding inflateInternal returns.
    return ViewDataBinding.<ActivitySelfSummaryBinding>inflateInternal(inflater, R.layout.activity_self_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static ActivitySelfSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfSummaryBinding>inflateInternal(inflater, R.layout.activity_self_summary, null, false, component);
  }

  public static ActivitySelfSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_self_summary.
    return (ActivitySelfSummaryBinding)bind(component, view, R.layout.activity_self_summary);
  }
}
