/*
 * Declares the view handles, the model field and the static factories for the in-class discussion
 * screen's binding. The protected constructor stores each view passed in by the implementing
 * subclass, which also supplies setModel. getModel returns the field that setModel fills. The
 * inflate overloads inflate the activity_in_class_discussion layout, the bind overloads wrap a
 * view already inflated from it, and the shorter forms pass the default binding component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionInClassModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityInClassDiscussionBinding extends ViewDataBinding {
    /**
     * Public final fields give callers direct access to the views. Each one is set once in the
     * constructor and cannot be reassigned.
     */
    public final EditText etBodyValue;
    /** 暂无数据 */
    public final ImageView ivNoData;
    /** 刷新控件 */
    public final SmartRefreshLayout refresh;
    /** 附件列表 */
    public final RecyclerView rvAnnex;
    /** 图片列表 */
    public final RecyclerView rvPictureList;
    public final RecyclerView rvReply;
    public final TitleBar title;
    /**
     * 全部回复(1)
     */
    public final SupperTextView tvAllLabel;
    public final SupperTextView tvCreator;
    public final SupperTextView tvDiscussionType;
    /**
     * 课前要求
     */
    public final SupperTextView tvPreClassRequirements;
    public final SupperTextView tvPreClassRequirementsBody;
    public final SupperTextView tvSubmit;
    public final View view01;
    public final View view02;
    @Bindable
    protected DiscussionInClassModel mModel;
    protected ActivityInClassDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBodyValue,
            ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvPictureList,
            RecyclerView rvReply, TitleBar title, SupperTextView tvAllLabel, SupperTextView tvCreator,
            SupperTextView tvDiscussionType, SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody,
            SupperTextView tvSubmit, View view01, View view02) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBodyValue = etBodyValue;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvAnnex = rvAnnex;
        this.rvPictureList = rvPictureList;
        this.rvReply = rvReply;
        this.title = title;
        this.tvAllLabel = tvAllLabel;
        this.tvCreator = tvCreator;
        this.tvDiscussionType = tvDiscussionType;
        this.tvPreClassRequirements = tvPreClassRequirements;
        this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
        this.tvSubmit = tvSubmit;
        this.view01 = view01;
        this.view02 = view02;
    }

    /**
     * Abstract so the implementing subclass can set its own model dirty bit and request a rebind
     * after storing the value.
     */
    public abstract void setModel(@Nullable DiscussionInClassModel Model);

    @Nullable
    public DiscussionInClassModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static ActivityInClassDiscussionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and forwarded to the base class as given. Callers that want
     * the default component use the three-argument form.
     */
    @NonNull
    @Deprecated
    public static ActivityInClassDiscussionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInClassDiscussionBinding>inflateInternal(inflater, R.layout.activity_in_class_discussion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInClassDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInClassDiscussionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root receives no layout params from a
        // container.
        return ViewDataBinding.<ActivityInClassDiscussionBinding>inflateInternal(inflater, R.layout.activity_in_class_discussion, null, false, component);
    }

    /**
     * Uses the default component. The view must come from activity_in_class_discussion.
     */
    public static ActivityInClassDiscussionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInClassDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from activity_in_class_discussion, the
        // layout id passed to the lookup.
        return (ActivityInClassDiscussionBinding)bind(component, view, R.layout.activity_in_class_discussion);
    }
}
