/*
 * Declares the typed binding for the item_spoc_learning_process_t layout. It is an abstract
 * ViewDataBinding exposing the course image and eight SupperTextView fields: the title, the
 * before-class, in-class and class-end labels with their counts, and the detail text, plus a
 * nullable ClassBodyBean model. Every static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The subclass implements setModel.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocLearningProcessTBinding extends ViewDataBinding {

    public final ImageView ivCourseware;
    public final SupperTextView tvBeforeClass;
    public final SupperTextView tvBeforeClassCount;
    public final SupperTextView tvClassEnd;
    public final SupperTextView tvClassEndStudentCount;
    public final SupperTextView tvClassIn;
    public final SupperTextView tvClassInStudentCount;
    public final SupperTextView tvDetail;
    public final SupperTextView tvTitle;
    /**
     * Held for getModel. Subclasses store it in setModel, and it stays null until they do.
     */
    @Bindable protected ClassBodyBean mModel;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass each
     * view to its matching parameter. A swapped pair of SupperTextViews would still compile and
     * would silently put views in the wrong fields.
     */
    protected ItemSpocLearningProcessTBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView ivCourseware, final SupperTextView tvBeforeClass, final SupperTextView tvBeforeClassCount, final SupperTextView tvClassEnd, final SupperTextView tvClassEndStudentCount, final SupperTextView tvClassIn, final SupperTextView tvClassInStudentCount, final SupperTextView tvDetail, final SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseware = ivCourseware;
        this.tvBeforeClass = tvBeforeClass;
        this.tvBeforeClassCount = tvBeforeClassCount;
        this.tvClassEnd = tvClassEnd;
        this.tvClassEndStudentCount = tvClassEndStudentCount;
        this.tvClassIn = tvClassIn;
        this.tvClassInStudentCount = tvClassInStudentCount;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSpocLearningProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the deprecated overload,
        // which holds the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_spoc_learning_process_t, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpocLearningProcessTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to add the
        // returned root to a container.
        return inflateInternal(inflater, R.layout.item_spoc_learning_process_t, null, false, component);
    }

    @NonNull
    public static ItemSpocLearningProcessTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessTBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from item_spoc_learning_process_t instead of
        // inflating a new one.
        return (ItemSpocLearningProcessTBinding) bind(component, view, R.layout.item_spoc_learning_process_t);
    }

    public abstract void setModel(@Nullable ClassBodyBean model);

    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }
}
