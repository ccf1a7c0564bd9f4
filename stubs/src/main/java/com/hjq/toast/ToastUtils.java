// Stand-in for the com.hjq toast library's ToastUtils, which no registry serves: shows the text in
// a plain Android Toast on the main thread. debugShow shows only in a debuggable build.
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null || text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    /** A string resource id; an id that names no string is shown as the number. */
    public static void show(int id) {
        if (sApplication == null) {
            return;
        }
        try {
            show(sApplication.getResources().getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void debugShow(CharSequence text) {
        if (sApplication != null
                && (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(text);
        }
    }

    private static void showNow(CharSequence text) {
        // A new text replaces the one still showing instead of queueing behind it.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }
}
