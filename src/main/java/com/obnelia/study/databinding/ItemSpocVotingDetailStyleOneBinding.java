/*
 * Binds the item_spoc_voting_detail_style_one layout to six view references, including a
 * RadioGroup, and to one nullable ClassBodyBean model. The static inflate and bind factories
 * resolve the layout through the data binding runtime and cast the result to this type. A concrete
 * subclass finds the views and passes them to the protected constructor. The model is kept in
 * mModel, read by getModel and written by the subclass's setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingDetailStyleOneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final RadioGroup rgSelect;
    @NonNull
    public final SupperTextView tvLabel;
    @NonNull
    public final SupperTextView tvSubmittVote;
    @NonNull
    public final View viewLabel;
    @NonNull
    public final View viewLine;
    @Bindable
    protected ClassBodyBean mModel;

    /**
     * The argument order must match the casts in the subclass constructor. Each view is copied
     * into the final field of the same name, and _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ItemSpocVotingDetailStyleOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clOne
        , RadioGroup rgSelect
        , SupperTextView tvLabel
        , SupperTextView tvSubmittVote
        , View viewLabel
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.rgSelect = rgSelect;
        this.tvLabel = tvLabel;
        this.tvSubmittVote = tvSubmittVote;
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
    public static ItemSpocVotingDetailStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the style-one layout by id and returns the binding stored on its root.
        return ViewDataBinding.<ItemSpocVotingDetailStyleOneBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail_style_one, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSpocVotingDetailStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the row is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemSpocVotingDetailStyleOneBinding>inflateInternal(inflater, R.layout.item_spoc_voting_detail_style_one, null, false, component);
    }
    @NonNull
    public static ItemSpocVotingDetailStyleOneBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingDetailStyleOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the style-one layout id. The cast holds only if the view came
        // from that layout.
        return (ItemSpocVotingDetailStyleOneBinding)bind(component, view, R.layout.item_spoc_voting_detail_style_one);
    }
}
