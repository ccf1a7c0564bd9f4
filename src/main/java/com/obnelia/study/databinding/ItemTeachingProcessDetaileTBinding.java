/*
 * Declares the typed view handles and factory methods for the process-detail item layout, and
 * leaves the model setter to the concrete subclass. Eleven views arrive through the protected
 * constructor and are held in final public fields. The protected mModel field backs getModel. Each
 * inflate overload either takes an explicit component or fills in DataBindingUtil's default, then
 * hands this layout resource to inflateInternal. The bind overloads do the same for a view that is
 * already inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.TeachingProcessDetaileInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTeachingProcessDetaileTBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TeachingProcessDetaileInfoBean mModel;

    @NonNull
    public final ImageView ivActivityStatus;
    @NonNull
    public final ImageView ivCourseware;
    @NonNull
    public final SupperTextView tvCreateTime;
    @NonNull
    public final SupperTextView tvCreateTimeLabel;
    @NonNull
    public final SupperTextView tvNumberOfParticipation;
    @NonNull
    public final SupperTextView tvNumberOfParticipationLabel;
    @NonNull
    public final SupperTextView tvStartTime;
    @NonNull
    public final SupperTextView tvStartTimeLabel;
    @NonNull
    public final SupperTextView tvTitle;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    /**
     * The view arguments must already be resolved from the inflated layout, because each is stored
     * as-is into a final field. _localFieldCount is the number of observable objects the subclass
     * watches.
     */
    protected ItemTeachingProcessDetaileTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime, SupperTextView tvCreateTimeLabel, SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel, SupperTextView tvStartTime, SupperTextView tvStartTimeLabel
        , SupperTextView tvTitle, View viewBottom, View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityStatus = ivActivityStatus;
        this.ivCourseware = ivCourseware;
        this.tvCreateTime = tvCreateTime;
        this.tvCreateTimeLabel = tvCreateTimeLabel;
        this.tvNumberOfParticipation = tvNumberOfParticipation;
        this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    /**
     * Abstract, so the concrete binding decides whether assigning the model registers callbacks,
     * marks dirty bits or schedules a rebind.
     */
    public abstract void setModel(@Nullable TeachingProcessDetaileInfoBean Model);
    @Nullable
    public TeachingProcessDetaileInfoBean getModel() {
        // Returns whatever was last stored, which is null before any model is set.
        return mModel;
    }
    @NonNull
    public static ItemTeachingProcessDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null when none
        // has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeachingProcessDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ItemTeachingProcessDetaileTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_process_detaile_t, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeachingProcessDetaileTBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout parameters from the XML are not resolved
        // against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeachingProcessDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the new view is created detached.
        return ViewDataBinding.<ItemTeachingProcessDetaileTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_process_detaile_t, null, false, component);
    }
    public static ItemTeachingProcessDetaileTBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeachingProcessDetaileTBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout resource,
        // then casts it to this type.
        return (ItemTeachingProcessDetaileTBinding)bind(component, view, com.obnelia.study.R.layout.item_teaching_process_detaile_t);
    }
}
