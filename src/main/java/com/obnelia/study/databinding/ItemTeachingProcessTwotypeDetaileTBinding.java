/*
 * Declares the view handles and factories for the two-type process-detail item layout, which has
 * no data variable. Eight views arrive through the protected constructor and are stored in final
 * public fields. The inflate overloads fill in DataBindingUtil's default component when none is
 * given and pass this layout resource to inflateInternal. The bind overloads resolve the binding
 * for a view of that layout that is already inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.view.SupperTextView;

public abstract class ItemTeachingProcessTwotypeDetaileTBinding extends ViewDataBinding {

    /**
     * There is no model field or getModel here, so callers fill these views directly through the
     * public fields.
     */
    @NonNull
    public final ImageView ivActivityStatus;
    @NonNull
    public final ImageView ivCourseware;
    @NonNull
    public final SupperTextView tvActivityName;
    @NonNull
    public final SupperTextView tvNumberOfParticipation;
    @NonNull
    public final SupperTextView tvNumberOfParticipationLabel;
    @NonNull
    public final SupperTextView tvTitle;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    /**
     * Takes views already resolved from the layout. The concrete subclass passes 0 for
     * _localFieldCount because it observes nothing.
     */
    protected ItemTeachingProcessTwotypeDetaileTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvActivityName, SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel, SupperTextView tvTitle, View viewBottom
        , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityStatus = ivActivityStatus;
        this.ivCourseware = ivCourseware;
        this.tvActivityName = tvActivityName;
        this.tvNumberOfParticipation = tvNumberOfParticipation;
        this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ItemTeachingProcessTwotypeDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and attachToRoot decides whether the new view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeachingProcessTwotypeDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overload with an explicit component is marked deprecated. Both paths end in
        // inflateInternal with the same layout resource.
        return ViewDataBinding.<ItemTeachingProcessTwotypeDetaileTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_process_twotype_detaile_t, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeachingProcessTwotypeDetaileTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeachingProcessTwotypeDetaileTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the view is created detached, and its XML layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<ItemTeachingProcessTwotypeDetaileTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_process_twotype_detaile_t, null, false, component);
    }
    public static ItemTeachingProcessTwotypeDetaileTBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeachingProcessTwotypeDetaileTBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from this same layout resource and casts it to
        // this type.
        return (ItemTeachingProcessTwotypeDetaileTBinding)bind(component, view, com.obnelia.study.R.layout.item_teaching_process_twotype_detaile_t);
    }
}
