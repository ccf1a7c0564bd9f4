/*
 * Fills the item layout from a ClassBodyBeanT. setModel stores and observes the bean and marks bit
 * 0x1, invalidateAll marks 0x2, and executeBindings reads state, title, times and counts from the
 * bean and writes them into the icon and four text views. Either bit triggers the same full
 * update, because both steps use the 0x3 mask. The constructor maps the sixteen binding slots to
 * the superclass fields and schedules the first pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocBrainStormTBindingImpl extends ItemSpocBrainStormTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 15 hold views that have ids but no expression; slots 0 to 5 are the root and the
    // five views the bean feeds.
    sViewsWithIds.put(R.id.ivCourseware, 6);
    sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 7);
    sViewsWithIds.put(R.id.tvCreateTimeLabel, 8);
    sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
    sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
    sViewsWithIds.put(R.id.tvDelete, 11);
    sViewsWithIds.put(R.id.tvDetail, 12);
    sViewsWithIds.put(R.id.tvEdit, 13);
    sViewsWithIds.put(R.id.tvFinish, 14);
    sViewsWithIds.put(R.id.tvStart, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit starts set, so the binding counts as pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public ItemSpocBrainStormTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemSpocBrainStormTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: slot 1 is ivActivityStatus,
    // slot 2 tvTitle, slot 3 tvCreateTime, slot 4 tvStartTime and slot 5 tvNumberOfParticipation.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[11]
        , (com.obnelia.study.view.SupperTextView) bindings[12]
        , (com.obnelia.study.view.SupperTextView) bindings[13]
        , (com.obnelia.study.view.SupperTextView) bindings[14]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[15]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        );
    // Tags are cleared on the root and on the five expression-bound views.
    this.ivActivityStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCreateTime.setTag(null);
    this.tvNumberOfParticipation.setTag(null);
    this.tvStartTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so the next pass rewrites every bound view even with a null
        // model.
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
      setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own model property, which has id 16 as in setVariable.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT ModelObj, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other fieldIds return false, so property-level notifications from the bean do not refresh
    // the item; only a whole-object notification or a new setModel does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelState = null;
    // Stays 0 when the model is null, so the participation text then begins with 0.
    int modelBrainCount = 0;
    java.lang.String stringValueOfModelBrainCount = null;
    com.obnelia.study.bean.ClassBodyBeanT model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelStartTimeStr = null;
    java.lang.String modelClassStudentTotalNumber = null;
    java.lang.String modelCreateTimeStr = null;

    if ((dirtyFlags & 0x3L) != 0) {


        if (model != null) {
          // read model.state
          modelState = model.getState();
          // read model.brainCount
          modelBrainCount = model.getBrainCount();
          // read model.title
          modelTitle = model.getTitle();
          // read model.startTimeStr
          modelStartTimeStr = model.getStartTimeStr();
          // read model.classStudentTotalNumber
          modelClassStudentTotalNumber = model.getClassStudentTotalNumber();
          // read model.createTimeStr
          modelCreateTimeStr = model.getCreateTimeStr();
        }


        // read (modelBrainCount) + ("/")
        stringValueOfModelBrainCount = (modelBrainCount) + ("/");
        // read ((modelBrainCount) + ("/")) + (modelClassStudentTotalNumber)
        modelClassStudentTotalNumber = stringValueOfModelBrainCount + modelClassStudentTotalNumber;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The state string alone is what classActivitySrcByStatus receives for choosing the icon; a
      // null model passes null.
      com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
      // Calls setText on the view directly rather than through TextViewBindingAdapter, so the text
      // is set on every pass, even when it has not changed.
      this.tvNumberOfParticipation.setText(modelClassStudentTotalNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    meaning: There are 2 flags, with bit 0 (1) being the first flag below.

      flag mapping end*/
}
