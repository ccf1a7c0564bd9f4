package com.obnelia.study.dialog;

import android.app.Activity;
import android.os.Build;

/**
 * Screen-mode checks.
 */
public class ScreenUtils {

    /**
     * True while the activity is shown in split-screen (multi-window) mode.
     */
    public static boolean isSplitScreen(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }
}
