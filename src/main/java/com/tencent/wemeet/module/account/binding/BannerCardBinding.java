/*
 * Binds the children of a banner card whose root is a ConstraintLayout. Only bind is provided, so
 * callers pass a view that is already inflated. bind looks up seven children in a fixed order and
 * throws a NullPointerException naming the first one missing. The root is cast to ConstraintLayout
 * and exposed two ways: through getRoot as a plain View and through getRootLayout with its
 * concrete type.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

public final class BannerCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bgImg;

    /**
     * A Guideline takes part in ConstraintLayout positioning but draws nothing itself.
     */
    @NonNull
    public final Guideline guideVer75;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLab;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private BannerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
            @NonNull Guideline guideVer75, @NonNull ImageView ivIcon, @NonNull ImageView ivLab,
            @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.bgImg = bgImg;
        this.guideVer75 = guideVer75;
        this.ivIcon = ivIcon;
        this.ivLab = ivLab;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static BannerCardBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup overwrites id before the next one. For example, if bgImg,
        // guideVer75 and ivIcon resolve but ivLab does not, control drops out of the nested ifs
        // with id equal to R.id.ivLab. The break then sends it to the error path.
        missingId: {
            id = R.id.bgImg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg != null) {
                id = R.id.guideVer75;
                Guideline guideVer75 = ViewBindings.findChildViewById(rootView, id);
                if (guideVer75 != null) {
                    id = R.id.ivIcon;
                    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        id = R.id.ivLab;
                        ImageView ivLab = ViewBindings.findChildViewById(rootView, id);
                        if (ivLab != null) {
                            id = R.id.tvAction;
                            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
                            if (tvAction != null) {
                                id = R.id.tvDesc;
                                TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                                if (tvDesc != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // rootView must be a ConstraintLayout; otherwise this cast
                                        // throws ClassCastException, even after all seven lookups
                                        // have succeeded.
                                        return new BannerCardBinding((ConstraintLayout) rootView, bgImg, guideVer75, ivIcon, ivLab, tvAction, tvDesc, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The error message names the first id, in lookup order, that was not found under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
