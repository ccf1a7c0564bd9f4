package com.obnelia.study.interfaces;

import com.hjq.permissions.OnPermissionCallback;

/**
 * A permission callback written as a lambda over onGranted(permissions, all); a denial keeps the
 * library's default handling.
 */
public interface EasyPermissionCallback extends OnPermissionCallback {
}
