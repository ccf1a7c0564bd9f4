/*
 * Fills the FragmentMainBarHomeTBinding view fields from the fragment_main_bar_home_t layout
 * without any binding expressions. The constructor locates the root and the sixteen listed views
 * by id and passes them to the superclass in its parameter order, then schedules one binding pass.
 * That pass only clears mDirtyFlags. setModel stores the model without setting any dirty bit, so a
 * model change updates no view here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarHomeTBindingImpl extends FragmentMainBarHomeTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the bindings[] indices cast in the constructor; for
        // example, slot 3 is read back as the SmartRefreshLayout passed as refresh.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivScan, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tvProfessionalResourceLibraryLabel, 4);
        sViewsWithIds.put(R.id.tvProfessionalResourceLibraryAll, 5);
        sViewsWithIds.put(R.id.rvProfessionalResourceLibrary, 6);
        sViewsWithIds.put(R.id.tvResourceLibraryCourseLabel, 7);
        sViewsWithIds.put(R.id.tvResourceLibraryCourseAll, 8);
        sViewsWithIds.put(R.id.rvResourceLibraryCourse, 9);
        sViewsWithIds.put(R.id.tvMoocLabel, 10);
        sViewsWithIds.put(R.id.tvMOOCAll, 11);
        sViewsWithIds.put(R.id.rvMOOC, 12);
        sViewsWithIds.put(R.id.tvWisdomTeachingAndResearchSectionLabel, 13);
        sViewsWithIds.put(R.id.tvWisdomTeachingAndResearchSectionAll, 14);
        sViewsWithIds.put(R.id.rvWisdomTeachingAndResearchSection, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarHomeTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus slots 1 to 16 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarHomeTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.Space) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; executeBindings clears it without
                // testing it.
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
        // Only id 16 routes to setModel, with the value cast to CourseModel; any other id reports
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseModel Model) {
        // Only stores the reference, with no dirty bit, rebind request or notifyPropertyChanged,
        // so hasPendingBindings is unchanged by this call.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is read or written; the pass just resets the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
