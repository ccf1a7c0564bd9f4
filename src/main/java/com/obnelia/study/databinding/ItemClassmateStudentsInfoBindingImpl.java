/*
 * Writes four texts from the model into private views that only executeBindings touches. setModel
 * stores the bean, sets bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read the getters, add fixed label prefixes to three values and write all
 * four. No observable is registered, so changes inside the bean show only after setModel or
 * invalidateAll runs again.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Binds a ClassmateListBean to the classmate row: name, student number, class and major.
 */
public class ItemClassmateStudentsInfoBindingImpl extends ItemClassmateStudentsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the four text views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are private, unlike views with ids, so callers can change their texts only
     * through the model.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClassmateStudentsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassmateStudentsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no public views to pass up and no observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        // Each view's lookup tag is cleared once the view has been found.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidate rewrites all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model id also given to notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassmateListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassmateListBean Model) {
        // The bean is stored without a listener, so later edits to it are not picked up on their
        // own.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setModel during the pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ClassmateListBean model = mModel;
        java.lang.String modelStudentName = null;
        java.lang.String modelStudentNo = null;
        java.lang.String modelClassesName = null;
        java.lang.String modelMajoeName = null;
        java.lang.String modelStudentNoJavaLangString = null;
        java.lang.String modelClassesNameJavaLangString = null;
        java.lang.String modelMajoeNameJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The null check covers only the getters. The name, student number, class and
                // majoeName go to views 1 to 4 in that order.
                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                    // read model.studentNo
                    modelStudentNo = model.getStudentNo();
                    // read model.classesName
                    modelClassesName = model.getClassesName();
                    // read model.majoeName
                    modelMajoeName = model.getMajoeName();
                }


                // The prefixes are added outside the null check. A null model or a null value
                // therefore still shows the prefix followed by the text null. A studentNo of
                // "1001" gives "学号：1001".
                modelStudentNoJavaLangString = ("学号：") + (modelStudentNo);
                modelClassesNameJavaLangString = ("班级：") + (modelClassesName);
                modelMajoeNameJavaLangString = ("专业：") + (modelMajoeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is written without a prefix, as null text when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStudentNoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelClassesNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMajoeNameJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
