/*
 * Fills the pool item's views from a ResourceLibraryCourseBeanNew. setModel stores the bean, sets
 * the model bit in mDirtyFlags and asks for a rebind, and executeBindings later copies study
 * speed, class hours, teacher name and title into the progress bar and four text views.
 * mDirtyFlags is shared by the setter, the change callbacks and the binding pass, and each access
 * holds the lock on this. The bean is also registered as observable slot 0, so a change
 * notification from it reaches onFieldChange and sets the same bit.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemResourcePoolNewBindingImpl extends ItemResourcePoolNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views not bound by any expression;
        // slots 1 to 5 hold the expression-bound views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 6);
        sViewsWithIds.put(R.id.tvNumberOfClasses, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.view02, 9);
        sViewsWithIds.put(R.id.tvStartClassTimeFlag, 10);
        sViewsWithIds.put(R.id.tvStartClassTime, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResourcePoolNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one entry for each slot 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemResourcePoolNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observable slot, the one setModel registers at index 0. Each cast
        // takes a view from its slot, for example slot 4 is the progress bar and slot 1 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the expression-bound views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.pb.setTag(null);
        this.tvClassHoursCount.setTag(null);
        this.tvProgressValue.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass, so the views are filled even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the
                // invalidateAll bit alone, which still falls inside the 0x3 mask executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ResourceLibraryCourseBeanNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ResourceLibraryCourseBeanNew Model) {
        // Moves the listener from the previous model to this one at slot 0 before the field is
        // replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ResourceLibraryCourseBeanNew) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ResourceLibraryCourseBeanNew Model, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what the library sends when the whole object reports a change; any
            // other property id returns false and sets no bit, so it starts no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStudySpeed = 0;
        java.lang.String modelClassHour = null;
        java.lang.String tvClassHoursCountJavaLangStringModelClassHour = null;
        java.lang.String tvProgressValueJavaLangStringModelStudySpeedInt0 = null;
        java.lang.String modelUserName = null;
        java.lang.String modelFinalName = null;
        com.obnelia.study.bean.ResourceLibraryCourseBeanNew model = mModel;

        // Either the model bit or the invalidateAll bit makes every value be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults remain: the bar gets 0, the progress text reads
                // 0%, the class-hour text is the string null followed by the suffix, and teacher
                // and title are null.
                if (model != null) {
                    // read model.studySpeed
                    modelStudySpeed = model.getStudySpeed();
                    // read model.classHour
                    modelClassHour = model.getClassHour();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.finalName
                    modelFinalName = model.getFinalName();
                }


                // read model.studySpeed + "%"
                tvProgressValueJavaLangStringModelStudySpeedInt0 = (modelStudySpeed) + ("%");
                // read model.classHour + "学时"
                tvClassHoursCountJavaLangStringModelClassHour = (modelClassHour) + ("学时");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // studySpeed goes to the bar unchanged, so it is measured against whatever maximum the
            // bar has.
            this.pb.setProgress(modelStudySpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassHoursCount, tvClassHoursCountJavaLangStringModelClassHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressValue, tvProgressValueJavaLangStringModelStudySpeedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelFinalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
