/*
 * Exposes five views of the item_select_teaching_and_research_section layout plus a
 * ClassroomZHJYSBean model variable. Callers read the model through getModel and can only write it
 * through the abstract setModel. The subclass's setModel records the value, observes it and
 * schedules a rebind. Static inflate and bind methods create or attach the binding. Overloads
 * without a component forward with DataBindingUtil's default and end in inflateInternal or the
 * base bind with this layout resource.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;

public abstract class ItemSelectTeachingAndResearchSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected ClassroomZHJYSBean mModel;

  /**
   * Stores the five views passed in by the subclass. The local field count tells the base class
   * how many observed objects to track; the subclass shown passes one, for the model.
   */
  protected ItemSelectTeachingAndResearchSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivVersion, LinearLayout ll,
      TextView tvTypeName, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivVersion = ivVersion;
    this.ll = ll;
    this.tvTypeName = tvTypeName;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Abstract because storing the model also means updating the dirty flags and the observer
   * registration, which the subclass owns.
   */
  public abstract void setModel(@Nullable ClassroomZHJYSBean model);

  @Nullable
  public ClassroomZHJYSBean getModel() {
    // Returns the last value given to setModel, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ItemSelectTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTeachingAndResearchSectionBinding>inflateInternal(inflater, R.layout.item_select_teaching_and_research_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTeachingAndResearchSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached.
    return ViewDataBinding.<ItemSelectTeachingAndResearchSectionBinding>inflateInternal(inflater, R.layout.item_select_teaching_and_research_section, null, false, component);
  }

  public static ItemSelectTeachingAndResearchSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTeachingAndResearchSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_select_teaching_and_research_section.
    return (ItemSelectTeachingAndResearchSectionBinding)bind(component, view, R.layout.item_select_teaching_and_research_section);
  }
}
