/*
 * Fills a screen from a BrainStormStudentAnswerModel and keeps an editable text box in two-way
 * sync with the model's keyword LiveData. It shows a 0 to 500 length counter for that keyword and
 * four texts taken from the model's info bean. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs changed. Three included layouts are driven from here:
 * invalidation, pending-binding checks and the lifecycle owner are passed on to them, and they are
 * rebound at the end of every pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityBrainStormStudentAnswerBindingImpl extends ActivityBrainStormStudentAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total number of binding slots: 13 laid-out views (0 to 12, with 10 to 12 being
        // included bindings) plus the id-only views 13 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1 is the container kept as mboundView1 and holds the include_upload layout. Its
        // binding lands in slot 10, which the constructor passes to the parent as includeUpload.
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {10},
            new int[] {R.layout.include_upload});
        // Slots 8 and 9 are containers that each hold one view_load layout. Their bindings land in
        // slots 11 and 12 and become mboundView8 and mboundView9.
        sIncludes.setIncludes(8, 
            new String[] {"view_load"},
            new int[] {11},
            new int[] {R.layout.view_load});
        sIncludes.setIncludes(9, 
            new String[] {"view_load"},
            new int[] {12},
            new int[] {R.layout.view_load});
        // These views have an id but no binding expression. mapBindings finds each one by id and
        // stores it in the slot given here, and the constructor hands them to the parent as plain
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.rvAnnex, 15);
        sViewsWithIds.put(R.id.tvStudentReply, 16);
        sViewsWithIds.put(R.id.ivNoDataTwo, 17);
        sViewsWithIds.put(R.id.rvBrainStormReply, 18);
        sViewsWithIds.put(R.id.tvSubmit, 19);
        sViewsWithIds.put(R.id.view01, 20);
        sViewsWithIds.put(R.id.view02, 21);
        sViewsWithIds.put(R.id.tvAllLabel, 22);
        sViewsWithIds.put(R.id.ivNoData, 23);
        sViewsWithIds.put(R.id.rvReply, 24);
        sViewsWithIds.put(R.id.classicsFooter, 25);
        sViewsWithIds.put(R.id.tvTime, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the creation-time text composed from the info bean in executeBindings.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    /**
     * Shows the keyword length counter, for example "12/500".
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView7;
    /**
     * Bindings of the two view_load includes. Nothing here sets their variables; they are only
     * invalidated, rebound and given the lifecycle owner.
     */
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView8;
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etBodyValue, because executeBindings installs this listener as
        // the text watcher's change callback. It copies the box's current text into
        // model.mKeyWord.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.BrainStormStudentAnswerModel model = mModel;



            // With no model yet, or a null keyword LiveData, the typed text is not stored anywhere
            // and lives only in the box.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Setting the value notifies the LiveData observer registered in slot 0. That
                    // sets bit 0x1 and schedules a pass, which writes the same text back to the
                    // box and updates the counter.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // End Inverse Binding Event Handlers

    public ActivityBrainStormStudentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 27 views using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the 27 mapped views. The 3 given to the parent is the number of observed slots,
     * matching cases 0 to 2 in onFieldChange.
     */
    private ActivityBrainStormStudentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[25]
            , (android.widget.EditText) bindings[6]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.hjq.bar.TitleBar) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Views that receive bound values carry binding tags in the layout so mapBindings can find
        // them. Those tags are cleared once the views are mapped.
        this.clBrainStormReply.setTag(null);
        this.clOne.setTag(null);
        this.etBodyValue.setTag(null);
        // Attaching the included binding makes this binding its container, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.obnelia.study.view.SupperTextView) bindings[7];
        this.mboundView7.setTag(null);
        // The view_load bindings come from slots 11 and 12 rather than 8 and 9, because slots 8
        // and 9 are the container layouts handed to the parent.
        this.mboundView8 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[11];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[12];
        setContainedBinding(this.mboundView9);
        this.tvCreator.setTag(null);
        this.tvPreClassRequirements.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        // Starts in the invalidate-all state, so the first pass binds every view and installs the
        // text watcher.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask tested in executeBindings contains
     * 0x10, so all view groups refresh. The included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeUpload.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock first, then asks each included binding in turn;
     * any one with work makes the result true.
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
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the model id. Any other id returns false and leaves the binding unchanged, so a
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.BrainStormStudentAnswerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8, which falls in both masks 0x19 and 0x1c. The next pass
     * therefore re-reads the keyword LiveData and the info bean and re-registers their observers
     * against the new model.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.BrainStormStudentAnswerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The owner is what lets the slot 0 LiveData observer receive updates, since LiveData
     * observation is tied to a lifecycle. Each include gets the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUpload.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed slot to its dirty bit: slot 0 (keyword LiveData) to 0x1, slot 1
     * (includeUpload) to 0x2, and slot 2 (info bean) to 0x4. Returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
            case 2 :
                return onChangeModelBrainStormInfoBean((com.obnelia.study.bean.BrainStormInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts; any other property id returns false and
     * schedules nothing.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask tested by executeBindings. An includeUpload change therefore only
     * leads to the includes being rebound at the end of the pass.
     */
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the four info texts without touching the keyword box or counter.
     */
    private boolean onChangeModelBrainStormInfoBean(com.obnelia.study.bean.BrainStormInfoBean ModelBrainStormInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBrainStormInfoBeanTitle = null;
        java.lang.String modelBrainStormInfoBeanContent = null;
        com.obnelia.study.bean.BrainStormInfoBean modelBrainStormInfoBean = null;
        java.lang.String modelMKeyWordValueLengthPlus500 = null;
        java.lang.String modelBrainStormInfoBeanCreateTimePlus = null;
        java.lang.String modelBrainStormInfoBeanUserName = null;
        com.obnelia.study.model.BrainStormStudentAnswerModel model = mModel;
        int modelMKeyWordValueLength = 0;
        java.lang.String modelBrainStormInfoBeanCreateTime = null;
        java.lang.String modelMKeyWordValue = null;
        java.lang.String modelBrainStormInfoBeanCreateTimePlusBF = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0x1d is the union of the keyword bit 0x1, the info bean bit 0x4, the model bit 0x8 and
        // the invalidate bit 0x10. A lone 0x2 change skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read model.brainStormInfoBean
                modelBrainStormInfoBean = (model != null) ? model.brainStormInfoBean : null;

                // 0x19 selects a keyword change, a new model or a full invalidation. Registering
                // slot 0 again with the current LiveData drops the observer on any earlier one, so
                // only the current model's keyword is watched.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read model.mKeyWord
                        modelMKeyWord = (model != null) ? model.mKeyWord : null;
                        updateLiveDataRegistration(0, modelMKeyWord);

                        if((dirtyFlags & 0x19L) != 0) {
                            // A null LiveData or null value gives length 0, so the counter reads
                            // "0/500"; a value of "hello" gives "5/500".
                            if(modelMKeyWord != null) {
                                // read model.mKeyWord.getValue()
                                modelMKeyWordValue = modelMKeyWord.getValue();
                            }


                            // read model.mKeyWord.getValue().length()
                            modelMKeyWordValueLength = (modelMKeyWordValue != null) ? modelMKeyWordValue.length() : 0;


                            // read (model.mKeyWord.getValue().length()) + ("/500")
                            modelMKeyWordValueLengthPlus500 = java.lang.String.valueOf(modelMKeyWordValueLength) + "/500";
                        }
                }
                // 0x1c selects a bean change, a new model or a full invalidation. Each getter
                // falls back to null when the bean is null. The time text places the creation time
                // between a fixed prefix and suffix, and a null time is concatenated as the word
                // null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, modelBrainStormInfoBean);

                        // read BrainStormInfoBean.content
                        modelBrainStormInfoBeanContent = (modelBrainStormInfoBean != null) ? modelBrainStormInfoBean.getContent() : null;
                        // read BrainStormInfoBean.title
                        modelBrainStormInfoBeanTitle = (modelBrainStormInfoBean != null) ? modelBrainStormInfoBean.getTitle() : null;
                        // read BrainStormInfoBean.createTime
                        modelBrainStormInfoBeanCreateTime = (modelBrainStormInfoBean != null) ? modelBrainStormInfoBean.getCreateTime() : null;
                        // read BrainStormInfoBean.userName
                        modelBrainStormInfoBeanUserName = (modelBrainStormInfoBean != null) ? modelBrainStormInfoBean.getUserName() : null;


                        // read ("于") + (BrainStormInfoBean.createTime)
                        modelBrainStormInfoBeanCreateTimePlusBF = "于" + modelBrainStormInfoBeanCreateTime;
                        // read (("于") + (BrainStormInfoBean.createTime)) + ("发表")
                        modelBrainStormInfoBeanCreateTimePlus = modelBrainStormInfoBeanCreateTimePlusBF + "发表";
                }
        }

        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // ends the round trip started by the inverse listener instead of feeding it again.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMKeyWordValueLengthPlus500);
        }
        // The watcher is installed only on a full invalidation, once after construction and after
        // each invalidateAll, because the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView5 gets the composed time text, and the other three views get the bean's
            // fields as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBrainStormInfoBeanCreateTimePlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, modelBrainStormInfoBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirements, modelBrainStormInfoBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelBrainStormInfoBeanContent);
        }
        // Included bindings are passed to executeBindingsOn on every pass whatever bits were set;
        // each does work only if it has pending changes of its own.
        executeBindingsOn(includeUpload);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
