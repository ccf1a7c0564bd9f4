/*
 * Concrete binding for the score row: it finds the views once, copies the model's student name
 * into tvStudentsName and applies a digit-and-dot input rule to cetScore. Changes are recorded as
 * bits in mDirtyFlags and applied later by executeBindings, which the base class runs after
 * requestRebind. invalidateAll marks the one-time setup and setModel marks the model. The model
 * object itself is not observed, so edits inside it reach the views only when setModel is called
 * again.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemGroupStudentScoreInfoBindingImpl extends ItemGroupStudentScoreInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array; each slot must match the index cast in the
    // private constructor, e.g. clPeerEvaluationScore is put at 5 and read from bindings[5]. Slots
    // 0 to 2 hold the root, tvStudentsName and cetScore and are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFinalScoreFlag, 3);
    sViewsWithIds.put(R.id.tvFinalScoreValue, 4);
    sViewsWithIds.put(R.id.clPeerEvaluationScore, 5);
    sViewsWithIds.put(R.id.tvTeacherScoreFlag, 6);
    sViewsWithIds.put(R.id.tvTeacherScoreValue, 7);
    sViewsWithIds.put(R.id.tvEditorTeacherScore, 8);
    sViewsWithIds.put(R.id.tvStudentsScoresOnPeerAssessmentFlag, 9);
    sViewsWithIds.put(R.id.tvStudentsScoresOnPeerAssessmentValue, 10);
    sViewsWithIds.put(R.id.tvPeerEvaluationRewardsScoresFlag, 11);
    sViewsWithIds.put(R.id.tvPeerEvaluationRewardsScoresValue, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGroupStudentScoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a 13-slot array, indexes 0 to 12, before the private constructor assigns the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemGroupStudentScoreInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.ClearEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[11]
        , (com.obnelia.study.view.SupperTextView) bindings[12]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        );
    // Clears the tags used to locate these views, now that the fields hold them.
    this.cetScore.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvStudentsName.setTag(null);
    setRootTag(root);
    // Marks the initial state dirty so the first pass applies both the input rule and the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops any pending model bit; nothing is lost, because
      // executeBindings tests the name against the 0x3 mask, which 0x2 already satisfies.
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
    // Only variable id 16 is accepted; any other id returns false and leaves the binding
    // untouched, and a value that is not a StudentListDTO fails the cast.
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO Model) {
    // The field is written before the flag is set, so the pass that follows reads the new model;
    // no observer is registered, so only this call refreshes the name.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so changes arriving during this pass set
    // fresh bits and are bound on the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO model = mModel;
    java.lang.String modelStudentNameString = null;

    // Trace: after invalidateAll the flags are 0x2, so both the name block and the input-rule
    // block run; after setModel alone they are 0x1, so only the name is re-read and the input rule
    // is not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the name stays null, and that null is what setText receives.
        if (model != null) {
          // read model.studentNameString
          modelStudentNameString = model.getStudentNameString();
        }
    }
    if ((dirtyFlags & 0x2l) != 0) {

        com.obnelia.study.view.CustomViewProperties.inputRule2(this.cetScore, "[0123456789.]");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentsName, modelStudentNameString);
    }
  }
  /**
   * All bits start set, but the constructor's invalidateAll then replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
