/*
 * Concrete binding for item_resources_sso that copies a ListDTO's file name, creation time and
 * size text into three text views. setModel, or an observed change of the whole model, sets bit
 * 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the object lock and, if either bit is set, reads the
 * model and rewrites all three texts.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResourcesSsoBindingImpl extends ItemResourcesSsoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The checkbox, type image and type text are found by id and take slots 4 to 6 of the bindings
    // array; slot 0 is the root and slots 1 to 3 hold the title, time and size views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb, 4);
    sViewsWithIds.put(R.id.ivType, 5);
    sViewsWithIds.put(R.id.tvType, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemResourcesSsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemResourcesSsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 holds the model once setModel registers
    // it.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSize.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for every binding, so the next executeBindings rewrites the texts even if no
        // model was ever set.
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
    // 16 is the model variable's id; any other id is refused with false.
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.ResourcesSSODirBean.ListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.ResourcesSSODirBean.ListDTO Model) {
    // Re-points observer slot 0 at the new model so its change events reach onFieldChange; with
    // null the old listener is simply dropped.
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
        return onChangeModel((com.obnelia.study.bean.ResourcesSSODirBean.ListDTO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.ResourcesSSODirBean.ListDTO Model, int fieldId) {
    // Field id 0 is the data binding id for a change of all properties; any single-property id
    // returns false and triggers nothing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCreateTime = null;
    com.obnelia.study.bean.ResourcesSSODirBean.ListDTO model = mModel;
    java.lang.String modelFileSizeShow = null;
    java.lang.String modelFileName = null;

    // Example: after setModel(null) the flags are 0x1, this test passes, model is null, and all
    // three texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.fileSizeShow
                    modelFileSizeShow = model.getFileSizeShow();
                    // read model.fileName
                    modelFileName = model.getFileName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelFileSizeShow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelFileName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
