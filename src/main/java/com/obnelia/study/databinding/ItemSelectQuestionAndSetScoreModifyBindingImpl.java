/*
 * Binding for a question item that shows a QuestionBankWithQuestionInfoBean's checked state, type,
 * facility value and knowledge points, and limits input in the score field. mDirtyFlags uses three
 * bits: 0x1 for a new or wholly changed model, 0x2 for a change reported with field id 11, and 0x4
 * for a full invalidation. executeBindings clears the flags under the object lock and updates only
 * the views tied to the bits that were set, so a change of the checked state alone leaves the
 * texts untouched.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSelectQuestionAndSetScoreModifyBindingImpl extends ItemSelectQuestionAndSetScoreModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten views are found by id in slots 6 to 15; slots 0 to 5 hold the root clContent, cbSelect,
    // tvTaskType, tvFacilityValue, tvKnowledgePoints and etScoreValue.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTaskTitle, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.tvTaskTypeFlag, 8);
    sViewsWithIds.put(R.id.tvFacilityValueFlag, 9);
    sViewsWithIds.put(R.id.tvKnowledgePointsFlag, 10);
    sViewsWithIds.put(R.id.llSetScore, 11);
    sViewsWithIds.put(R.id.tvMinus, 12);
    sViewsWithIds.put(R.id.tvAddScore, 13);
    sViewsWithIds.put(R.id.tvDelete, 14);
    sViewsWithIds.put(R.id.tvPreView, 15);
  }

  public ItemSelectQuestionAndSetScoreModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemSelectQuestionAndSetScoreModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root goes to the superclass as clContent from slot 0, so no separate root field is kept;
    // the 1 is the one observed field, the model.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[13]
        , (com.obnelia.study.view.SupperTextView) bindings[14]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[12]
        , (com.obnelia.study.view.SupperTextView) bindings[15]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.just.agentweb.AgentWebView) bindings[7]
        );
    this.cbSelect.setTag(null);
    this.clContent.setTag(null);
    this.etScoreValue.setTag(null);
    this.tvFacilityValue.setTag(null);
    this.tvKnowledgePoints.setTag(null);
    this.tvTaskType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; it is the only bit that applies the score input rule.
        mDirtyFlags = 0x4L;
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
      setModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model) {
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
        return onChangeModel((com.obnelia.study.bean.QuestionBankWithQuestionInfoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.QuestionBankWithQuestionInfoBean Model, int fieldId) {
    // A change of all properties sets 0x1, so every model-derived view is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String modelKnowledgePointsName = null;
    boolean modelIsCheckedView = false;
    com.obnelia.study.bean.QuestionBankWithQuestionInfoBean model = mModel;
    java.lang.String modelGettvFacilityValueFlagString = null;
    java.lang.String modelQuestionTypeString = null;

    // Example: when field id 11 fires, the flags are 0x2; this test passes, but the 0x5 test
    // fails, so only the checkbox is updated.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.knowledgePointsName
                    modelKnowledgePointsName = model.getKnowledgePointsName();
                    // read model.gettvFacilityValueFlagString()
                    modelGettvFacilityValueFlagString = model.gettvFacilityValueFlagString();
                    // read model.questionTypeString
                    modelQuestionTypeString = model.getQuestionTypeString();
                }
        }

                // Read directly from the public field on every rebind; with a null model the
                // checkbox is unchecked.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
    }
    // Runs only on invalidateAll, which the constructor calls, so the rule is set once and not on
    // model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      // Passes a character class of digits and the dot to inputRule2 for the score field.
      com.obnelia.study.view.CustomViewProperties.inputRule2(this.etScoreValue, "[0123456789.]");
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityValue, modelGettvFacilityValueFlagString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKnowledgePoints, modelKnowledgePointsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelQuestionTypeString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.isCheckedView
      flag 2 (0x4L): null
    flag mapping end*/
}
