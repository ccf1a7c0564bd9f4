/*
 * The constructor maps the views and the included list binding, then invalidateAll schedules a
 * first pass for both. Dirty bit 0x1 marks baseModel, 0x2 a full invalidate, and 0x4 a change in
 * the observed keyword LiveData reported through onFieldChange. Each executeBindings pass
 * re-registers that LiveData in slot 0 and copies its value into etSearch. It attaches the
 * write-back watcher only on a full invalidate and ends by running the include's pending bindings.
 * The LiveData is observed only once a lifecycle owner is set, and setLifecycleOwner passes that
 * owner on to the include.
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
 * Finds the views of fragment_search_list by id and binds the included layout_list_load_nodata by
 * its root tag. Its one expression binds the search field two ways to the model's mKeyWord (observed
 * as local field 0); a pass also runs the included bindings.
 */
public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the bindings array size. setIncludes says the view in slot 1, the refresh
        // layout, holds the include, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[] {"layout_list_load_nodata"}
                , new int[] {5}
                , new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tvDropDown, 3);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 4);
        // etSearch is found by id into slot 6 and kept in a private field because the superclass
        // has none for it.
        sViewsWithIds.put(R.id.etSearch, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText etSearch;
    // Inverse of baseModel.mKeyWord: the typed keyword is what requestList sends as userName.
    private final androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text is dropped when no model or no keyword LiveData is set.
            if (mBaseModel != null && mBaseModel.mKeyWord != null) {
                // If this write comes back as a change in slot 0, the next pass sets the same text
                // again, which TextViewBindingAdapter.setText skips because the text is unchanged.
                mBaseModel.mKeyWord.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the keyword LiveData.
        super(bindingComponent, root, 1
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[6];
        // Marks list as contained, so a rebind the include asks for runs through this binding's
        // pass.
        setContainedBinding(this.list);
        setRootTag(root);
        // Sets 0x2 over the all-ones initial flags, so the first pass sets the text, registers the
        // LiveData and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, since executeBindingsOn runs it within this binding's
        // pass.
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
        // Pending work in the include counts as pending here because the include rebinds as part
        // of this pass.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id setBaseModel notifies; other ids return false.
        if (1 == variableId) {
            setBaseModel((com.obnelia.study.model.InteractionModelT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseModel(@Nullable com.obnelia.study.model.InteractionModelT BaseModel) {
        // The model is stored before the flag, so the scheduled pass reads it and moves the
        // LiveData registration to the new model's keyword.
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without an owner, neither this binding nor the include observes LiveData.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with BR._all, the field id a LiveData value change reports, marks 0x4;
        // returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during the pass
            // sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is the model, a full invalidate or mKeyWord: the field shows the keyword.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setBaseModel gives a copy of 0x1, and 0x1 & 0x7 is non-zero, so the text
            // and registration are refreshed, while 0x1 & 0x2 is zero, so the watcher stays. A
            // keyword change gives 0x4, which also takes this branch.
            com.obnelia.study.view.MyLiveData<java.lang.String> baseModelMKeyWord = mBaseModel == null ? null : mBaseModel.mKeyWord;
            // Passing null, as with no model or no keyword, drops any earlier observation in slot
            // 0.
            updateLiveDataRegistration(0, baseModelMKeyWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, baseModelMKeyWord == null ? null : baseModelMKeyWord.getValue());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener instance never changes, so it is attached only on a full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        // Runs the include's pending bindings after this layout's on every pass, whatever the
        // flags.
        executeBindingsOn(list);
    }
}
