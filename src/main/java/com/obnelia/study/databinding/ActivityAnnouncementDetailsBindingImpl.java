/*
 * Binds the announcement details layout to NoteDetailsActivityModel. It shows the title, date and
 * view count of model.announcementBean, and shows tv01 only when that bean lists attached files.
 * The bean is a plain field on the model, registered directly at slot 0. A rebind therefore comes
 * from setModel, invalidateAll or a change notification from the bean; assigning a new bean to the
 * field is not observed by itself. Dirty bits are 0x1 for bean contents, 0x2 for a replaced model
 * and 0x4 for a full refresh.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityAnnouncementDetailsBindingImpl extends ActivityAnnouncementDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 are found by id. Slots 1 to 4 are the bound text views and slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.rvImge, 7);
        sViewsWithIds.put(R.id.rlList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnnouncementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-slot array spans indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the bean at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.just.agentweb.AgentWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tvCTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvPageViews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because the 0x7 mask covers it, every bound view is
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // Variable id 16 is the only one handled, and it goes to setModel. Any other id returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.NoteDetailsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.NoteDetailsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flags the model as replaced, so the next pass reads the new model's bean and moves
            // the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered in executeBindings. Any other slot returns false.
                return onChangeModelAnnouncementBean((com.obnelia.study.bean.AnnouncementBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnnouncementBean(com.obnelia.study.bean.AnnouncementBean ModelAnnouncementBean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Notifications for other property ids return false
        // and trigger no rebind.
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
            // Copies and clears under the lock, so bits set during this pass survive until the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAnnouncementBeanDateToString = null;
        java.lang.String modelAnnouncementBeanGetTitle = null;
        java.lang.String tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetReadiedCountInt0 = null;
        int modelAnnouncementBeanGetReadiedCount = 0;
        com.obnelia.study.model.NoteDetailsActivityModel model = mModel;
        java.util.List<com.obnelia.study.bean.FileUrlBean> modelAnnouncementBeanGetFileUrl = null;
        com.obnelia.study.bean.AnnouncementBean modelAnnouncementBean = null;
        boolean modelAnnouncementBeanGetFileUrlInt0Number = false;
        int tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.announcementBean
                modelAnnouncementBean = model.announcementBean;
            }
            // Registering on every pass, even with null, moves observation to the model's current
            // bean and drops the previous one.
            updateRegistration(0, modelAnnouncementBean);
            // With no bean, title and date stay null, the count stays 0 and the file list counts
            // as empty.
            if (modelAnnouncementBean != null) {
                modelAnnouncementBeanGetReadiedCount = modelAnnouncementBean.getReadiedCount();
                modelAnnouncementBeanGetFileUrl = modelAnnouncementBean.getFileUrl();
                modelAnnouncementBeanDateToString = modelAnnouncementBean.dateToString();
                modelAnnouncementBeanGetTitle = modelAnnouncementBean.getTitle();
            }

            // read StringBuilder("浏览: ", readiedCount, "次")
            tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetReadiedCountInt0 = (("浏览: " + modelAnnouncementBeanGetReadiedCount) + "次");
            // read fileUrl is empty
            modelAnnouncementBeanGetFileUrlInt0Number = (modelAnnouncementBeanGetFileUrl != null ? modelAnnouncementBeanGetFileUrl.size() : 0) == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelAnnouncementBeanGetFileUrlInt0Number) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read fileUrl is empty ? View.GONE : View.VISIBLE
            tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE = ((modelAnnouncementBeanGetFileUrlInt0Number) ? ((int) (8)) : ((int) (0)));
        }
        // Example: a readiedCount of 5 gives "浏览: 5次". A null or empty fileUrl list yields 8
        // (View.GONE) for tv01, and a non-empty list yields 0 (View.VISIBLE).
        if ((dirtyFlags & 0x7L) != 0) {
            this.tv01.setVisibility(tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCTitle, modelAnnouncementBeanGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelAnnouncementBeanDateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageViews, tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetReadiedCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
