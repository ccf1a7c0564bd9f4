/*
 * Builds the choose-book row binding by locating its 19 id-bearing views and the root through a
 * static id-to-slot table and handing them to the parent constructor. It observes no objects and
 * holds no variables, so the dirty-flag word only carries the single invalidate-all bit.
 * executeBindings just clears that bit and writes nothing to any view. The flag still matters
 * because hasPendingBindings reports true until the first binding pass has run.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemChooseBookBindingImpl extends ItemChooseBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 come from view ids; slot 0, the root layout, is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAuthor, 3);
        sViewsWithIds.put(R.id.tvAuthor2, 4);
        sViewsWithIds.put(R.id.tvAuthorValue, 5);
        sViewsWithIds.put(R.id.tvResponsibleEditor, 6);
        sViewsWithIds.put(R.id.tvResponsibleEditorValue, 7);
        sViewsWithIds.put(R.id.tvTimeOfPublication, 8);
        sViewsWithIds.put(R.id.tvTimeOfPublicationValue, 9);
        sViewsWithIds.put(R.id.tvISBN, 10);
        sViewsWithIds.put(R.id.tvISBNValue, 11);
        sViewsWithIds.put(R.id.clTheWholeBook, 12);
        sViewsWithIds.put(R.id.rbTheWholeBook, 13);
        sViewsWithIds.put(R.id.clChooseChapter, 14);
        sViewsWithIds.put(R.id.rbChooseChapter, 15);
        sViewsWithIds.put(R.id.tvWordCount, 16);
        sViewsWithIds.put(R.id.tvPicture, 17);
        sViewsWithIds.put(R.id.tvAudio, 18);
        sViewsWithIds.put(R.id.tvVideo, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChooseBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChooseBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts reorder slots into the parent's
        // parameter order, for example slot 14 becomes clChooseChapter and slot 12 clTheWholeBook,
        // so a new id in the table must also be placed here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found by its binding tag rather than its id, and the tag is reset once the
        // view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag so a first pass is scheduled, after which hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only resets the flags; no view gets a value here, so row content has to be set through
        // the public view fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
