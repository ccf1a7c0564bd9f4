/*
 * Binds a LearningRecordsBean to a record item. Its title goes to tvType, a creation-time line to
 * tvName, and score and duration lines to two text views held only here. setModel and field-0
 * change notifications set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears both bits, then works through a chain of extra bits held only in its local copy to test
 * whether activityTypeId is 1, 12, 13 or 14. For those four types the duration line is shown and
 * the score line is hidden. Any other value does the reverse, including the 0 left when the model
 * is null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.LearningRecordsBean;
import com.obnelia.study.view.SupperTextView;

public class ItemRapidLessonLearningRecordsBindingImpl extends ItemRapidLessonLearningRecordsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the two icons are mapped by id, to slots 5 and 6, and they receive no bound values.
    sViewsWithIds.put(R.id.ivType, 5);
    sViewsWithIds.put(R.id.ivBody, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final SupperTextView mboundView3;

  @NonNull
  private final SupperTextView mboundView4;

  public ItemRapidLessonLearningRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, which holds slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRapidLessonLearningRecordsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes its views in field-name order, so slots 6, 5, 2 and 1 become ivBody,
    // ivType, tvName and tvType.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[1]
        );
    // Slots 0, 3 and 4 have no parent field, so this subclass keeps them. Slots 3 and 4 receive
    // the score and duration lines.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (SupperTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (SupperTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Invalidating here makes the first pass compute visibility and text even before any model is
    // set.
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
      setModel((LearningRecordsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LearningRecordsBean Model) {
    // Registering first moves the change listener from the previous model to this one; passing
    // null removes it.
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
        return onChangeModel((LearningRecordsBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(LearningRecordsBean Model, int fieldId) {
    // Only field id 0 marks the model dirty; other property ids return false.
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
    // The bits are taken and cleared under the lock, so a change during the pass schedules another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int activityTypeId = 0;
    boolean activityTypeIdIdEntity1 = false;
    boolean activityTypeIdIdEntity12 = false;
    boolean activityTypeIdIdEntity13 = false;
    boolean activityTypeIdIdEntity14 = false;
    boolean RapidLessonTest = false;
    java.lang.String durationText = null;
    java.lang.String score = null;
    java.lang.String createTime = null;
    java.lang.String title = null;
    java.lang.String mModelDurationTextJavaLangObjectNullLearningText = null;
    java.lang.String mModelCreateTimeJavaLangObjectNullParticipationTimecolonText = null;
    java.lang.String mModelScoreJavaLangObjectNullScorecolonText = null;
    int durationVisibility = 0;
    int scoreVisibility = 0;
    LearningRecordsBean Model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the four strings stay null and activityTypeId stays 0.
        if (Model != null) {
          // read model.score
          score = Model.getScore();
          // read model.createTime
          createTime = Model.getCreateTime();
          // read model.title
          title = Model.getTitle();
          // read model.durationText
          durationText = Model.getDurationText();
          // read model.activityTypeId
          activityTypeId = Model.getActivityTypeId();
        }

        // These concatenations run even when a value is null, giving the fixed prefix followed by
        // the text "null".
        mModelScoreJavaLangObjectNullScorecolonText = "\u5f97\u5206: " + score;
        mModelCreateTimeJavaLangObjectNullParticipationTimecolonText = "\u53c2\u4e0e\u65f6\u95f4\uff1a" + createTime;
        mModelDurationTextJavaLangObjectNullLearningText = "\u5b66\u4e60\u65f6\u957f: " + durationText;
        // read model.activityTypeId == 1
        activityTypeIdIdEntity1 = activityTypeId == 1;
        // Bits 0x200 and 0x100 are set only in the local dirtyFlags. They steer the rest of this
        // pass and are never written back to mDirtyFlags.
        if(activityTypeIdIdEntity1) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }

    // read model.activityTypeId == 12, only when it is not 1
    activityTypeIdIdEntity12 = (dirtyFlags & 0x100L) != 0 && activityTypeId == 12;
    if ((dirtyFlags & 0x3L) != 0) {
        // Forcing this to true makes the flag mean the type is 1 or 12. Bit 0x800 is then set
        // instead of 0x400, which stops the checks for 13 and 14.
        if (activityTypeIdIdEntity1) {
            activityTypeIdIdEntity12 = true;
        }
        if(activityTypeIdIdEntity12) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
    }
    else {
        // When neither 0x1 nor 0x2 was set, the chain is reset to false and the view writes below
        // are skipped.
        activityTypeIdIdEntity12 = false;
    }

    // read model.activityTypeId == 13, only when it is neither 1 nor 12
    activityTypeIdIdEntity13 = (dirtyFlags & 0x400L) != 0 && activityTypeId == 13;
    if ((dirtyFlags & 0x3L) != 0) {
        // In the same way the flag now means the type is 1, 12 or 13. Only when it is false does
        // bit 0x10 let the check for 14 run.
        if (activityTypeIdIdEntity12) {
            activityTypeIdIdEntity13 = true;
        }
        if(activityTypeIdIdEntity13) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    else {
        activityTypeIdIdEntity13 = false;
    }

    // read model.activityTypeId == 14, only when it is neither 1, 12 nor 13
    activityTypeIdIdEntity14 = (dirtyFlags & 0x10L) != 0 && activityTypeId == 14;

    if ((dirtyFlags & 0x3L) != 0) {

        // For type 14: the 1 check fails and sets 0x100, the 12 check fails and sets 0x400, the 13
        // check fails and sets 0x10, and the 14 check succeeds, so the result is true. For type 2
        // every check fails, so the result is false.
        RapidLessonTest = activityTypeIdIdEntity13 ? true : activityTypeIdIdEntity14;
        if(RapidLessonTest) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
        }
        // duration shown for test types, score shown otherwise
        durationVisibility = ((RapidLessonTest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        scoreVisibility = ((RapidLessonTest) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All six writes share the 0x3 mask, so text and visibility always change together in one
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, mModelScoreJavaLangObjectNullScorecolonText);
      this.mboundView3.setVisibility(scoreVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, mModelDurationTextJavaLangObjectNullLearningText);
      this.mboundView4.setVisibility(durationVisibility);
      TextViewBindingAdapter.setText(this.tvName, mModelCreateTimeJavaLangObjectNullParticipationTimecolonText);
      TextViewBindingAdapter.setText(this.tvType, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
