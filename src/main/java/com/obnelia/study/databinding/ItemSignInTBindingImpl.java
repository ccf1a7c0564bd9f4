/*
 * Fills a sign-in student list item from a SignInStudentBean. setModel registers the bean and
 * marks bit 0x1, a change notification for isCheckedView marks 0x2, and invalidateAll marks 0x4.
 * executeBindings consumes those bits: it rewrites the five text views when the bean is replaced
 * or a full refresh is pending, and the checkbox when any bit is set. The constructor hands the
 * views found by mapBindings to ItemSignInTBinding and clears their tags before the first full
 * refresh.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSignInTBindingImpl extends ItemSignInTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no binding expression get fixed slots 7 to 10 in the 11-entry bindings
    // array; slots 0 to 6 hold the root and the expression-bound views.
    sViewsWithIds.put(R.id.ivPhoto, 7);
    sViewsWithIds.put(R.id.tvScore, 8);
    sViewsWithIds.put(R.id.tvEdit, 9);
    sViewsWithIds.put(R.id.tvRating, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.obnelia.study.view.SupperTextView mboundView6;

  /**
   * Every bit starts set, so work counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemSignInTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSignInTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views must be passed in the order of ItemSignInTBinding's constructor; the 1 is the
    // single observed slot, which setModel uses for the bean.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        );
    this.cbSelect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 6 is kept as a private field here rather than passed to the superclass; executeBindings
    // writes scoreView into it.
    this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvSignTime.setTag(null);
    this.tvStudentNumber.setTag(null);
    this.tvType.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x7 and 0x5 masks in executeBindings, so every view is
        // rewritten.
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
    // 16: id of the "model" variable
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.SignInStudentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.SignInStudentBean Model) {
    // Ties observation slot 0 to the new bean so that its change notifications reach
    // onFieldChange.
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
        return onChangeModel((com.obnelia.study.bean.SignInStudentBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.SignInStudentBean ModelObj, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 11: isCheckedView changed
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
    java.lang.String modelSignResultTypeView = null;
    java.lang.String modelCreateTime = null;
    java.lang.String modelStudentNo = null;
    com.obnelia.study.bean.SignInStudentBean model = mModel;
    boolean modelIsCheckedView = false;
    java.lang.String modelScoreView = null;
    java.lang.String modelStudentName = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Text values are read only when the bean was replaced or a full refresh is pending; with
      // only 0x2 set they stay null but are also never written.
      if ((dirtyFlags & 0x5L) != 0) {

        if (model != null) {
          // read model.signResultTypeView
          modelSignResultTypeView = model.getSignResultTypeView();
          // read model.createTime
          modelCreateTime = model.getCreateTime();
          // read model.studentNo
          modelStudentNo = model.getStudentNo();
          // read model.scoreView
          modelScoreView = model.getScoreView();
          // read model.studentName
          modelStudentName = model.getStudentName();
        }


        // read ("学号：") + (modelStudentNo)
        modelStudentNo = ("学号：") + (modelStudentNo);
        // read ("签到时间：") + (modelCreateTime)
        modelCreateTime = ("签到时间：") + (modelCreateTime);
      }

        // isCheckedView is read as a field, not through a getter, on every pass under the 0x7
        // mask; a null model leaves it false, which unchecks the box.
        if (model != null) {
          // read model.isCheckedView
          modelIsCheckedView = model.isCheckedView;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // scoreView goes to the private slot-6 view rather than to a superclass field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelScoreView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTime, modelCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, modelStudentNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelSignResultTypeView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelStudentName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.isCheckedView
      flag 2 (0x4L): null
    meaning: There are 3 flags, with bit 0 (1) being the first flag below.

      flag mapping end*/
}
