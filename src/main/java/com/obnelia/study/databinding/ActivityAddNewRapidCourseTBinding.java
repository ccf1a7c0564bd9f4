/*
 * Abstract binding for the layout activity_add_new_rapid_course_t. It stores final references to
 * twenty-eight of that layout's views and a bindable AddNewCourseTModel. Every static inflate and
 * bind overload funnels into inflateInternal or bind with this one layout resource, and the result
 * is cast to this type. A concrete subclass supplies setModel and decides what, if anything, the
 * views take from the model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obnelia.study.R;

public abstract class ActivityAddNewRapidCourseTBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText edCourseDescription;
    @NonNull
    public final android.widget.EditText etCourseName;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivSelectStatus;
    @NonNull
    public final android.widget.ImageView ivSelectVideoBg;
    @NonNull
    public final android.widget.ImageView ivVideoBg;
    @NonNull
    public final android.widget.LinearLayout llUploadVideo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsl;
    @NonNull
    public final android.widget.RadioButton rbCurriculumNo;
    @NonNull
    public final android.widget.RadioButton rbCurriculumYes;
    @NonNull
    public final android.widget.RadioGroup rgCurriculum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCourseDefaultCover;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCancel;
    /**
     * Declared as an EditText, unlike the SupperTextView labels around it, so it accepts typed
     * input.
     */
    @NonNull
    public final android.widget.EditText tvCourseCode;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCourseCoverFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCourseDefaultCoverFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCourseDescription;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCourseOverviewVideoFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCurriculumFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDeleteVideo;
    /**
     * A SupperTextView, whereas the matching course-name label tvRTCourseName is a
     * RequireTextView.
     */
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvRTCourseCode;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvRTCourseName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSave;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvUploadTips;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvUploadVideo;
    @NonNull
    public final android.widget.Space viewLoad;
    /**
     * This field is protected so the subclass's setModel can assign it; getModel returns it
     * unchanged, and it may be null.
     */
    @Bindable
    protected com.obnelia.study.model.AddNewCourseTModel mModel;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass views in
     * exactly this order, because the types alone cannot tell same-typed views apart. For example,
     * the three EditText arguments come first, second and sixteenth.
     */
    protected ActivityAddNewRapidCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edCourseDescription
        , android.widget.EditText etCourseName
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivSelectStatus
        , android.widget.ImageView ivSelectVideoBg
        , android.widget.ImageView ivVideoBg
        , android.widget.LinearLayout llUploadVideo
        , androidx.core.widget.NestedScrollView nsl
        , android.widget.RadioButton rbCurriculumNo
        , android.widget.RadioButton rbCurriculumYes
        , android.widget.RadioGroup rgCurriculum
        , androidx.recyclerview.widget.RecyclerView rvCourseDefaultCover
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvCancel
        , android.widget.EditText tvCourseCode
        , com.obnelia.study.view.SupperTextView tvCourseCoverFlag
        , com.obnelia.study.view.SupperTextView tvCourseDefaultCoverFlag
        , com.obnelia.study.view.SupperTextView tvCourseDescription
        , com.obnelia.study.view.SupperTextView tvCourseOverviewVideoFlag
        , com.obnelia.study.view.SupperTextView tvCurriculumFlag
        , com.obnelia.study.view.SupperTextView tvDeleteVideo
        , com.obnelia.study.view.SupperTextView tvRTCourseCode
        , com.obnelia.study.view.RequireTextView tvRTCourseName
        , com.obnelia.study.view.SupperTextView tvSave
        , com.obnelia.study.view.SupperTextView tvUploadTips
        , com.obnelia.study.view.SupperTextView tvUploadVideo
        , android.widget.Space viewLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCourseDescription = edCourseDescription;
        this.etCourseName = etCourseName;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.ivSelectStatus = ivSelectStatus;
        this.ivSelectVideoBg = ivSelectVideoBg;
        this.ivVideoBg = ivVideoBg;
        this.llUploadVideo = llUploadVideo;
        this.nsl = nsl;
        this.rbCurriculumNo = rbCurriculumNo;
        this.rbCurriculumYes = rbCurriculumYes;
        this.rgCurriculum = rgCurriculum;
        this.rvCourseDefaultCover = rvCourseDefaultCover;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvCourseCode = tvCourseCode;
        this.tvCourseCoverFlag = tvCourseCoverFlag;
        this.tvCourseDefaultCoverFlag = tvCourseDefaultCoverFlag;
        this.tvCourseDescription = tvCourseDescription;
        this.tvCourseOverviewVideoFlag = tvCourseOverviewVideoFlag;
        this.tvCurriculumFlag = tvCurriculumFlag;
        this.tvDeleteVideo = tvDeleteVideo;
        this.tvRTCourseCode = tvRTCourseCode;
        this.tvRTCourseName = tvRTCourseName;
        this.tvSave = tvSave;
        this.tvUploadTips = tvUploadTips;
        this.tvUploadVideo = tvUploadVideo;
        this.viewLoad = viewLoad;
    }
    /**
     * The subclass decides whether storing a model also triggers a rebind.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.AddNewCourseTModel Model);
    @Nullable
    public com.obnelia.study.model.AddNewCourseTModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityAddNewRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout, which is why the cast to
        // this type holds.
        return (ActivityAddNewRapidCourseTBinding)inflateInternal(inflater, R.layout.activity_add_new_rapid_course_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewRapidCourseTBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component, but inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddNewRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root is returned detached
        // and must be added to a hierarchy by the caller.
        return (ActivityAddNewRapidCourseTBinding)inflateInternal(inflater, R.layout.activity_add_new_rapid_course_t, null, false, component);
    }
    public static ActivityAddNewRapidCourseTBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddNewRapidCourseTBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed with the view so the matching binding class is chosen.
        return (ActivityAddNewRapidCourseTBinding)bind(component, view, R.layout.activity_add_new_rapid_course_t);
    }
}
