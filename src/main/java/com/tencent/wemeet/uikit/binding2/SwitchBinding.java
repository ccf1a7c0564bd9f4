/*
 * Binds the switch layout's switch image, loading image and state text. inflate attaches the
 * layout under parent and binds parent. bind looks up the three IDs in order and throws a
 * NullPointerException naming the first one missing, so a returned binding always has all three
 * views.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

public final class SwitchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from R.id.ivLoading, the first ID checked.
     */
    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final AppCompatImageView ivSwitch;

    /**
     * Filled from R.id.tvStateText, which is checked last, so it is reported only when both images
     * were found.
     */
    @NonNull
    public final TextView tvStateText;

    /**
     * ivLoading and ivSwitch share the AppCompatImageView type, so swapped arguments compile
     * and exchange the loading and switch icons.
     */
    private SwitchBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivSwitch, @NonNull TextView tvStateText) {
        this.rootView = rootView;

        this.ivLoading = ivLoading;
        this.ivSwitch = ivSwitch;
        this.tvStateText = tvStateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_switch, parent);
        // This qualified call goes to the same static bind that direct callers use, and the
        // result's root is parent.
        return SwitchBinding.bind(parent);
    }

    @NonNull
    public static SwitchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            id = R.id.ivLoading;
            // Both images are cast to AppCompatImageView. A view of another type under either ID
            // throws ClassCastException here rather than the NullPointerException below.
            AppCompatImageView ivLoading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.ivSwitch;
            AppCompatImageView ivSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }
            id = R.id.tvStateText;
            TextView tvStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStateText == null) {
                break missingId;
            }

            // The arguments match the constructor's order, ivLoading then ivSwitch, which is also
            // the order of the lookups.
            return new SwitchBinding(rootView, ivLoading, ivSwitch, tvStateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
