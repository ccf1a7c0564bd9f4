/*
 * Holds typed references for the notes list layout: an EditText, two ImageViews, a
 * SmartRefreshLayout, a RecyclerView, a SupperTextView and two plain Views, together with a
 * bindable NotesModelT. A subclass locates the eight views and passes them to the protected
 * constructor, which stores each one once in a final field. The inflate and bind overloads all use
 * R.layout.fragment_notes_t, and the short ones supply DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class FragmentNotesTBinding extends ViewDataBinding {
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
   * Exposed through getModel. Only the subclass's setModel writes it.
   */
  @Bindable
  protected NotesModelT mModel;

  /**
   * The local field count is forwarded to ViewDataBinding. The views arrive already cast to their
   * types by the subclass.
   */
  protected FragmentNotesTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      ImageView search, SupperTextView tvDropDown, View viewSearch, View viewSearchDividingLine) {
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

  /**
   * Left to the subclass, which decides whether a change schedules a rebind. Null is allowed by
   * the annotation.
   */
  public abstract void setModel(@Nullable NotesModelT model);

  @Nullable
  public NotesModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notes_t and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentNotesTBinding>inflateInternal(inflater, R.layout.fragment_notes_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<FragmentNotesTBinding>inflateInternal(inflater, R.layout.fragment_notes_t, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentNotesTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesTBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id. The cast assumes the view came from
    // fragment_notes_t.
    return (FragmentNotesTBinding)bind(component, view, R.layout.fragment_notes_t);
  }
}
