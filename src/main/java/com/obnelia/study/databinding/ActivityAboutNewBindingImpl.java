/*
 * Builds the concrete binding for activity_about_new by mapping its views into slots and passing
 * them to ActivityAboutNewBinding. mapBindings walks the root view using the static id table, and
 * the private constructor casts each array slot to the matching field type. Because the layout has
 * no variables or observed fields, onFieldChange always reports no change. executeBindings only
 * resets the dirty flag that invalidateAll set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityAboutNewBindingImpl extends ActivityAboutNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 8 because slot 0 is the root. For example, R.id.btDebug maps to
        // slot 8 and is cast to Button from bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.llImag, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        sViewsWithIds.put(R.id.tvTitleFlag, 4);
        sViewsWithIds.put(R.id.tvVersionInfo, 5);
        sViewsWithIds.put(R.id.tvBriefIntroduction, 6);
        sViewsWithIds.put(R.id.VersionTips, 7);
        sViewsWithIds.put(R.id.btDebug, 8);
    }

    /**
     * All bits are set at first; the constructor's call to invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAboutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        // bindings[0] is the root cl. Its tag is cleared, and setRootTag then stores this binding
        // on the root view.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or any invalidateAll call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
