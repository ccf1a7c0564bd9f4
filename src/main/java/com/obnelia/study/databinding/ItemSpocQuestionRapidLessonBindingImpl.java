/*
 * Fills the rapid-lesson question row from a ClassBodyBean in the same way
 * ItemSpocQuestionBindingImpl fills its row, with two extra views known only by id, ivType and
 * ivBody. The constructor maps 18 slots, passes the views in the parent's order and calls
 * invalidateAll. setModel, setVariable and whole-model change notices set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under lock and, for bit 0x1 or
 * 0x2, reads each getter once and writes the text, visibility and status image.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;

public class ItemSpocQuestionRapidLessonBindingImpl extends ItemSpocQuestionRapidLessonBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 11 to 17 hold views that carry only an id; mapBindings places slots 0 to 10 itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivType, 11);
    sViewsWithIds.put(R.id.ivBody, 12);
    sViewsWithIds.put(R.id.tvStartTimeLabel, 13);
    sViewsWithIds.put(R.id.tvParticipationTimeLabel, 14);
    sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 15);
    sViewsWithIds.put(R.id.tvQuestionTypeLabel, 16);
    sViewsWithIds.put(R.id.ivStatus, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemSpocQuestionRapidLessonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots, indexes 0 to 17, one more than the other question row because ivType and ivBody
    // both add a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemSpocQuestionRapidLessonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the model in slot 0. The order here follows the parent's
    // parameters, not the slot numbers: ivType is passed fourth but reads slot 11, while ivBody is
    // passed second and reads slot 12.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[15]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[14]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[16]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[13]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    // Clears the tags of the views mapBindings located, including the root.
    this.ivActivityStatus.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDetail.setTag(null);
    this.tvNumberOfParticipation.setTag(null);
    this.tvParticipationTime.setTag(null);
    this.tvQuestionType.setTag(null);
    this.tvScore.setTag(null);
    this.tvScoreLabel.setTag(null);
    this.tvScoreLabel2.setTag(null);
    this.tvStartTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so that the first pass rebuilds every view.
    invalidateAll();
  }

  /**
   * 0x2 lies inside the 0x3 mask, so the next pass re-reads every getter without any model change.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while bits are set. Only executeBindings clears them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only id 16 sets the model; any other id returns false. A wrong type throws ClassCastException
   * at the cast, and null clears the model.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.ClassBodyBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Moves the slot 0 listener to the new model, stores it, and sets bit 0x1 before requesting the
   * rebind so that the pass sees the change.
   */
  @Override
  public void setModel(@Nullable ClassBodyBean Model) {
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
        return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all marks bit 0x1 and returns true. A single-property notice returns false and does
   * not refresh the row.
   */
  private boolean onChangeModel(ClassBodyBean Model, int fieldId) {
    if (fieldId == com.obnelia.study.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing under the lock lets a change made during this pass set new bits for a
    // later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelQuestionCount = 0;
    String modelTitleInTEnd = null;
    String modelParticipationTimeStrInTEnd = null;
    String modelQuestionCountInTEnd = null;
    String modelAskTypeStrInTEnd = null;
    String modelState = null;
    int modelAskTypeVis = 0;
    java.lang.Object modelScore = null;
    boolean modelScoreJavaLangObjectNull = false;
    ClassBodyBean Model = mModel;
    int modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    String modelStartTimeStrInTEnd = null;
    String modelScoreInTEnd = null;
    // Any dirty bit in 0x3 recomputes all values together.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves the strings null, the ints at 0 and score null, so the score views
      // become INVISIBLE and tvDetail gets 0, which is View.VISIBLE.
      if (Model != null) {
        modelQuestionCount = Model.getQuestionCount();
        modelState = Model.getState();
        modelScore = Model.getScore();
        modelParticipationTimeStrInTEnd = Model.getParticipationTimeStr();
        modelAskTypeVis = Model.getAskTypeVis();
        modelTitleInTEnd = Model.getTitle();
        modelStartTimeStrInTEnd = Model.getStartTimeStr();
        modelAskTypeStrInTEnd = Model.getAskTypeStr();
      }
      modelScoreJavaLangObjectNull = (modelScore) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if(modelScoreJavaLangObjectNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      modelScoreInTEnd = modelScore + "";
      modelQuestionCountInTEnd = modelQuestionCount + "次";
      modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE = (modelScoreJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
    }

    // Example: questionCount 0 gives "0次". A score of 4.5 shows "4.5" with both labels visible. A
    // null score writes "null" to tvScore but hides it and both labels.
    if ((dirtyFlags & 0x3L) != 0) {

      // The status image view and the state string, possibly null, go to classActivitySrcByStatus.
      com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
      this.tvDetail.setVisibility(modelAskTypeVis);
      // Direct setText re-sets this text on each pass, unlike the TextViewBindingAdapter calls,
      // which skip unchanged text.
      this.tvNumberOfParticipation.setText(modelQuestionCountInTEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipationTime, modelParticipationTimeStrInTEnd);
      this.tvQuestionType.setText(modelAskTypeStrInTEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScoreInTEnd);
      this.tvScore.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      this.tvScoreLabel.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      this.tvScoreLabel2.setVisibility(modelScoreJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrInTEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleInTEnd);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Model
      flag 1 (0x2L): null
      flag 2 (0x4L): Model.score != null     ?     View.VISIBLE     :     View.INVISIBLE
      flag 3 (0x8L): Model.score != null     ?     View.VISIBLE     :     View.INVISIBLE
  flag mapping end*/
}
