/*
 * Ties a ClassBodyBean to the voting statistics detail item, whose root and three views are all
 * found by id. The model is registered as one watched local field: onFieldChange routes field 0 to
 * onChangeModel, which sets dirty bit 0x1L. setModel stores the bean without touching mDirtyFlags
 * or asking for a rebind. executeBindings only clears the flags, so this class writes no view
 * text.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public class ItemVotingStatisticsDetailBindingImpl extends ItemVotingStatisticsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPhoto, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    // Indexes 1 to 3, plus the root at 0, explain the array size 4 given to mapBindings.
    sViewsWithIds.put(R.id.tvStudengNum, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemVotingStatisticsDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVotingStatisticsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of watched local fields. Local field 0 is the one onFieldChange handles.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // 16 is this binding's id for model. Other ids return false.
    if (16 == variableId) {
      setModel((ClassBodyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ClassBodyBean Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((ClassBodyBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ClassBodyBean Model, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the model bit and returns true to report that a rebind is needed. Any
      // other fieldId returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags ends the pending state that hasPendingBindings reports.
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
