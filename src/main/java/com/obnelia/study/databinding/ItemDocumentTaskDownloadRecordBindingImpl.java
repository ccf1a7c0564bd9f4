/*
 * Binds a DownLoadRecordResultDocumentTaskInfoBean onto the download-record item: file name,
 * create and finish time strings, a state string with its colour, and the visibility of the
 * download and copy-link views. setModel registers for the bean's change events and marks bit 0x1,
 * and a whole-object notification marks the same bit; invalidateAll marks 0x2. executeBindings
 * takes and clears the bits under the lock. Since every view shares the mask 0x3, either bit
 * refreshes all of them. The visibility is chosen in two steps: whether type is null decides which
 * status value is compared, and the comparison decides the value.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemDocumentTaskDownloadRecordBindingImpl extends ItemDocumentTaskDownloadRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views that have ids but no bound expressions; the tagged bound views
        // take slots 0 to 6.
        sViewsWithIds.put(R.id.tvDownLoadTimeFlag, 7);
        sViewsWithIds.put(R.id.tvDownLoadCompleteTimeFlag, 8);
        sViewsWithIds.put(R.id.tvDownLoadStatesFlag, 9);
        sViewsWithIds.put(R.id.tvActionDelete, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDocumentTaskDownloadRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDocumentTaskDownloadRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. The casts follow the parent constructor's parameter
        // order, so slot 10, tvActionDelete, comes first.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found through binding tags have their tags cleared. The views located through
        // sViewsWithIds are left as they are.
        this.tvActionDownLoad.setTag(null);
        this.tvCopyTheLink.setTag(null);
        this.tvDownLoadCompleteTime.setTag(null);
        this.tvDownLoadStates.setTag(null);
        this.tvDownLoadTime.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones initial value; 0x3 in executeBindings
                // includes this bit.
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
        // 16 is the variable id mapped to the model; any other id returns false and sets nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean Model) {
        // Moves the change listener to the new bean in slot 0, so its notifications reach
        // onFieldChange; null just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id 0 triggers a rebind. Notifications for single properties return
     * false, so the views stay as they are until the whole object is notified or setModel runs
     * again.
     */
    private boolean onChangeModel(com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean Model, int fieldId) {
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
            // Copying and clearing under the lock keeps bits that arrive during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFinishTimeString = null;
        java.lang.String modelType = null;
        java.lang.String modelStatesString = null;
        int modelStatus = 0;
        java.lang.String modelFileName = null;
        boolean methodsGetModelStatusInt1 = false;
        com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean model = mModel;
        java.lang.String modelCreateTimeString = null;
        int modelStatusInt1Visibility = 0;
        int modelStatusInt2Visibility = 0;
        int tvActionDownLoadJavaLangStringTypeTvActionDownLoadVISIBLETvActionDownLoadGONE = 0;
        boolean methodsTypeJavaLangStringNull = false;
        int modelStatesStringColor = 0;

        // A new model, whole-object change or full invalidation rereads all strings and the
        // colour. With a null model the strings stay null and the colour 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.statesStringColor
                    modelStatesStringColor = model.getStatesStringColor();
                    // read model.type
                    modelType = model.getType();
                    // read model.statesString
                    modelStatesString = model.getStatesString();
                    // read model.finishTimeString
                    modelFinishTimeString = model.getFinishTimeString();
                    // read model.fileName
                    modelFileName = model.getFileName();
                    // read model.createTimeString
                    modelCreateTimeString = model.getCreateTimeString();
                }


                // read model.type == null
                methodsTypeJavaLangStringNull = (modelType) == (null);
            // Marks the needed branch: 0x80 when type is null, 0x40 otherwise. Only the status
            // comparison that branch uses is computed below.
            if((dirtyFlags & 0x3L) != 0) {
                if(methodsTypeJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0xc0 matches either branch bit, so status is read once, whichever branch runs.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read model.status
                if (model != null) {
                    modelStatus = model.getStatus();
                }


            // Null-type branch: status 1 gives 1, and any other status gives GONE.
            if ((dirtyFlags & 0x80L) != 0) {
                    // read model.status == 1
                    methodsGetModelStatusInt1 = (modelStatus) == (1);
                if((dirtyFlags & 0x80L) != 0) {
                    if(methodsGetModelStatusInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read model.status == 1 ? 1 : GONE
                    modelStatusInt1Visibility = ((methodsGetModelStatusInt1) ? (1) : (android.view.View.GONE));
            }
                // read model.status == 2
                if ((dirtyFlags & 0x40L) != 0) {
                    // Non-null-type branch: status 2 gives 1, anything else gives GONE. For
                    // example, a non-null type with status 1 gives GONE.
                    boolean methodsGetModelStatusInt2;
                    methodsGetModelStatusInt2 = (modelStatus) == (2);
                    if((dirtyFlags & 0x40L) != 0) {
                        if(methodsGetModelStatusInt2) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // read model.status == 2 ? 1 : GONE
                    modelStatusInt2Visibility = ((methodsGetModelStatusInt2) ? (1) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: type null and status 1 gives 1. A non-null type with status 1 gives GONE.
            if (methodsTypeJavaLangStringNull) {
                tvActionDownLoadJavaLangStringTypeTvActionDownLoadVISIBLETvActionDownLoadGONE = modelStatusInt1Visibility;
            }
            else {
                tvActionDownLoadJavaLangStringTypeTvActionDownLoadVISIBLETvActionDownLoadGONE = modelStatusInt2Visibility;
            }
            // Both views get the same value, so they appear and disappear together.
            this.tvActionDownLoad.setVisibility(tvActionDownLoadJavaLangStringTypeTvActionDownLoadVISIBLETvActionDownLoadGONE);
            this.tvCopyTheLink.setVisibility(tvActionDownLoadJavaLangStringTypeTvActionDownLoadVISIBLETvActionDownLoadGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadCompleteTime, modelFinishTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadStates, modelStatesString);
            // The colour int is taken from the bean unchanged. With a null model it is 0, which as
            // an ARGB colour is fully transparent.
            this.tvDownLoadStates.setTextColor(modelStatesStringColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownLoadTime, modelCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, modelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
