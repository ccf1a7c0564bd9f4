/*
 * Binds the scan screen's layout to its views. It resolves eight view slots from the root, hands
 * them to the parent class as typed fields, and keeps one string variable, title2, which is shown
 * in the title view. A bit field of pending work, read and written under the instance lock, is set
 * by invalidateAll and setTitle2, and each of them then requests a rebind. executeBindings later
 * reads and clears the bits and does only the work they mark. Clicks on ivOpenTorch and
 * ivOpenAlbum come back through _internalCallbackOnClick, which replays them as clicks on
 * tvOpenTorch and tvOpenAlbum.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityScanImplBindingImpl extends ActivityScanImplBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by these ids; the slot count of 8 given to mapBindings leaves
        // slots 0 to 3 for views that are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dbv_custom, 4);
        sViewsWithIds.put(R.id.btFinish, 5);
        sViewsWithIds.put(R.id.tvOpenTorch, 6);
        sViewsWithIds.put(R.id.tvOpenAlbum, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Carries source id 2 and is set on ivOpenAlbum; mCallback10 carries id 1 and is set on
     * ivOpenTorch.
     */
    private final android.view.View.OnClickListener mCallback11;

    public ActivityScanImplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanImplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.ivOpenAlbum.setTag(null);
        this.ivOpenTorch.setTag(null);
        this.ll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.obnelia.study.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings can attach them. It also
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped; the title
                // still updates because 0x2 & 0x3 is nonzero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the same property id that setTitle2 notifies; any other id returns false.
        if (23 == variableId) {
            setTitle2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle2(@Nullable String Title2) {
        this.mTitle2 = Title2;
        synchronized(this) {
            // Only 0x1 is set, so the next bind refreshes the title without attaching the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the bind marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title2 = mTitle2;
        // Either bit refreshes the title: flags 0x1 give 0x1 & 0x3 = 0x1, flags 0x2 give 0x2, and
        // only 0 skips the update.
        long dirtyFlagsForTitle = dirtyFlags & 0x3L;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivOpenAlbum.setOnClickListener(mCallback11);
            this.ivOpenTorch.setOnClickListener(mCallback10);
        }
        if (dirtyFlagsForTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View tvOpenTorch1 = tvOpenTorch;
                boolean tvOpenTorch1JavaLangObjectNull = false;

                // A click on ivOpenTorch becomes performClick on tvOpenTorch, so whatever handles
                // that view's clicks also handles this one; the null check skips the forward.
                tvOpenTorch1JavaLangObjectNull = (tvOpenTorch1) != (null);
                if (tvOpenTorch1JavaLangObjectNull) {
                    tvOpenTorch1.performClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View tvOpenAlbum1 = tvOpenAlbum;
                boolean tvOpenAlbum1JavaLangObjectNull = false;

                // This is the same forward for the album pair: a click on ivOpenAlbum replays on
                // tvOpenAlbum.
                tvOpenAlbum1JavaLangObjectNull = (tvOpenAlbum1) != (null);
                if (tvOpenAlbum1JavaLangObjectNull) {
                    tvOpenAlbum1.performClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L = title2 changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
