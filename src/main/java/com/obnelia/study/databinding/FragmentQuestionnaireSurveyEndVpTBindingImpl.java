/*
 * Creates the concrete binding for the end-vp layout by mapping the inflated tree into a nine-slot
 * array, handing those slots to the abstract parent, and tracking pending work in one dirty-flag
 * word. The constructor marks the binding dirty through invalidateAll, which schedules a binding
 * pass. No view expression reads the model, so setModel only stores it and executeBindings only
 * clears the flags.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentQuestionnaireSurveyEndVpTBindingImpl extends FragmentQuestionnaireSurveyEndVpTBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes; slots 0 and 1, the root and clFoot, are absent because
        // they are found through layout tags rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.tvNumberOfParticipants, 3);
        sViewsWithIds.put(R.id.tvStudentJoinSituation, 4);
        sViewsWithIds.put(R.id.vp2, 5);
        sViewsWithIds.put(R.id.tvLast, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
        sViewsWithIds.put(R.id.viewLoad, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionnaireSurveyEndVpTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 has to exceed the highest slot index, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireSurveyEndVpTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Removes the tags that mapBindings relied on to find clFoot and the root, so those views
        // carry no leftover tag.
        this.clFoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any non-zero value makes hasPendingBindings return
                // true until executeBindings runs.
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
        // Only variable id 16 is accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuestionnaireSurveyTModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.QuestionnaireSurveyTModel Model) {
        // Only assigns the field; it neither notifies a property change nor requests a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
