/*
 * Fills one requirement-reply list item from a RequirementReplyBeforeClassBean: the avatar string
 * goes to ivHeadPortrait, studentName, content and createTime to text views, and a score string to
 * tvReply, with a fixed placeholder when score is null. setModel stores the bean and raises bit
 * 0x1, and invalidateAll raises 0x2. executeBindings takes and clears the flags and writes views
 * by mask. The bean is not registered as an observable, so only a new setModel call or
 * invalidateAll refreshes the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemPreClassRequirementReplyBindingImpl extends ItemPreClassRequirementReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btDelete and rvImage are reached by id, in slots 7 and 8; slots 0 to 6 are the root
        // and the six views the layout binds.
        sViewsWithIds.put(R.id.btDelete, 7);
        sViewsWithIds.put(R.id.rvImage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreClassRequirementReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, must cover every slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPreClassRequirementReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, which is why onFieldChange below ignores
        // every callback.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Clears tags only on the root and the views that bindings fill; btDelete and rvImage keep
        // theirs.
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrbTop.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyToTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, yet every write still runs, because the text mask 0x3 includes
                // 0x2 and the rating bar tests 0x2.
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
        // 16: the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.RequirementReplyBeforeClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.RequirementReplyBeforeClassBean Model) {
        // With no updateRegistration call, edits made inside the same bean afterwards reach the
        // views only after setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.Object modelScore = null;
        java.lang.String modelCreateTime = null;
        java.lang.String javaLangStringModelScore = null;
        java.lang.String modelStudentAvatar = null;
        com.obnelia.study.bean.RequirementReplyBeforeClassBean model = mModel;
        java.lang.String modelStudentName = null;
        boolean modelScoreNull = false;

        // 0x3 joins model (0x1) and full refresh (0x2), so the avatar and every bound text are
        // read for either reason.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.studentAvatar
                    modelStudentAvatar = model.getStudentAvatar();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }


                // read (model.score) == (null)
                modelScoreNull = (modelScore) == (null);
            // Marks which branch of the score choice applies, 0x8 for null and 0x4 otherwise;
            // these bits exist only in the local dirtyFlags copy.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a null score yields the placeholder literal, and a score of 85 yields
                // "" + 85, that is "85"; score is an Object, so its toString decides the text.
                if(modelScoreNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.score) == (null) ? "未评分" : ("" + model.score)
                javaLangStringModelScore = ((modelScoreNull) ? ("未评分") : (("" + modelScore)));
        }

        // With a null model every value stays null except the score text, which becomes the
        // placeholder because a null score tests equal to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // CustomViewProperties.srcByUrlNoDefault receives the avatar string; what it does with
            // null or an unusable value is decided in that class.
            com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelStudentAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, javaLangStringModelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
        // Only the full-refresh bit applies the minimum rating of 1.0, so it is set after
        // construction and after each invalidateAll, never by setModel: a pass with 0x1 alone
        // gives 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, 1.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.score == null ? "未评分" : ("" + model.score)
        flag 3 (0x8L): model.score == null ? "未评分" : ("" + model.score)
    flag mapping end*/
}
