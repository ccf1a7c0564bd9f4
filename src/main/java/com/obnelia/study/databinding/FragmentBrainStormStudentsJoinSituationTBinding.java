/*
 * Declares the views and the bindable model of the students-join-situation layout. It also offers
 * static factories that either inflate that layout or bind a view already inflated from it. A
 * subclass supplies the concrete view lookup and setModel. Callers reach both through inflate or
 * bind, which return an instance typed as this class.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentBrainStormStudentsJoinSituationTBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * This is the binding of the included no-data list layout, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final com.obnelia.study.databinding.LayoutListLoadNodataBinding list;
    @NonNull
    public final android.widget.LinearLayout llCheck;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.Space viewLoad;
    @NonNull
    public final View viewSearch;
    /**
     * Protected so subclasses can assign it in setModel. Marked Bindable so notifyPropertyChanged
     * on its id reaches listeners.
     */
    @Bindable
    protected com.obnelia.study.model.BrainStormJoinStudentsSituationTModel mModel;

    protected FragmentBrainStormStudentsJoinSituationTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , android.widget.EditText etSearch
        , com.obnelia.study.databinding.LayoutListLoadNodataBinding list
        , android.widget.LinearLayout llCheck
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.ImageView search
        , android.widget.Space viewLoad
        , View viewSearch
    ) {
        // _localFieldCount sizes the base class's table of observed fields, one entry for each
        // LiveData or child binding the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.etSearch = etSearch;
        this.list = list;
        this.llCheck = llCheck;
        this.refresh = refresh;
        this.search = search;
        this.viewLoad = viewLoad;
        this.viewSearch = viewSearch;
    }
    public abstract void setModel(@Nullable com.obnelia.study.model.BrainStormJoinStudentsSituationTModel Model);
    @Nullable
    public com.obnelia.study.model.BrainStormJoinStudentsSituationTModel getModel() {
        // Returns whatever setModel last stored, or null before the first call.
        return mModel;
    }
    @NonNull
    public static FragmentBrainStormStudentsJoinSituationTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrainStormStudentsJoinSituationTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root right away. With false, root
        // only supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentBrainStormStudentsJoinSituationTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_brain_storm_students_join_situation_t, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBrainStormStudentsJoinSituationTBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrainStormStudentsJoinSituationTBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container and stays
        // detached.
        return androidx.databinding.ViewDataBinding.<FragmentBrainStormStudentsJoinSituationTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.fragment_brain_storm_students_join_situation_t, null, false, component);
    }
    public static FragmentBrainStormStudentsJoinSituationTBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBrainStormStudentsJoinSituationTBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for view, and the result
        // is cast to this type.
        return (FragmentBrainStormStudentsJoinSituationTBinding)bind(component, view, com.obnelia.study.R.layout.fragment_brain_storm_students_join_situation_t);
    }
}
