package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binding for the dialog_choose_digital_chapter layout. The include field is the nested binding
 * for layout_list_load_nodata, not a plain view.
 */
public abstract class DialogChooseDigitalChapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFooter;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The subclass passes its arguments by position, so this order must match its super call.
   * cbFooter and cbTitle share a type, so swapping them compiles but binds the wrong boxes.
   */
  protected DialogChooseDigitalChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFooter, CheckBox cbTitle, ConstraintLayout clList,
      LayoutListLoadNodataBinding include, ProgressBar load, NestedScrollView scroll, TextView tvOk,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFooter = cbFooter;
    this.cbTitle = cbTitle;
    this.clList = clList;
    this.include = include;
    this.load = load;
    this.scroll = scroll;
    this.tvOk = tvOk;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static DialogChooseDigitalChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDigitalChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<DialogChooseDigitalChapterBinding>inflateInternal(inflater, R.layout.dialog_choose_digital_chapter, null, false, component);
  }

  @NonNull
  public static DialogChooseDigitalChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given, the XML layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to if attachToRoot is true.
   * @param attachToRoot True if root is a parent and the inflated binding root should be attached
   *                     to the parent, false otherwise.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDigitalChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads inflate the same layout id, so they return the same binding class.
    return ViewDataBinding.<DialogChooseDigitalChapterBinding>inflateInternal(inflater, R.layout.dialog_choose_digital_chapter, root, attachToRoot, component);
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @NonNull
  public static DialogChooseDigitalChapterBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_choose_digital_chapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDigitalChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChooseDigitalChapterBinding)bind(component, view, R.layout.dialog_choose_digital_chapter);
  }
}
