/*
 * Connects the home fragment's views to a CourseModel and keeps the search field's text in step
 * with the model's mKeyword field in both directions. The constructor finds every view through the
 * id table and passes the views to the superclass. It then marks everything dirty, so the first
 * executeBindings pushes the keyword into etSearch and attaches a text watcher. setModel sets a
 * single bit, so later passes only refresh the text, while the inverse listener copies user edits
 * back into the model. mDirtyFlags is the shared state, and apart from its initial value it is
 * only read or changed inside synchronized(this).
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarHomeBindingImpl extends FragmentMainBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1
        // (etSearch) are not listed, so mapBindings finds them by their binding tags rather than
        // by this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.ivScan2, 4);
        sViewsWithIds.put(R.id.ivScan, 5);
        sViewsWithIds.put(R.id.goTodayClass, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.tvAll, 8);
        sViewsWithIds.put(R.id.tvDropDown, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.clPop, 11);
        sViewsWithIds.put(R.id.rvPlanList, 12);
        sViewsWithIds.put(R.id.clTypeView, 13);
        sViewsWithIds.put(R.id.clTypePop, 14);
        sViewsWithIds.put(R.id.rvTypeList, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slots 0 through 15, and 15 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; the arguments follow the superclass parameter order, not the table order, so
        // each cast must name the slot for that parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tag that was used to locate etSearch, and the same is done for the root
        // below, once mapping is finished.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and dropping a pending 0x1
                // loses nothing because the 0x3 test in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted and routed to setModel, where the cast throws ClassCastException
        // for a non-CourseModel value; any other id returns false and stores nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next pass refreshes the text but does not register
            // the watcher again.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 that setVariable accepts, so property listeners on this binding hear
        // of the new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setModel arriving during the
            // pass sets its bit for the next pass instead of being wiped out after this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelKeyword = null;
        com.obnelia.study.model.CourseModel model = mModel;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set
        // (to null while no model exists); after setModel the flags are 0x1, so only the text is
        // set and the watcher branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.mKeyword
                    modelKeyword = model.mKeyword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, so the watcher carrying etSearchandroidTextAttrChanged
            // as its after-change hook is attached at first bind rather than on every model
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    /**
     * Called by the watcher attached in executeBindings; each text change is read as a String and
     * written into model.mKeyword, and when no model is set the edit is dropped.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyword: copies the edited text back into the model
            com.obnelia.study.model.CourseModel model = mModel;
            // etSearch.getTextString()
            java.lang.String etSearchAndroidTextString = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            etSearchAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.mKeyword = etSearchAndroidTextString;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
