/*
 * Builds the binding for fragment_questionnaire_survey_no_students_join_t. Its nine-slot
 * mapBindings array holds the root, seven views with ids and the binding of the included
 * layout_list_load_nodata. That included binding, the list field, is tied to this one:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 * After a full invalidation, the pass installs a text watcher on etSearch whose listener copies
 * the typed text into the model's mKeyWord. Because the listener reads mModel at each edit, a
 * model set later still receives the keystrokes that follow.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

/**
 * Finds the views of fragment_questionnaire_survey_no_students_join_t by id and binds the included
 * layout_list_load_nodata by its root tag. The layout binds no expression, so a pass only runs the
 * included bindings, and the search field writes its text into the model's mKeyWord.
 */
public class FragmentQuestionnaireSurveyNoStudentsJoinTBindingImpl extends FragmentQuestionnaireSurveyNoStudentsJoinTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the ids at 1 to 7 and the included binding at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 4, the refresh layout, and its binding is
        // stored in slot 8 of the array.
        sIncludes.setIncludes(4
                , new String[] {"layout_list_load_nodata"}
                , new int[] {8}
                , new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classicsFooter, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.llCheck, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.viewLoad, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse of model.mKeyWord: the typed keyword is what the search sends as search.
    private final androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = () -> {
        // Skips the write when no model is set or its mKeyWord is null, so text typed before
        // setModel is not recorded.
        if (mModel != null && mModel.mKeyWord != null) {
            // Reads the current EditText content as a String and stores it in mKeyWord.
            mModel.mKeyWord.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentQuestionnaireSurveyNoStudentsJoinTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the slot count that sIncludes was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireSurveyNoStudentsJoinTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.list);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so one call resets both.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here as well.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id that setModel passes to notifyPropertyChanged; unknown ids give false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuestionnaireSurveyJoinStudentsSituationTModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.QuestionnaireSurveyJoinStudentsSituationTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. No expression reads the model, so the pass that follows
            // changes nothing here and only runs the included layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included binding shares this lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that flags set during the pass
            // are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setModel alone the flags are 0x1, so the watcher is not installed
        // again; after invalidateAll they are 0x2, and it is.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, on and after callbacks are null, so only the inverse listener hears the
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(list);
    }
}
