/*
 * Declares the typed binding for the item_spoc_learning_process layout. It is an abstract
 * ViewDataBinding holding the course image view, the detail text view and a nullable ClassBodyBean
 * model. Callers reach it through the static inflate or bind factories, which all end in
 * ViewDataBinding's inflateInternal or bind with this layout's id. Subclasses supply setModel and
 * decide how the model reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocLearningProcessBinding extends ViewDataBinding {

    public final ImageView ivCourseware;
    public final SupperTextView tvDetail;
    @Bindable protected ClassBodyBean mModel;

    /**
     * Receives view references the subclass has already looked up, so the public fields are final
     * and set once per inflated layout.
     */
    protected ItemSpocLearningProcessBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView ivCourseware, final SupperTextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseware = ivCourseware;
        this.tvDetail = tvDetail;
    }

    @NonNull
    public static ItemSpocLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component, so the layout
        // id appears only in the deprecated overloads they call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_spoc_learning_process, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpocLearningProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view has no parent
        // until the caller adds it.
        return inflateInternal(inflater, R.layout.item_spoc_learning_process, null, false, component);
    }

    @NonNull
    public static ItemSpocLearningProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocLearningProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (ItemSpocLearningProcessBinding) bind(component, view, R.layout.item_spoc_learning_process);
    }

    public abstract void setModel(@Nullable ClassBodyBean model);

    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }
}
