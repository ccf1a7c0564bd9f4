/*
 * Binds the item_spoc_voting_detail_style_two layout to a CheckBox, a ConstraintLayout and a
 * SupperTextView, plus one nullable VoteDataJsonInfo model nested in
 * VotingParticipationAndDetailTBean. The static inflate and bind factories look the layout up by
 * id through the data binding runtime and cast the result to this type. A concrete subclass
 * supplies the views to the protected constructor. The model sits in mModel, read by getModel and
 * written by the subclass's setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingDetailStyleTwoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final SupperTextView tvContent;
    @Bindable
    protected VotingParticipationAndDetailTBean.VoteDataJsonInfo mModel;

    /**
     * Takes three views already cast by the subclass, in this order. _localFieldCount sizes the
     * base class's observed-field table.
     */
    protected ItemSpocVotingDetailStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , ConstraintLayout clOne
        , SupperTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clOne = clOne;
        this.tvContent = tvContent;
    }

    /**
     * Left to the subclass, which decides what storing a new model triggers.
     */
    public abstract void setModel(@Nullable VotingParticipationAndDetailTBean.VoteDataJsonInfo Model);

    @Nullable
    public VotingParticipationAndDetailTBean.VoteDataJsonInfo getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSpocVotingDetailStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the style-two layout by id and returns the binding stored on its root.
        return ViewDataBinding.<ItemSpocVotingDetailStyleTwoBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail_style_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpocVotingDetailStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the inflated row detached and without parent layout parameters.
        return ViewDataBinding.<ItemSpocVotingDetailStyleTwoBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail_style_two, null, false, component);
    }
    @NonNull
    public static ItemSpocVotingDetailStyleTwoBinding bind(@NonNull View view) {
        // Wraps an existing view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the style-two layout id. The cast assumes the view came from that
        // layout.
        return (ItemSpocVotingDetailStyleTwoBinding)bind(component, view, R.layout.item_spoc_voting_detail_style_two);
    }
}
