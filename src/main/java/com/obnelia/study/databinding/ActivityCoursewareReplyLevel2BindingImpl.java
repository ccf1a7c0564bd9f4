/*
 * Wires a DiscussionBean model into the reply screen views: four text views and a star rating bar
 * whose edits flow back into the model. Two dirty bits drive the work. Bit 0x1 is set when a new
 * model arrives or the registered model reports a change, and 0x2 is set by invalidateAll; both
 * lead through requestRebind to executeBindings. executeBindings reads the model once and pushes
 * its values into the views. The rating bar listener installed on the 0x2 pass completes the
 * two-way loop by calling setStar on whichever model is current.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;

public class ActivityCoursewareReplyLevel2BindingImpl extends ActivityCoursewareReplyLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, keyed by id to their slot in the
        // bindings array. Slots 0 to 5 are left for the root and the five expression views found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nsc, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ivHeadPortrait, 9);
        sViewsWithIds.put(R.id.rvImage, 10);
        sViewsWithIds.put(R.id.view01, 11);
        sViewsWithIds.put(R.id.viewS, 12);
        sViewsWithIds.put(R.id.view02, 13);
        sViewsWithIds.put(R.id.tvLabel, 14);
        sViewsWithIds.put(R.id.rvReplyList, 15);
        sViewsWithIds.put(R.id.view03, 16);
        sViewsWithIds.put(R.id.post, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mrbTopandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the rating bar reports a change. With no model set, the new rating is dropped
        // rather than stored.
        @Override
        public void onChange() {
            // Inverse of model.star
            float modelStar = mrbTop.getRating();
            DiscussionBean exists = mModel;
            if ((exists) != null) {
                exists.setStar(modelStar);
            }
        }
    };
    // End Of Generated Inverse Binding Code Handlers
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCoursewareReplyLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover indices 0 to 17: the tagged root, the five expression views and the
        // twelve id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoursewareReplyLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the model registered by
        // setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            );
        // The tags only served to find these views while mapping, so they are cleared once the
        // views are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvReplyToTitle2.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass applies both the model
        // values and the one-time rating setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. A pending 0x1 bit can be dropped because the 0x3 mask in
                // executeBindings already covers it.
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
        // 16 is the same variable id that setModel reports through notifyPropertyChanged. Any
        // other id returns false, so callers know the variable is not part of this layout.
        if (16 == variableId) {
            setModel((DiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DiscussionBean Model) {
        // Moves local field 0 to the new model so change notifications now come from it; passing
        // null drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DiscussionBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the dirty bit and returns true. Any other id returns false and
     * schedules no rebind, so the views keep their current values.
     */
    private boolean onChangeModel(DiscussionBean modelParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelStar = 0.0f;
        java.lang.String modelUserName = null;
        int modelStarDisplay = 0;
        java.lang.String modelCreateTime = null;
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;
        DiscussionBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: star 0.0f, visibility 0
                // (View.VISIBLE) and null texts.
                if (model != null) {
                    modelStar = model.getStar();
                    modelUserName = model.getUserName();
                    modelStarDisplay = model.getStarDisplay();
                    modelCreateTime = model.getCreateTime();
                    modelContent = model.getContent();
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getStarDisplay is passed straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.mrbTop.setVisibility(modelStarDisplay);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mrbTop, modelStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle2, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        // Runs only on the 0x2 pass. A setModel alone (0x1) leaves the minimum rating and the
        // listener as the first pass set them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
            // No plain change listener is passed; the inverse listener alone carries edits back to
            // the model.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mrbTop, (android.widget.RatingBar.OnRatingBarChangeListener)null, mrbTopandroidRatingAttrChanged);
        }
    }
}
