// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry
// serves: the result of a request. onGranted gets the granted permissions and whether all were;
// onDenied gets the denied ones and whether any was denied for good ("don't ask again").
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
