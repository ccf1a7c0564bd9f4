// Stand-in for Broccoli (me.samlss.broccoli), which no registry serves: show() covers each view
// with its placeholder drawable as background (text made transparent, image taken off);
// removeAllPlaceholders() gives every view back what it had.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Broccoli {
    private static final int DEFAULT_COLOR = Color.parseColor("#DDDDDD");

    private final Map<View, PlaceholderParameter> mPlaceholders = new LinkedHashMap<>();
    private final List<Saved> mSaved = new ArrayList<>();

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter parameter : parameters) {
            if (parameter != null && parameter.view != null) {
                mPlaceholders.put(parameter.view, parameter);
            }
        }
        return this;
    }

    public Broccoli addPlaceholders(View... views) {
        for (View view : views) {
            if (view != null) {
                mPlaceholders.put(view, new PlaceholderParameter.Builder().setView(view)
                        .setDrawable(new ColorDrawable(DEFAULT_COLOR)).build());
            }
        }
        return this;
    }

    public void show() {
        if (!mSaved.isEmpty()) {
            return;
        }
        for (PlaceholderParameter parameter : mPlaceholders.values()) {
            View view = parameter.view;
            Saved saved = new Saved(view);
            mSaved.add(saved);
            view.setBackground(parameter.drawable);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
            if (parameter.drawable instanceof Animatable) {
                ((Animatable) parameter.drawable).start();
            }
        }
    }

    public void removeAllPlaceholders() {
        for (Saved saved : mSaved) {
            saved.restore();
        }
        for (PlaceholderParameter parameter : mPlaceholders.values()) {
            if (parameter.drawable instanceof Animatable) {
                ((Animatable) parameter.drawable).stop();
            }
        }
        mSaved.clear();
        mPlaceholders.clear();
    }

    private static final class Saved {
        final View view;
        final Drawable background;
        final android.content.res.ColorStateList textColors;
        final Drawable image;

        Saved(View view) {
            this.view = view;
            background = view.getBackground();
            textColors = view instanceof TextView ? ((TextView) view).getTextColors() : null;
            image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        }

        void restore() {
            view.setBackground(background);
            if (textColors != null) {
                ((TextView) view).setTextColor(textColors);
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
                // An image set while covered is kept; otherwise the old one comes back.
                ((ImageView) view).setImageDrawable(image);
            }
        }
    }
}
