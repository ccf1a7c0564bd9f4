/*
 * Declares typed references to the views of the fragment_posting_spoc layout plus a bindable
 * CoursewareDetailSpocActivityModel, and offers static inflate and bind helpers that produce an
 * instance through ViewDataBinding. Each view field is assigned once in the constructor from views
 * the subclass has already located. setModel is abstract, so storing the model and triggering any
 * rebind is left to the concrete subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentPostingSpocBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbShare;

    @NonNull
    public final ConstraintLayout clB;

    @NonNull
    public final EditText etBodyValue;

    @NonNull
    public final MaterialRatingBar etEvaluationValue;

    @NonNull
    public final EditText etTitleValue;

    @NonNull
    public final RecyclerView rvDiscussionlist;

    @NonNull
    public final RecyclerView rvPictureList;

    @NonNull
    public final SupperTextView tvAllLabel;

    @NonNull
    public final SupperTextView tvEvaluationLabel;

    @NonNull
    public final SupperTextView tvStarNum;

    @NonNull
    public final SupperTextView tvSubmissionDiscussion;

    @NonNull
    public final View view01;

    @NonNull
    public final View view02;

    /**
     * Marked bindable so layout expressions can reference it; getModel returns null until a
     * subclass stores a model here.
     */
    @Bindable
    protected CoursewareDetailSpocActivityModel mModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register.
     */
    protected FragmentPostingSpocBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbShare, ConstraintLayout clB, EditText etBodyValue, MaterialRatingBar etEvaluationValue, EditText etTitleValue, RecyclerView rvDiscussionlist, RecyclerView rvPictureList, SupperTextView tvAllLabel, SupperTextView tvEvaluationLabel, SupperTextView tvStarNum, SupperTextView tvSubmissionDiscussion, View view01, View view02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbShare = cbShare;
        this.clB = clB;
        this.etBodyValue = etBodyValue;
        this.etEvaluationValue = etEvaluationValue;
        this.etTitleValue = etTitleValue;
        this.rvDiscussionlist = rvDiscussionlist;
        this.rvPictureList = rvPictureList;
        this.tvAllLabel = tvAllLabel;
        this.tvEvaluationLabel = tvEvaluationLabel;
        this.tvStarNum = tvStarNum;
        this.tvSubmissionDiscussion = tvSubmissionDiscussion;
        this.view01 = view01;
        this.view02 = view02;
    }

    public abstract void setModel(@Nullable CoursewareDetailSpocActivityModel model);

    @Nullable
    public CoursewareDetailSpocActivityModel getModel() {
        // Returns whatever the subclass last stored, with no copy.
        return mModel;
    }

    @NonNull
    public static FragmentPostingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy_component) {
        // Inflates the layout through inflateInternal; when attachToRoot is false the view is not
        // added to root.
        return ViewDataBinding.<FragmentPostingSpocBinding>inflateInternal(inflater, R.layout.fragment_posting_spoc, root, attachToRoot, dummy_component);
    }
    @NonNull
    public static FragmentPostingSpocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostingSpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummy_component) {
        // No parent is given, so the inflated view is returned unattached.
        return ViewDataBinding.<FragmentPostingSpocBinding>inflateInternal(inflater, R.layout.fragment_posting_spoc, null, false, dummy_component);
    }
    public static FragmentPostingSpocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPostingSpocBinding bind(@NonNull View view, @Nullable Object dummy_component) {
        // Binds an already inflated view hierarchy of this layout instead of inflating a new one.
        return (FragmentPostingSpocBinding)bind(dummy_component, view, R.layout.fragment_posting_spoc);
    }
}
