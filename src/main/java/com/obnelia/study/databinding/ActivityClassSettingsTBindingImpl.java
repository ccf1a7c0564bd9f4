/*
 * Binds the class settings layout, holding a CourseBean model that none of the shown bindings
 * write to a view. The only view behaviour is an ImageView in slot 1 whose click clears etBody.
 * invalidateAll sets bit 0x2, and executeBindings uses that bit to attach the click listener.
 * onChangeModel sets bit 0x1, which executeBindings does not test. setModel stores the reference
 * without changing the mask or requesting a rebind.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityClassSettingsTBindingImpl extends ActivityClassSettingsTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map covers slots 2–13; slot 0 (root) and slot 1 (the clear icon) are not in it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.viewLineFirst, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCourseBg, 5);
        sViewsWithIds.put(R.id.vieLine2, 6);
        sViewsWithIds.put(R.id.tvClassName, 7);
        sViewsWithIds.put(R.id.viewLine3, 8);
        sViewsWithIds.put(R.id.etBody, 9);
        sViewsWithIds.put(R.id.tvSemester, 10);
        sViewsWithIds.put(R.id.viewLine4, 11);
        sViewsWithIds.put(R.id.etBody2, 12);
        sViewsWithIds.put(R.id.tvSure, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // callbacks
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClassSettingsTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: two unmapped slots plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClassSettingsTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange treats as the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2, the single bit that executeBindings checks.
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
        // Only variable id 16 is accepted and routed to setModel; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CourseBean Model) {
        // Only the reference is stored, so views change only if a later pass reads mModel.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.CourseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CourseBean Model, int fieldId) {
        // fieldId 0 sets 0x1 and returns true, but executeBindings writes only when 0x2 is set, so
        // a model change on its own leaves the views as they are.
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
            // The mask is copied and cleared under the lock, so bits set during the pass go to the
            // next pass.
            mDirtyFlags = 0;
        }
        // The click listener is attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any click routed here clears etBody whatever the sourceId; the null check skips clearing
        // if the field is null.
        if (etBody != null) {
            etBody.setText("");
        }
    }
}
