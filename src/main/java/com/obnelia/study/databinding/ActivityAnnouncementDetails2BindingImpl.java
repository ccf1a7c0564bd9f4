/*
 * Binds the announcement details screen to AnnouncementDetailsActivityModel. It fills the title,
 * date and view-count texts and shows tv01 only when the announcement has attached files. Two
 * levels are observed: the model's announcementBean LiveData at slot 1 and the AnnouncementBean it
 * currently holds at slot 0. Either a new bean or a change inside the current one therefore
 * schedules a rebind. Dirty bits are 0x1 for bean contents, 0x2 for the LiveData value, 0x4 for a
 * replaced model and 0x8 for a full refresh, and executeBindings re-reads everything when any of
 * them is set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityAnnouncementDetails2BindingImpl extends ActivityAnnouncementDetails2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 are found by id. Slots 1 to 4 are the bound text views and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.rvImge, 7);
        sViewsWithIds.put(R.id.rlList, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnnouncementDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array spans indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the bean and slot 1 for its LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (com.just.agentweb.AgentWebView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // 0x8 is the full-refresh bit. Because the 0xf mask covers it, every bound view is
                // rewritten.
                mDirtyFlags = 0x8L;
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
            setModel((com.obnelia.study.model.AnnouncementDetailsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AnnouncementDetailsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flags the model as replaced. notifyPropertyChanged(16) then informs listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 fires when the current bean itself reports a change. Slot 1 fires when
                // the LiveData emits a different bean.
                return onChangeModelAnnouncementBeanGetValue((com.obnelia.study.bean.AnnouncementBean) object, fieldId);
            case 1 :
                return onChangeModelAnnouncementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAnnouncementBeanGetValue(com.obnelia.study.bean.AnnouncementBean ModelAnnouncementBeanGetValue, int fieldId) {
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
    private boolean onChangeModelAnnouncementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> ModelAnnouncementBean, int fieldId) {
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
            // Copies and clears under the lock, so bits set during this pass survive until the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelAnnouncementBeanGetValueReadiedCount = 0;
        java.lang.String modelAnnouncementBeanDateToString = null;
        java.lang.String modelAnnouncementBeanGetValueTitle = null;
        java.lang.String tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetValueReadiedCountInt0 = null;
        com.obnelia.study.model.AnnouncementDetailsActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AnnouncementBean> modelAnnouncementBean = null;
        java.util.List<com.obnelia.study.bean.FileUrlBean> modelAnnouncementBeanGetValueFileUrl = null;
        com.obnelia.study.bean.AnnouncementBean modelAnnouncementBeanGetValue = null;
        boolean modelAnnouncementBeanGetValueFileUrlInt0Number = false;
        int tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if (model != null) {
                // read model.announcementBean
                modelAnnouncementBean = model.announcementBean;
            }
            // The LiveData is registered first and then its value at slot 0, which replaces
            // whatever bean was registered before, so a bean no longer held stops triggering
            // rebinds. Null values still pass through, so stale registrations are dropped.
            updateLiveDataRegistration(1, modelAnnouncementBean);
            if (modelAnnouncementBean != null) {
                // read model.announcementBean.getValue()
                modelAnnouncementBeanGetValue = modelAnnouncementBean.getValue();
            }
            updateRegistration(0, modelAnnouncementBeanGetValue);
            // With no bean, title and date stay null, the count stays 0 and the file list counts
            // as empty.
            if (modelAnnouncementBeanGetValue != null) {
                modelAnnouncementBeanGetValueReadiedCount = modelAnnouncementBeanGetValue.getReadiedCount();
                modelAnnouncementBeanGetValueFileUrl = modelAnnouncementBeanGetValue.getFileUrl();
                modelAnnouncementBeanGetValueTitle = modelAnnouncementBeanGetValue.getTitle();
                modelAnnouncementBeanDateToString = modelAnnouncementBeanGetValue.dateToString();
            }

            // read StringBuilder("浏览: ", readiedCount, "次")
            tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetValueReadiedCountInt0 = (("浏览: " + modelAnnouncementBeanGetValueReadiedCount) + "次");
            // read fileUrl is empty
            modelAnnouncementBeanGetValueFileUrlInt0Number = (modelAnnouncementBeanGetValueFileUrl != null ? modelAnnouncementBeanGetValueFileUrl.size() : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0) {
                if (modelAnnouncementBeanGetValueFileUrlInt0Number) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read fileUrl is empty ? View.GONE : View.VISIBLE
            tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE = (modelAnnouncementBeanGetValueFileUrlInt0Number) ? ((int) (android.view.View.GONE)) : ((int) (android.view.View.VISIBLE));
        }
        // Example: a readiedCount of 12 shows "浏览: 12次" in tvPageViews. A fileUrl list of size 3
        // makes tv01 VISIBLE, while a null or empty list makes it GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            this.tv01.setVisibility(tv01AndroidVisibilityGONEAndroidVisibilityVISIBLE);
            // A null title or date leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCTitle, modelAnnouncementBeanGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelAnnouncementBeanDateToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageViews, tvPageViewsAndroidStringStringBuilderModelAnnouncementBeanGetValueReadiedCountInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
