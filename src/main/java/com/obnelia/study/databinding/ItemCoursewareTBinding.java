/*
 * Holds the views of the item_courseware_t layout and a CoursewareBean model slot, with static
 * factories that inflate that layout or bind a view that already holds it. It shares its model
 * type and several view names with ItemCoursewareBinding. Here, though, tvChapterLabel is a
 * CheckBox, tvSetting is added, and there are no progress bar or progress text fields. The factory
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * The seven view fields are public final and set once by the constructor.
 */
public abstract class ItemCoursewareTBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLabel;
    @NonNull
    public final ProgressBar exLoad;
    @NonNull
    public final RecyclerView rvListChapter;
    /**
     * Declared as a CheckBox, so checked-state calls are available on it, unlike the
     * SupperTextView of the same name in ItemCoursewareBinding.
     */
    @NonNull
    public final CheckBox tvChapterLabel;
    @NonNull
    public final SupperTextView tvExpand;
    @NonNull
    public final SupperTextView tvLabel;
    @NonNull
    public final SupperTextView tvSetting;

    /**
     * Holds the last model passed to setModel and stays null until then.
     */
    @Bindable
    protected CoursewareBean mModel;



    /**
     * The views arrive already cast by the subclass; _localFieldCount is the number of observable
     * fields it registers.
     */
    protected ItemCoursewareTBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLabel, ProgressBar exLoad, RecyclerView rvListChapter, CheckBox tvChapterLabel, SupperTextView tvExpand, SupperTextView tvLabel, SupperTextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLabel = clLabel;
        this.exLoad = exLoad;
        this.rvListChapter = rvListChapter;
        this.tvChapterLabel = tvChapterLabel;
        this.tvExpand = tvExpand;
        this.tvLabel = tvLabel;
        this.tvSetting = tvSetting;
    }

    /**
     * Subclasses store the model in mModel and request a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable CoursewareBean Model);

    @Nullable
    public CoursewareBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCoursewareTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware_t, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoursewareTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware_t, null, false, component);
    }

    public static ItemCoursewareTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoursewareTBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_courseware_t layout so the cast to this type holds.
        return (ItemCoursewareTBinding)bind(component, view, R.layout.item_courseware_t);
    }

}
