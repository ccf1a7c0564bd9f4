/*
 * Concrete binding for dialog_ack_input_class whose one piece of behaviour is wiring the close
 * image to the cancel action. The constructor finds the views, clears the close image's binding
 * tag and creates a click callback. The first executeBindings, triggered by invalidateAll,
 * attaches that callback to the close image. A click on it then calls performClick on btCancel, so
 * both controls run the same listener.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class DialogAckInputClassBindingImpl extends DialogAckInputClassBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 (the close image) and slot 0 (the NestedScrollView root) are found by binding tag
        // rather than id. So the map starts at 2, and mapBindings needs 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.tvReasonLabel, 4);
        sViewsWithIds.put(R.id.etBody, 5);
        sViewsWithIds.put(R.id.view02, 6);
        sViewsWithIds.put(R.id.btOk, 7);
        sViewsWithIds.put(R.id.btCancel, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public DialogAckInputClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogAckInputClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.obnelia.study.view.SwipeEditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.close.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Sets the only flag, 0x1, so the first pass attaches mCallback54. Source id 1 is the only
        // id created here, which is why _internalCallbackOnClick ignores sourceId.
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

    /**
     * Returns true for any id without storing anything.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on the pass that follows invalidateAll; later passes with no
        // bits set change nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            this.close.setOnClickListener(mCallback54);
        }
    }
    // The close icon acts like the cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Runs whatever click listener btCancel has at the moment of the tap, so a listener set on
        // btCancel after binding still applies.
        if (btCancel != null) {
            btCancel.performClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
