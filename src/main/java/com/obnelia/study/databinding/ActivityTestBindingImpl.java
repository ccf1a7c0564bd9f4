/*
 * Ties the visibility of the container llBottom to the Boolean live value model.isShowFooter;
 * apart from that it only holds views. setModel, invalidateAll and a reported change of the
 * observed isShowFooter each set a bit in mDirtyFlags and lead to executeBindings. That method
 * takes the bits under the lock, re-registers observation on the current model's isShowFooter and
 * sets llBottom to VISIBLE or GONE. No user input flows back to the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 11 of the bindings array. Slot 0 is the root clOne and slot 1 is
        // llBottom, both located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.clBg, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.viewLineBg, 5);
        sViewsWithIds.put(R.id.vp2, 6);
        sViewsWithIds.put(R.id.clAnswerSheets, 7);
        sViewsWithIds.put(R.id.tvAnswerSheets, 8);
        sViewsWithIds.put(R.id.tvPreviousQuestion, 9);
        sViewsWithIds.put(R.id.tvNextQuestion, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
    }

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 12 slots: the two tagged views and the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for model.isShowFooter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.wdeo3601.pdfview.PDFView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags that located the root and llBottom.
        this.clOne.setTag(null);
        this.llBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so the first pass always
                // sets llBottom's visibility.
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
        // 16 is the only id handled. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DocumentJobsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.DocumentJobsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread isShowFooter from the new model; with a null
            // model, llBottom is hidden.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isShowFooter registration made in executeBindings; no other slot
                // is used.
                return onChangeModelIsShowFooter((com.obnelia.study.view.MyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowFooter(com.obnelia.study.view.MyLiveData<java.lang.Boolean> ModelIsShowFooter, int fieldId) {
        // Only fieldId 0, the observed value itself, marks llBottom for an update.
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
            // Swapping the flags out under the lock lets changes arriving mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bottomVisibility = 0;
        com.obnelia.study.model.DocumentJobsActivityModel model = mModel;
        boolean showFooter = false;
        com.obnelia.study.view.MyLiveData<java.lang.Boolean> modelIsShowFooter = null;
        java.lang.Boolean isShowFooterValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isShowFooter
                    modelIsShowFooter = model.isShowFooter;
                }
                // Registers the current isShowFooter. A null argument, from a missing model or
                // field, drops the earlier observation.
                updateLiveDataRegistration(0, modelIsShowFooter);


                if (modelIsShowFooter != null) {
                    // read model.isShowFooter.getValue()
                    isShowFooterValue = modelIsShowFooter.getValue();
                }


                // read safeUnbox(model.isShowFooter.getValue())
                showFooter = androidx.databinding.ViewDataBinding.safeUnbox(isShowFooterValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(showFooter) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(model.isShowFooter.getValue()) ? View.VISIBLE : View.GONE
                bottomVisibility = ((showFooter) ? (0) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass triggered by any of the three low bits, even when the visibility
            // has not changed.
            this.llBottom.setVisibility(bottomVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowFooter
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(model.isShowFooter.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(model.isShowFooter.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
