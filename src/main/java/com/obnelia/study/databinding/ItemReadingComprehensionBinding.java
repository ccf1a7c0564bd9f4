/*
 * Declares the typed view holder for a reading comprehension row, made up of a list, a title view
 * and a divider view, plus a slot for the announcement model it shows. The static inflate and bind
 * methods create or attach the binding for that one layout, and concrete subclasses supply
 * setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemReadingComprehensionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  /**
   * Holds the last model passed to setModel and is returned by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AnnouncementBean mModel;

  /**
   * The local field count tells the base class how many observable objects the subclass may watch;
   * the three views arrive already located in the inflated layout.
   */
  protected ItemReadingComprehensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SupperTextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  public abstract void setModel(@Nullable AnnouncementBean model);

  @Nullable
  public AnnouncementBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new row to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadingComprehensionBinding>inflateInternal(inflater, R.layout.item_reading_comprehension, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemReadingComprehensionBinding>inflateInternal(inflater, R.layout.item_reading_comprehension, null, false, component);
  }

  public static ItemReadingComprehensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadingComprehensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view against the reading comprehension layout
    // and casts the result to this type.
    return (ItemReadingComprehensionBinding)bind(component, view, R.layout.item_reading_comprehension);
  }
}
