/*
 * Binding for the fragment_all_wrong_question layout that holds final references to twelve of its
 * views and a bindable model, with static factories that either inflate the layout or attach to an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the cast assumes the object returned for that id is a subtype of this class. The
 * constructor only stores views that the caller has already located. Pushing model values into
 * those views is left to the subclass through the abstract setModel.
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

import com.obnelia.study.R;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;

public abstract class FragmentAllWrongQuestionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListCourse;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDropDown;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvWrongQuestionCount;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvWrongQuestionName;
    @NonNull
    public final android.widget.Space viewLoad;
    @NonNull
    public final android.view.View viewSearch;
    @NonNull
    public final android.view.View viewSearchDividingLine;
    @Bindable
    protected RehearseIncorrectQuestionsModel mModel;

    /**
     * The caller must pass views in this exact parameter order. _localFieldCount goes to
     * ViewDataBinding, which uses it to size the set of observable fields this binding can track.
     */
    protected FragmentAllWrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.widget.EditText etSearch
        , android.widget.ImageView ivNoData
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvListCourse
        , android.widget.ImageView search
        , com.obnelia.study.view.SupperTextView tvDropDown
        , com.obnelia.study.view.SupperTextView tvWrongQuestionCount
        , com.obnelia.study.view.SupperTextView tvWrongQuestionName
        , android.widget.Space viewLoad
        , android.view.View viewSearch
        , android.view.View viewSearchDividingLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
        this.search = search;
        this.tvDropDown = tvDropDown;
        this.tvWrongQuestionCount = tvWrongQuestionCount;
        this.tvWrongQuestionName = tvWrongQuestionName;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
        this.viewSearchDividingLine = viewSearchDividingLine;
    }

    /**
     * Implementations are expected to store the model in mModel and schedule a rebind, so the
     * views pick up its values.
     */
    public abstract void setModel(@Nullable RehearseIncorrectQuestionsModel Model);
    @Nullable
    public RehearseIncorrectQuestionsModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Root may be null, in
        // which case there is nothing to attach to.
        return (FragmentAllWrongQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_wrong_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllWrongQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the result is detached and no
        // parent is used to build its layout params.
        return (FragmentAllWrongQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_wrong_question, null, false, bindingComponent);
    }
    public static FragmentAllWrongQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllWrongQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_all_wrong_question layout for the returned
        // object to be of this type.
        return (FragmentAllWrongQuestionBinding)bind(bindingComponent, view, R.layout.fragment_all_wrong_question);
    }


}
