// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions), which no registry
// serves: a hook before the system permission dialog. The default starts the request at once; an
// interceptor that first asks the user calls PermissionFragment.launch itself once the user agrees.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, callback);
    }
}
