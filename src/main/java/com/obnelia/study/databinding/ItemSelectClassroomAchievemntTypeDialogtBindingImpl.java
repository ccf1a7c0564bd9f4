/*
 * Concrete binding that shows a ClassRoomTypeBean's type name in tvClassRoom. Bit 0x1 of
 * mDirtyFlags marks a new or wholly changed model and bit 0x2 marks a full invalidation.
 * executeBindings clears the flags under the object lock and refreshes the text whenever either
 * bit was set.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSelectClassroomAchievemntTypeDialogtBindingImpl extends ItemSelectClassroomAchievemntTypeDialogtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the checkbox is found by id, in slot 2; slot 0 is the root and slot 1 is tvClassRoom.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbSelect, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSelectClassroomAchievemntTypeDialogtBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectClassroomAchievemntTypeDialogtBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, slot 0, which tracks the model.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClassRoom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind, so the text is written once even before any model is set.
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
    // 16 is the model variable's id; every other id returns false and is ignored.
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.ClassRoomTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.ClassRoomTypeBean Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.obnelia.study.bean.ClassRoomTypeBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.ClassRoomTypeBean Model, int fieldId) {
    // Field id 0 is the data binding id for an all-properties change; changes reported for single
    // properties are ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnelia.study.bean.ClassRoomTypeBean model = mModel;
    java.lang.String modelTypeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelTypeName stays null and the text view is cleared.
                if (model != null) {
                    // read model.typeName
                    modelTypeName = model.getTypeName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, modelTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
