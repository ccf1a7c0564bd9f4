/*
 * Holds the views of the item_courseware_reply_level_2 layout and a DiscussionBean model slot,
 * with static factories that inflate that layout or bind a view that already holds it. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component on to
 * ViewDataBinding. A subclass implements setModel and keeps mModel in step with the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.view.SupperTextView;

/**
 * rvImage, tv, tvLike and tvTime are public final fields set once by the constructor.
 */
public abstract class ItemCoursewareReplyLevel2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final SupperTextView tv;
    @NonNull
    public final SupperTextView tvLike;
    @NonNull
    public final SupperTextView tvTime;

    /**
     * Stays null until setModel is called.
     */
    @Bindable
    protected DiscussionBean mModel;



    /**
     * Each view arrives already cast by the subclass from its slot array; _localFieldCount is how
     * many observable fields that subclass registers.
     */
    protected ItemCoursewareReplyLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImage, SupperTextView tv, SupperTextView tvLike, SupperTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImage = rvImage;
        this.tv = tv;
        this.tvLike = tvLike;
        this.tvTime = tvTime;
    }

    public abstract void setModel(@Nullable DiscussionBean Model);

    @Nullable
    public DiscussionBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params and the caller adds
        // the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware_reply_level_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated root gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_courseware_reply_level_2, null, false, component);
    }

    public static ItemCoursewareReplyLevel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCoursewareReplyLevel2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_courseware_reply_level_2 layout for this cast to
        // hold.
        return (ItemCoursewareReplyLevel2Binding)bind(component, view, R.layout.item_courseware_reply_level_2);
    }

}
