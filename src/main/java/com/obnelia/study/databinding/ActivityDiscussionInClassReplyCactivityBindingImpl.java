/*
 * Binds a DiscussionInClassBean to the reply screen's avatar, author, content and time views, and
 * drives a nested list binding included from layout_list_load_nodata. setModel registers the bean
 * for change callbacks and marks a dirty bit. executeBindings snapshots and clears the bits under
 * the lock, pushes the bean's values into the views and then runs the nested binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested binding
 * as well, so the two bindings stay in step.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityDiscussionInClassReplyCactivityBindingImpl extends ActivityDiscussionInClassReplyCactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 16 slots: the LinearLayout at index 6 hosts one include whose binding lands at
        // index 7, and the views looked up by id take indices 8 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(6, 
            new String[] {"layout_list_load_nodata"},
            new int[] {7},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rvAnnexList, 10);
        sViewsWithIds.put(R.id.view01, 11);
        sViewsWithIds.put(R.id.view02, 12);
        sViewsWithIds.put(R.id.tvLabel, 13);
        sViewsWithIds.put(R.id.view03, 14);
        sViewsWithIds.put(R.id.post, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityDiscussionInClassReplyCactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionInClassReplyCactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are slot 0 for the model bean and slot 1 for the included list
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[7]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.ivHeadPortrait.setTag(null);
        // Links list to this binding as its container, so it is treated as part of this binding
        // rather than as a separate root.
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is a model set or change, 0x2 a list change and 0x4 an
                // invalidate-all; the nested binding is invalidated too, so both refill on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings runs it.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionInClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionInClassBean Model) {
        // Registers the new bean in slot 0 before storing it, so its field changes reach
        // onChangeModel and set 0x1; the previous bean's registration in that slot is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so that both bindings follow one lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionInClassBean Model, int fieldId) {
        // fieldId 0 means the whole bean changed, and it sets the same bit as setModel, so all
        // four avatar and text views refresh.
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
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so that a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelContent = null;
        com.obnelia.study.bean.DiscussionInClassBean model = mModel;
        java.lang.String modelCreateTime = null;
        java.lang.String modelStudentAvatar = null;
        java.lang.String modelStudentName = null;

        // Mask 0x5 covers model changes and invalidate-all; with a null model the four values stay
        // null and are applied as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                        modelContent = model.getContent();
                        modelCreateTime = model.getCreateTime();
                        modelStudentAvatar = model.getStudentAvatar();
                        modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelStudentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The minimum rating is the constant 1, so it is set only on invalidate-all passes and
            // not on every model change.
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, (float) 1f);
        }
        // Runs the nested binding's pending work last and on every pass, so the included list
        // refreshes together with this binding.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
