// Stand-in for XXPermissions' Permission constants (com.hjq.permissions), which no registry
// serves: the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
