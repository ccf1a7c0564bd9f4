/*
 * Base binding type for the activity_connect_large_screen layout, exposing its scan Button and the
 * static ways to obtain a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in the inherited bind; when no component is
 * given, the default DataBindingComponent is used.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * A DataBinding-compatible ViewDataBinding for R.layout.activity_connect_large_screen
 */
public abstract class ActivityConnectLargeScreenBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.Button btScan;

    /**
     * _localFieldCount sizes the observed-field slots inside ViewDataBinding, and the subclass
     * shown passes 0.
     */
    protected ActivityConnectLargeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btScan = btScan;
    }

    @NonNull
    public static ActivityConnectLargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectLargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConnectLargeScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_connect_large_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConnectLargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectLargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so parent-dependent layout parameters of
        // the root element are not applied.
        return (ActivityConnectLargeScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_connect_large_screen, null, false, bindingComponent);
    }
    public static ActivityConnectLargeScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConnectLargeScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_connect_large_screen.
        return (ActivityConnectLargeScreenBinding)bind(bindingComponent, view, R.layout.activity_connect_large_screen);
    }
}
