/*
 * Holds typed references to the views of the wm_profile_multiply_choice_red_dot_view layout: two
 * red-dot widgets and three text views. inflate adds the layout straight into a required parent
 * and binds that parent as the root. bind then checks five children in order, from redDot to
 * tvTitle. A missing child raises a NullPointerException naming its id.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.account.R;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.wm_profile_multiply_choice_red_dot_view.
 */
public final class ProfileMultiChoiceRedDotViewBinding implements ViewBinding {
    /**
     * After inflate, this is the parent ViewGroup itself rather than a separately inflated root.
     */
    @NonNull
    private final View root;

    /**
     * A RedDotView looked up by id redDot. redDotIcon uses the separate CommonRedDotView type, so
     * each id must match its own widget class.
     */
    @NonNull
    public final RedDotView redDot;

    @NonNull
    public final CommonRedDotView redDotIcon;

    @NonNull
    public final TextView tvArrowDes;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTitle;

    private ProfileMultiChoiceRedDotViewBinding(@NonNull View rootView,
            @NonNull RedDotView redDot, @NonNull CommonRedDotView redDotIcon,
            @NonNull TextView tvArrowDes, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.redDot = redDot;
        this.redDotIcon = redDotIcon;
        this.tvArrowDes = tvArrowDes;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileMultiChoiceRedDotViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation. The layout
        // needs a parent to attach to, and that parent is bound as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_profile_multiply_choice_red_dot_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ProfileMultiChoiceRedDotViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. If, say, redDot and redDotIcon resolve but
        // tvArrowDes does not, control falls out of the ifs with id equal to R.id.tvArrowDes and
        // breaks to the error path.
        missingId: {
            id = R.id.redDot;
            RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot != null) {
                id = R.id.redDotIcon;
                CommonRedDotView redDotIcon = ViewBindings.findChildViewById(rootView, id);
                if (redDotIcon != null) {
                    id = R.id.tvArrowDes;
                    TextView tvArrowDes = ViewBindings.findChildViewById(rootView, id);
                    if (tvArrowDes != null) {
                        id = R.id.tvDes;
                        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
                        if (tvDes != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // Reached only when all five lookups succeed. The three TextViews
                                // share a type, so their argument order must match the
                                // constructor's.
                                return new ProfileMultiChoiceRedDotViewBinding(rootView, redDot, redDotIcon, tvArrowDes, tvDes, tvTitle);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
