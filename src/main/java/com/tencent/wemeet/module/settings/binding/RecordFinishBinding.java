/*
 * Binds the recording-finished layout: a ConstraintLayout root with three icons, two text views
 * and a nested player whose own children are bound by FinishPlayerBinding. bind checks the
 * children in a fixed order and throws on the first absent one. The player step only confirms that
 * the player view exists, then hands it to FinishPlayerBinding.bind, which may throw for a missing
 * child of its own.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

public final class RecordFinishBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView finishIcon;

    public final ImageView titleLeftIcon;

    public final ImageView titleRightIcon;

    /**
     * Nested binding built from the view with id player, so its getRoot is that child rather than
     * this root.
     */
    public final FinishPlayerBinding playerBinding;

    public final TextView playerTitle;

    public final TextView recordFinishText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private RecordFinishBinding(ConstraintLayout rootView, ImageView finishIcon, ImageView titleLeftIcon, ImageView titleRightIcon, FinishPlayerBinding playerBinding, TextView playerTitle, TextView recordFinishText) {
        this.rootView = rootView;
        this.finishIcon = finishIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.playerBinding = playerBinding;
        this.playerTitle = playerTitle;
        this.recordFinishText = recordFinishText;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static RecordFinishBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        ImageView finishIcon;
        viewId = R.id.ivRecordFinish;
        finishIcon = ViewBindings.findChildViewById(view, viewId);
        if (finishIcon == null) break missingId;

        ImageView titleLeftIcon;
        viewId = R.id.ivTitleLeft;
        titleLeftIcon = ViewBindings.findChildViewById(view, viewId);
        if (titleLeftIcon == null) break missingId;

        ImageView titleRightIcon;
        viewId = R.id.ivTitleRight;
        titleRightIcon = ViewBindings.findChildViewById(view, viewId);
        if (titleRightIcon == null) break missingId;

        FinishPlayerBinding playerBinding;
        viewId = R.id.player;
        // Fetched as a plain View because the typed fields live in FinishPlayerBinding; that
        // class's bind casts the view to RelativeLayout.
        View player = ViewBindings.findChildViewById(view, viewId);
        if (player == null) break missingId;
        // A NullPointerException from the nested bind escapes unchanged, naming the player's inner
        // id, e.g. inMeetingTrailerBtn, instead of an id from this layout; the later lookups of
        // tvPlayerTitle and tvRecordFinish are then skipped.
        playerBinding = FinishPlayerBinding.bind(player);

        TextView playerTitle;
        viewId = R.id.tvPlayerTitle;
        playerTitle = ViewBindings.findChildViewById(view, viewId);
        if (playerTitle == null) break missingId;

        TextView recordFinishText;
        viewId = R.id.tvRecordFinish;
        recordFinishText = ViewBindings.findChildViewById(view, viewId);
        if (recordFinishText == null) break missingId;

        return new RecordFinishBinding((ConstraintLayout) view, finishIcon, titleLeftIcon, titleRightIcon, playerBinding, playerTitle, recordFinishText);
        }
        // viewId here is one of this layout's six ids; failures inside the player never reach this
        // line.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
