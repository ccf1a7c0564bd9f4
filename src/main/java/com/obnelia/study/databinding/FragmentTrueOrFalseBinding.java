/*
 * Holds typed references to the views of the `fragment_true_or_false` layout: a `RadioGroup` with
 * a true button and a false button, four `SupperTextView` fields, and a `View` named `view01`. It
 * provides the static `inflate` and `bind` factories for that layout. No data variable is
 * declared, so values and checked state are set by callers through these fields. Overloads without
 * a component use `DataBindingUtil.getDefaultComponent()`.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * A concrete subclass supplies the views, which it has already resolved from the layout.
 */
public abstract class FragmentTrueOrFalseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbFalse;
    @NonNull
    public final RadioButton rbTrue;
    /**
     * This group holds `rbTrue` and `rbFalse`. Listening for a checked option is done on it by the
     * caller.
     */
    @NonNull
    public final RadioGroup rgOptions;
    @NonNull
    public final SupperTextView tvCurrent;
    @NonNull
    public final SupperTextView tvLabel;
    @NonNull
    public final SupperTextView tvTitle;
    @NonNull
    public final SupperTextView tvTotal;
    @NonNull
    public final View view01;

    /**
     * The views are taken in constructor order and stored unchanged. `_localFieldCount` is
     * forwarded to the base binding.
     */
    protected FragmentTrueOrFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbFalse,
        RadioButton rbTrue,
        RadioGroup rgOptions,
        SupperTextView tvCurrent,
        SupperTextView tvLabel,
        SupperTextView tvTitle,
        SupperTextView tvTotal,
        View view01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFalse = rbFalse;
        this.rbTrue = rbTrue;
        this.rgOptions = rgOptions;
        this.tvCurrent = tvCurrent;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.view01 = view01;
    }

    @NonNull
    public static FragmentTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToParent` decides whether the new root is added to `parent`.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id tells `inflateInternal` which binding class to build.
        return ViewDataBinding.<FragmentTrueOrFalseBinding>inflateInternal(inflater, R.layout.fragment_true_or_false, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrueOrFalseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating without a parent leaves attaching the root to the caller.
        return ViewDataBinding.<FragmentTrueOrFalseBinding>inflateInternal(inflater, R.layout.fragment_true_or_false, null, false, component);
    }
    @NonNull
    public static FragmentTrueOrFalseBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrueOrFalseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes `view` came from `fragment_true_or_false`, the layout id used for the
        // lookup.
        return (FragmentTrueOrFalseBinding)bind(component, view, R.layout.fragment_true_or_false);
    }
}
