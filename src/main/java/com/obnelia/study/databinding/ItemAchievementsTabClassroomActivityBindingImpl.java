/*
 * Implements the classroom-activity row binding. A static id table tells mapBindings where each of
 * 21 views lands, the private constructor passes those slots to the base fields, and two dirty
 * bits drive rebinding. setModel, called directly or through setVariable with id 16, stores the
 * bean and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the lock, then copies the model's isCheckedView into cbSelect, leaving the box
 * unchecked when the model is null. Only cbSelect is written.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassroomActivityBean;

public class ItemAchievementsTabClassroomActivityBindingImpl extends ItemAchievementsTabClassroomActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 0 and 1, which the constructor casts to llTop and cbSelect, have no entry in this
    // table. The text views fill slots 2 to 20.
    sViewsWithIds.put(R.id.tvSerialNumber, 2);
    sViewsWithIds.put(R.id.tvStudentNumber, 3);
    sViewsWithIds.put(R.id.tvStudentName, 4);
    sViewsWithIds.put(R.id.tvAttendance, 5);
    sViewsWithIds.put(R.id.tvParticipation, 6);
    sViewsWithIds.put(R.id.tvQuestions, 7);
    sViewsWithIds.put(R.id.tvDiscuss, 8);
    sViewsWithIds.put(R.id.tvTest, 9);
    sViewsWithIds.put(R.id.tvBrainstorming, 10);
    sViewsWithIds.put(R.id.tvGroupPK, 11);
    sViewsWithIds.put(R.id.tvQuestionnaires, 12);
    sViewsWithIds.put(R.id.tvVote, 13);
    sViewsWithIds.put(R.id.tvPreCourseRequirements, 14);
    sViewsWithIds.put(R.id.tvAfterClassArrangement, 15);
    sViewsWithIds.put(R.id.tvTeachingEvaluation, 16);
    sViewsWithIds.put(R.id.tvSelfSummary, 17);
    sViewsWithIds.put(R.id.tvClassroomPerformanceScore, 18);
    sViewsWithIds.put(R.id.tvClassroomTestAverage, 19);
    sViewsWithIds.put(R.id.tvAchievements, 20);
  }

  public ItemAchievementsTabClassroomActivityBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 21 covers slots 0 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemAchievementsTabClassroomActivityBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order, not the slot order. For example, the third argument,
    // tvAchievements, reads bindings[20].
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.widget.LinearLayout) bindings[0], (com.obnelia.study.view.SupperTextView) bindings[20], (com.obnelia.study.view.SupperTextView) bindings[15], (com.obnelia.study.view.SupperTextView) bindings[5], (com.obnelia.study.view.SupperTextView) bindings[10], (com.obnelia.study.view.SupperTextView) bindings[18], (com.obnelia.study.view.SupperTextView) bindings[19], (com.obnelia.study.view.SupperTextView) bindings[8], (com.obnelia.study.view.SupperTextView) bindings[11], (com.obnelia.study.view.SupperTextView) bindings[6], (com.obnelia.study.view.SupperTextView) bindings[14], (com.obnelia.study.view.SupperTextView) bindings[12], (com.obnelia.study.view.SupperTextView) bindings[7], (com.obnelia.study.view.SupperTextView) bindings[17], (com.obnelia.study.view.SupperTextView) bindings[2], (com.obnelia.study.view.SupperTextView) bindings[4], (com.obnelia.study.view.SupperTextView) bindings[3], (com.obnelia.study.view.SupperTextView) bindings[16], (com.obnelia.study.view.SupperTextView) bindings[9], (com.obnelia.study.view.SupperTextView) bindings[13]);
    // Clears the tags on the two slot views, then setRootTag links root to this binding.
    this.cbSelect.setTag(null);
    this.llTop.setTag(null);
    setRootTag(root);
    // Forces a first pass, so cbSelect gets a value even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites any pending 0x1. That causes no loss, because executeBindings treats
      // either bit as a reason to re-read the model.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 16 returns false, signalling that the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 16 is the generated variable id of "model"
    if (16 == variableId) {
      // The cast throws ClassCastException if an object of another type arrives under id 16.
      setModel((ClassroomActivityBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ClassroomActivityBean.ListBean Model) {
    // The model is assigned outside the lock; only the flag update is synchronized.
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps a 0x2 already set by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 16 first; the binding pass itself runs later, when the
    // requested rebind executes.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and then clearing means a setModel that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The default of false means a null model unchecks the box.
    boolean modelIsCheckedView = false;
    com.obnelia.study.bean.ClassroomActivityBean.ListBean model = mModel;

    // The 0x3 mask covers both bits. After invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 =
    // 0x2, so the model is re-read; after setModel alone it is 0x1.
    long modelDirty = (dirtyFlags & 0x3L);
    if (modelDirty != 0) {
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter calls setChecked only when the box's current state differs, which avoids
      // firing checked-change listeners for no change.
      CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Model
      flag 1 (0x2L): null
  flag mapping end*/
}
