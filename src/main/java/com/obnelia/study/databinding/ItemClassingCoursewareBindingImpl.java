/*
 * Fills the courseware item views from a ClassBodyBeanT. setModel and change callbacks from the
 * model only set dirty bits and request a rebind. executeBindings later takes a snapshot of those
 * bits and clears them under the lock, reads the title and creation time, and writes both texts.
 * Bit 0x1 marks the model and 0x2 a full invalidation; either one refreshes both text views.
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
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public class ItemClassingCoursewareBindingImpl extends ItemClassingCoursewareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image view has no binding expression, so it is located by id into slot 3. Slots 1 and 2
    // are the tagged text views.
    sViewsWithIds.put(R.id.ivCourseware,3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemClassingCoursewareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,     mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemClassingCoursewareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the model.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidation bit, so the next pass rebinds both texts even when there is no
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 is the same id that setModel reports through notifyPropertyChanged. Any other id is
    // rejected with false.
    if (16 == variableId) {
      setModel((ClassBodyBeanT) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable ClassBodyBeanT Model) {
    // Registers the new model as observed field 0 in place of any earlier one, so its change
    // notifications come back through onFieldChange.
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
        // Slot 0 is the model registered in setModel.
        return onChangeModel((ClassBodyBeanT) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ClassBodyBeanT Model, int fieldId) {
    // Only fieldId 0, meaning every property changed, marks the model dirty. A notice about one
    // property returns false and causes no rebind.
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
      // The bits are copied and zeroed inside the lock, so changes made during the pass set new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClassBodyBeanT model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String createTimeStr = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxCreateTimeStr1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (model != null) {
        // read model.title
        modelTitle = model.getTitle();
        // read model.createTimeStr
        createTimeStr = model.getCreateTimeStr();

        androidxDatabindingViewDataBindingSafeUnboxCreateTimeStr1 = createTimeStr;
      }


      // The prefix is added even when model is null. In that case Java string concatenation gives
      // the prefix followed by the text null.
      androidxDatabindingViewDataBindingSafeUnboxCreateTimeStr1 = ("创建时间: ") + (androidxDatabindingViewDataBindingSafeUnboxCreateTimeStr1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both texts are written together because they share the 0x3 mask. For example, dirtyFlags
      // 0x2 from invalidateAll gives 0x2 & 0x3 = 2, which is not zero.
      TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxCreateTimeStr1);
      TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
