/*
 * Fills an exam list item from a HomeworkBean. Seven text views get strings read from the model,
 * and tvPreview is shown or hidden by the model's showTvPreview value. setModel and whole-object
 * notices from the model raise bit 0x1, and invalidateAll sets 0x2. executeBindings consumes both
 * bits under the object's lock before it reads the model. The delete, edit, setting, sort and
 * staging views are only exposed as fields and receive no values here.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemDesignExamTBindingImpl extends ItemDesignExamTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no expressions, so they get slots 9 to 13 only through their ids.
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.tvSetting, 11);
        sViewsWithIds.put(R.id.tvSort, 12);
        sViewsWithIds.put(R.id.tvStaging, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDesignExamTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root, 1 to 8 carry expressions, 9 to 13 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDesignExamTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, tvExamName is slot 1, tvType is slot
        // 2, tvRules is slot 3 and tvPreview is slot 8, so a changed index here must still match
        // the numbering from mapBindings.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the eight views with expressions have their tags cleared. The id-only
        // views are left as they are.
        this.tvExamName.setTag(null);
        this.tvJobRequirements.setTag(null);
        this.tvJobRequirementsValue.setTag(null);
        this.tvJobSort.setTag(null);
        this.tvJobSortFlag.setTag(null);
        this.tvPreview.setTag(null);
        this.tvRules.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. The 0x3 mask in executeBindings still
                // catches that bit, which forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so the binding reports pending work until its first
            // executeBindings.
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
            setModel((com.obnelia.study.bean.HomeworkBean) variable);
        }
        else {
            // Only variable id 16 is accepted; anything else returns false without touching the
            // model.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.HomeworkBean Model) {
        // Registers the new model as local field 0, so its notices route to onFieldChange. The
        // model is then stored and bit 0x1 is raised.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything watching this binding know that the model variable (id 16) was replaced.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only one observed field exists, so any other local id yields false.
                return onChangeModel((com.obnelia.study.bean.HomeworkBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property may have changed. Any other property id returns false, so a
     * notice about one property causes no rebind here.
     */
    private boolean onChangeModel(com.obnelia.study.bean.HomeworkBean Model, int fieldId) {
        // 0: whole object changed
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
        // The snapshot and reset happen under the lock, so bits set by a concurrent change survive
        // into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamName = null;
        java.lang.String modelExaminationRequirementsView = null;
        java.lang.String modelSort = null;
        com.obnelia.study.bean.HomeworkBean Model = mModel;
        boolean modelShowTvPreview = false;
        int modelShowTvPreviewTvPreviewVISIBLETvPreviewGONE = 0;
        java.lang.String modelSortLabelView = null;
        java.lang.String modelRequirementsLabelView = null;
        java.lang.String modelTypeView = null;
        java.lang.String modelContent = null;

        // Either the model bit or the invalidate bit leads to reading all eight values; there is
        // no path for a single property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and modelShowTvPreview stays false.
                if (Model != null) {
                    // read model.sortLabelView()
                    modelSortLabelView = Model.sortLabelView();
                    // read model.requirementsLabelView()
                    modelRequirementsLabelView = Model.requirementsLabelView();
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.examName
                    modelExamName = Model.getExamName();
                    // read model.showTvPreview
                    modelShowTvPreview = Model.getShowTvPreview();
                    // read model.examinationRequirementsView
                    modelExaminationRequirementsView = Model.getExaminationRequirementsView();
                    // read model.sort
                    modelSort = Model.getSort();
                    // read model.typeView
                    modelTypeView = Model.getTypeView();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowTvPreview) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.showTvPreview ? TvPreview.VISIBLE : TvPreview.GONE
                modelShowTvPreviewTvPreviewVISIBLETvPreviewGONE = ((modelShowTvPreview) ? (tvPreview.VISIBLE) : (tvPreview.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight view updates run together whenever bit 0x1 or 0x2 was set. For example,
            // flags 0x1 give 0x1 & 0x3 = 1, so every view is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamName, modelExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirements, modelRequirementsLabelView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobRequirementsValue, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobSort, modelSort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobSortFlag, modelSortLabelView);
            // Example: showTvPreview true yields VISIBLE. False, or a null model, yields GONE,
            // which also gives up the view's layout space.
            this.tvPreview.setVisibility(modelShowTvPreviewTvPreviewVISIBLETvPreviewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRules, modelExaminationRequirementsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTypeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showTvPreview ? TvPreview.VISIBLE : TvPreview.GONE
        flag 3 (0x8L): model.showTvPreview ? TvPreview.VISIBLE : TvPreview.GONE
    flag mapping end*/
}
