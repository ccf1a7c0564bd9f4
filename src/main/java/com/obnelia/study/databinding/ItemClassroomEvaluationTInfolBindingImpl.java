/*
 * Keeps the evaluation item views in step with a StudentEvaluationDetaileInfoBean. setModel
 * observes the bean, and onFieldChange turns its notices into dirty bits: 0x1 for the whole model,
 * 0x2 for isCheckedView alone and 0x4 for a full invalidation. executeBindings then takes a
 * snapshot of the bits and updates only the views each bit covers, so a change to the checked
 * state touches only the CheckBox.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentEvaluationDetaileInfoBean;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ItemClassroomEvaluationTInfolBindingImpl extends ItemClassroomEvaluationTInfolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two score views have no binding expressions and are found by id into slots 4 and 5.
    // Slots 1 to 3 are tagged views that receive values.
    sViewsWithIds.put(R.id.tvScoreValue,4);
    sViewsWithIds.put(R.id.tvScore,5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemClassroomEvaluationTInfolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,     mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemClassroomEvaluationTInfolBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order follows the base constructor parameters: tvScore takes index 5 and
    // tvScoreValue index 4, matching the ids put in sViewsWithIds.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        , (MaterialRatingBar) bindings[2]
        , (SupperTextView) bindings[3]
        , (SupperTextView) bindings[5]
        , (SupperTextView) bindings[4]
        );
    this.cbSelect.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mrbTop.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both the 0x7 and the 0x4 tests, and 0x4 & 0x5 is also nonzero. A full
      // invalidation therefore sets the minimum rating, the checked state, the rating and the
      // content.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 is the id setModel reports through notifyPropertyChanged; other ids return false.
    if (16 == variableId) {
      setModel((StudentEvaluationDetaileInfoBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable StudentEvaluationDetaileInfoBean Model) {
    // Observes the new bean in slot 0 in place of any earlier one, so its change notices arrive
    // through onFieldChange.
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
        return onChangeModel((StudentEvaluationDetaileInfoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(StudentEvaluationDetaileInfoBean Model, int fieldId) {
    // fieldId 0 means every property changed, so the whole model is read again.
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
    StudentEvaluationDetaileInfoBean model = mModel;
    float minRating = 0.0f;
    float modelStar = 0.0f;
    java.lang.String modelContent = null;
    boolean modelIsCheckedView = false;

    if ((dirtyFlags & 0x7L) != 0) {


      // Content and star are read only when the model or everything changed. On a pass with only
      // 0x2 they keep their defaults, but they are not written either, because their setters use
      // the same 0x5 test.
      if ((dirtyFlags & 0x5L) != 0) {
        if (model != null) {
          // read model.content
          modelContent = model.getContent();
          // read model.star
          modelStar = model.getStar();
        }
      }
      // isCheckedView is read for any of the three bits. A null model leaves it false, which
      // unchecks the box.
      if (model != null) {
        // read model.isCheckedView
        modelIsCheckedView = model.isCheckedView;
      }
    }
    // For dirtyFlags 0x2, only setChecked runs, because 0x2 & 0x4 and 0x2 & 0x5 are both zero.
    if ((dirtyFlags & 0x7L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
    }
    // The minimum rating is fixed at 0.0 and is applied only on a full invalidation, bit 0x4.
    if ((dirtyFlags & 0x4L) != 0) {

      CustomViewProperties.setMinRating(this.mrbTop, minRating);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null model, the bar is set to 0.0 and the content text to null.
      RatingBarBindingAdapter.setRating(this.mrbTop, modelStar);
      TextViewBindingAdapter.setText(this.tvContent, modelContent);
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
