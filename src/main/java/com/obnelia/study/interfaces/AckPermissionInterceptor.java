/*
 * Each instance holds one reason message. launchPermissionRequest opens the app's confirm dialog
 * with that message, and only the confirm listener hands the same activity, permission list and
 * callback on to the interface's default request.
 */
package com.obnelia.study.interfaces;

import android.app.Activity;
import android.view.View;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

/**
 * Asks the user first, in the app's confirm dialog with the given reason, before the system
 * permission request runs; cancelling requests nothing.
 */
public class AckPermissionInterceptor implements IPermissionInterceptor {
    /**
     * Text shown in the confirm dialog each time a request is launched.
     */
    private final String message;

    public AckPermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        UiUtils.showAckDialog(activity, message, new MyDialogListener() {
            @Override
            public void onClick(View v, LDialog dialog) {
                request(activity, allPermissions, callback);
            }
        });
    }

    private void request(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // A separate method is needed because IPermissionInterceptor.super can only be called from
        // the implementing class itself, not from inside the anonymous listener.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }
}
