/*
 * Declares the view handles and the model variable for the student-import layout, plus the static
 * entry points that inflate that layout or attach to a view that is already inflated. Each
 * overload without a component forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The twin then asks ViewDataBinding to build the concrete binding for
 * R.layout.fragment_import_student_from_school_library. Views are fixed once in the constructor,
 * and subclasses supply setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentImportStudentFromSchoolLibraryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckAll;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvListMember;
    @NonNull
    public final SupperTextView tvBatchMatchingAdds;
    @NonNull
    public final SupperTextView tvImport;
    @NonNull
    public final SupperTextView tvImportRecord;
    @NonNull
    public final SupperTextView tvImportTips;
    @NonNull
    public final Space viewLoad;
    /**
     * Holds the current model for subclasses to read. getModel returns null until a model has been
     * set.
     */
    @Bindable
    protected ImportMemberModelT mModel;

    /**
     * Views are stored exactly in the order passed, so a subclass must put each view in its
     * matching position. _localFieldCount tells ViewDataBinding how many observable fields the
     * subclass tracks.
     */
    protected FragmentImportStudentFromSchoolLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox ckAll, ImageView ivNoData, ConstraintLayout llBottom, SmartRefreshLayout refresh
        , RecyclerView rvListMember, SupperTextView tvBatchMatchingAdds, SupperTextView tvImport
        , SupperTextView tvImportRecord, SupperTextView tvImportTips, Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckAll = ckAll;
        this.ivNoData = ivNoData;
        this.llBottom = llBottom;
        this.refresh = refresh;
        this.rvListMember = rvListMember;
        this.tvBatchMatchingAdds = tvBatchMatchingAdds;
        this.tvImport = tvImport;
        this.tvImportRecord = tvImportRecord;
        this.tvImportTips = tvImportTips;
        this.viewLoad = viewLoad;
    }

    /**
     * The implementation shown with this class stores the model, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable ImportMemberModelT Model);

    @Nullable
    public ImportMemberModelT getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentImportStudentFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportStudentFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding created for it. The
        // layout id must be the one tied to this binding type, or the result is of another type.
        return ViewDataBinding.<FragmentImportStudentFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.fragment_import_student_from_school_library, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImportStudentFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated root is neither attached nor given a
        // parent's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportStudentFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImportStudentFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.fragment_import_student_from_school_library, null, false, component);
    }
    @NonNull
    public static FragmentImportStudentFromSchoolLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportStudentFromSchoolLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind maps the existing view tree under this layout id. The cast assumes
        // that id produces this binding type.
        return (FragmentImportStudentFromSchoolLibraryBinding)bind(component, view, R.layout.fragment_import_student_from_school_library);
    }
}
