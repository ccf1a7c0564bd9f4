/*
 * Declares the typed view fields of the quick course classroom detail layout and the static ways
 * to get a binding for it. A binding can come from inflating the layout, with or without a parent,
 * or from binding an already inflated view. Each overload without a component argument forwards to
 * its deprecated twin with the default component, which then calls ViewDataBinding with the fixed
 * layout resource.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * A subclass fills the eight final fields once in the constructor; callers then reach the views
 * through them instead of looking them up.
 */
public abstract class ActivityQuickCourseClassRoomDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadMidline;
    @NonNull
    public final HorizontalScrollView lCourseAndClassName;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAfterClass;
    @NonNull
    public final SupperTextView tvBeforeClass;
    @NonNull
    public final SupperTextView tvCourseAndClassName;
    @NonNull
    public final SupperTextView tvInClass;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
     * ViewDataBinding.
     */
    protected ActivityQuickCourseClassRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHeadMidline, HorizontalScrollView lCourseAndClassName, TitleBar title,
        SupperTextView tvAfterClass, SupperTextView tvBeforeClass, SupperTextView tvCourseAndClassName,
        SupperTextView tvInClass, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadMidline = ivHeadMidline;
        this.lCourseAndClassName = lCourseAndClassName;
        this.title = title;
        this.tvAfterClass = tvAfterClass;
        this.tvBeforeClass = tvBeforeClass;
        this.tvCourseAndClassName = tvCourseAndClassName;
        this.tvInClass = tvInClass;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivityQuickCourseClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuickCourseClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickCourseClassRoomDetailBinding>inflateInternal(inflater, R.layout.activity_quick_course_class_room_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuickCourseClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuickCourseClassRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityQuickCourseClassRoomDetailBinding>inflateInternal(inflater, R.layout.activity_quick_course_class_room_detail, null, false, component);
    }

    public static ActivityQuickCourseClassRoomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickCourseClassRoomDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes this layout's id so the lookup yields a binding of this type, which the cast then
        // narrows.
        return (ActivityQuickCourseClassRoomDetailBinding)bind(component, view, R.layout.activity_quick_course_class_room_detail);
    }
}
