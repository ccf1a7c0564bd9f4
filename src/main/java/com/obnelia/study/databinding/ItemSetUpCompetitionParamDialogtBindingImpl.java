/*
 * Connects a CompetitionParamsBean to the item layout. setModel stores the bean, registers it for
 * change events and sets a dirty bit, and executeBindings later copies paramName into tvClassRoom.
 * Dirty state lives in mDirtyFlags, guarded by synchronized(this). onFieldChange marks the model
 * bit when the bean reports a whole-object change, and invalidateAll marks the full-refresh bit.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSetUpCompetitionParamDialogtBindingImpl extends ItemSetUpCompetitionParamDialogtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cbSelect, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work even before the
   * constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSetUpCompetitionParamDialogtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSetUpCompetitionParamDialogtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvClassRoom.setTag(null);
    setRootTag(root);
    // Forces a first executeBindings pass, so the text view is set even if setModel is never
    // called.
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
    // 16: id of the "model" variable
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.CompetitionParamsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.CompetitionParamsBean Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // OR rather than assignment keeps a full-refresh bit that an earlier invalidateAll left
      // pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.obnelia.study.bean.CompetitionParamsBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.CompetitionParamsBean ModelObj, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind; other fieldIds return false, so a
      // notification for a single bean property does not refresh the text.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change marked while the views update
      // sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    com.obnelia.study.bean.CompetitionParamsBean model = mModel;
    java.lang.String modelParamName = null;

    // 0x3 covers both the model bit and the full-refresh bit; after invalidateAll the flags are
    // 0x2, 0x2 & 0x3 is nonzero, and the text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.paramName
          modelParamName = model.getParamName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model, modelParamName stays null and that null is what the text view receives.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, modelParamName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    meaning: There are 2 flags, with bit 0 (1) being the first flag below.

      flag mapping end*/
}
