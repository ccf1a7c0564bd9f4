/*
 * Declares the typed handle for the bottom_term_pop_view layout. Public final fields give callers
 * its checkbox, title text view, image, divider view, SmartRefreshLayout and RecyclerView. A
 * subclass fills these fields once through the protected constructor, with the views it found, and
 * they never change afterwards. The static inflate methods create a new view tree from that
 * layout, and the bind methods attach to one that already exists.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BottomTermPopViewBinding extends ViewDataBinding {

        @NonNull
        public final CheckBox cbSelectAll;
        @NonNull
        public final ImageView imagDeleteDialog;
        @NonNull
        public final SmartRefreshLayout refresh;
        @NonNull
        public final RecyclerView rvAddEvent;
        @NonNull
        public final com.obnelia.study.view.SupperTextView tvPopTitle;
        @NonNull
        public final View viewLine;

    protected BottomTermPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelectAll
        , ImageView imagDeleteDialog
        , SmartRefreshLayout refresh
        , RecyclerView rvAddEvent
        , com.obnelia.study.view.SupperTextView tvPopTitle
        , View viewLine
    ) {
        // _localFieldCount tells the base class how many observed fields to track; zero is valid
        // for a layout with no expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.imagDeleteDialog = imagDeleteDialog;
        this.refresh = refresh;
        this.rvAddEvent = rvAddEvent;
        this.tvPopTitle = tvPopTitle;
        this.viewLine = viewLine;
    }
    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the new tree is not added to it.
     */
    @NonNull
    public static BottomTermPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomTermPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BottomTermPopViewBinding>inflateInternal(inflater, com.obnelia.study.R.layout.bottom_term_pop_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied until the
     * caller adds it to a container.
     */
    @NonNull
    public static BottomTermPopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomTermPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BottomTermPopViewBinding>inflateInternal(inflater, com.obnelia.study.R.layout.bottom_term_pop_view, null, false, component);
    }
    /**
     * Attaches to a view already inflated from bottom_term_pop_view instead of inflating a new
     * one; the cast assumes that layout.
     */
    @NonNull
    public static BottomTermPopViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomTermPopViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomTermPopViewBinding)bind(component, view, com.obnelia.study.R.layout.bottom_term_pop_view);
    }
}
