/*
 * Concrete binding for the set-star dialog: it finds the root and nine views with ids in one walk
 * of the tree and passes them to the abstract parent. The layout has no variables or observed
 * fields, so each rebind only resets a single dirty flag, guarded by the instance lock.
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

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class DialogSetStarBindingImpl extends DialogSetStarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot indexes start at 1 because slot 0 holds the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.view01, 3);
    sViewsWithIds.put(R.id.llTips, 4);
    sViewsWithIds.put(R.id.iv01, 5);
    sViewsWithIds.put(R.id.tvTips, 6);
    sViewsWithIds.put(R.id.view02, 7);
    sViewsWithIds.put(R.id.btOk, 8);
    sViewsWithIds.put(R.id.btCancel, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogSetStarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 10 covers the nine mapped ids plus the root; index 9 (btCancel) is the largest and
    // needs all ten slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogSetStarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btCancel is the parent's first parameter and is mapped to 9, so bindings[9] comes first;
    // order here follows the parent, not the slots.
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's tag once mapBindings has used it to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view later.
    setRootTag(root);
    // Schedules the first pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough; any nonzero value means a pass is pending.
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
    // Keeps nothing and returns true for whatever id and value it receives.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the parent is 0, so no observed change can schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
