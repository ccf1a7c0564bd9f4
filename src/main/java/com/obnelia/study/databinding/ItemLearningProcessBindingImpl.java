/*
 * Concrete binding for the learning-progress item that turns one model into three texts: a score
 * line, a line that joins the creation time with the activity type, and the title. setModel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. When either bit is set, executeBindings swaps the
 * flags out under the lock, reads the four getters, builds the strings and writes them. ivType and
 * ivBody are only mapped here; nothing in this class sets their content.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemLearningProcessBindingImpl extends ItemLearningProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are listed by id. Slots 1 to 3 hold the text views that carry
        // expressions, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.ivType, 4);
        sViewsWithIds.put(R.id.ivBody, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    // all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLearningProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: root at 0, tvType at 1, tvName at 2, the view that shows the score
        // string at 3, ivType at 4 and ivBody at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLearningProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ivBody, ivType, tvName, tvType, so slots 5, 4, 2 and 1 are passed in
        // that order. Slot 3 has no public field and is kept in mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier flags. executeBindings tests 0x3, so a pending 0x1
                // is still covered.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and it is routed to setModel after a cast to
        // LearningProcessBean. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.LearningProcessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.LearningProcessBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a setModel right after construction leaves the flags
            // at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.LearningProcessBean model = mModel;
        java.lang.String modelTitle = null;
        // Holds the score line. The score is read as an Object, so whatever type it has is
        // converted by string concatenation.
        java.lang.String modelScoreJavaLangObjectNull = null;
        java.lang.Object modelScore = null;
        java.lang.String modelActivityType = null;
        // This variable is reused. It first holds the raw creation time, then is reassigned step
        // by step to prefix + time + joining literal + activity type.
        java.lang.String modelCreateTime = null;

        // Any dirty bit causes all three strings to be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips the four getters but not the concatenations that follow,
                // which then work on null values.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.activityType
                    modelActivityType = model.getActivityType();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }


                // read ("得分:" + model.score)
                modelScoreJavaLangObjectNull = ("\u5f97\u5206:" + modelScore);
                // read ("参与:" + model.createTime)
                modelCreateTime = ("\u53c2\u4e0e:" + modelCreateTime);


                // read ("参与:" + model.createTime) + ("的")
                modelCreateTime = (modelCreateTime) + ("\u7684");


                // read (("参与:" + model.createTime) + ("的")) + (model.activityType)
                modelCreateTime = (modelCreateTime) + (modelActivityType);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Java concatenation renders null as the text null. With a null model, this view and
            // tvName therefore still get non-empty text: each prefix literal followed by null.
            // tvType receives the null title as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelScoreJavaLangObjectNull);
            // tvName receives the combined line, not the raw time. For example, createTime T and
            // activityType A produce the prefix, then T, then the joining literal, then A.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

}
