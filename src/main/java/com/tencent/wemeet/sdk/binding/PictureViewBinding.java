/*
 * Gives typed access to the views of the wm_after_meeting_picture_view layout. inflate adds the
 * layout's views to the given parent and passes that parent to bind, which makes the parent the
 * root that getRoot returns. bind finds eight required children in a fixed order and returns a
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first absent resource.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class PictureViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnMain;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Guideline verLineLeft;

    @NonNull
    public final Guideline verLineRight;

    @NonNull
    public final Guideline verLineTop;

    private PictureViewBinding(@NonNull View rootView, @NonNull ImageView btnClose,
            @NonNull ImageView btnMain, @NonNull ImageView ivCardBg, @NonNull TextView tvContent,
            @NonNull TextView tvTitle, @NonNull Guideline verLineLeft,
            @NonNull Guideline verLineRight, @NonNull Guideline verLineTop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMain = btnMain;
        this.ivCardBg = ivCardBg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.verLineLeft = verLineLeft;
        this.verLineRight = verLineRight;
        this.verLineTop = verLineTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this runtime check is what rejects a null parent,
        // with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so the search in bind below
        // finds them there.
        inflater.inflate(R.layout.wm_after_meeting_picture_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PictureViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so after a break it identifies the missing view. If
        // only verLineTop is absent, the first seven lookups succeed and the message names
        // verLineTop's resource.
        missingId: {
            id = R.id.btnClose;
            // findChildViewById yields null for an absent ID; a present view of a different class
            // fails with a ClassCastException here instead.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnMain;
            ImageView btnMain = ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }

            id = R.id.ivCardBg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verLineLeft;
            Guideline verLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (verLineLeft == null) {
                break missingId;
            }

            id = R.id.verLineRight;
            Guideline verLineRight = ViewBindings.findChildViewById(rootView, id);
            if (verLineRight == null) {
                break missingId;
            }

            id = R.id.verLineTop;
            Guideline verLineTop = ViewBindings.findChildViewById(rootView, id);
            if (verLineTop == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new PictureViewBinding(rootView, btnClose, btnMain, ivCardBg, tvContent, tvTitle,
                    verLineLeft, verLineRight, verLineTop);
        }
        // Converts the ID held in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
