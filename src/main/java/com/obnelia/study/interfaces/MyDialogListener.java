package com.obnelia.study.interfaces;

import com.liys.dialoglib.LDialog;

/**
 * A confirm-dialog listener that is also told when the dialog is cancelled or closed; cancel does
 * nothing unless overridden.
 */
public interface MyDialogListener extends LDialog.DialogOnClickListener {
    default void cancel() {
    }
}
