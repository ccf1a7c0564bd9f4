/*
 * Binds the password box layout: the text input, two images, the input container and two labels.
 * inflate attaches the layout to the given parent and binds that parent, so getRoot returns the
 * parent. bind looks up all six IDs in a fixed order inside a labelled block; the first null
 * result breaks out to a single throw that names that ID, and only a complete set reaches the
 * private constructor.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

public final class PasswordBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The editable field; the binding only exposes it and sets no input type, listener or text.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final AppCompatImageView ivIndicator;

    @NonNull
    public final AppCompatImageView ivShowPassword;

    @NonNull
    public final ConstraintLayout layoutInput;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after all six lookups succeed, so the public fields are never
     * null after construction.
     */
    private PasswordBoxBinding(
            @NonNull View rootView, @NonNull EditText etPassword,
            @NonNull AppCompatImageView ivIndicator,
            @NonNull AppCompatImageView ivShowPassword,
            @NonNull ConstraintLayout layoutInput,
            @NonNull TextView tvHintText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivIndicator = ivIndicator;
        this.ivShowPassword = ivShowPassword;
        this.layoutInput = layoutInput;
        this.tvHintText = tvHintText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Attaches to parent, so the binding later returned by getRoot is parent itself.
     */
    @NonNull
    public static PasswordBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_password_box, parent);
        return bind(parent);
    }

    @NonNull
    public static PasswordBoxBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; the block's break statements skip the return and fall through
        // to the throw below, which reports this ID.
        int id;
        missingId:
        {
            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ivIndicator;
            AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            // ivIndicator and ivShowPassword share the AppCompatImageView type, so they are told
            // apart only by ID; swapping the two IDs in the layout would not fail here.
            id = R.id.ivShowPassword;
            AppCompatImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivShowPassword == null) {
                break missingId;
            }

            id = R.id.layoutInput;
            ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.tvHintText;
            TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PasswordBoxBinding(rootView, etPassword, ivIndicator, ivShowPassword, layoutInput, tvHintText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
