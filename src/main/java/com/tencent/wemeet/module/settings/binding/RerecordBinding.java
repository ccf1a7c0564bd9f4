/*
 * Binds the re-record screen layout: a ConstraintLayout root holding six icons, a nested
 * ConstraintLayout for example text, a RippleView and six text views. bind looks up the fourteen
 * children in a fixed order (arrows, icons, example-text layout, ripple view, then texts) and
 * throws a NullPointerException naming the first missing id. Only when all fourteen are found does
 * it cast the root and call the private constructor, which takes the views positionally in field
 * order.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.RippleView;

public final class RerecordBinding implements ViewBinding {
    /**
     * Held apart from exampleTextLayout; the two are distinct ConstraintLayouts, the second found
     * beneath this root by id layoutExampleText.
     */
    private final ConstraintLayout rootView;

    public final ImageView arrowLeft;

    public final ImageView arrowRight;

    public final ImageView exampleTextIcon;

    public final ImageView exchangeIcon;

    public final ImageView recordActionIcon;

    public final ImageView rerecordIcon;

    public final ConstraintLayout exampleTextLayout;

    /**
     * A custom view type; like every other field here, it is non-null once bind returns.
     */
    public final RippleView rippleView;

    public final TextView exampleText;

    public final TextView exampleTextTitle;

    public final TextView exchangeText;

    public final TextView recordActionText;

    public final TextView rerecordText;

    public final TextView timerText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Many parameters share a type (six ImageViews, six TextViews), so a swapped argument in the
     * bind call would still compile and silently wire the wrong view to a field.
     */
    private RerecordBinding(ConstraintLayout rootView, ImageView arrowLeft, ImageView arrowRight, ImageView exampleTextIcon, ImageView exchangeIcon, ImageView recordActionIcon, ImageView rerecordIcon, ConstraintLayout exampleTextLayout, RippleView rippleView, TextView exampleText, TextView exampleTextTitle, TextView exchangeText, TextView recordActionText, TextView rerecordText, TextView timerText) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.exampleTextIcon = exampleTextIcon;
        this.exchangeIcon = exchangeIcon;
        this.recordActionIcon = recordActionIcon;
        this.rerecordIcon = rerecordIcon;
        this.exampleTextLayout = exampleTextLayout;
        this.rippleView = rippleView;
        this.exampleText = exampleText;
        this.exampleTextTitle = exampleTextTitle;
        this.exchangeText = exchangeText;
        this.recordActionText = recordActionText;
        this.rerecordText = rerecordText;
        this.timerText = timerText;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Example: if the layout lacks only tvExchange, the first ten lookups succeed, the eleventh
     * breaks with viewId = R.id.tvExchange, and tvRecordAction, tvRerecord and tvTimer are never
     * searched.
     */
    public static RerecordBinding bind(View view) {
        // viewId holds the id of the required child that was not found
        int viewId;
        missingId: {
        ImageView arrowLeft;
        viewId = R.id.ivArrowLeft;
        arrowLeft = ViewBindings.findChildViewById(view, viewId);
        if (arrowLeft == null) break missingId;

        ImageView arrowRight;
        viewId = R.id.ivArrowRight;
        arrowRight = ViewBindings.findChildViewById(view, viewId);
        if (arrowRight == null) break missingId;

        ImageView exampleTextIcon;
        viewId = R.id.ivExampleText;
        exampleTextIcon = ViewBindings.findChildViewById(view, viewId);
        if (exampleTextIcon == null) break missingId;

        ImageView exchangeIcon;
        viewId = R.id.ivExchange;
        exchangeIcon = ViewBindings.findChildViewById(view, viewId);
        if (exchangeIcon == null) break missingId;

        ImageView recordActionIcon;
        viewId = R.id.ivRecordAction;
        recordActionIcon = ViewBindings.findChildViewById(view, viewId);
        if (recordActionIcon == null) break missingId;

        ImageView rerecordIcon;
        viewId = R.id.ivRerecord;
        rerecordIcon = ViewBindings.findChildViewById(view, viewId);
        if (rerecordIcon == null) break missingId;

        ConstraintLayout exampleTextLayout;
        viewId = R.id.layoutExampleText;
        // findChildViewById is generic, so its result is cast to the declared type on assignment;
        // a view with this id that is not a ConstraintLayout raises ClassCastException rather than
        // breaking out to the missing-view path.
        exampleTextLayout = ViewBindings.findChildViewById(view, viewId);
        if (exampleTextLayout == null) break missingId;

        RippleView rippleView;
        viewId = R.id.rippleView;
        rippleView = ViewBindings.findChildViewById(view, viewId);
        if (rippleView == null) break missingId;

        TextView exampleText;
        viewId = R.id.tvExampleText;
        exampleText = ViewBindings.findChildViewById(view, viewId);
        if (exampleText == null) break missingId;

        TextView exampleTextTitle;
        viewId = R.id.tvExampleTextTitle;
        exampleTextTitle = ViewBindings.findChildViewById(view, viewId);
        if (exampleTextTitle == null) break missingId;

        TextView exchangeText;
        viewId = R.id.tvExchange;
        exchangeText = ViewBindings.findChildViewById(view, viewId);
        if (exchangeText == null) break missingId;

        TextView recordActionText;
        viewId = R.id.tvRecordAction;
        recordActionText = ViewBindings.findChildViewById(view, viewId);
        if (recordActionText == null) break missingId;

        TextView rerecordText;
        viewId = R.id.tvRerecord;
        rerecordText = ViewBindings.findChildViewById(view, viewId);
        if (rerecordText == null) break missingId;

        TextView timerText;
        viewId = R.id.tvTimer;
        timerText = ViewBindings.findChildViewById(view, viewId);
        if (timerText == null) break missingId;

        // The root cast comes last, so a wrong root type surfaces only after all fourteen children
        // are present.
        return new RerecordBinding((ConstraintLayout) view, arrowLeft, arrowRight, exampleTextIcon, exchangeIcon, recordActionIcon, rerecordIcon, exampleTextLayout, rippleView, exampleText, exampleTextTitle, exchangeText, recordActionText, rerecordText, timerText);
        }
        // The resource name lets the message show the symbolic id, such as the entry tvTimer,
        // instead of its integer value.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
