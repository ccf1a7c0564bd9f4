/*
 * Concrete binding for dialog_batch_matching_adds: one walk of the inflated tree fills a 31-slot
 * array, with slot 0 holding the ConstraintLayout root and slots 1 to 30 holding the views listed
 * in sViewsWithIds. The constructor casts each slot to its field's type, tags the root with this
 * binding and calls invalidateAll, which sets the dirty flag and schedules a rebind. There are no
 * variables or observed fields, so executeBindings writes to no view and only clears the flag that
 * hasPendingBindings reads.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class DialogBatchMatchingAddsBindingImpl extends DialogBatchMatchingAddsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers start at 1 because slot 0 holds the root; the highest is 30, for btClose, which
    // sets the array size of 31 passed below.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.view01, 3);
    sViewsWithIds.put(R.id.clFlowOne, 4);
    sViewsWithIds.put(R.id.tvFlowOne, 5);
    sViewsWithIds.put(R.id.viewDotOne, 6);
    sViewsWithIds.put(R.id.tvTipOne, 7);
    sViewsWithIds.put(R.id.viewDotTwo, 8);
    sViewsWithIds.put(R.id.tvTipTwo, 9);
    sViewsWithIds.put(R.id.tvDownLoadTemplate, 10);
    sViewsWithIds.put(R.id.ivFlowOne, 11);
    sViewsWithIds.put(R.id.clFLowTwo, 12);
    sViewsWithIds.put(R.id.tvFlowTwo, 13);
    sViewsWithIds.put(R.id.viewDotThree, 14);
    sViewsWithIds.put(R.id.tvTipThree, 15);
    sViewsWithIds.put(R.id.viewDotFour, 16);
    sViewsWithIds.put(R.id.tvTipFour, 17);
    sViewsWithIds.put(R.id.tvUploadFile, 18);
    sViewsWithIds.put(R.id.rvFiles, 19);
    sViewsWithIds.put(R.id.ivFlowTwo, 20);
    sViewsWithIds.put(R.id.clFlowThree, 21);
    sViewsWithIds.put(R.id.tvFlowThree, 22);
    sViewsWithIds.put(R.id.tvTipFive, 23);
    sViewsWithIds.put(R.id.rgMatchType, 24);
    sViewsWithIds.put(R.id.rbOne, 25);
    sViewsWithIds.put(R.id.rbTwo, 26);
    sViewsWithIds.put(R.id.rbThree, 27);
    sViewsWithIds.put(R.id.view02, 28);
    sViewsWithIds.put(R.id.btSure, 29);
    sViewsWithIds.put(R.id.btClose, 30);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogBatchMatchingAddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private DialogBatchMatchingAddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's name-sorted parameter list, not slot order, so the indexes
    // jump: btClose is slot 30, btSure is 29, then clFLowTwo is 12. The zero passed first is the
    // count of observed local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[30]
        , (com.obnelia.study.view.SupperTextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioButton) bindings[27]
        , (android.widget.RadioButton) bindings[26]
        , (android.widget.RadioGroup) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[22]
        , (com.obnelia.study.view.SupperTextView) bindings[13]
        , (com.obnelia.study.view.SupperTextView) bindings[23]
        , (com.obnelia.study.view.SupperTextView) bindings[17]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[15]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[18]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[8]
        );

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root had, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because hasPendingBindings and executeBindings read and write the same flag; the
    // value 1 marks a rebind as needed.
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
    // Runs when the scheduled rebind fires; clearing the flag to 0 makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
