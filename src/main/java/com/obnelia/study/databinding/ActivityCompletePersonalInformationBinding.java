/*
 * Holds the views of the activity_complete_personal_information layout together with a bindable
 * CompletePersonalInformationActivityModel. The constructor stores each view passed by the
 * subclass in a public final field, and that reference never changes for the life of the binding.
 * The model is kept in the protected mModel field: setModel is left to the subclass, which stores
 * it and schedules the rebind, while getModel simply returns it. The static inflate and bind
 * overloads all resolve to R.layout.activity_complete_personal_information, and those without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ActivityCompletePersonalInformationBinding extends ViewDataBinding {

    /**
     * The only view typed as a ConstraintLayout, so callers can treat it as a container rather
     * than a single widget.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;
    /**
     * A RecyclerView, so it shows nothing until a caller attaches a layout manager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoursesTaught;
    /**
     * TitleBar from the com.hjq.bar library, as in the other bindings shown.
     */
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvCoursesTaught;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvMailbox;
    @NonNull
    public final android.widget.TextView tvMajorCategory;
    @NonNull
    public final android.widget.TextView tvMobilePhoneNumber;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPleaseChoose;
    @NonNull
    public final android.widget.TextView tvProfessionalCategory;
    @NonNull
    public final android.widget.TextView tvProfessionalCategoryChild;
    @NonNull
    public final android.widget.TextView tvRealName;
    @NonNull
    public final android.widget.TextView tvSMajor;
    @NonNull
    public final android.widget.TextView tvSProfessionalCategory;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvSchool;
    @NonNull
    public final android.widget.TextView tvSchoolUnitValue;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSexValue;
    /**
     * view02 to view09 and viewUnread are typed only as View, so callers get no widget-specific
     * methods on them without a cast.
     */
    @NonNull
    public final android.view.View view02;
    @NonNull
    public final android.view.View view03;
    @NonNull
    public final android.view.View view04;
    @NonNull
    public final android.view.View view05;
    @NonNull
    public final android.view.View view06;
    @NonNull
    public final android.view.View view07;
    @NonNull
    public final android.view.View view08;
    @NonNull
    public final android.view.View view09;
    @NonNull
    public final android.view.View viewUnread;
    @Bindable
    protected com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel mModel;

    /**
     * Parameters arrive in the same order as the fields, and each is stored once. The subclass
     * constructor must pass them in this exact order, because all but one of the TextView
     * parameters share a type and a swap would still compile.
     */
    protected ActivityCompletePersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clView
        , androidx.recyclerview.widget.RecyclerView rvCoursesTaught
        , com.hjq.bar.TitleBar title
        , android.widget.TextView tvAdd
        , android.widget.TextView tvCoursesTaught
        , android.widget.TextView tvEmail
        , android.widget.TextView tvMailbox
        , android.widget.TextView tvMajorCategory
        , android.widget.TextView tvMobilePhoneNumber
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPleaseChoose
        , android.widget.TextView tvProfessionalCategory
        , android.widget.TextView tvProfessionalCategoryChild
        , android.widget.TextView tvRealName
        , android.widget.TextView tvSMajor
        , android.widget.TextView tvSProfessionalCategory
        , android.widget.TextView tvSave
        , android.widget.TextView tvSchool
        , android.widget.TextView tvSchoolUnitValue
        , android.widget.TextView tvSex
        , android.widget.TextView tvSexValue
        , android.view.View view02
        , android.view.View view03
        , android.view.View view04
        , android.view.View view05
        , android.view.View view06
        , android.view.View view07
        , android.view.View view08
        , android.view.View view09
        , android.view.View viewUnread
    ) {
        // _localFieldCount sizes the base class's table of observed fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clView = clView;
        this.rvCoursesTaught = rvCoursesTaught;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvCoursesTaught = tvCoursesTaught;
        this.tvEmail = tvEmail;
        this.tvMailbox = tvMailbox;
        this.tvMajorCategory = tvMajorCategory;
        this.tvMobilePhoneNumber = tvMobilePhoneNumber;
        this.tvPhone = tvPhone;
        this.tvPleaseChoose = tvPleaseChoose;
        this.tvProfessionalCategory = tvProfessionalCategory;
        this.tvProfessionalCategoryChild = tvProfessionalCategoryChild;
        this.tvRealName = tvRealName;
        this.tvSMajor = tvSMajor;
        this.tvSProfessionalCategory = tvSProfessionalCategory;
        this.tvSave = tvSave;
        this.tvSchool = tvSchool;
        this.tvSchoolUnitValue = tvSchoolUnitValue;
        this.tvSex = tvSex;
        this.tvSexValue = tvSexValue;
        this.view02 = view02;
        this.view03 = view03;
        this.view04 = view04;
        this.view05 = view05;
        this.view06 = view06;
        this.view07 = view07;
        this.view08 = view08;
        this.view09 = view09;
        this.viewUnread = viewUnread;
    }

    /**
     * Implemented by the subclass, which stores the model in mModel and schedules a rebind. Null
     * is allowed.
     */
    public abstract void setModel(@Nullable com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel Model);
    /**
     * Returns the model last passed to setModel, or null before the first call.
     */
    @Nullable
    public com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCompletePersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, and attaches the root to parent only when attachToParent is
        // true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompletePersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Deprecated overload with an explicit component. It passes the layout id directly, so the
        // result always has this layout's binding type.
        return ViewDataBinding.<ActivityCompletePersonalInformationBinding>inflateInternal(inflater, R.layout.activity_complete_personal_information, parent, attachToParent, component);
    }
    @NonNull
    public static ActivityCompletePersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompletePersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Explicit-component variant of the parentless inflate. It passes null and false for
        // parent and attachment.
        return ViewDataBinding.<ActivityCompletePersonalInformationBinding>inflateInternal(inflater, R.layout.activity_complete_personal_information, null, false, component);
    }
    @NonNull
    public static ActivityCompletePersonalInformationBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompletePersonalInformationBinding bind(@NonNull View view, @NonNull Object component) {
        // The cast relies on the view coming from activity_complete_personal_information, since
        // the layout id passed here is fixed.
        return (ActivityCompletePersonalInformationBinding)bind(component, view, R.layout.activity_complete_personal_information);
    }
}
