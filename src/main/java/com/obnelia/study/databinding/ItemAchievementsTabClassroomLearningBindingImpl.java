/*
 * Implements the classroom-learning row binding. A static table places the ten text views in
 * bindings slots 2 to 11 for mapBindings, and the private constructor hands all 12 slots to the
 * base fields. Two dirty bits track work: setModel, or setVariable with id 16, sets 0x1, and
 * invalidateAll sets 0x2. executeBindings grabs and clears the bits under the lock, then sets
 * cbSelect from the model's isCheckedView, or to false for a null model; nothing else is bound.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.AchievementCoursewareLearningBean;

public class ItemAchievementsTabClassroomLearningBindingImpl extends ItemAchievementsTabClassroomLearningBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 (llTop) and slot 1 (cbSelect) have no entry in this id table.
    sViewsWithIds.put(R.id.tvSerialNumber, 2);
    sViewsWithIds.put(R.id.tvStudentNumber, 3);
    sViewsWithIds.put(R.id.tvStudentName, 4);
    sViewsWithIds.put(R.id.tvLearningProgress, 5);
    sViewsWithIds.put(R.id.tvDigitalProgress, 6);
    sViewsWithIds.put(R.id.tvEvaluation, 7);
    sViewsWithIds.put(R.id.tvQA, 8);
    sViewsWithIds.put(R.id.tvNote, 9);
    sViewsWithIds.put(R.id.tvErrorCorrection, 10);
    sViewsWithIds.put(R.id.tvAchievements, 11);
  }

  public ItemAchievementsTabClassroomLearningBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 covers slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemAchievementsTabClassroomLearningBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order: the third, tvAchievements, is bindings[11], and the
    // fourth, tvDigitalProgress, is bindings[6].
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.widget.LinearLayout) bindings[0], (com.obnelia.study.view.SupperTextView) bindings[11], (com.obnelia.study.view.SupperTextView) bindings[6], (com.obnelia.study.view.SupperTextView) bindings[10], (com.obnelia.study.view.SupperTextView) bindings[7], (com.obnelia.study.view.SupperTextView) bindings[5], (com.obnelia.study.view.SupperTextView) bindings[9], (com.obnelia.study.view.SupperTextView) bindings[8], (com.obnelia.study.view.SupperTextView) bindings[2], (com.obnelia.study.view.SupperTextView) bindings[4], (com.obnelia.study.view.SupperTextView) bindings[3]);
    // Clears the tags on cbSelect and llTop, then links root to this binding through setRootTag.
    this.cbSelect.setTag(null);
    this.llTop.setTag(null);
    setRootTag(root);
    // Schedules an initial pass, so the checkbox is set even if no model ever arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending 0x1, which is harmless because either bit makes executeBindings
      // re-read the model.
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
    // Returns false for any id other than 16, meaning the variable does not belong to this layout.
    boolean variableSet = true;
    // 16 is the generated variable id of "model"
    if (16 == variableId) {
      // Passing any other type under id 16 fails this cast with ClassCastException.
      setModel((AchievementCoursewareLearningBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AchievementCoursewareLearningBean Model) {
    // The model is stored without the lock; only the flag change is synchronized.
    this.mModel = Model;
    synchronized(this) {
      // The OR preserves a 0x2 that invalidateAll may already have set.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about property 16 right away, while the view update waits for the
    // scheduled rebind.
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
    // Copying the bits and then zeroing them lets a concurrent setModel set new bits for a later
    // pass instead of being swallowed by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false when the model is null, so the checkbox is cleared.
    boolean modelIsCheckedView = false;
    com.obnelia.study.bean.AchievementCoursewareLearningBean model = mModel;

    // With mask 0x3, both setModel (0x1) and invalidateAll (0x2) cause a re-read; for example,
    // dirtyFlags 0x3 gives 0x3.
    long modelDirty = (dirtyFlags & 0x3L);
    if (modelDirty != 0) {
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter skips setChecked when the state already matches, so no redundant
      // checked-change callback fires.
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
