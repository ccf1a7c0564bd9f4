/*
 * Holds typed references to every view of the activity_group_peer_evaluation layout, plus a
 * GroupPeerEvaluationActivityModel variable, and offers static inflate and bind entry points for
 * that layout. Each overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout resource, so callers receive a concrete subclass created for this layout. A
 * subclass passes the located views to the protected constructor. It also implements setModel,
 * which in this layout drives two-way text bindings on etEvaluationValue and tvScore.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityGroupPeerEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ClassicsFooter classicsFooter;

    @NonNull
    public final EditText etEvaluationValue;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final SupperTextView tvAllEvaluationFlag;

    @NonNull
    public final SupperTextView tvEvaluationContentFlag;

    @NonNull
    public final SupperTextView tvNum;

    @NonNull
    public final SupperTextView tvPublication;

    /**
     * Typed EditText, not a plain TextView, because the subclass binds user input from it back
     * into the model.
     */
    @NonNull
    public final EditText tvScore;

    @NonNull
    public final SupperTextView tvScoreFlag;

    @NonNull
    public final SupperTextView tvScoreTips;

    @NonNull
    public final SupperTextView tvSelectGroup;

    @NonNull
    public final SupperTextView tvSelectGroupFlag;

    @NonNull
    public final SupperTextView tvSelectGroupMember;

    @NonNull
    public final SupperTextView tvSelectGroupMemberFlag;

    @NonNull
    public final SupperTextView tvThumbsUpFlag;

    /**
     * Remains null until setModel stores a value, so getModel and any binding that reads the model
     * must handle null.
     */
    @Bindable
    protected GroupPeerEvaluationActivityModel mModel;

    /**
     * Views are passed in an order sorted by field name. Swapping two same-typed arguments would
     * compile yet wire the wrong view. _localFieldCount sets how many observed fields the subclass
     * can register.
     */
    protected ActivityGroupPeerEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, ClassicsFooter classicsFooter, EditText etEvaluationValue, ImageView ivNoData,
        RecyclerView list, NestedScrollView nsvContent, SmartRefreshLayout refresh, TitleBar title,
        SupperTextView tvAllEvaluationFlag, SupperTextView tvEvaluationContentFlag, SupperTextView tvNum,
        SupperTextView tvPublication, EditText tvScore, SupperTextView tvScoreFlag, SupperTextView tvScoreTips,
        SupperTextView tvSelectGroup, SupperTextView tvSelectGroupFlag, SupperTextView tvSelectGroupMember,
        SupperTextView tvSelectGroupMemberFlag, SupperTextView tvThumbsUpFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.classicsFooter = classicsFooter;
        this.etEvaluationValue = etEvaluationValue;
        this.ivNoData = ivNoData;
        this.list = list;
        this.nsvContent = nsvContent;
        this.refresh = refresh;
        this.title = title;
        this.tvAllEvaluationFlag = tvAllEvaluationFlag;
        this.tvEvaluationContentFlag = tvEvaluationContentFlag;
        this.tvNum = tvNum;
        this.tvPublication = tvPublication;
        this.tvScore = tvScore;
        this.tvScoreFlag = tvScoreFlag;
        this.tvScoreTips = tvScoreTips;
        this.tvSelectGroup = tvSelectGroup;
        this.tvSelectGroupFlag = tvSelectGroupFlag;
        this.tvSelectGroupMember = tvSelectGroupMember;
        this.tvSelectGroupMemberFlag = tvSelectGroupMemberFlag;
        this.tvThumbsUpFlag = tvThumbsUpFlag;
    }


    /**
     * Left abstract so the subclass can flag a rebind and notify listeners whenever the model is
     * replaced.
     */
    public abstract void setModel(@Nullable GroupPeerEvaluationActivityModel model);


    /**
     * Returns the stored reference, which is null before the first setModel.
     */
    public GroupPeerEvaluationActivityModel getModel() {
        return mModel;
    }



    /**
     * Inflates with no parent and no attachment; the caller must place binding.getRoot() in a
     * window or container.
     */
    @NonNull
    public static ActivityGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }


    /**
     * When attachToRoot is false, root only supplies layout parameters; when true, the inflated
     * view is also added to root.
     */
    @NonNull
    public static ActivityGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static ActivityGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
            // All inflate overloads end here or in the two-argument variant, both using the same
            // layout resource.
            return ViewDataBinding.<ActivityGroupPeerEvaluationBinding>inflateInternal(inflater, R.layout.activity_group_peer_evaluation, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static ActivityGroupPeerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
            // Equivalent to the single-argument inflate, with a caller-chosen binding component.
            return ViewDataBinding.<ActivityGroupPeerEvaluationBinding>inflateInternal(inflater, R.layout.activity_group_peer_evaluation, null,  false, component);

    }


    /**
     * The view must be the root of this same layout, because ViewDataBinding looks it up by layout
     * id.
     */
    public static ActivityGroupPeerEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupPeerEvaluationBinding bind(@NonNull View view,
        @Nullable Object component) {
            return (ActivityGroupPeerEvaluationBinding)bind(component, view, R.layout.activity_group_peer_evaluation);

    }
}
