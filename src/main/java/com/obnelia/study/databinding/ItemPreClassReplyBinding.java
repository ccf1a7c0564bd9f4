/*
 * Holds typed references to the views of a pre-class reply row, along with the
 * PreClassPreViewReplyItemBean last assigned. The views include a selection check box, two
 * containers, a type icon, an image list and several text views. Callers obtain the binding from
 * inflate or bind, then pass a bean to setModel, which a subclass implements. getModel returns
 * mModel, which is null until a bean is set. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated overload, which passes
 * R.layout.item_pre_class_reply to the base class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.PreClassPreViewReplyItemBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPreClassReplyBinding extends ViewDataBinding {
    @Bindable
    protected PreClassPreViewReplyItemBean mModel;
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ConstraintLayout clPreClassRequirements;

    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final SupperTextView tvContent;

    @NonNull
    public final SupperTextView tvPreClassRequirements;

    @NonNull
    public final SupperTextView tvPreClassRequirementsBody;

    @NonNull
    public final SupperTextView tvScore;

    @NonNull
    public final SupperTextView tvStudentName;

    /**
     * Views arrive in alphabetical field order, and a subclass must pass its mapped views in
     * exactly this order; same-typed neighbours such as the two ConstraintLayouts would otherwise
     * swap without any error.
     */
    protected ItemPreClassReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox cbSelect, ConstraintLayout clPreClassRequirements,
                                       ConstraintLayout clUserInfo, ImageView ivType,
                                       RecyclerView rvImage, SupperTextView tvContent,
                                       SupperTextView tvPreClassRequirements,
                                       SupperTextView tvPreClassRequirementsBody,
                                       SupperTextView tvScore, SupperTextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.clPreClassRequirements = clPreClassRequirements;
        this.clUserInfo = clUserInfo;
        this.ivType = ivType;
        this.rvImage = rvImage;
        this.tvContent = tvContent;
        this.tvPreClassRequirements = tvPreClassRequirements;
        this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
        this.tvScore = tvScore;
        this.tvStudentName = tvStudentName;
    }

    /**
     * Implemented by a subclass; null is accepted, as the annotation allows.
     */
    public abstract void setModel(@Nullable PreClassPreViewReplyItemBean Model);

    @Nullable
    public PreClassPreViewReplyItemBean getModel() {
        // Returns the stored bean without touching the views.
        return mModel;
    }

    @NonNull
    public static ItemPreClassReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreClassReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_pre_class_reply; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemPreClassReplyBinding>inflateInternal(inflater, R.layout.item_pre_class_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPreClassReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreClassReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view gets no layout parameters from the layout and the
        // caller must attach it.
        return ViewDataBinding.<ItemPreClassReplyBinding>inflateInternal(inflater, R.layout.item_pre_class_reply, null, false, bindingComponent);
    }

    public static ItemPreClassReplyBinding bind(@NonNull View view) {
        // Wraps an already inflated item_pre_class_reply view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPreClassReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an item_pre_class_reply layout.
        return (ItemPreClassReplyBinding)bind(bindingComponent, view, R.layout.item_pre_class_reply);
    }
}
