/*
 * Creates the binding for its row layout by locating thirteen views by id and passing them to the
 * parent constructor. No model value is written to any view: setModel only stores the
 * ResitApprovedStudentBean, and executeBindings only clears the dirty bits. The row's content is
 * therefore reached through the public view fields of the parent class.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.view.SupperTextView;

public class ItemResitStudentApprovedInfoBindingImpl extends ItemResitStudentApprovedInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 13 in layout order; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb, 1);
    sViewsWithIds.put(R.id.tvSerialNumber, 2);
    sViewsWithIds.put(R.id.tvStudentId, 3);
    sViewsWithIds.put(R.id.ivStudentIdSort, 4);
    sViewsWithIds.put(R.id.tvStudentName, 5);
    sViewsWithIds.put(R.id.tvLearnTime, 6);
    sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 7);
    sViewsWithIds.put(R.id.tvScore, 8);
    sViewsWithIds.put(R.id.ivScoreSort, 9);
    sViewsWithIds.put(R.id.ivStar, 10);
    sViewsWithIds.put(R.id.llQuizAverageScore, 11);
    sViewsWithIds.put(R.id.tvApproval, 12);
    sViewsWithIds.put(R.id.tvReturnRedo, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemResitStudentApprovedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array, which holds slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemResitStudentApprovedInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's field-name order. For example ivScoreSort
    // comes from slot 9 and ivStar from slot 10. A wrong slot with the wrong view type throws
    // ClassCastException here.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[11]
        , (SupperTextView) bindings[12]
        , (SupperTextView) bindings[6]
        , (SupperTextView) bindings[13]
        , (SupperTextView) bindings[8]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[3]
        , (SupperTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is cleared and setRootTag then marks the root with this binding, so bind can
    // find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves bit 0x2 pending, so hasPendingBindings stays true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 16 is accepted; any other id returns false.
    if (16 == variableId) {
      setModel((ResitApprovedStudentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ResitApprovedStudentBean Model) {
    // Only the field is stored. No listener is registered and no rebind is requested, so views
    // keep whatever the caller set on them.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ResitApprovedStudentBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(ResitApprovedStudentBean Model, int fieldId) {
    // Field id 0 sets bit 0x1 and reports the change as handled; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is the whole pass, since no view depends on the model.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
