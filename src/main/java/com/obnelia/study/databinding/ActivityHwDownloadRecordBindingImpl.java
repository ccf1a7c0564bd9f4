/*
 * Concrete binding for activity_hw_download_record: it locates the root ConstraintLayout and
 * thirteen id-bearing views, hands them to the parent constructor, and tracks pending work in one
 * dirty-flag word. The static table gives each view id its slot in the array that mapBindings
 * fills, with slot 0 being the root. setModel only stores the model and executeBindings writes
 * nothing to views, so a rebind pass just clears the flags. invalidateAll, hasPendingBindings and
 * executeBindings each touch the flags under the instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityHwDownloadRecordBindingImpl extends ActivityHwDownloadRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table to pass to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view at 0; for example R.id.title
        // lands in bindings[1], which the constructor casts to TitleBar.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.viewSearch, 2);
        sViewsWithIds.put(R.id.tvStartTime, 3);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rvRecordList, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.classicsFooter, 12);
        sViewsWithIds.put(R.id.viewLoad, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHwDownloadRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the thirteen ids mapped above in slots 1
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHwDownloadRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table while the parent's parameters run in name order, so
        // classicsFooter (slot 12) comes first; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root, so the view keeps no
        // layout tag after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // The field initializer has already set the flags to all ones by now; this replaces them
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the only bit, replacing any earlier value rather than OR-ing into
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after construction this stays true until the
            // scheduled executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only id accepted; any other id returns false to show the variable was
        // ignored, and a non-model object passed with id 16 throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel Model) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; this pass pushes no values to
            // any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
