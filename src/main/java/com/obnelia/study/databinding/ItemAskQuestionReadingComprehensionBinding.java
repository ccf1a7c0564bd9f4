/*
 * Holds fixed references to five views of the item_ask_question_reading_comprehension layout plus
 * an AnnouncementBean model, and supplies static factories that either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands R.layout.item_ask_question_reading_comprehension to the ViewDataBinding base and casts the
 * result, so callers get whichever concrete subclass the library builds for that layout. The model
 * can be read here, but only a subclass stores it, through setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_ask_question_reading_comprehension: the views
 * ItemAskQuestionReadingComprehensionBindingImpl passes in this order, and the model variable.
 */
public abstract class ItemAskQuestionReadingComprehensionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SupperTextView tvAnswer;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @Bindable
  protected AnnouncementBean mModel;

  /**
   * Each view is assigned once and never replaced, so callers may keep these references for the
   * life of the binding; _localFieldCount goes to the base class, which uses it to size its
   * tracking of observed fields.
   */
  protected ItemAskQuestionReadingComprehensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayout llContent, SupperTextView tvAnswer,
      SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llContent = llContent;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  /**
   * Left abstract so each concrete subclass decides how storing the model reaches its views.
   */
  public abstract void setModel(@Nullable AnnouncementBean model);

  /**
   * Returns the last model a subclass stored, or null if none has been set.
   */
  @Nullable
  public AnnouncementBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAskQuestionReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskQuestionReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the new view;
    // with true, the inflated view is also added to root.
    return ViewDataBinding.<ItemAskQuestionReadingComprehensionBinding>inflateInternal(inflater, R.layout.item_ask_question_reading_comprehension, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAskQuestionReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAskQuestionReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, so the layout parameters
    // declared on the layout's root element are not applied until it is added to a parent.
    return ViewDataBinding.<ItemAskQuestionReadingComprehensionBinding>inflateInternal(inflater, R.layout.item_ask_question_reading_comprehension, null, false, component);
  }

  public static ItemAskQuestionReadingComprehensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskQuestionReadingComprehensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the layout id passed here selects which binding
    // is built for it.
    return (ItemAskQuestionReadingComprehensionBinding)bind(component, view, R.layout.item_ask_question_reading_comprehension);
  }
}
