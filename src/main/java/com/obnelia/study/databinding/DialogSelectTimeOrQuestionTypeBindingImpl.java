/*
 * Concrete binding for the select-time-or-question-type dialog: it walks an inflated tree once,
 * picks out the root and thirteen views with ids, and hands them to the abstract parent in its
 * parameter order. No variables or observed fields exist here, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one dirty flag. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class DialogSelectTimeOrQuestionTypeBindingImpl extends DialogSelectTimeOrQuestionTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the indexes start at 1 because slot 0
    // is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewSearch, 1);
    sViewsWithIds.put(R.id.tvDropDown, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.rvPlanList, 4);
    sViewsWithIds.put(R.id.clSelectTime, 5);
    sViewsWithIds.put(R.id.viewTop, 6);
    sViewsWithIds.put(R.id.ivLast, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.ivNext, 9);
    sViewsWithIds.put(R.id.clDate, 10);
    sViewsWithIds.put(R.id.llWeek, 11);
    sViewsWithIds.put(R.id.rvDate, 12);
    sViewsWithIds.put(R.id.ivFolding, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogSelectTimeOrQuestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 14 is the thirteen mapped ids plus the root at slot 0; a smaller array would leave no
    // room for the highest index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogSelectTimeOrQuestionTypeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: clDate is mapped to 10 above,
    // so bindings[10] is passed first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that DataBindingUtil.getBinding can later return it
    // for that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a field count of 0, so nothing is observed and no change can mark
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a pass only clears the flag, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
