/*
 * Exposes the nine views of the dialog_set_up_competition layout as public final fields. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, so the data binding runtime decides which concrete object is returned.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class DialogSetUpCompetitionBinding extends ViewDataBinding {
  @NonNull
    public final CheckBox cbAll;

  @NonNull
    public final ImageView close;

  @NonNull
    public final RecyclerView rvSetUpCompetitionParams;

  @NonNull
    public final SupperTextView tvCancel;

  @NonNull
    public final SupperTextView tvSetUpCompetitionFlag;

  @NonNull
    public final SupperTextView tvSure;

  @NonNull
    public final SupperTextView tvTitle;

  @NonNull
    public final View view01;

  @NonNull
    public final View view02;

  /**
   * Stores the view references exactly as received, so the subclass's casts must follow this
   * parameter order; four neighbouring SupperTextView parameters would still compile if swapped,
   * but they would fill the wrong fields.
   */
  protected DialogSetUpCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, ImageView close, RecyclerView rvSetUpCompetitionParams,
      SupperTextView tvCancel, SupperTextView tvSetUpCompetitionFlag, SupperTextView tvSure,
      SupperTextView tvTitle, View view01, View view02) {
    super( _bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.close = close;
    this.rvSetUpCompetitionParams = rvSetUpCompetitionParams;
    this.tvCancel = tvCancel;
    this.tvSetUpCompetitionFlag = tvSetUpCompetitionFlag;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  public static DialogSetUpCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so inflation with and without an explicit component
    // shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetUpCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<DialogSetUpCompetitionBinding>inflateInternal(inflater, R.layout.dialog_set_up_competition, root, attachToRoot, component);
  }

  public static DialogSetUpCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetUpCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the dialog view detached, without parent layout parameters.
    return ViewDataBinding.<DialogSetUpCompetitionBinding>inflateInternal(inflater, R.layout.dialog_set_up_competition, null, false, component);
  }

  public static DialogSetUpCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetUpCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_set_up_competition layout, since the
    // binding is looked up by that layout id.
    return (DialogSetUpCompetitionBinding)bind(component, view, R.layout.dialog_set_up_competition);
  }
}
