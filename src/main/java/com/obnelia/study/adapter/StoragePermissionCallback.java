package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.event.SelectFolderEvent;

/**
 * "OK" of the storage notice shown before picking images for a PopImageAddAdapter: opens the
 * system picker for the given types (several at once), and the picked images go to the adapter's
 * callback, which uploads them.
 */
public class StoragePermissionCallback implements LDialog.DialogOnClickListener {
    private final PopImageAddAdapter adapter;
    private final String[] mimeTypes;

    public StoragePermissionCallback(PopImageAddAdapter adapter, String[] mimeTypes) {
        this.adapter = adapter;
        this.mimeTypes = mimeTypes;
    }

    @Override
    public void onClick(View v, LDialog dialog) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) context;
        activity.callback = adapter.callback;
        activity.launcher.launch(SelectFolderEvent.getFileSelectIntent(mimeTypes));
    }
}
