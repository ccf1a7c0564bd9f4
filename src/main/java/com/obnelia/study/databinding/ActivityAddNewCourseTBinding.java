/*
 * Declares the binding for the activity_add_new_course_t layout: one public final reference for
 * each view the activity code uses, plus the bindable course model. The static inflate and bind
 * entry points either inflate that layout or attach to an existing view tree. Each one ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and that call returns the
 * concrete subclass, which fills the view fields through the protected constructor. The model
 * lives in mModel. setModel is abstract so the subclass can mark the model dirty and schedule a
 * rebind, while getModel only reads the field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract with a protected constructor, so instances are obtained only through the static inflate
 * and bind methods below or through the data binding library.
 */
public abstract class ActivityAddNewCourseTBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view object for the whole life of the binding.
   */
  @NonNull
  public final EditText etCourseName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final ImageView ivSelectVideoBg;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final LinearLayout llUploadVideo;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RadioButton rbCertificateNo;

  @NonNull
  public final RadioButton rbCertificateYes;

  @NonNull
  public final RadioButton rbCurriculumNo;

  @NonNull
  public final RadioButton rbCurriculumYes;

  @NonNull
  public final RadioButton rbInnerClass;

  @NonNull
  public final RadioButton rbSecondaryPost;

  @NonNull
  public final RadioButton rbVocationalCollege;

  @NonNull
  public final RadioButton rbVocationalEducationUndergraduate;

  @NonNull
  public final RadioGroup rgCertificateType;

  @NonNull
  public final RadioGroup rgCurriculum;

  @NonNull
  public final RadioGroup rgGrades;

  @NonNull
  public final RadioGroup rgProfessionalLevel;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvCourseDefaultCover;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddCertificate;

  @NonNull
  public final SupperTextView tvCertificateTypeFlag;

  /**
   * Held as an EditText like etCourseName. The subclass attaches a listener that copies its text
   * into the model's course code.
   */
  @NonNull
  public final EditText tvCourseCode;

  @NonNull
  public final SupperTextView tvCourseCoverFlag;

  @NonNull
  public final SupperTextView tvCourseDefaultCoverFlag;

  @NonNull
  public final SupperTextView tvCourseOverviewVideoFlag;

  @NonNull
  public final SupperTextView tvCourseProperties;

  @NonNull
  public final SupperTextView tvCoursePropertiesFlag;

  /**
   * EditText whose text the subclass keeps in sync with the model's total hours in both
   * directions.
   */
  @NonNull
  public final EditText tvCourseTotalTime;

  @NonNull
  public final SupperTextView tvCourseTotalTimeFlag;

  @NonNull
  public final SupperTextView tvCurriculumFlag;

  @NonNull
  public final SupperTextView tvDeleteCertificate;

  @NonNull
  public final SupperTextView tvDeleteVideo;

  @NonNull
  public final SupperTextView tvMajor;

  @NonNull
  public final SupperTextView tvMajorCategories;

  @NonNull
  public final RequireTextView tvMajorCategoriesFlag;

  @NonNull
  public final SupperTextView tvMajorCategory;

  @NonNull
  public final SupperTextView tvMajorCategoryFlag;

  @NonNull
  public final SupperTextView tvMajorFlag;

  @NonNull
  public final SupperTextView tvProfessionalLevelFlag;

  @NonNull
  public final SupperTextView tvRTCourseCode;

  @NonNull
  public final RequireTextView tvRTCourseName;

  @NonNull
  public final SupperTextView tvRTCourseType;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSaveAndAddClass;

  @NonNull
  public final SupperTextView tvUploadTips;

  @NonNull
  public final SupperTextView tvUploadVideo;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected AddNewCourseTModel mModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the implementation passes
   * 2. The views arrive already resolved from the inflated hierarchy and are only stored here.
   * Adding a view therefore means changing this parameter list and the subclass's argument order
   * together, because the arguments are matched by position only.
   */
  protected ActivityAddNewCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCourseName, ImageView ivAdd, ImageView ivBg, ImageView ivSelectStatus,
      ImageView ivSelectVideoBg, ImageView ivVideoBg, LinearLayout llUploadVideo,
      NestedScrollView nsl, RadioButton rbCertificateNo, RadioButton rbCertificateYes,
      RadioButton rbCurriculumNo, RadioButton rbCurriculumYes, RadioButton rbInnerClass,
      RadioButton rbSecondaryPost, RadioButton rbVocationalCollege,
      RadioButton rbVocationalEducationUndergraduate, RadioGroup rgCertificateType,
      RadioGroup rgCurriculum, RadioGroup rgGrades, RadioGroup rgProfessionalLevel,
      RecyclerView rvCertificate, RecyclerView rvCourseDefaultCover, TitleBar title,
      SupperTextView tvAddCertificate, SupperTextView tvCertificateTypeFlag, EditText tvCourseCode,
      SupperTextView tvCourseCoverFlag, SupperTextView tvCourseDefaultCoverFlag,
      SupperTextView tvCourseOverviewVideoFlag, SupperTextView tvCourseProperties,
      SupperTextView tvCoursePropertiesFlag, EditText tvCourseTotalTime,
      SupperTextView tvCourseTotalTimeFlag, SupperTextView tvCurriculumFlag,
      SupperTextView tvDeleteCertificate, SupperTextView tvDeleteVideo, SupperTextView tvMajor,
      SupperTextView tvMajorCategories, RequireTextView tvMajorCategoriesFlag,
      SupperTextView tvMajorCategory, SupperTextView tvMajorCategoryFlag,
      SupperTextView tvMajorFlag, SupperTextView tvProfessionalLevelFlag,
      SupperTextView tvRTCourseCode, RequireTextView tvRTCourseName,
      SupperTextView tvRTCourseType, SupperTextView tvSave, SupperTextView tvSaveAndAddClass,
      SupperTextView tvUploadTips, SupperTextView tvUploadVideo, Space viewLoad) {
    // The base class keeps the binding component, the root view and the slot count, and it sizes
    // its observer table from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCourseName = etCourseName;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivSelectStatus = ivSelectStatus;
    this.ivSelectVideoBg = ivSelectVideoBg;
    this.ivVideoBg = ivVideoBg;
    this.llUploadVideo = llUploadVideo;
    this.nsl = nsl;
    this.rbCertificateNo = rbCertificateNo;
    this.rbCertificateYes = rbCertificateYes;
    this.rbCurriculumNo = rbCurriculumNo;
    this.rbCurriculumYes = rbCurriculumYes;
    this.rbInnerClass = rbInnerClass;
    this.rbSecondaryPost = rbSecondaryPost;
    this.rbVocationalCollege = rbVocationalCollege;
    this.rbVocationalEducationUndergraduate = rbVocationalEducationUndergraduate;
    this.rgCertificateType = rgCertificateType;
    this.rgCurriculum = rgCurriculum;
    this.rgGrades = rgGrades;
    this.rgProfessionalLevel = rgProfessionalLevel;
    this.rvCertificate = rvCertificate;
    this.rvCourseDefaultCover = rvCourseDefaultCover;
    this.title = title;
    this.tvAddCertificate = tvAddCertificate;
    this.tvCertificateTypeFlag = tvCertificateTypeFlag;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseCoverFlag = tvCourseCoverFlag;
    this.tvCourseDefaultCoverFlag = tvCourseDefaultCoverFlag;
    this.tvCourseOverviewVideoFlag = tvCourseOverviewVideoFlag;
    this.tvCourseProperties = tvCourseProperties;
    this.tvCoursePropertiesFlag = tvCoursePropertiesFlag;
    this.tvCourseTotalTime = tvCourseTotalTime;
    this.tvCourseTotalTimeFlag = tvCourseTotalTimeFlag;
    this.tvCurriculumFlag = tvCurriculumFlag;
    this.tvDeleteCertificate = tvDeleteCertificate;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvMajor = tvMajor;
    this.tvMajorCategories = tvMajorCategories;
    this.tvMajorCategoriesFlag = tvMajorCategoriesFlag;
    this.tvMajorCategory = tvMajorCategory;
    this.tvMajorCategoryFlag = tvMajorCategoryFlag;
    this.tvMajorFlag = tvMajorFlag;
    this.tvProfessionalLevelFlag = tvProfessionalLevelFlag;
    this.tvRTCourseCode = tvRTCourseCode;
    this.tvRTCourseName = tvRTCourseName;
    this.tvRTCourseType = tvRTCourseType;
    this.tvSave = tvSave;
    this.tvSaveAndAddClass = tvSaveAndAddClass;
    this.tvUploadTips = tvUploadTips;
    this.tvUploadVideo = tvUploadVideo;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations must store the model in mModel, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable AddNewCourseTModel model);

  @Nullable
  public AddNewCourseTModel getModel() {
    // Returns whatever was last given to setModel and does not run or wait for any pending
    // binding.
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root, as LayoutInflater.inflate does.
   */
  @NonNull
  public static ActivityAddNewCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the declared return type. The object returned is the binding
    // that data binding creates for this layout id.
    return ViewDataBinding.<ActivityAddNewCourseTBinding>inflateInternal(inflater, R.layout.activity_add_new_course_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAddNewCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddNewCourseTBinding>inflateInternal(inflater, R.layout.activity_add_new_course_t, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityAddNewCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewCourseTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_new_course_t, since that layout id
    // is what the base bind call is given.
    return (ActivityAddNewCourseTBinding)bind(component, view, R.layout.activity_add_new_course_t);
  }
}
