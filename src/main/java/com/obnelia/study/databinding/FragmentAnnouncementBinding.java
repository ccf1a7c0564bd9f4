/*
 * Binding for the fragment_announcement layout that exposes four views: the empty-state image, the
 * refresh layout, the list and the set-all-read text view. It declares no bindable variable, so it
 * only gives typed access to these views. The inflate and bind factories all pass the
 * fragment_announcement layout id to ViewDataBinding, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class FragmentAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSetAllRead;

    /**
     * Stores views that the caller has already found, in the order of the parameters. No model
     * field exists, so the constructor has no further setup to do.
     */
    protected FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNoData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.obnelia.study.view.SupperTextView tvSetAllRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvList = rvList;
        this.tvSetAllRead = tvSetAllRead;
    }

    @NonNull
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null. attachToRoot decides whether the inflated layout is added to root.
        return (FragmentAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false produce a detached view hierarchy.
        return (FragmentAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcement, null, false, bindingComponent);
    }
    public static FragmentAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnnouncementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a fragment_announcement layout for the cast to
        // hold.
        return (FragmentAnnouncementBinding)bind(bindingComponent, view, R.layout.fragment_announcement);
    }


}
