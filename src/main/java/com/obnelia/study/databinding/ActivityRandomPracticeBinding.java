/*
 * Declares the typed view handles and the model slot for the random practice screen, plus static
 * factories that inflate or bind the activity_random_practice layout. A concrete subclass
 * implements setModel and passes the views into the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which do the work through ViewDataBinding and cast the result to this
 * type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.RandomPracticeModel;

public abstract class ActivityRandomPracticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBody;

  /**
   * Binding of an included layout rather than a plain view; the included views are reached through
   * it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding incloud;

  @NonNull
  public final com.hjq.bar.TitleBar title;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tv01;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvNameLabel;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvNumLabel;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvSave;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvSelectDifficulty;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvSelectKnowledgePoints;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvTotal;

  @NonNull
  public final View viewNameLabelBg;

  @Bindable
  protected RandomPracticeModel mModel;

  /**
   * The subclass passes the views positionally, so this parameter order fixes which view lands in
   * which field; _localFieldCount tells the superclass how many observable fields the subclass
   * tracks.
   */
  protected ActivityRandomPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBody, LayoutListLoadNodataBinding incloud,
      com.hjq.bar.TitleBar title, com.obnelia.study.view.SupperTextView tv01,
      com.obnelia.study.view.SupperTextView tvNameLabel, com.obnelia.study.view.SupperTextView tvNumLabel,
      com.obnelia.study.view.SupperTextView tvSave, com.obnelia.study.view.SupperTextView tvSelectDifficulty,
      com.obnelia.study.view.SupperTextView tvSelectKnowledgePoints,
      com.obnelia.study.view.SupperTextView tvTotal, View viewNameLabelBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.incloud = incloud;
    this.title = title;
    this.tv01 = tv01;
    this.tvNameLabel = tvNameLabel;
    this.tvNumLabel = tvNumLabel;
    this.tvSave = tvSave;
    this.tvSelectDifficulty = tvSelectDifficulty;
    this.tvSelectKnowledgePoints = tvSelectKnowledgePoints;
    this.tvTotal = tvTotal;
    this.viewNameLabelBg = viewNameLabelBg;
  }

  /**
   * Implementations store the model and may schedule a rebind of the views that depend on it.
   */
  public abstract void setModel(@Nullable RandomPracticeModel Model);

  @Nullable
  public RandomPracticeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only because R.layout.activity_random_practice produces a binding of this
    // class; pairing it with another layout would fail here.
    return (ActivityRandomPracticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_random_practice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRandomPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same inflation as above with a null parent and no attaching.
    return (ActivityRandomPracticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_random_practice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRandomPracticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomPracticeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_random_practice layout.
    return (ActivityRandomPracticeBinding)bind(bindingComponent, view, R.layout.activity_random_practice);
  }
}
