package com.obnelia.study.interfaces;

import android.view.View;

import com.liys.dialoglib.LDialog;

/**
 * The three buttons of the application-review dialogs: confirm, the second action, and close.
 */
public interface DefineCallback {
    void determineClick(View view, LDialog dialog);

    void cancellationClick(View view, LDialog dialog);

    void closeClick(View view, LDialog dialog);
}
