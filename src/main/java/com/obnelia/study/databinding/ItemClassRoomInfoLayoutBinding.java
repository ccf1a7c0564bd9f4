/*
 * Gives typed access to the views of the item_class_room_info_layout resource: a check box, a
 * term-name SupperTextView, and the ClassRoomInfoBean they display. The static inflate overloads
 * build a new view tree from that layout and wrap it, while the bind overloads wrap a tree that
 * was already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to its sibling, so every path ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. setModel is left to the concrete subclass, which stores the bean and
 * refreshes the two views from it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemClassRoomInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectClassRoom;
    @NonNull
    public final SupperTextView tvTermName;
    @Bindable
    protected ClassRoomInfoBean mModel;

    protected ItemClassRoomInfoLayoutBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, CheckBox cbSelectClassRoom,
                                             SupperTextView tvTermName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectClassRoom = cbSelectClassRoom;
        this.tvTermName = tvTermName;
    }

    /**
     * The concrete binding stores the bean, starts observing it, marks it dirty and requests a
     * rebind, so the views pick up its values on the next binding pass.
     */
    public abstract void setModel(@Nullable ClassRoomInfoBean model);

    @Nullable
    public ClassRoomInfoBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; root supplies layout params
        // and is the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassRoomInfoLayoutBinding>inflateInternal(inflater, R.layout.item_class_room_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component, giving a view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent and no attaching, the root view has no layout params from a container
        // until the caller adds it to one.
        return ViewDataBinding.<ItemClassRoomInfoLayoutBinding>inflateInternal(inflater, R.layout.item_class_room_info_layout, null, false, component);
    }

    @NonNull
    public static ItemClassRoomInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassRoomInfoLayoutBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // item_class_room_info_layout, since bind looks up the binding by that layout id.
        return (ItemClassRoomInfoLayoutBinding)bind(component, view, R.layout.item_class_room_info_layout);
    }
}
