/*
 * Declares the typed view fields of the student variant of the quick course classroom detail
 * layout, plus factory methods that inflate that layout or bind an existing view. It holds six
 * views: a title bar, an image, three text views and a ViewPager2. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones that name the layout
 * resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityQuickCourseClassRoomDetailStudentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadMidline;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAfterClass;
    @NonNull
    public final SupperTextView tvBeforeClass;
    @NonNull
    public final SupperTextView tvInClass;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Stores the six views handed over by the concrete subclass after mapping; the fields are
     * final and set only here.
     */
    protected ActivityQuickCourseClassRoomDetailStudentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivHeadMidline, TitleBar title, SupperTextView tvAfterClass,
        SupperTextView tvBeforeClass, SupperTextView tvInClass, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadMidline = ivHeadMidline;
        this.title = title;
        this.tvAfterClass = tvAfterClass;
        this.tvBeforeClass = tvBeforeClass;
        this.tvInClass = tvInClass;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivityQuickCourseClassRoomDetailStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuickCourseClassRoomDetailStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuickCourseClassRoomDetailStudentBinding>inflateInternal(inflater, R.layout.activity_quick_course_class_room_detail_student, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuickCourseClassRoomDetailStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuickCourseClassRoomDetailStudentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated root is not attached anywhere, so the caller must add it.
        return ViewDataBinding.<ActivityQuickCourseClassRoomDetailStudentBinding>inflateInternal(inflater, R.layout.activity_quick_course_class_room_detail_student, null, false, component);
    }

    /**
     * For a view already inflated from activity_quick_course_class_room_detail_student.
     */
    public static ActivityQuickCourseClassRoomDetailStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickCourseClassRoomDetailStudentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id decides which binding class is built; the cast narrows it to this type.
        return (ActivityQuickCourseClassRoomDetailStudentBinding)bind(component, view, R.layout.activity_quick_course_class_room_detail_student);
    }
}
