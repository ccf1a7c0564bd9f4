/*
 * Exposes the views of the `fragment_topic_discussion` layout as typed fields, including `list`,
 * the binding of an included `layout_list_load_nodata`. It offers static `inflate` and `bind`
 * factories for the layout. There is no data variable, so all content is driven from outside
 * through these fields. Factories without a component use `DataBindingUtil.getDefaultComponent()`.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

/**
 * A subclass resolves these fields from its binding array and passes them to the constructor.
 */
public abstract class FragmentTopicDiscussionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ivAdd;
    /**
     * The nested binding gives access to the included layout's own views and its binding
     * lifecycle.
     */
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final Space viewLoad;

    protected FragmentTopicDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ivAdd,
        LayoutListLoadNodataBinding list,
        SmartRefreshLayout refresh,
        TitleBar title,
        Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.list = list;
        this.refresh = refresh;
        this.title = title;
        this.viewLoad = viewLoad;
    }

    @NonNull
    public static FragmentTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToParent` chooses whether the inflated root is added to `parent` or only measured
        // against it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id fixes which concrete binding `inflateInternal` builds.
        return ViewDataBinding.<FragmentTopicDiscussionBinding>inflateInternal(inflater, R.layout.fragment_topic_discussion, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicDiscussionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root.
        return ViewDataBinding.<FragmentTopicDiscussionBinding>inflateInternal(inflater, R.layout.fragment_topic_discussion, null, false, component);
    }
    @NonNull
    public static FragmentTopicDiscussionBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopicDiscussionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds for views inflated from `fragment_topic_discussion`.
        return (FragmentTopicDiscussionBinding)bind(component, view, R.layout.fragment_topic_discussion);
    }
}
