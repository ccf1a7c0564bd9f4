/*
 * Binds the text box layout's edit field, indicator image, input container, hint text and title
 * text views. inflate attaches the layout to parent and binds parent. bind looks up the five IDs
 * in order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * returns a binding with every field set.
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

public final class TextBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from R.id.etText. The field names in this class drop the prefixes that the IDs carry.
     */
    @NonNull
    public final EditText editText;

    /**
     * Filled from R.id.ivIndicator. The type is written fully qualified although
     * AppCompatImageView is imported, and both name the same class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView indicator;

    /**
     * Filled from R.id.layoutInput.
     */
    @NonNull
    public final ConstraintLayout inputLayout;

    /**
     * Filled from R.id.tvHintText.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Filled from R.id.tvTitle, which is checked last.
     */
    @NonNull
    public final TextView title;

    /**
     * The parameters keep the ID names and are stored under the shorter field names. hintText and
     * title are both TextView, so the argument order alone decides which field gets which view.
     */
    private TextBoxBinding(@NonNull View rootView, @NonNull EditText etText, @NonNull androidx.appcompat.widget.AppCompatImageView ivIndicator, @NonNull ConstraintLayout layoutInput, @NonNull TextView tvHintText, @NonNull TextView tvTitle) {
        this.rootView = rootView;

        this.editText = etText;
        this.indicator = ivIndicator;
        this.inputLayout = layoutInput;
        this.hintText = tvHintText;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The inflated views become children of parent, and bind(parent) searches beneath parent
        // for them.
        inflater.inflate(R.layout.wm_uikit_textbox, parent);
        return bind(parent);
    }

    @NonNull
    public static TextBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            id = R.id.etText;
            EditText etText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }
            id = R.id.ivIndicator;
            androidx.appcompat.widget.AppCompatImageView ivIndicator = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            ConstraintLayout layoutInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            id = R.id.tvHintText;
            TextView tvHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This runs only when all five lookups returned non-null views.
            return new TextBoxBinding(rootView, etText, ivIndicator, layoutInput, tvHintText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
