/*
 * Binds dialog_date_selector to a DateViewModel and keeps the title text view in step with the
 * model's title LiveData. Calling setModel, directly or through setVariable with id 16, sets a
 * dirty bit and queues a pass. A new title value reaches onFieldChange and sets another bit.
 * executeBindings takes and clears the bits under the lock. It then re-registers the current
 * model's title as local field 0 and writes that value, or null, to tvTitle. The other mapped
 * views are only found and exposed.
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
 * The bindings array has nine slots. Slot 0 is the root, slots 1 to 6 and 8 come from ids, and
 * slot 7 is tvTitle.
 */
public class DialogDateSelectorBindingImpl extends DialogDateSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDate, 1);
        sViewsWithIds.put(R.id.ivFolding, 2);
        sViewsWithIds.put(R.id.ivLast, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.llWeek, 5);
        sViewsWithIds.put(R.id.rvDate, 6);
        // Slot 7 is skipped here because tvTitle carries a binding expression and is found through
        // its layout tag, so viewTop takes slot 8.
        sViewsWithIds.put(R.id.viewTop, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDateSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, including slot 7 for tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDateSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title LiveData that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked tvTitle for mapBindings, as done for the root.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-pass bit. It lies within the 0x7 mask of executeBindings, so
                // the title is read and written even before any model is set.
                mDirtyFlags = 0x4L;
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
        // Only id 16 is taken, and the value is cast to DateViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false to show nothing was set.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.DateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced. A model set while a pass copies the flags is
            // kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 16, the same id setVariable accepts, before the queued
        // pass runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title LiveData. Any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // fieldId 0 is the change a LiveData observer reports when the value changes. It sets bit
        // 0x1, and returning true lets the base class queue a rebind.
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
            // Copying and zeroing in one locked step means bits set during the pass go into the
            // fresh flag and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
        com.obnelia.study.model.DateViewModel model = mModel;

        // Each of the three bits (title, model, full pass) can change the title text, so any of
        // them triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {



                // Reads the current model's title on every pass, because a replaced model may
                // carry a different LiveData.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Registers whatever LiveData this pass found, even null, so a previous model's
                // title no longer marks this binding dirty.
                updateLiveDataRegistration(0, modelTitle);


                // With a null model or a null title, modelTitleGetValue stays null. For example,
                // after setModel with a title holding "May", the flags are 0x2, 0x2 & 0x7 is
                // nonzero, and tvTitle is set to "May".
                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
