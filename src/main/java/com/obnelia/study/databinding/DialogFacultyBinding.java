/*
 * Holds the eight views of the dialog_faculty layout, among them a SwipeEditText, a
 * SmartRefreshLayout and a RecyclerView, plus the SendLetterActivityModel bound as model. The
 * views are handed in once through the constructor and kept as final fields; afterwards only the
 * model can change, through the abstract setModel. Every static inflate and bind overload looks up
 * dialog_faculty through ViewDataBinding and casts the result to this type. The non-deprecated
 * overloads first fill in DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SendLetterActivityModel;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

/**
 * This class holds all {@link android.view.View}s with IDs of the layout.
 */
public abstract class DialogFacultyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final SwipeEditText etSearch;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ImageView search;

    @NonNull
    public final SupperTextView tvTitle;

    @NonNull
    public final View viewUnread;

    /**
     * The variable named {@code model} to access easier.
     */
    @Bindable
    protected SendLetterActivityModel mModel;

    /**
     * Views arrive already cast by the subclass, in alphabetical parameter order, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogFacultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, SwipeEditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
        RecyclerView rvList, ImageView search, SupperTextView tvTitle, View viewUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvList = rvList;
        this.search = search;
        this.tvTitle = tvTitle;
        this.viewUnread = viewUnread;
    }

    /**
     * Returns mModel as stored, which stays null until a subclass assigns it.
     */
    public SendLetterActivityModel getModel() {
        return mModel;
    }

    /**
     * This method sets the new value to <code>model</code> variable.
     */
    public abstract void setModel(@Nullable SendLetterActivityModel model);

    /**
     * Inflates the layout, attaching it to {@code root} when {@code attachToRoot} is {@code true}.
     */
    @NonNull
    public static DialogFacultyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component into the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFacultyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; the cast relies on this
        // layout producing a binding of this type.
        return (DialogFacultyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_faculty, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static DialogFacultyBinding inflate(@NonNull LayoutInflater inflater) {
        // This is parentless inflation, so the layout root gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFacultyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Because root is null and attachToRoot is false, the caller must attach getRoot() itself.
        return (DialogFacultyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_faculty, null, false, component);
    }

    /**
     * Binds an already inflated view of the layout.
     */
    public static DialogFacultyBinding bind(@NonNull View view) {
        // For a view tree already inflated from dialog_faculty; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFacultyBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id and casts the binding it returns.
        return (DialogFacultyBinding)bind(component, view, R.layout.dialog_faculty);
    }
}
