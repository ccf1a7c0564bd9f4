/*
 * Holds one shared instance that applies the same visibility to each view passed.
 */
package com.obnelia.study.tools;

import android.view.View;

/**
 * Shows or hides several views at once.
 */
public class ViewUtils {
    private static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    public static ViewUtils getInstance() {
        return INSTANCE;
    }

    public void setViewGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public void setViewVisible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    private void setVisibility(int visibility, View... views) {
        for (View view : views) {
            // Null entries are skipped, so views absent from a layout can be passed without
            // checks.
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
