/*
 * Concrete binding for the document-jobs screen. It resolves the layout's views into an array,
 * passes them up to the parent's fields, and keeps llBottom visible only while the model's
 * isShowFooter LiveData holds true. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). setModel, invalidateAll and LiveData changes set bits; executeBindings takes
 * and clears them, re-subscribes to isShowFooter and applies the visibility. The footer follows a
 * model only after it is passed through setModel or setVariable.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;

public class ActivityDocumentJobsBindingImpl extends ActivityDocumentJobsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (clOne and llBottom) have no
        // entry here and are found through the layout's binding tags, which is why the constructor
        // clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 2);
        sViewsWithIds.put(com.obnelia.study.R.id.clBg, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.pdfView, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.tvApproveCountTip, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLineBg, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.vp2, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.clAnswerSheets, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerSheets, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvPreviousQuestion, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvNextQuestion, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 12);
    }

    public ActivityDocumentJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked, here only model.isShowFooter at local
        // id 0. Each cast must match the view class in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obnelia.study.tools.MyPDFView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.Space) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.clOne.setTag(null);
        this.llBottom.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules the first pass, so
        // llBottom gets its visibility even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 0x4. The 0x7 mask in executeBindings covers that
                // bit, so every value is recomputed.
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
        // Only variable id 16 is routed to setModel; any other id returns false and leaves the
        // binding unchanged. A value of another type fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DocumentJobsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DocumentJobsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread isShowFooter from the new model and move the
            // LiveData subscription over to it.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of getModel are notified before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeModelIsShowFooter((com.obnelia.study.view.MyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowFooter(com.obnelia.study.view.MyLiveData<java.lang.Boolean> ModelIsShowFooter, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 and returning true marks the binding
        // dirty so the footer is re-evaluated; any other id is ignored.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock: a change that lands while bindings run sets fresh
            // bits, and the following pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowFooterGetValue = false;
        com.obnelia.study.model.DocumentJobsActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.Boolean> modelIsShowFooter = null;
        java.lang.Boolean modelIsShowFooterGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isShowFooter
                    modelIsShowFooter = model.isShowFooter;
                }
                // Re-registers slot 0 on every pass. Passing null, as happens when the model is
                // null, drops the previous subscription.
                updateLiveDataRegistration(0, modelIsShowFooter);


                if (modelIsShowFooter != null) {
                    // read model.isShowFooter.getValue()
                    modelIsShowFooterGetValue = modelIsShowFooter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowFooter.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowFooterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowFooterGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so a value of
            // true gives VISIBLE. With a null model the flag is false and llBottom becomes GONE,
            // leaving the layout rather than just being hidden.
            this.llBottom.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxModelIsShowFooterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowFooter
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
