/*
 * Declares the view handles and the model variable for the teacher-import layout, together with
 * static entry points that inflate R.layout.fragment_import_teacher_from_school_library or bind to
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins call into ViewDataBinding, which builds
 * the concrete binding. The views are set once in the constructor, and setModel is left to
 * subclasses.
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

/**
 * Unlike the student variant, it has no tvBatchMatchingAdds handle, so the constructor takes nine
 * views.
 */
public abstract class FragmentImportTeacherFromSchoolLibraryBinding extends ViewDataBinding {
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
    public final SupperTextView tvImport;
    @NonNull
    public final SupperTextView tvImportRecord;
    @NonNull
    public final SupperTextView tvImportTips;
    @NonNull
    public final Space viewLoad;
    /**
     * The model last given to setModel, or null if none has been set yet.
     */
    @Bindable
    protected ImportMemberModelT mModel;

    /**
     * Views are stored in the order received, so a subclass must pass each one in its matching
     * slot. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentImportTeacherFromSchoolLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox ckAll, ImageView ivNoData, ConstraintLayout llBottom, SmartRefreshLayout refresh
        , RecyclerView rvListMember, SupperTextView tvImport, SupperTextView tvImportRecord
        , SupperTextView tvImportTips, Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckAll = ckAll;
        this.ivNoData = ivNoData;
        this.llBottom = llBottom;
        this.refresh = refresh;
        this.rvListMember = rvListMember;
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
    public static FragmentImportTeacherFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root provides layout parameters only and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportTeacherFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. This id must stay tied to
        // this binding type, or the result is of another type.
        return ViewDataBinding.<FragmentImportTeacherFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.fragment_import_teacher_from_school_library, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImportTeacherFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportTeacherFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImportTeacherFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.fragment_import_teacher_from_school_library, null, false, component);
    }
    @NonNull
    public static FragmentImportTeacherFromSchoolLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImportTeacherFromSchoolLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind maps the existing view tree under this layout id. The cast assumes
        // that id yields this binding type.
        return (FragmentImportTeacherFromSchoolLibraryBinding)bind(component, view, R.layout.fragment_import_teacher_from_school_library);
    }
}
