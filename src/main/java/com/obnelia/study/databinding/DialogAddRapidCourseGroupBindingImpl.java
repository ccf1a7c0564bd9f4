/*
 * Concrete binding for the rapid course group dialog: one walk of the inflated tree finds the root
 * and the nine views that have ids, and the constructor hands them to the parent constructor.
 * There are no variables or observed fields, so the dirty flag only records whether a rebind is
 * scheduled. invalidateAll sets the flag from the constructor, the scheduled rebind runs
 * executeBindings, which clears it, and hasPendingBindings reads it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class DialogAddRapidCourseGroupBindingImpl extends DialogAddRapidCourseGroupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers in the bindings array start at 1 because slot 0 holds the root, so the ids take
    // 1 to 9 and mapBindings is asked for 10 slots.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.view01, 3);
    sViewsWithIds.put(R.id.clInputGroupName, 4);
    sViewsWithIds.put(R.id.tvGroupNameFlag, 5);
    sViewsWithIds.put(R.id.etGroupName, 6);
    sViewsWithIds.put(R.id.view02, 7);
    sViewsWithIds.put(R.id.btCancel, 8);
    sViewsWithIds.put(R.id.btOk, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogAddRapidCourseGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAddRapidCourseGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parameter type at its position; for example R.id.etGroupName was
    // given slot 6, so bindings[6] becomes etGroupName.
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.obnelia.study.view.SwipeEditText) bindings[6]
        , (com.obnelia.study.view.RequireTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        );

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root had before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
