/*
 * Abstract binding holder for the item_score_t layout, exposing a header LinearLayout, four
 * SupperTextView views and one bindable ScoreInfoBean model. Callers create it through the inflate
 * or bind factories and then call setModel, which the concrete subclass implements to store the
 * bean and schedule a pass that writes the bean's values into the text views. getModel returns
 * whatever was last set, or null before any set.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ScoreInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemScoreTBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SupperTextView tvNumber;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNum;

  @Bindable
  protected ScoreInfoBean mModel;

  /**
   * The subclass passes 0 for _localFieldCount because the model is stored without being observed.
   */
  protected ItemScoreTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, SupperTextView tvNumber, SupperTextView tvScoreValue,
      SupperTextView tvStudentName, SupperTextView tvStudentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.tvNumber = tvNumber;
    this.tvScoreValue = tvScoreValue;
    this.tvStudentName = tvStudentName;
    this.tvStudentNum = tvStudentNum;
  }

  /**
   * In the shown implementation a null model is accepted and leaves all three bound texts null.
   */
  public abstract void setModel(@Nullable ScoreInfoBean model);

  @Nullable
  public ScoreInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemScoreTBinding>inflateInternal(inflater, R.layout.item_score_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is used, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ItemScoreTBinding>inflateInternal(inflater, R.layout.item_score_t, null, false, component);
  }

  public static ItemScoreTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_score_t layout; the cast relies on the
    // framework mapping that layout id to this type.
    return (ItemScoreTBinding)bind(component, view, R.layout.item_score_t);
  }
}
