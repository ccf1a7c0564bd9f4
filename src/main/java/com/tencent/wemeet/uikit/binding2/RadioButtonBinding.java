/*
 * Binds the radio button layout's two text views, the title and the bottom title. inflate attaches
 * the layout under parent and binds parent. bind looks up both IDs in order and throws a
 * NullPointerException that names the first missing one.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

public final class RadioButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bottomTitle;

    @NonNull
    public final TextView title;

    /**
     * The parameters carry the ID names and are stored under shorter field names. Both are
     * TextView, so the argument order at the call site alone decides which view becomes title and
     * which becomes bottomTitle.
     */
    private RadioButtonBinding(@NonNull View rootView, @NonNull TextView tvRadioButtonBottomTitle, @NonNull TextView tvRadioButtonTitle) {
        this.rootView = rootView;

        this.bottomTitle = tvRadioButtonBottomTitle;
        this.title = tvRadioButtonTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_radio_button, parent);
        // Because bind receives parent, getRoot() on the result returns parent rather than a view
        // created from the layout.
        return RadioButtonBinding.bind(parent);
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            // The bottom title is looked up before the title, so if both are missing the message
            // names this ID.
            id = R.id.tvRadioButtonBottomTitle;
            TextView bottomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }
            id = R.id.tvRadioButtonTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RadioButtonBinding(rootView, bottomTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
