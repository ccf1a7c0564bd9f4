/*
 * Concrete binding for the quick-lesson group row: it writes the model's group name into
 * tvExamName and its student count, padded with spaces, into tvGroupNumber. It observes the model
 * through slot 0, so a change notice with field id 0 sets the model bit and leads to a rebind,
 * just as setModel does. Pending work is tracked as bits in mDirtyFlags and applied in
 * executeBindings.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemGroupingQuickLessonBuildingBindingImpl extends ItemGroupingQuickLessonBuildingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 must match the casts in the private constructor; slots 0 to 2 hold the root,
    // tvExamName and tvGroupNumber.
    sViewsWithIds.put(R.id.clTop, 3);
    sViewsWithIds.put(R.id.tvCurrentGroup, 4);
    sViewsWithIds.put(R.id.tvGroupNumberFlag, 5);
    sViewsWithIds.put(R.id.btnGroupStudents, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGroupingQuickLessonBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemGroupingQuickLessonBuildingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes one local field so that updateRegistration(0, ...) in setModel has a slot to use.
    super(bindingComponent, root, 1
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvExamName.setTag(null);
    this.tvGroupNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 0x2 alone drives a full pass, since executeBindings checks both blocks against
      // 0x3.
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
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.GroupQuickLessonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.GroupQuickLessonBean _Model) {
    // Registers slot 0 on the new model so that its change notices reach onFieldChange.
    updateRegistration(0, _Model);
    this.mModel = _Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.obnelia.study.bean.GroupQuickLessonBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.GroupQuickLessonBean Model, int fieldId) {
    // field id 0 means every property of the model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Notices for a single property are ignored, so a change to one field alone does not refresh
    // the row; true from the branch above tells the base class to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnelia.study.bean.GroupQuickLessonBean model = mModel;
    java.lang.String modelGroupName = null;
    int modelStudentCount = 0;

    // The model bit and the setup bit share mask 0x3, so either one re-reads the name and the
    // count together.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the name stays null and the count stays 0, so tvGroupNumber shows " 0
        // ".
        if (model != null) {
          // read model.groupName
          modelGroupName = model.getGroupName();
          // read model.studentCount
          modelStudentCount = model.getStudentCount();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, modelGroupName);
        // The empty prefix and the spaces pad the count: 12 students gives " 12 ".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNumber, ("" + " " + modelStudentCount + " "));
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
