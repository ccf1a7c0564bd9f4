/*
 * Keeps the add-announcement screen's title and body fields in two-way sync with the announcement
 * held by an AddNoticeActivityModel, and hosts the include_upload layout as a nested binding.
 * Model, LiveData or bean changes set bits in mDirtyFlags through setModel and the onChange
 * handlers, and requestRebind schedules executeBindings. That pass reads
 * model.announcementBean.getValue() with null checks, re-registers listeners on the current
 * LiveData and bean, and writes title and content into etName and etBody. Typing flows back the
 * other way through the two inverse listeners, which write straight onto the current bean, while
 * invalidation, lifecycle owner and pending bindings are forwarded to includeUpload.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ActivityAddAnnouncementBindingImpl extends ActivityAddAnnouncementBinding  {

    /**
     * Describes the one included layout: it sits inside the view at slot 1, and its binding object
     * is stored in slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 5 to 11 for views that are only looked up by id; none
     * of them is touched by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {4},
            new int[] {R.layout.include_upload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.tvNameLabel, 7);
        sViewsWithIds.put(R.id.tvBodyLabel, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvSave, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etBody's current text and stores it as the bean's content. If the model, its
        // LiveData or the LiveData's value is null at that moment, the edit is dropped rather than
        // kept for later.
        @Override
        public void onChange() {
            // Inverse of model.announcementBean.content
            //         is model.announcementBean.getValue().setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBody);
            // model.announcementBean.getValue()
            com.obnelia.study.bean.AnnouncementBean modelAnnouncementBeanGetValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.announcementBean != null
            boolean modelAnnouncementBeanJavaLangObjectNull = false;
            // model.announcementBean.getValue() != null
            boolean modelAnnouncementBeanGetValueJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNoticeActivityModel model = mModel;
            // model.announcementBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> modelAnnouncementBean = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAnnouncementBean = model.announcementBean;

                modelAnnouncementBeanJavaLangObjectNull = (modelAnnouncementBean) != (null);
                if (modelAnnouncementBeanJavaLangObjectNull) {




                    modelAnnouncementBeanGetValue = modelAnnouncementBean.getValue();

                    modelAnnouncementBeanGetValueJavaLangObjectNull = (modelAnnouncementBeanGetValue) != (null);
                    if (modelAnnouncementBeanGetValueJavaLangObjectNull) {




                        // Mutates the bean in place rather than replacing the LiveData's value.
                        modelAnnouncementBeanGetValue.setContent(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the body listener, but it feeds etName's text into the bean's
     * title.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.announcementBean.title
            //         is model.announcementBean.getValue().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // model.announcementBean.getValue()
            com.obnelia.study.bean.AnnouncementBean modelAnnouncementBeanGetValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.announcementBean.getValue() != null
            boolean modelAnnouncementBeanGetValueJavaLangObjectNull = false;
            // model.announcementBean != null
            boolean modelAnnouncementBeanJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNoticeActivityModel model = mModel;
            // model.announcementBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> modelAnnouncementBean = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAnnouncementBean = model.announcementBean;

                modelAnnouncementBeanJavaLangObjectNull = (modelAnnouncementBean) != (null);
                if (modelAnnouncementBeanJavaLangObjectNull) {




                    modelAnnouncementBeanGetValue = modelAnnouncementBean.getValue();

                    modelAnnouncementBeanGetValueJavaLangObjectNull = (modelAnnouncementBeanGetValue) != (null);
                    if (modelAnnouncementBeanGetValueJavaLangObjectNull) {




                        modelAnnouncementBeanGetValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };


    /**
     * mapBindings walks the root view tree and fills a 12-element array, placing each view by its
     * binding tag or by the id table and the include by sIncludes.
     */
    public ActivityAddAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the parent constructor's parameter order. The 3 is the
        // number of local observable fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.Space) bindings[11]
            );
        // Clears the tags used for mapping once each view has been found.
        this.etBody.setTag(null);
        this.etName.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x10, so the first executeBindings both fills the text fields and
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in. That bit alone lies inside the 0x1d
     * text mask and is the only one that installs the watchers, so it stands for a full rebind;
     * the include is invalidated in the same call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeUpload.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means that either this binding has dirty bits or the include reports pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id that setModel reports through
     * notifyPropertyChanged. Any other id returns false, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNoticeActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x8 lies inside the 0x1d mask, so swapping the model rereads its announcementBean and
     * rewrites both text fields on the next pass.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNoticeActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Forwards the owner so the include's LiveData is observed against the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the registrations made in executeBindings: 0 is the bean, 2 is the
     * LiveData and 1 is the include. Returning true requests a rebind, and an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAnnouncementBeanGetValue((com.obnelia.study.bean.AnnouncementBean) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
            case 2 :
                return onChangeModelAnnouncementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bean dirty; a change reported for a single
     * property id returns false and causes no rebind here.
     */
    private boolean onChangeModelAnnouncementBeanGetValue(com.obnelia.study.bean.AnnouncementBean ModelAnnouncementBeanGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no text mask includes, so an include change only reaches
     * executeBindingsOn(includeUpload) at the end of the pass.
     */
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 when the LiveData emits, so the pass re-registers on the new bean and rereads its
     * title and content.
     */
    private boolean onChangeModelAnnouncementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> ModelAnnouncementBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.obnelia.study.model.AddNoticeActivityModel model = mModel;
        // model.announcementBean
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> modelAnnouncementBean = null;
        // model.announcementBean != null
        boolean modelAnnouncementBeanJavaLangObjectNull = false;
        // model.announcementBean.getValue() != null
        boolean modelAnnouncementBeanGetValueJavaLangObjectNull = false;
        java.lang.String modelAnnouncementBeanGetValueContent = null;
        // model.announcementBean.getValue()
        com.obnelia.study.bean.AnnouncementBean modelAnnouncementBeanGetValue = null;
        java.lang.String modelAnnouncementBeanGetValueTitle = null;

        // 0x1d combines flags 0x1, 0x4, 0x8 and 0x10, meaning any bean, LiveData, model or full
        // change. Example: setModel alone gives 0x8, and 0x8 & 0x1d = 0x8, so the block runs; an
        // include-only change gives 0x2 & 0x1d = 0, so it is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (model != null) {
                    // read model.announcementBean
                    modelAnnouncementBean = model.announcementBean;
                }
            // Registration is redone each pass with the current LiveData, which is null when the
            // model is null. The binding therefore follows whichever instance the model holds now.
            updateLiveDataRegistration(2, modelAnnouncementBean);
            modelAnnouncementBeanJavaLangObjectNull = (modelAnnouncementBean) != (null);
            if (modelAnnouncementBeanJavaLangObjectNull) {



                // read model.announcementBean.getValue()
                modelAnnouncementBeanGetValue = modelAnnouncementBean.getValue();
            }
            // Also subscribes to the bean itself as field 0, so that bean notifications reach
            // onChangeModelAnnouncementBeanGetValue.
            updateRegistration(0, modelAnnouncementBeanGetValue);


            if ((dirtyFlags & 0x1dL) != 0) {

                    // If any link in the chain is null, both strings stay null and both fields are
                    // written with null.
                    if (modelAnnouncementBeanGetValue != null) {
                        // read model.announcementBean.getValue().content
                        modelAnnouncementBeanGetValueContent = modelAnnouncementBeanGetValue.getContent();
                        // read model.announcementBean.getValue().title
                        modelAnnouncementBeanGetValueTitle = modelAnnouncementBeanGetValue.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The adapter skips the write when the text already matches, so the echo of the user's
            // own typing does not loop back through the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBody, modelAnnouncementBeanGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelAnnouncementBeanGetValueTitle);
        }
        // The watchers depend on no variable, so they are installed only on a full invalidation
        // (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Runs the include's own pending bindings after this binding's, on every pass.
        executeBindingsOn(includeUpload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.announcementBean.getValue()
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model.announcementBean
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
