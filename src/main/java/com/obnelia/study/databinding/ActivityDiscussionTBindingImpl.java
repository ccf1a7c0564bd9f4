/*
 * Fills the discussion detail screen from DiscussionActivityTModel.discussionInClassBean, writing
 * the bean's title, content, type and reply count into four text views. The code observes both the
 * MyLiveData holding the bean and the bean object itself, so replacing the bean and changing it in
 * place both lead to a refresh. Each change only ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings takes those bits, rewrites the texts when mask 0x1b matches, and always rebinds
 * the included list layout. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to that include as well.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscussionTBindingImpl extends ActivityDiscussionTBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5, the llList container, hosts the layout_list_load_nodata include, and that
        // layout's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"layout_list_load_nodata"},
            new int[] {6},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Views found by resource id get fixed slots 7 to 19; slots 0 to 5 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.contentView, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvAnnex, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.btnArrow, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.view01, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.view02, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvNumberOfParticipants, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentJoinSituation, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.llScoring, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.checkboxSelect, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvBatchScoring, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each bit marks one source of change: 0x1 the discussionInClassBean LiveData, 0x2 the bean it
     * holds, 0x4 the list include, 0x8 the model reference, 0x10 full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiscussionTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the binding tags, sIncludes and sViewsWithIds
        // before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three cases of onFieldChange. Each bindings index passed below has to
        // agree with the slot numbers in the static tables.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.Space) bindings[19]
            );
        // Registers the list include as a child binding so that its pending work is tracked
        // together with this one.
        setContainedBinding(this.list);
        this.llList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllLabel.setTag(null);
        this.tvBody.setTag(null);
        this.tvDiscussionType.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside mask 0x1b, so this single bit makes the next pass rewrite all
                // four texts; the list include is invalidated alongside.
                mDirtyFlags = 0x10L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; with no bits set, the answer comes from the list
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is passed to setModel; any other id returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DiscussionActivityTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets bit 0x8. The next pass then reads discussionInClassBean from the new
     * model and moves both observers to it.
     */
    public void setModel(@Nullable com.obnelia.study.model.DiscussionActivityTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The list include gets the same owner, because LiveData values bound inside it are only
        // observed when an owner is present.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registration slot: 0 is the LiveData, 1 is the bean it currently
        // holds, 2 is the list include.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscussionInClassBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassBean>) object, fieldId);
            case 1 :
                return onChangeModelDiscussionInClassBeanGetValue((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
            case 2 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDiscussionInClassBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassBean> ModelDiscussionInClassBean, int fieldId) {
        // Only BR._all is treated as a change; any other field id returns false, so no rebind
        // follows.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscussionInClassBeanGetValue(com.obnelia.study.bean.DiscussionInClassBean ModelDiscussionInClassBeanGetValue, int fieldId) {
        // Because the bean is observed as well as its LiveData, a whole-object change reported by
        // the current bean also refreshes the texts.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // Bit 0x4 lies outside mask 0x1b, so a change in the include rewrites no text here; the
        // executeBindingsOn call at the end of the pass is what rebinds the include.
        if (fieldId == com.obnelia.study.BR._all) {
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
            // Because the bits are copied and then zeroed under the lock, a change that arrives
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscussionInClassBeanGetValueDiscussionTypeStr = null;
        java.lang.String javaLangStringDiscussionType = null;
        java.lang.String modelDiscussionInClassBeanGetContent = null;
        com.obnelia.study.model.DiscussionActivityTModel model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassBean> modelDiscussionInClassBean = null;
        com.obnelia.study.bean.DiscussionInClassBean modelDiscussionInClassBeanGetValue = null;
        java.lang.String modelDiscussionInClassBeanGetTitle = null;
        java.lang.String javaLangStringAll = null;
        int modelDiscussionInClassBeanGetReplyNumber = 0;

        // 0x1b covers the LiveData (0x1), the bean (0x2), the model (0x8) and full invalidation
        // (0x10); an include change alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (model != null) {
                    // read model.discussionInClassBean
                    modelDiscussionInClassBean = model.discussionInClassBean;
                }
                // Slot 0 is registered again on every run, so the observer follows the current
                // model's LiveData, or is removed when the model or the field is null.
                updateLiveDataRegistration(0, modelDiscussionInClassBean);


                if (modelDiscussionInClassBean != null) {
                    // read model.discussionInClassBean.getValue()
                    modelDiscussionInClassBeanGetValue = modelDiscussionInClassBean.getValue();
                }
                // Slot 1 follows the bean held at this moment; when the LiveData later holds a
                // different bean, this call moves the registration to the new one.
                updateRegistration(1, modelDiscussionInClassBeanGetValue);


                // With no bean, the title, content and type stay null and the reply count stays 0.
                // The all-discussions label is its fixed prefix, then the count, then a closing
                // parenthesis: 12 replies end it in 12), and no bean ends it in 0).
                if (modelDiscussionInClassBeanGetValue != null) {
                    // read model.discussionInClassBean.getValue().getDiscussionTypeStr()
                    modelDiscussionInClassBeanGetValueDiscussionTypeStr = modelDiscussionInClassBeanGetValue.getDiscussionTypeStr();
                    // read model.discussionInClassBean.getValue().getTitle()
                    modelDiscussionInClassBeanGetTitle = modelDiscussionInClassBeanGetValue.getTitle();
                    // read model.discussionInClassBean.getValue().getContent()
                    modelDiscussionInClassBeanGetContent = modelDiscussionInClassBeanGetValue.getContent();
                    // read model.discussionInClassBean.getValue().getReplyNumber()
                    modelDiscussionInClassBeanGetReplyNumber = modelDiscussionInClassBeanGetValue.getReplyNumber();
                }


                // read ("讨论类型: ") + (model.discussionInClassBean.getValue().getDiscussionTypeStr())
                javaLangStringDiscussionType = ("讨论类型: ") + (modelDiscussionInClassBeanGetValueDiscussionTypeStr);


                // read (model.discussionInClassBean.getValue().getReplyNumber()) + (")")
                javaLangStringAll = (modelDiscussionInClassBeanGetReplyNumber) + (")");


                // read ("全部讨论(") + ((model.discussionInClassBean.getValue().getReplyNumber()) + (")"))
                javaLangStringAll = ("全部讨论(") + (javaLangStringAll);
        }
        // Uses the same mask as the computation above, so the four texts are written only when
        // something they depend on has changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, javaLangStringAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, modelDiscussionInClassBeanGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscussionType, javaLangStringDiscussionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDiscussionInClassBeanGetTitle);
        }
        // The included list layout runs on every pass, whatever bits were set.
        executeBindingsOn(list);
    }
}
