/*
 * Binds the unsubmitted-students row layout and keeps two of its text views in step with the
 * model. The constructor maps the views once and marks everything dirty. setModel registers the
 * bean for change events, sets the model bit and requests a rebind. executeBindings then reads
 * studentName and studentNo from the bean and writes them into tvName and tvTestName. mDirtyFlags
 * carries pending changes between these steps and is guarded by the instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemInpregressTestUnsubmittedStudentsDetaileTBindingImpl extends ItemInpregressTestUnsubmittedStudentsDetaileTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only five views get fixed slots, 3 to 7. Slots 1 and 2 hold tvTestName and tvName, which
        // mapBindings finds by their layout tags instead.
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.cb, 4);
        sViewsWithIds.put(R.id.tvSerialNumber, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInpregressTestUnsubmittedStudentsDetaileTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the two tagged text views and the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInpregressTestUnsubmittedStudentsDetaileTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot count 1 is for the model. The casts follow the slot numbers, e.g. tvName
        // comes from slot 2 and tvTestName from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once their tags have been used for mapping, they are cleared on the root and the two
        // bound text views.
        this.tvName.setTag(null);
        this.tvTestName.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the catch-all bit 0x2, which the 0x3 mask in
                // executeBindings also matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed. The field starts as all ones, so a fresh
            // binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the model variable, and it is the only one this layout accepts.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean Model) {
        // Registers Model in observable slot 0 and drops any earlier registration, so its change
        // events reach onFieldChange. A null Model just empties the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 16 after marking the model dirty, then asks for a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so events for any other slot are ignored.
                return onChangeModel((com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean Model, int fieldId) {
        // Only field id 0, a change to the whole object, marks the model dirty. A change to a
        // single property returns false and does not refresh the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during this pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        java.lang.String modelStudentNo = null;
        com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean model = mModel;

        // The mask 0x3 joins the model bit and the catch-all bit. After invalidateAll, for
        // example, the flags are 0x2, 0x2 & 0x3 is nonzero, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the views receive null text.
                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                    // read model.studentNo
                    modelStudentNo = model.getStudentNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvName gets studentName and tvTestName gets studentNo. The adapter leaves the view
            // alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestName, modelStudentNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
