/*
 * Holds typed references to the six views of the item_mooc_course layout, a header image, a status
 * image, three SupperTextView labels and a divider View, and offers factories that create them.
 * The inflate overloads build the view tree through ViewDataBinding.inflateInternal, while the
 * bind overloads attach to a tree already inflated from the same layout; both use the default
 * binding component unless one is supplied. The layout declares no bound variables, so the class
 * exposes no model setter.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemMoocCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvClassInfo;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order here, not slot order, fixes which view lands in which field;
   * ItemMoocCourseBindingImpl passes tvTitle from slot 3 after tvName from slot 5.
   */
  protected ItemMoocCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivStatus, SupperTextView tvClassInfo, SupperTextView tvName,
      SupperTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivStatus = ivStatus;
    this.tvClassInfo = tvClassInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Giving the parent with attachToRoot false keeps the root's layout parameters while leaving
   * attachment to the caller, such as a RecyclerView adapter.
   */
  @NonNull
  public static ItemMoocCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoocCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoocCourseBinding>inflateInternal(inflater, R.layout.item_mooc_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoocCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoocCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoocCourseBinding>inflateInternal(inflater, R.layout.item_mooc_course, null, false, component);
  }

  public static ItemMoocCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoocCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoocCourseBinding)bind(component, view, R.layout.item_mooc_course);
  }
}
