/*
 * Declares the view fields and the model slot for the item_courseware layout, along with static
 * factories that create a binding for it. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds the layout. The
 * overloads without a component use DataBindingUtil's default component. setModel is left to a
 * subclass, which stores the value in mModel and refreshes the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.view.SupperTextView;

/**
 * The eight view fields are public final and set once in the constructor, so callers reach each
 * view without a lookup.
 */
public abstract class ItemCoursewareBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLabel;
    @NonNull
    public final ProgressBar exLoad;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvListChapter;
    @NonNull
    public final SupperTextView tvChapterLabel;
    @NonNull
    public final SupperTextView tvExpand;
    @NonNull
    public final SupperTextView tvLabel;
    @NonNull
    public final SupperTextView tvProgressValue;

    /**
     * Holds the last model passed to setModel and stays null until one is set.
     */
    @Bindable
    protected CoursewareBean mModel;



    /**
     * _localFieldCount is how many observable fields the subclass registers; each view arrives
     * already cast from the subclass's slot array.
     */
    protected ItemCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLabel, ProgressBar exLoad, ProgressBar progressBar, RecyclerView rvListChapter, SupperTextView tvChapterLabel, SupperTextView tvExpand, SupperTextView tvLabel, SupperTextView tvProgressValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLabel = clLabel;
        this.exLoad = exLoad;
        this.progressBar = progressBar;
        this.rvListChapter = rvListChapter;
        this.tvChapterLabel = tvChapterLabel;
        this.tvExpand = tvExpand;
        this.tvLabel = tvLabel;
        this.tvProgressValue = tvProgressValue;
    }

    /**
     * Implementations store the model and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable CoursewareBean Model);

    @Nullable
    public CoursewareBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params and the caller adds
        // the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params apply and the
        // caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware, null, false, component);
    }

    public static ItemCoursewareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_courseware layout, since the cast relies on the
        // layout id matching this binding type.
        return (ItemCoursewareBinding)bind(component, view, R.layout.item_courseware);
    }

}
