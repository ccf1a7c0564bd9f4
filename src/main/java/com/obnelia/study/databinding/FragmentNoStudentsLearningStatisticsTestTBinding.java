/*
 * Declares the binding type for the fragment_no_students_learning_statistics_test_t layout. It
 * holds final references to the footer, the included list binding, the check row, the refresh
 * layout and a spacer, plus a bindable CourseNoLearningStatisticsStudentsTModel that subclasses
 * store through setModel. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseNoLearningStatisticsStudentsTModel;

public abstract class FragmentNoStudentsLearningStatisticsTestTBinding extends ViewDataBinding {

    public final ClassicsFooter classicsFooter;

    /**
     * Binding of the included layout_list_load_nodata layout, held as a binding rather than as a
     * plain view.
     */
    public final LayoutListLoadNodataBinding list;

    public final LinearLayout llCheck;

    public final SmartRefreshLayout refresh;

    public final Space viewLoad;

    @Bindable
    protected CourseNoLearningStatisticsStudentsTModel mModel;

    /**
     * _localFieldCount sizes the table of observed fields that a subclass may register.
     */
    protected FragmentNoStudentsLearningStatisticsTestTBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter classicsFooter, LayoutListLoadNodataBinding list, LinearLayout llCheck, SmartRefreshLayout refresh, Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.list = list;
        this.llCheck = llCheck;
        this.refresh = refresh;
        this.viewLoad = viewLoad;
    }

    public abstract void setModel(CourseNoLearningStatisticsStudentsTModel model);

    public CourseNoLearningStatisticsStudentsTModel getModel() {
        return mModel;
    }

    /**
     * Delegates with the default component; the component overloads are deprecated.
     */
    public static FragmentNoStudentsLearningStatisticsTestTBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoStudentsLearningStatisticsTestTBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentNoStudentsLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_no_students_learning_statistics_test_t, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, the same as passing null and false to the
     * fuller form.
     */
    public static FragmentNoStudentsLearningStatisticsTestTBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoStudentsLearningStatisticsTestTBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentNoStudentsLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_no_students_learning_statistics_test_t, null, false, component);
    }
    public static FragmentNoStudentsLearningStatisticsTestTBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoStudentsLearningStatisticsTestTBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (FragmentNoStudentsLearningStatisticsTestTBinding)bind(component, view, R.layout.fragment_no_students_learning_statistics_test_t);
    }
}
