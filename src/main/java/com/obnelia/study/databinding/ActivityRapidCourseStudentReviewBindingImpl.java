/*
 * Keeps a search EditText and the mKeyWord live value of a RapidCourseStudentsReviewTModel in sync
 * in both directions, and drives an included list layout. The constructor collects the view tree
 * into a 15-slot array, passes typed views to the parent and registers the included list as a
 * child binding. setModel and the field-change callbacks only set bits in mDirtyFlags and request
 * a rebind. A later executeBindings pass takes and clears those bits, pushes the keyword into
 * etSearch and, after a full invalidation, attaches the listener that writes user edits back into
 * the model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityRapidCourseStudentReviewBindingImpl extends ActivityRapidCourseStudentReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 slots (indices 0 to 14) that mapBindings fills. The entry for slot 2
        // says the LinearLayout there holds a layout_list_load_nodata include, whose binding
        // object is stored in slot 3 and later cast to LayoutListLoadNodataBinding as list.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] { com.obnelia.study.R.layout.layout_list_load_nodata});
        // Views reached only by id take slots 4 to 14. Slots 0 to 3 are not listed here: 0 is the
        // root, 1 is etSearch, 2 is the include's parent and 3 is the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.tvDropDown, 6);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
        sViewsWithIds.put(R.id.cbSelectAll, 11);
        sViewsWithIds.put(R.id.tvExport, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etSearch back into model.mKeyWord
            java.lang.String keyWordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // Reads mModel when the text changes, not when the listener was made. An edit made
            // while no model is set, or while mKeyWord is null, is dropped without error.
            com.obnelia.study.model.RapidCourseStudentsReviewTModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(keyWordText);
                }
            }
        }
    };

    public ActivityRapidCourseStudentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by the slot
        // numbers set up in the static block, so every cast below depends on those numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRapidCourseStudentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two observable slots, matching onFieldChange: slot 0 is
        // model.mKeyWord and slot 1 is the included list.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[11]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.Space) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.etSearch.setTag(null);
        // Makes list a child of this binding, so list is invalidated, checked for pending work and
        // executed through this binding's own methods below.
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 3 and schedules the first pass, so etSearch is filled and its text listener
        // attached before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit. executeBindings tests 0xd (0x1 | 0x4 |
                // 0x8), so a full invalidation both reloads the keyword text and reattaches the
                // text listener.
                mDirtyFlags = 0x8L;
        }
        // The child has its own flags and is reset here as well.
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
        // Work still pending in the included list counts as pending for this binding too.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RapidCourseStudentsReviewTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.RapidCourseStudentsReviewTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 2. Example: with no other bits set, dirty is 0x4. Then 0x4 & 0xd is
            // non-zero, so the keyword is reread, but 0x4 & 0x8 is 0, so the text listener is not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only observe while a lifecycle owner is set, so the owner is
        // passed on to the included list as well.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for mKeyWord, 1 for list. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 means the whole object changed. That marks flag 0 and returns true, and the
        // caller then schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.RapidCourseStudentsReviewTModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Moves the slot 0 observer to the current model's mKeyWord. If the model or
                // mKeyWord is null, the old observer is removed, so replacing the model stops
                // updates from the old one.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, a null mKeyWord or a null value all write null text into etSearch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on flag 3, which only invalidateAll sets. The listener field never
            // changes, so attaching it once per full refresh is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Runs the included list's pending bindings after this binding's own updates.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
