/*
 * Shows one student's brainstorm entry by copying the model's avatar URL, content and name into
 * ivUserPhoto, tvContent and tvUserName. setModel registers the model as observed field 0, stores
 * it, sets dirty flag 0x1 and requests a rebind. A change notification from that model reaches
 * onFieldChange, then onChangeModel, which sets the same flag. invalidateAll sets flag 0x2.
 * executeBindings takes and clears the flags under a lock. If either bit is set, it reads the
 * three values (all null when there is no model) and writes them into the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class DialogBrainstormDetailBindingImpl extends DialogBrainstormDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, ivUserPhoto, tvUserName, tvContent) are missing from this map. They
        // are found through their tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.view01, 6);
        sViewsWithIds.put(R.id.nsvContent, 7);
        sViewsWithIds.put(R.id.ivAnnex, 8);
        sViewsWithIds.put(R.id.view02, 9);
        sViewsWithIds.put(R.id.btOk, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBrainstormDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the highest slot, 10 for btOk, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBrainstormDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the model that setModel registers. Cast indices
        // must match the slots above.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.ivUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. executeBindings tests it together with the model flag
                // through the mask 0x3.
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
        // Variable id 16 is the model's id, the same value setModel passes to
        // notifyPropertyChanged. Any other id is rejected by returning false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo Model) {
        // Moves the change listener from the old model to the new one, so the new model's
        // notifications arrive at onFieldChange with localFieldId 0. Passing null just drops the
        // listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that its model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo Model, int fieldId) {
        // Field id 0 is the catch-all id meaning the whole object changed. Any more specific id
        // returns false and leaves the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelString = null;
        com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo model = mModel;
        java.lang.String tvContentAndroidStringModel1Value = null;
        java.lang.String tvUserNameAndroidStringModelStudentName = null;
        java.lang.String modelStudentName = null;
        java.lang.String modelStudentAvatar = null;

        // For example, after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // values are read again. After invalidateAll alone it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null, and the views still receive those
                // nulls below instead of being skipped.
                if (model != null) {
                    // read model.content
                    modelString = model.getContent();
                    // read model.studentAvatar
                    modelStudentAvatar = model.getStudentAvatar();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }


                tvContentAndroidStringModel1Value = (modelString);
                tvUserNameAndroidStringModelStudentName = (modelStudentName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string, which may be null, goes to a custom adapter. The text views
            // receive the content and the name.
            CustomViewProperties.srcByUrlNoDefault(this.ivUserPhoto, modelStudentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentAndroidStringModel1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameAndroidStringModelStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
