/*
 * Declares the views and bound model of a student discussion-post dialog and offers static ways to
 * inflate or bind its layout. Each view is handed in once by a subclass constructor and kept in a
 * final field. mModel holds the current model, and setModel is left to the subclass, which also
 * schedules the rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogNotePopUpBoxStudentBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbShare;
    @NonNull
    public final EditText etBodyValue;
    @NonNull
    public final EditText etTitleValue;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvPictureList;
    @NonNull
    public final RequireTextView tvContentLabel;
    @NonNull
    public final SupperTextView tvSubmissionDiscussion;
    @NonNull
    public final RequireTextView tvTitleLabel;
    @NonNull
    public final SupperTextView tvTopTitle;
    @NonNull
    public final View viewLine;
    /**
     * Set by the subclass's setModel and read back by getModel.
     */
    @Bindable
    protected CoursewareDetailSpocActivityModel mModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register,
     * one per id.
     */
    protected DialogNotePopUpBoxStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbShare, EditText etBodyValue, EditText etTitleValue, ImageView ivClose
        , RecyclerView rvPictureList, RequireTextView tvContentLabel, SupperTextView tvSubmissionDiscussion
        , RequireTextView tvTitleLabel, SupperTextView tvTopTitle, View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShare = cbShare;
        this.etBodyValue = etBodyValue;
        this.etTitleValue = etTitleValue;
        this.ivClose = ivClose;
        this.rvPictureList = rvPictureList;
        this.tvContentLabel = tvContentLabel;
        this.tvSubmissionDiscussion = tvSubmissionDiscussion;
        this.tvTitleLabel = tvTitleLabel;
        this.tvTopTitle = tvTopTitle;
        this.viewLine = viewLine;
    }
    /**
     * The shown implementation stores the model and asks for a rebind; views change only on the
     * next binding pass.
     */
    public abstract void setModel(@Nullable CoursewareDetailSpocActivityModel Model);
    @Nullable
    public CoursewareDetailSpocActivityModel getModel() {
        return mModel;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static DialogNotePopUpBoxStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so nothing is attached and no parent layout params apply.
     */
    @NonNull
    public static DialogNotePopUpBoxStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotePopUpBoxStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, matching the one-argument inflate.
        return (DialogNotePopUpBoxStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_pop_up_box_student, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogNotePopUpBoxStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNotePopUpBoxStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_note_pop_up_box_student, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from dialog_note_pop_up_box_student, using the default
     * component.
     */
    @NonNull
    public static DialogNotePopUpBoxStudentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotePopUpBoxStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is created for the view.
        return (DialogNotePopUpBoxStudentBinding)bind(component, view, R.layout.dialog_note_pop_up_box_student);
    }
}
