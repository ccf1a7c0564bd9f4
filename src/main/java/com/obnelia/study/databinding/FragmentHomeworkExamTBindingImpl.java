/*
 * Binds a homework exam screen's search field two ways to the model's MyLiveData keyword, and
 * shows a clear icon only while that keyword is non-empty. Setters and change callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock and pushes values to the views. Edits in etSearch flow back through
 * etSearchandroidTextAttrChanged into the LiveData, and tapping the clear icon empties etSearch,
 * which sends the empty text back the same way. The included list binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentHomeworkExamTBindingImpl extends FragmentHomeworkExamTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots in the bindings array; slot 3, the LinearLayout, hosts the included
        // layout_list_load_nodata, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Maps view ids that have no binding expressions to slots 5 to 18, which the private
        // constructor casts and hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.tvTips, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.clSortByValueContainer, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSortByValue, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.ivSortByValueArrow, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchSetTime, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.clList, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.cvAdd, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.ivAddBtn, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.clFloatBtn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Dirty bits are 0x1 for a keyword LiveData change, 0x2 for an included list change, 0x4 for a
     * replaced model and 0x8 for a full rebind; starting at -1L sets every bit, so nothing is
     * skipped before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs on each text change of etSearch once executeBindings attaches it as a text watcher; if
     * the model or its mKeyWord is null, the edit is dropped rather than stored.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.CourseDesignModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                boolean modelMKeyWordJavaLangObjectNull = false;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer registered in executeBindings,
                    // which marks 0x1 and rebinds; TextViewBindingAdapter.setText leaves the field
                    // untouched when the text already matches, so the round trip does not loop.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentHomeworkExamTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19 slots that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkExamTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for model.mKeyWord and slot 1 for
        // the included list binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on.
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because both view-updating checks in
                // executeBindings (masks 0xd and 0x8) include that bit.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included list also counts, because executeBindings always finishes
        // by rebinding it.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id that setModel announces; any other id
        // returns false so the caller can report an unknown variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseDesignModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CourseDesignModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass rereads mKeyWord from the new model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's LiveData observers tied to the same owner as this
        // binding.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only a whole-object change marks the binding dirty; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means changes that arrive during the pass
        // set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.CourseDesignModel model = mModel;
        int javaLangStringGetLength = 0;
        boolean modelMKeyWordGetValueJavaLangObjectNull = false;
        int viewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean modelMKeyWordGetValueJavaLangStringGetLength0 = false;

        // Mask 0xd covers a keyword change, a replaced model and a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registers on local field 0 even when modelMKeyWord is null, which drops any
                // observer left on a previous model's LiveData.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read (model.mKeyWord.getValue()) != (null)
                modelMKeyWordGetValueJavaLangObjectNull = (modelMKeyWordGetValue) != (null);
                // A null keyword leaves the length at 0, so null and "" both hide the icon; for
                // "abc" the length is 3 and the icon becomes VISIBLE.
                if(modelMKeyWordGetValueJavaLangObjectNull) {
                    // read (model.mKeyWord.getValue()).length()
                    javaLangStringGetLength = modelMKeyWordGetValue.length();
                }
                // read (model.mKeyWord.getValue().length()) > (0)
                modelMKeyWordGetValueJavaLangStringGetLength0 = (javaLangStringGetLength) > (0);
            // Bits 0x20 and 0x10 record which branch of the visibility choice was taken; they are
            // set only on this local copy.
            if((dirtyFlags & 0xdL) != 0) {
                if(modelMKeyWordGetValueJavaLangStringGetLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.mKeyWord.getValue().length() > 0) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelMKeyWordGetValueJavaLangStringGetLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
        // The text watcher and click listener depend on no data, so they are attached only on the
        // full rebind that the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback44);
        }
        // The included list binding is run on every pass, whatever bits were set here.
        executeBindingsOn(list);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Emptying the field fires the text watcher, so the inverse listener writes "" back to
        // mKeyWord and the next pass hides the icon.
        if ((etSearch) != (null)) {
            etSearch.setText("");
        }
    }
}
