/*
 * Declares the view fields of the fragment_achievements_tab_a layout, a bindable
 * AchievementTabAFragmentModel, and the methods that inflate the layout or attach a binding to an
 * existing view. The subclass finds all twenty-eight views and passes them to the constructor in a
 * fixed order. The model is only held here and read back through getModel, while storing and
 * reacting to a new model is left to the subclass's setModel. Every inflate and bind overload ends
 * in inflateInternal or bind with R.layout.fragment_achievements_tab_a, using the default
 * component when none is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AchievementTabAFragmentModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAchievementsTabABinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTop;

  /**
   * In this layout load is a plain ConstraintLayout, not an included binding, so it has no
   * bindings of its own to run.
   */
  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final SupperTextView tvFinalScore;

  @NonNull
  public final SupperTextView tvLearningDuration;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected AchievementTabAFragmentModel mModel;

  /**
   * Arguments are positional and many share a type, for example the ten SupperTextView parameters.
   * Passing them in a different order still compiles but wires the wrong view to each field.
   */
  protected FragmentAchievementsTabABinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      EditText etSearch, HorizontalScrollView hsv, ImageView ivNoData, LinearLayout llEditTop,
      LinearLayout llTop, ConstraintLayout load, SmartRefreshLayout refresh, RecyclerView rvList,
      RecyclerView rvOperationList, LinearLayout rvOperationListView, ImageView search,
      SmartRefreshLayout srl, SupperTextView tvBatchEdit, SupperTextView tvDropDown,
      SupperTextView tvEdit, SupperTextView tvExport, SupperTextView tvFinalScore,
      SupperTextView tvLearningDuration, SupperTextView tvSerialNumber, SupperTextView tvStatus,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber, View viewFooter,
      View viewSearch, View viewSearchDividingLine) {
    // The base class is set up first, then each view is stored in a final field that cannot be
    // reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.load = load;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.search = search;
    this.srl = srl;
    this.tvBatchEdit = tvBatchEdit;
    this.tvDropDown = tvDropDown;
    this.tvEdit = tvEdit;
    this.tvExport = tvExport;
    this.tvFinalScore = tvFinalScore;
    this.tvLearningDuration = tvLearningDuration;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * The concrete subclass decides how a new model is stored and rebound; this class only declares
   * the method.
   */
  public abstract void setModel(@Nullable AchievementTabAFragmentModel model);

  @Nullable
  public AchievementTabAFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAchievementsTabABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both pass R.layout.fragment_achievements_tab_a, so the
    // returned binding always matches this layout.
    return ViewDataBinding.<FragmentAchievementsTabABinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentAchievementsTabABinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_a, null, false, component);
  }

  public static FragmentAchievementsTabABinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsTabABinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this type.
    return (FragmentAchievementsTabABinding)bind(component, view, R.layout.fragment_achievements_tab_a);
  }
}
