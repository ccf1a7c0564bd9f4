/*
 * Fills an item_class_room_t row from a ClassRoomBean. The constructor maps the view tree into a
 * 12-slot array, passes the views to the parent, clears the bound views' tags and invalidates so
 * that a first bind runs. setModel, whole-object change notices and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes them and, when 0x1 or 0x2 is set, reads seven model
 * properties and writes seven texts: six with fixed label prefixes, plus the title unchanged. A
 * null activityCount is shown as "0".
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

public class ItemClassRoomTBindingImpl extends ItemClassRoomTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the four unbound views are listed, at slots 8 to 11. The root is slot 0 and the seven
    // bound text views take slots 1 to 7; the constructor's casts rely on this numbering.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPosition, 8);
    sViewsWithIds.put(R.id.ivIsRapidCourse, 9);
    sViewsWithIds.put(R.id.ivStatus, 10);
    sViewsWithIds.put(R.id.tvDetail, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemClassRoomTBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root, seven bound text views, and the four listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemClassRoomTBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, so the slot numbers jump: ivIsRapidCourse
    // comes from slot 9 and tvActivityNum from slot 2.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[11]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared only on the root and on the views this class writes text to.
    this.rootLayout.setTag(null);
    this.tvActivityNum.setTag(null);
    this.tvClassRoom.setTag(null);
    this.tvCourseName.setTag(null);
    this.tvPlace.setTag(null);
    this.tvSection.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Called last, so the first pass writes all seven texts. With no model, each label is followed
    // by "null" and the count shows "0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because executeBindings treats every bit of 0x3 the
        // same.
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
    // Returns false for any id other than the model's 16 and leaves the state unchanged.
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
    // Points observed slot 0 at the new model, so its whole-object notices reach onFieldChange.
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
   * Returns true only for a whole-object notice. Single-property notices leave the texts unchanged
   * until another rebind.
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
    // Takes and clears in one locked step, so changes made while this pass runs schedule a fresh
    // one instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCourseName = null;
    boolean modelActivityCountJavaLangStringNull = false;
    java.lang.String modelActivityCount = null;
    java.lang.String modelTitle = null;
    java.lang.String modelClassSection = null;
    java.lang.String modelClassName = null;
    java.lang.String modelAddress = null;
    java.lang.String modelTeachDate = null;
    com.obnelia.study.bean.ClassRoomBean model = mModel;
    java.lang.String modelActivityCountConcatActivity1 = null;
    java.lang.String modelCourseNameConcatTvCourseNameAndroidStringNewTitle1 = null;
    java.lang.String modelActivityCountConcatActivity = null;
    java.lang.String modelClassSectionConcatTvSectionAndroidStringNewTitle1 = null;
    java.lang.String modelClassNameConcatTvClassRoomAndroidStringNewTitle1 = null;
    java.lang.String modelAddressConcatTvPlaceAndroidStringNewTitle1 = null;
    java.lang.String modelTeachDateConcatTvTimeAndroidStringNewTitle1 = null;

    // One mask covers both setModel (0x1) and invalidateAll (0x2), so a pass started by either
    // recomputes all seven values.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null model skips all seven reads. Each prefixed text then ends in "null", and tvTitle
      // gets null.
      if (model != null) {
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
        // read model.address
        modelAddress = model.getAddress();
        // read model.teachDate
        modelTeachDate = model.getTeachDate();
      }


      // read 所属课程: + model.courseName
      modelCourseNameConcatTvCourseNameAndroidStringNewTitle1 = "所属课程: " + modelCourseName;
      // read model.activityCount == null
      modelActivityCountJavaLangStringNull = (modelActivityCount) == (null);
      // read 节次: + model.classSection
      modelClassSectionConcatTvSectionAndroidStringNewTitle1 = "节次: " + modelClassSection;
      // read 班级: + model.className
      modelClassNameConcatTvClassRoomAndroidStringNewTitle1 = "班级: " + modelClassName;
      // read 地点: + model.address
      modelAddressConcatTvPlaceAndroidStringNewTitle1 = "地点: " + modelAddress;
      // read 上课时间: + model.teachDate
      modelTeachDateConcatTvTimeAndroidStringNewTitle1 = "上课时间: " + modelTeachDate;
    // 0x4 and 0x8 only record the outcome of the null test in the local copy; nothing in this
    // method reads them again.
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
    modelActivityCountConcatActivity1 = "活动 " + modelActivityCountConcatActivity;
    // Example: activityCount "5" puts the activity label, a space and "5" in tvActivityNum. The
    // address goes to tvPlace with its label prefix.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityNum, modelActivityCountConcatActivity1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, modelClassNameConcatTvClassRoomAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, modelCourseNameConcatTvCourseNameAndroidStringNewTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, modelAddressConcatTvPlaceAndroidStringNewTitle1);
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
