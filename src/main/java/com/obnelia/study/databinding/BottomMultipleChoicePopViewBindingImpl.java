/*
 * Binds a bottom pop-up layout that has no variables and no observed fields. It locates the root
 * ConstraintLayout and ten id-tagged views (an ImageView, a RadioGroup, three RadioButtons, a
 * SupperTextView and four plain Views) and passes them to the parent binding as fields. Its
 * dirty-flag cycle only lets invalidateAll and executeBindings leave the binding settled, because
 * executeBindings writes nothing to any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class BottomMultipleChoicePopViewBindingImpl extends BottomMultipleChoicePopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root
        // and slots 1 to 10 are listed here, so the array needs 11 entries, which is the count
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPopTitle, 1);
        sViewsWithIds.put(R.id.imagDeleteDialog, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.rgQuestionType, 4);
        sViewsWithIds.put(R.id.rbFirstType, 5);
        sViewsWithIds.put(R.id.viewOne, 6);
        sViewsWithIds.put(R.id.rbTwoType, 7);
        sViewsWithIds.put(R.id.viewTwo, 8);
        sViewsWithIds.put(R.id.rbThreeType, 9);
        sViewsWithIds.put(R.id.viewThree, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     * Afterwards only bit 0x1 is ever assigned.
     */
    private long mDirtyFlags = -1L;

    public BottomMultipleChoicePopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomMultipleChoicePopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no fields are observed. The casts must follow the parameter order of the
        // parent constructor; for example, slot 2 becomes the ImageView and slot 1 the
        // SupperTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[4]
            , (SupperTextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is ignored and the method returns true.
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
