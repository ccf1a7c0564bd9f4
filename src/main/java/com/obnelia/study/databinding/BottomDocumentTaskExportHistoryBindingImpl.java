/*
 * Binds the export-history bottom layout, which has no bound expressions, so the binding only
 * locates its views and stores the model. Construction maps 16 views by id, and every later call
 * leaves the views unchanged.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class BottomDocumentTaskExportHistoryBindingImpl extends BottomDocumentTaskExportHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Nothing is included in this layout, so no nested binding is created.
        sIncludes = null;
        // Views with ids fill slots 1 to 15; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPopTitle, 1);
        sViewsWithIds.put(R.id.imagDeleteDialog, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.rvRecordList, 12);
        sViewsWithIds.put(R.id.ivNoData, 13);
        sViewsWithIds.put(R.id.classicsFooter, 14);
        sViewsWithIds.put(R.id.viewLoad, 15);
    }

    public BottomDocumentTaskExportHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings matches slots 0 to 15 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomDocumentTaskExportHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[15]
            , (android.view.View) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit; executeBindings clears it without touching any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("StatementWithEmptyBody")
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
        // 16 is the model's variable id; other ids report false to the caller.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ApprovedFragmentTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ApprovedFragmentTModel Model) {
        // Only stores the reference, with no dirty bit, notification or rebind, since
        // executeBindings reads nothing from the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
