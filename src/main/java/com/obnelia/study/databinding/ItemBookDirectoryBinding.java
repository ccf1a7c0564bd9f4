/*
 * Abstract view holder for R.layout.item_book_directory. It exposes a CheckBox, a RecyclerView and
 * a TextView, plus one bindable model of type BookDirectoryBean.DataDTO.ChapterDTO. Subclasses
 * must implement setModel, while getModel returns whatever is in the protected mModel field, which
 * nothing in this class writes. The static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and hand the layout id to
 * ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

public abstract class ItemBookDirectoryBinding extends ViewDataBinding {
  public final CheckBox cbName;

  public final RecyclerView rvList;

  public final TextView tvName;

  @Bindable
  protected com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO mModel;

  /**
   * Stores the three views in the order given and leaves the model null. The concrete class
   * decides the local field count.
   */
  protected ItemBookDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbName, RecyclerView rvList, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbName = cbName;
    this.rvList = rvList;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO Model);

  @Nullable
  public com.obnelia.study.bean.BookDirectoryBean.DataDTO.ChapterDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_book_directory and attaches it to root only when root is non-null and
    // attachToRoot is true.
    return ViewDataBinding.<ItemBookDirectoryBinding>inflateInternal(inflater, R.layout.item_book_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookDirectoryBinding>inflateInternal(inflater, R.layout.item_book_directory, null, false, component);
  }

  public static ItemBookDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookDirectoryBinding)bind(component, view, R.layout.item_book_directory);
  }
}
