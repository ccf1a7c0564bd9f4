/*
 * Declares the typed view handles, the model field and the factories for the teacher-info item
 * layout. The protected constructor receives a CheckBox, an ImageView and two SupperTextView
 * fields. The bean lives in the protected mModel field that getModel reads. Storing it is left to
 * the abstract setModel, so the subclass can register for changes and mark dirty bits. The inflate
 * and bind overloads default the component through DataBindingUtil and route this layout resource
 * to the library's inflate and bind helpers.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.TeachingTeacherInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTeachingTeacherInfoTBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TeachingTeacherInfoBean mModel;

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final SupperTextView tvTeacherName;
    @NonNull
    public final SupperTextView tvTeacherNumber;

    /**
     * The views are passed in already resolved. The concrete subclass supplies 1 as the local
     * field count, for the observed model.
     */
    protected ItemTeachingTeacherInfoTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect, ImageView ivType, SupperTextView tvTeacherName, SupperTextView tvTeacherNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivType = ivType;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherNumber = tvTeacherNumber;
    }

    /**
     * The concrete setter registers the bean for change callbacks, so replacing the model moves
     * observation from the old bean to the new one.
     */
    public abstract void setModel(@Nullable TeachingTeacherInfoBean Model);
    @Nullable
    public TeachingTeacherInfoBean getModel() {
        // Null until setModel has been called.
        return mModel;
    }
    @NonNull
    public static ItemTeachingTeacherInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeachingTeacherInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching it only when attachToRoot is true, and returns the binding
        // for this layout.
        return ViewDataBinding.<ItemTeachingTeacherInfoTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_teacher_info_t, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeachingTeacherInfoTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeachingTeacherInfoTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the view is created detached.
        return ViewDataBinding.<ItemTeachingTeacherInfoTBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_teaching_teacher_info_t, null, false, component);
    }
    public static ItemTeachingTeacherInfoTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeachingTeacherInfoTBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from this layout and casts it to this
        // type.
        return (ItemTeachingTeacherInfoTBinding)bind(component, view, com.obnelia.study.R.layout.item_teaching_teacher_info_t);
    }
}
