package com.obnelia.study.common;

import android.Manifest;

/**
 * Permission groups requested together.
 */
public interface PermissionContract {
    /**
     * 下载/保存文件需要的权限
     */
    String[] downloadNeed = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
