/*
 * Declares the binding for the activity_student_small_group layout. It holds final references to
 * eighteen of the layout's views, one of which (list) is the binding of a nested layout rather
 * than a view, all assigned once in the protected constructor, plus the bindable
 * StudentsSmallGroupModel. setModel is left to a concrete subclass. The static inflate and bind
 * methods resolve the layout through ViewDataBinding and cast the result to this type.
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

public abstract class ActivityStudentSmallGroupBinding extends ViewDataBinding {

    /**
     * Null until setModel stores a model; getModel returns the stored field directly.
     */
    @Bindable
    protected com.obnelia.study.model.StudentsSmallGroupModel mModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrentGroupInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * A binding object, not a view: that nested layout's own views are reached through it.
     */
    @NonNull
    public final com.obnelia.study.databinding.LayoutListLoadNodataBinding list;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCurrentGroup;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCurrentGroupNum;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCurrentGroupNumUnit;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDropDown;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvJoin;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSelectGroup;
    @NonNull
    public final android.view.View viewSearch;
    @NonNull
    public final android.view.View viewSearchDividingLine;

    /**
     * Concrete bindings supply the implementation; this class only holds mModel for getModel.
     */
    public abstract void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModel Model);
    @Nullable
    public com.obnelia.study.model.StudentsSmallGroupModel getModel() {
        return mModel;
    }
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
     * Arguments are stored by position, so callers must keep this exact order, which matches the
     * field order above.
     */
    protected ActivityStudentSmallGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clCurrentGroupInfo
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , android.widget.EditText etSearch
        , com.obnelia.study.databinding.LayoutListLoadNodataBinding list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.ImageView search
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvCurrentGroup
        , com.obnelia.study.view.SupperTextView tvCurrentGroupNum
        , com.obnelia.study.view.SupperTextView tvCurrentGroupNumUnit
        , com.obnelia.study.view.SupperTextView tvDropDown
        , com.obnelia.study.view.SupperTextView tvJoin
        , com.obnelia.study.view.SupperTextView tvSelectGroup
        , android.view.View viewSearch
        , android.view.View viewSearchDividingLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clCurrentGroupInfo = clCurrentGroupInfo;
        this.clTop = clTop;
        this.classicsFooter = classicsFooter;
        this.etSearch = etSearch;
        this.list = list;
        this.refresh = refresh;
        this.rvList = rvList;
        this.search = search;
        this.title = title;
        this.tvCurrentGroup = tvCurrentGroup;
        this.tvCurrentGroupNum = tvCurrentGroupNum;
        this.tvCurrentGroupNumUnit = tvCurrentGroupNumUnit;
        this.tvDropDown = tvDropDown;
        this.tvJoin = tvJoin;
        this.tvSelectGroup = tvSelectGroup;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }

    @NonNull
    public static ActivityStudentSmallGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot false inflates with root's layout
        // params but leaves the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentSmallGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this layout id; the cast fixes the
        // return type.
        return (ActivityStudentSmallGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_small_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentSmallGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentSmallGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the view is inflated detached and without parent layout params.
        return (ActivityStudentSmallGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_small_group, null, false, component);
    }

    public static ActivityStudentSmallGroupBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentSmallGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form lets the caller pass a component explicitly. The layout id must
        // match the one used for inflating so both routes yield this type.
        return (ActivityStudentSmallGroupBinding) bind(component, view, R.layout.activity_student_small_group);
    }
}
