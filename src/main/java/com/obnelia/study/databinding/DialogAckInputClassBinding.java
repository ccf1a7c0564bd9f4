/*
 * Declares the typed handle for the dialog_ack_input_class layout. Eight public final fields hold
 * four TextViews, an ImageView, a SwipeEditText and two plain Views, set once by the protected
 * constructor. The static inflate overloads create the view tree, and the bind overloads attach to
 * one that already exists. Both go through ViewDataBinding with this layout's resource id, and the
 * non-deprecated forms supply the default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAckInputClassBinding extends ViewDataBinding {

        @NonNull
        public final TextView btCancel;
        @NonNull
        public final TextView btOk;
        @NonNull
        public final ImageView close;
        @NonNull
        public final com.obnelia.study.view.SwipeEditText etBody;
        @NonNull
        public final TextView tvReasonLabel;
        @NonNull
        public final TextView tvTitle;
        @NonNull
        public final View view01;
        @NonNull
        public final View view02;

    protected DialogAckInputClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btCancel
        , TextView btOk
        , ImageView close
        , com.obnelia.study.view.SwipeEditText etBody
        , TextView tvReasonLabel
        , TextView tvTitle
        , View view01
        , View view02
    ) {
        // Every field is assigned exactly once here, and the argument order must match the casts
        // in the subclass that calls this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.close = close;
        this.etBody = etBody;
        this.tvReasonLabel = tvReasonLabel;
        this.tvTitle = tvTitle;
        this.view01 = view01;
        this.view02 = view02;
    }
    /**
     * Delegates to the component overload, passing the app-wide default component.
     */
    @NonNull
    public static DialogAckInputClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAckInputClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAckInputClassBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_ack_input_class, root, attachToRoot, component);
    }
    /**
     * Parent is null and attachToRoot is false, so the caller must add the returned root to a
     * window or container itself.
     */
    @NonNull
    public static DialogAckInputClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAckInputClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAckInputClassBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_ack_input_class, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from dialog_ack_input_class, so no new views are
     * created.
     */
    @NonNull
    public static DialogAckInputClassBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAckInputClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAckInputClassBinding)bind(component, view, com.obnelia.study.R.layout.dialog_ack_input_class);
    }
}
