/*
 * Binds a CoursewareBean to the class-name row, where the only expression builds the progress
 * label from the model's speed string. setModel and whole-object change notices from the observed
 * model set dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * then swaps the flags out under the lock and, if either bit is set, recomputes the text and
 * writes it to the progress view. The other row views are only located through the static id table
 * and passed to the parent, so their content is set from outside.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassNameQuickBindingImpl extends ItemClassNameQuickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from view ids; slot 0 (the root) and slot 1 (the progress text view,
        // which carries an expression) are not in the table.
        sViewsWithIds.put(R.id.clLabel, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvClassName, 5);
        sViewsWithIds.put(R.id.exLoad, 6);
        sViewsWithIds.put(R.id.ckIsOpen, 7);
        sViewsWithIds.put(R.id.ivLearningSituation, 8);
        sViewsWithIds.put(R.id.tvLearningSituation, 9);
        sViewsWithIds.put(R.id.rvListClassName, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemClassNameQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the progress view and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemClassNameQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the model; tvProgress is taken from slot 1.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and tvProgress are found by binding tags rather than ids; their tags are reset
        // once stored.
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the label is written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CoursewareBean Model) {
        // Registers the model as observed field 0, replacing any earlier one, so its change
        // notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the property with id 16, the model, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CoursewareBean Model, int fieldId) {
        // 0: the whole object changed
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
        // Snapshot and reset under the lock so bits set during binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String learnedSpeedStr = null;
        java.lang.String progressText = null;
        java.lang.String model1SpeedStr = null;
        com.obnelia.study.bean.CoursewareBean model = mModel;

        // The strings are built only inside this block, so with no dirty bit they stay null and
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model model1SpeedStr stays null, and the concatenation below turns
                // it into the text null instead of throwing.
                if (model != null) {
                    // read model.speedStr
                    model1SpeedStr = model.getSpeedStr();
                }


                // Example: a speedStr of 45 gives the fixed prefix, a colon and 45; the next step
                // appends a percent sign, ending in :45%.
                learnedSpeedStr = "\u5df2\u5b66:" + model1SpeedStr;


                progressText = learnedSpeedStr + "%";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter compares against the current text and skips a write when the
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
