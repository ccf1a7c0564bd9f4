/*
 * Builds system file-picker intents limited to the given MIME formats. The constructor prepares an
 * ACTION_GET_CONTENT intent and keeps the caller's result callback, both as public fields for
 * whoever launches it. The static helpers build an ACTION_OPEN_DOCUMENT intent instead and allow
 * multiple selection unless told otherwise.
 */
package com.obnelia.study.event;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.common.FileMimeType;

public class SelectFolderEvent extends BaseEvent {
    public Intent intent;
    public ActivityResultCallback<ActivityResult> callback;

    public SelectFolderEvent(String[] format, ActivityResultCallback<ActivityResult> callback) {
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // setType takes one combined type from FileMimeType, while EXTRA_MIME_TYPES passes the
        // full list so the picker can filter by each format.
        intent.setType(FileMimeType.getType(format));
        intent.putExtra(Intent.EXTRA_MIME_TYPES, format);
        this.callback = callback;
    }

    @Override
    protected EventContract getFlag() {
        return null;
    }

    /**
     * 打开系统文件选择器
     *
     * @param types 支持格式
     */
    public static Intent getFileSelectIntent(String[] types) {
        return getFileSelectIntent(types, true);
    }

    public static Intent getFileSelectIntent(String[] types, boolean multi) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(FileMimeType.getType(types));
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        return intent;
    }
}
