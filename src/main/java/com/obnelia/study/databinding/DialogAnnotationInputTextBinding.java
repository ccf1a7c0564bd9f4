/*
 * Declares the typed handle for the dialog_annotation_input_text layout. Public final fields give
 * callers its ConstraintLayout, EditText, GridView and SupperTextView, assigned once in the
 * protected constructor. Static inflate overloads create the view tree from that layout resource,
 * and bind overloads wrap one already inflated. The deprecated variants take an explicit binding
 * component, while the others use the default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.view.SupperTextView;

public abstract class DialogAnnotationInputTextBinding extends ViewDataBinding {

        @NonNull
        public final ConstraintLayout clContent;
        @NonNull
        public final EditText etContent;
        @NonNull
        public final GridView gvPaintColor;
        @NonNull
        public final SupperTextView tvComplete;

    protected DialogAnnotationInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , EditText etContent
        , GridView gvPaintColor
        , SupperTextView tvComplete
    ) {
        // The base constructor runs first; the four view fields are then fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etContent = etContent;
        this.gvPaintColor = gvPaintColor;
        this.tvComplete = tvComplete;
    }
    /**
     * Same as the four-argument overload with the default component; attachToRoot decides whether
     * the new tree is added to root.
     */
    @NonNull
    public static DialogAnnotationInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAnnotationInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAnnotationInputTextBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_annotation_input_text, root, attachToRoot, component);
    }
    /**
     * Uses no parent and does not attach, so the caller must place the returned root.
     */
    @NonNull
    public static DialogAnnotationInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAnnotationInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogAnnotationInputTextBinding>inflateInternal(inflater, com.obnelia.study.R.layout.dialog_annotation_input_text, null, false, component);
    }
    /**
     * Looks up the binding for a view inflated from dialog_annotation_input_text and casts it to
     * this type.
     */
    @NonNull
    public static DialogAnnotationInputTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAnnotationInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAnnotationInputTextBinding)bind(component, view, com.obnelia.study.R.layout.dialog_annotation_input_text);
    }
}
