/*
 * Gives typed access to the views of the fragment_thematic_discussion_t layout and holds the
 * NotesModelT bound to it. The inflate overloads create the layout and its binding in one call,
 * while bind attaches a binding to a view tree inflated earlier. The overloads without a component
 * pass DataBindingUtil's default component. A subclass passes in every view once, including
 * tvDropDown, a SupperTextView, and implements setModel, so this class only keeps the model and
 * returns it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.NotesModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentThematicDiscussionTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Null until setModel is called on the subclass; getModel returns whatever was stored last.
   */
  @Bindable
  protected NotesModelT mModel;

  /**
   * Stores views that the subclass has already found in final fields, so they never change
   * afterwards; _localFieldCount sets how many observed slots the base class keeps.
   */
  protected FragmentThematicDiscussionTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, SupperTextView tvDropDown, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  public abstract void setModel(@Nullable NotesModelT model);

  @Nullable
  public NotesModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentThematicDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the layout is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThematicDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThematicDiscussionTBinding>inflateInternal(inflater, R.layout.fragment_thematic_discussion_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThematicDiscussionTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThematicDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThematicDiscussionTBinding>inflateInternal(inflater, R.layout.fragment_thematic_discussion_t, null, false, component);
  }

  public static FragmentThematicDiscussionTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThematicDiscussionTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_thematic_discussion_t, since the binding is resolved by
    // that layout id before the cast.
    return (FragmentThematicDiscussionTBinding)bind(component, view, R.layout.fragment_thematic_discussion_t);
  }
}
