/*
 * Requests from the activity, under one request code, only those of the given permissions whose
 * check returns PERMISSION_DENIED, and makes no request when there are none.
 */
package com.obnelia.study.config.uitls;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static void checkAndRequestPermissions(Activity activity, int requestCode, String... permissionsArray) {
        List<String> permissionsList = new ArrayList<>(permissionsArray.length);

        for (String permission:permissionsArray){
            if (PermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                permissionsList.add(permission);
            }
        }

        // An empty list means no prompt is shown, so no result arrives for requestCode.
        if (!permissionsList.isEmpty()) {
            activity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), requestCode);
        }
    }
}
