/*
 * Wraps an already built LivePlayerIntroduceView by finding its five required children by ID.
 * There is no inflate, so bind is the only entry point and the caller supplies the view. The root
 * must be a LivePlayerIntroduceView, and any missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.tencent.wemeet.module.meetinglive.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.meetinglive.R;
import com.tencent.wemeet.module.meetinglive.view.LivePlayerIntroduceView;

public final class LivePlayerIntroduceBinding implements ViewBinding {
    @NonNull
    public final TextView introduceContentText;

    @NonNull
    public final ScrollView introduceLayout;

    @NonNull
    public final ImageView introduceLogo;

    @NonNull
    public final LinearLayout noIntroduceLayout;

    @NonNull
    public final TextView noIntroduceText;

    /**
     * Kept with its concrete type; getRootView returns it as a LivePlayerIntroduceView, while
     * getRoot returns the same object as a View.
     */
    @NonNull
    private final LivePlayerIntroduceView rootView;

    private LivePlayerIntroduceBinding(@NonNull LivePlayerIntroduceView rootView,
            @NonNull TextView introduceContentText, @NonNull ScrollView introduceLayout,
            @NonNull ImageView introduceLogo, @NonNull LinearLayout noIntroduceLayout,
            @NonNull TextView noIntroduceText) {
        this.rootView = rootView;
        this.introduceContentText = introduceContentText;
        this.introduceLayout = introduceLayout;
        this.introduceLogo = introduceLogo;
        this.noIntroduceLayout = noIntroduceLayout;
        this.noIntroduceText = noIntroduceText;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public LivePlayerIntroduceView getRootView() {
        return rootView;
    }

    @NonNull
    public static LivePlayerIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and falls through to the throw; id
        // still holds the ID that was not found.
        missingId: {
            id = R.id.introduceContent;
            TextView introduceContentText = ViewBindings.findChildViewById(rootView, id);
            if (introduceContentText == null) {
                break missingId;
            }

            id = R.id.introduceLayout;
            ScrollView introduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (introduceLayout == null) {
                break missingId;
            }

            id = R.id.introduceLogo;
            ImageView introduceLogo = ViewBindings.findChildViewById(rootView, id);
            if (introduceLogo == null) {
                break missingId;
            }

            id = R.id.noIntroduceLayout;
            LinearLayout noIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
            if (noIntroduceLayout == null) {
                break missingId;
            }

            id = R.id.noIntroduceTxt;
            TextView noIntroduceText = ViewBindings.findChildViewById(rootView, id);
            if (noIntroduceText == null) {
                break missingId;
            }

            // The cast requires the root to be a LivePlayerIntroduceView; any other type throws a
            // ClassCastException, and only after all five lookups have succeeded.
            return new LivePlayerIntroduceBinding((LivePlayerIntroduceView) rootView, introduceContentText,
                    introduceLayout, introduceLogo, noIntroduceLayout, noIntroduceText);
        }
        // Names the first missing ID in lookup order, for example noIntroduceTxt when the other
        // four were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
