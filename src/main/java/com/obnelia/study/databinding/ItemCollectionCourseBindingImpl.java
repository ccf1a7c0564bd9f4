/*
 * Writes a CollectionCourseBean into the collection course item: the cover image, the title, and
 * three labelled texts for the people count, the valid count and the course time. The model is
 * stored but not observed, so a rebind happens only after setModel or invalidateAll. Both set a
 * dirty bit and request a rebind, and executeBindings later reads the bean and updates all five
 * views together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.CollectionCourseBean;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.SupperTextView;

public class ItemCollectionCourseBindingImpl extends ItemCollectionCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have no binding expressions and are located by id into slots 6 to 9. Slots
    // 1 to 5 are tagged views that receive values.
    sViewsWithIds.put(R.id.llFoot,6);
    sViewsWithIds.put(R.id.view02,7);
    sViewsWithIds.put(R.id.tvDetail,8);
    sViewsWithIds.put(R.id.tvDelete,9);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public ItemCollectionCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,     mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCollectionCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 reserves no observable slot, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (SupperTextView) bindings[9]
        , (SupperTextView) bindings[8]
        , (SupperTextView) bindings[4]
        , (SupperTextView) bindings[3]
        , (SupperTextView) bindings[5]
        , (SupperTextView) bindings[2]
        , (View) bindings[7]
        );
    this.ivCover.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLearningProgressLabel.setTag(null);
    this.tvNumberOfClasses.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidation bit. Because executeBindings tests the mask 0x3, it rebinds every
      // view just as a model change does.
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
    // 16 matches the id that setModel passes to notifyPropertyChanged; any other id returns false.
    if (16 == variableId) {
      setModel((CollectionCourseBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable CollectionCourseBean Model) {
    // No updateRegistration call here, so property changes inside the bean do not reach this
    // binding. After changing the bean, call setModel again or invalidateAll.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps bits set during the pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollectionCourseBean model = mModel;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelPeopleNumberPrefix = null;
    int modelPeopleNumber = 0;
    int modelCourseInfoValidNumber = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoValidNumberPrefix = null;
    java.lang.String modelImageUrl = null;
    java.lang.String modelCourseInfoTime = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoTimePrefix = null;
    java.lang.String modelCourseInfoName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves the ints at 0 and the strings null, but the labelled texts still get
      // their prefixes.
      if (model != null) {
        // read model.peopleNumber
        modelPeopleNumber = model.getPeopleNumber();
        // read model.courseInfoName
        modelCourseInfoName = model.getCourseInfoName();
        // read model.courseInfoValidNumber
        modelCourseInfoValidNumber = model.getCourseInfoValidNumber();
        // read model.imageUrl
        modelImageUrl = model.getImageUrl();
        // read model.courseInfoTime
        modelCourseInfoTime = model.getCourseInfoTime();
      }


      // For example, a peopleNumber of 12 gives the people prefix followed by 12. With no model
      // the count shows 0, while the course time shows the text null after its prefix.
      androidxDatabindingViewDataBindingSafeUnboxModelPeopleNumberPrefix = ("人次：") + (modelPeopleNumber);
      androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoValidNumberPrefix = ("开课次数: ") + (modelCourseInfoValidNumber);
      androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoTimePrefix = ("开课时间: ") + (modelCourseInfoTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes the url to CustomViewProperties.set for the cover; a null model passes null.
      CustomViewProperties.set(this.ivCover, modelImageUrl);
      TextViewBindingAdapter.setText(this.tvLearningProgressLabel, androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoValidNumberPrefix);
      TextViewBindingAdapter.setText(this.tvNumberOfClasses, androidxDatabindingViewDataBindingSafeUnboxModelPeopleNumberPrefix);
      TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxModelCourseInfoTimePrefix);
      TextViewBindingAdapter.setText(this.tvTitle, modelCourseInfoName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
