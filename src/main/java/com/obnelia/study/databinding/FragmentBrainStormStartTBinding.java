/*
 * Declares the typed view handles and the model slot for the fragment_brain_storm_start_t layout,
 * together with static factories. A subclass's constructor assigns each handle exactly once, and
 * setModel is left abstract, so the subclass decides how a new model reaches the views. The
 * inflate overloads without a component supply DataBindingUtil's default component and end in
 * inflateInternal with this layout id. bind wraps a view that was already inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentBrainStormStartTBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnArrow;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * A footer view from the SmartRefreshLayout library, exposed alongside refresh.
     */
    @NonNull
    public final ClassicsFooter classicsFooter;
    /**
     * A nested binding for an included layout, not a plain view; its own fields give access to its
     * views.
     */
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final SupperTextView tvEditStatus;
    @NonNull
    public final SupperTextView tvNumberOfParticipants;
    @NonNull
    public final SupperTextView tvStudentJoinSituation;
    @NonNull
    public final SupperTextView tvTitle;
    @NonNull
    public final Space viewLoad;
    /**
     * Null until setModel runs; getModel returns it unchanged.
     */
    @Bindable
    protected BrainStormingTModel mModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; every view
     * argument is stored in the final field of the same name.
     */
    protected FragmentBrainStormStartTBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageButton btnArrow, ConstraintLayout clTop, ClassicsFooter classicsFooter,
                                              LayoutListLoadNodataBinding list, LinearLayout llCheck,
                                              SmartRefreshLayout refresh, RecyclerView rvFile,
                                              SupperTextView tvEditStatus, SupperTextView tvNumberOfParticipants,
                                              SupperTextView tvStudentJoinSituation, SupperTextView tvTitle,
                                              Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrow = btnArrow;
        this.clTop = clTop;
        this.classicsFooter = classicsFooter;
        this.list = list;
        this.llCheck = llCheck;
        this.refresh = refresh;
        this.rvFile = rvFile;
        this.tvEditStatus = tvEditStatus;
        this.tvNumberOfParticipants = tvNumberOfParticipants;
        this.tvStudentJoinSituation = tvStudentJoinSituation;
        this.tvTitle = tvTitle;
        this.viewLoad = viewLoad;
    }

    /**
     * Each subclass defines whether this marks bindings dirty or requests a rebind.
     */
    public abstract void setModel(@Nullable BrainStormingTModel model);

    @Nullable
    public BrainStormingTModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentBrainStormStartTBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so binding adapters resolve as they do with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrainStormStartTBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<FragmentBrainStormStartTBinding>inflateInternal(inflater, R.layout.fragment_brain_storm_start_t, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrainStormStartTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrainStormStartTBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // A null parent means no parent layout parameters are applied and the view is returned
        // unattached.
        return ViewDataBinding.<FragmentBrainStormStartTBinding>inflateInternal(inflater, R.layout.fragment_brain_storm_start_t, null, false, component);
    }

    public static FragmentBrainStormStartTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrainStormStartTBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_brain_storm_start_t, the
        // layout id given to the base bind.
        return (FragmentBrainStormStartTBinding)bind(component, view, R.layout.fragment_brain_storm_start_t);
    }
}
