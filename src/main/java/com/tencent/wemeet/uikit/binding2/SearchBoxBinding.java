/*
 * Binds the search box layout's input field, its container, the search and close images and the
 * action text into final fields. inflate attaches the layout to parent and binds parent. bind
 * checks the five IDs in a fixed order and throws a NullPointerException naming the first one that
 * is absent. When several are missing, the lookup order, not the field order, decides which ID is
 * reported.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.uikit.R;

import java.util.Objects;

/**
 * A view binding for a search box view.
 */
public final class SearchBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from R.id.imageClose.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Filled from R.id.etSearch, the first ID checked.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * Filled from R.id.layoutInput.
     */
    @NonNull
    public final LinearLayout inputLayout;

    /**
     * Filled from R.id.imageSearch.
     */
    @NonNull
    public final ImageView searchImage;

    /**
     * Filled from R.id.tvAction, which is checked last.
     */
    @NonNull
    public final TextView actionText;

    /**
     * The parameters follow the lookup order, so searchInput comes before closeImage, while the
     * fields declare closeImage first. closeImage and searchImage are both ImageView, so swapping
     * those two arguments still compiles.
     */
    private SearchBoxBinding(@NonNull View rootView, @NonNull EditText searchInput, @NonNull ImageView closeImage, @NonNull ImageView searchImage, @NonNull LinearLayout inputLayout, @NonNull TextView actionText) {
        this.rootView = rootView;

        this.closeImage = closeImage;
        this.searchInput = searchInput;
        this.inputLayout = inputLayout;
        this.searchImage = searchImage;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_uikit_search_box, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId:

        {
            id = R.id.etSearch;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.imageSearch;
            ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.tvAction;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // This runs only after all five lookups returned non-null, so every @NonNull field
            // receives a real view.
            return new SearchBoxBinding(rootView, searchInput, closeImage, searchImage, inputLayout, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
