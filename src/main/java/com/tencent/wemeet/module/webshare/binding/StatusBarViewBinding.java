/*
 * Holds typed references to a dot view and a title text view under a root view. inflate attaches
 * the status bar layout to the parent and binds that parent as root. bind searches the root's
 * descendants for each required id in turn and throws NullPointerException naming the first one
 * missing.
 */
package com.tencent.wemeet.module.webshare.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.webshare.R;

import java.util.Objects;

public final class StatusBarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View dot;

    @NonNull
    public final TextView title;

    private StatusBarViewBinding(
            @NonNull View rootView,
            @NonNull View dot,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.dot = dot;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBarViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaching to the parent places the views inside it, so the binding's root is the parent,
        // not a separately inflated view.
        inflater.inflate(R.layout.wm_web_share_status_bar_view, parent);
        return bind(parent);
    }

    @NonNull
    public static StatusBarViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the missing one; a layout
        // lacking both views reports only dot.
        missingId:
        {
            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new StatusBarViewBinding(rootView, dot, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
