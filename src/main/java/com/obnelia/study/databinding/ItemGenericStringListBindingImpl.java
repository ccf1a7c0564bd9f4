/*
 * Binds the string list row, whose LinearLayout root holds the title view in slot 1. The
 * constructor maps the views, builds one click callback with this binding as its listener and 1 as
 * its source id, then marks everything dirty. The first executeBindings installs that callback on
 * the root layout, and when it fires _internalCallbackOnClick runs. There are no variables, so
 * only the flag set by invalidateAll drives a rebind.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;

public class ItemGenericStringListBindingImpl extends ItemGenericStringListBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final View.OnClickListener mRootClickCallback;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGenericStringListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGenericStringListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll schedules the rebind, since executeBindings
        // reads this final field.
        mRootClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the rebind sets
        // new bits that lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll or from the all-ones start value, so the listener
        // is set after construction and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mRootLayout.setOnClickListener(mRootClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // a click on the row is forwarded to the title view
        if (tvTitle != null) {
            // performClick runs the title view's own click handling as though it had been tapped.
            tvTitle.performClick();
        }
    }
}
