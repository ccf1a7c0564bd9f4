/*
 * Binds the item_spoc_voting_detail layout to final references for six of its views and to one
 * nullable ClassBodyBean model. The static inflate and bind factories pass the layout id to the
 * data binding runtime and cast what it returns to this type. A concrete subclass locates the
 * views and passes them to the protected constructor. The model is held in mModel: getModel reads
 * it, and the subclass's setModel writes it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final RecyclerView rvSelectVote;
    @NonNull
    public final SupperTextView tvLabel;
    @NonNull
    public final SupperTextView tvSubmittVoteMultipleChoice;
    @NonNull
    public final View viewLabel;
    @NonNull
    public final View viewLine;
    @Bindable
    protected ClassBodyBean mModel;

    /**
     * Takes views that the subclass has already located and cast. _localFieldCount sizes the base
     * class's table of observed fields. Each view argument is stored in the final field of the
     * same name.
     */
    protected ItemSpocVotingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTwo
        , RecyclerView rvSelectVote
        , SupperTextView tvLabel
        , SupperTextView tvSubmittVoteMultipleChoice
        , View viewLabel
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTwo = clTwo;
        this.rvSelectVote = rvSelectVote;
        this.tvLabel = tvLabel;
        this.tvSubmittVoteMultipleChoice = tvSubmittVoteMultipleChoice;
        this.viewLabel = viewLabel;
        this.viewLine = viewLine;
    }

    /**
     * The subclass implementation only assigns mModel.
     */
    public abstract void setModel(@Nullable ClassBodyBean Model);

    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSpocVotingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload. With
        // attachToRoot false, root only provides layout parameters, and the caller adds the row
        // itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and returns the binding attached to its root.
        return ViewDataBinding.<ItemSpocVotingDetailBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpocVotingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no parent layout parameters and stays detached.
        return ViewDataBinding.<ItemSpocVotingDetailBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail, null, false, component);
    }
    @NonNull
    public static ItemSpocVotingDetailBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id. The cast assumes the view was inflated from
        // item_spoc_voting_detail.
        return (ItemSpocVotingDetailBinding)bind(component, view, R.layout.item_spoc_voting_detail);
    }
}
