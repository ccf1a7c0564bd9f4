/*
 * Fills a class-room row from a ClassRoomBean. The constructor maps the view tree into an 11-slot
 * array, hands the parent its view fields, keeps the root and the activity-count view for itself,
 * and invalidates so that a first bind runs. setModel, whole-object change notices and
 * invalidateAll set bits in mDirtyFlags. executeBindings takes those bits and, if 0x1 or 0x2 is
 * set, reads seven model properties, prefixes six of them with fixed labels and writes them to
 * seven text views. A null activityCount is shown as "0".
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ItemClassRoomBindingImpl extends ItemClassRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Lists only the located but unbound views, at slots 8 to 10. Slot 0 is the root and slots 1
    // to 7 are the bound text views; the constructor's casts depend on this numbering.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPosition, 8);
    sViewsWithIds.put(R.id.ivStatus, 9);
    sViewsWithIds.put(R.id.tvDetail, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The slot 2 view that shows the activity count. The parent has no public field for it, so only
   * this class writes it.
   */
  @NonNull
  private final SupperTextView activityView;

  public ItemClassRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, seven bound text views at 1 to 7, and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemClassRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not slot order: ivStatus comes from slot
    // 9 and tvTitle from slot 1.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.activityView = (com.obnelia.study.view.SupperTextView) bindings[2];
    this.activityView.setTag(null);
    this.tvAddress.setTag(null);
    this.tvClassRoom.setTag(null);
    this.tvCourseName.setTag(null);
    this.tvSection.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Runs after the tags are cleared and the root is tagged. It marks everything dirty, so the
    // first pass writes all seven texts even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 outright, since any bit of 0x3 triggers the same full rebind.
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
    // 16 is the binding id of the "model" variable
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.ClassRoomBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.bean.ClassRoomBean Model) {
    // Points observed slot 0 at the new model before storing it, so whole-object notices from it
    // mark this row dirty.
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
        return onChangeModel((com.obnelia.study.bean.ClassRoomBean) object, fieldId);
    }
    return false;
  }
  /**
   * Property-specific notices return false and change no flag. The texts refresh only after a
   * whole-object notice, setModel or invalidateAll.
   */
  private boolean onChangeModel(com.obnelia.study.bean.ClassRoomBean Model, int fieldId) {
    // 0 means the whole object changed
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
    // Snapshots and clears under the lock, so flags set during this pass schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAddress = null;
    java.lang.String modelActivityCount = null;
    com.obnelia.study.bean.ClassRoomBean model = mModel;
    java.lang.String modelCourseName = null;
    boolean modelActivityCountJavaLangStringNull = false;
    java.lang.String modelTitle = null;
    java.lang.String modelClassSection = null;
    java.lang.String modelClassName = null;
    java.lang.String modelTeachDate = null;
    java.lang.String modelActivityCountConcatActivity0 = null;
    java.lang.String modelAddressConcatTvAddressAndroidStringNewTitle1 = null;
    java.lang.String modelActivityCountConcatActivity = null;
    java.lang.String modelCourseNameConcatTvCourseNameAndroidStringNewTitle1 = null;
    java.lang.String modelClassSectionConcatTvSectionAndroidStringNewTitle1 = null;
    java.lang.String modelClassNameConcatTvClassRoomAndroidStringNewTitle1 = null;
    java.lang.String modelTeachDateConcatTvTimeAndroidStringNewTitle1 = null;

    // Both ways into a rebind, 0x1 from setModel or a whole-object notice and 0x2 from
    // invalidateAll, lead to the same full recompute. Nothing is bound per property.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model all seven reads are skipped and the values stay null. Java concatenation
      // then shows each label followed by "null", and tvTitle is given null.
      if (model != null) {
        // read model.address
        modelAddress = model.getAddress();
        // read model.courseName
        modelCourseName = model.getCourseName();
        // read model.activityCount
        modelActivityCount = model.getActivityCount();
        // read model.title
        modelTitle = model.getTitle();
        // read model.classSection
        modelClassSection = model.getClassSection();
        // read model.className
        modelClassName = model.getClassName();
        // read model.teachDate
        modelTeachDate = model.getTeachDate();
      }


      // read 地点: + model.address
      modelAddressConcatTvAddressAndroidStringNewTitle1 = "地点: " + modelAddress;
      // read 所属课程: + model.courseName
      modelCourseNameConcatTvCourseNameAndroidStringNewTitle1 = "所属课程: " + modelCourseName;
      // read model.activityCount == null
      modelActivityCountJavaLangStringNull = (modelActivityCount) == (null);
      // read 节次: + model.classSection
      modelClassSectionConcatTvSectionAndroidStringNewTitle1 = "节次: " + modelClassSection;
      // read 班级: + model.className
      modelClassNameConcatTvClassRoomAndroidStringNewTitle1 = "班级: " + modelClassName;
      // read 上课时间: + model.teachDate
      modelTeachDateConcatTvTimeAndroidStringNewTitle1 = "上课时间: " + modelTeachDate;
    // Bits 0x4 and 0x8 record which branch of the activityCount null test was taken. Only the 0x3
    // mask is tested after this in the method.
    if((dirtyFlags & 0x3L) != 0) {
      if(modelActivityCountJavaLangStringNull) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
    }
    // read model.activityCount == null ? "0" : model.activityCount
    modelActivityCountConcatActivity = ((modelActivityCountJavaLangStringNull) ? ("0") : (modelActivityCount));


    // read 活动 + (model.activityCount == null ? "0" : model.activityCount)
    modelActivityCountConcatActivity0 = "活动 " + modelActivityCountConcatActivity;
    // Example: activityCount "3" gives the fixed activity label, a space and "3"; a null count
    // gives the label followed by "0". These writes run on every pass whose snapshot holds 0x1 or
    // 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityView, modelActivityCountConcatActivity0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddressConcatTvAddressAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, modelClassNameConcatTvClassRoomAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, modelCourseNameConcatTvCourseNameAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, modelClassSectionConcatTvSectionAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTeachDateConcatTvTimeAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
