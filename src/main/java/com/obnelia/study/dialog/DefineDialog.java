/*
 * BaseDialog variant that consumes touches landing outside its window; every constructor forwards
 * its arguments unchanged to BaseDialog.
 */
package com.obnelia.study.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class DefineDialog extends BaseDialog {

    public DefineDialog(Context context) {
        super(context);
    }

    public DefineDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DefineDialog(Context context, View contentView) {
        super(context, contentView);
    }

    protected DefineDialog(Context context, int first, int second) {
        super(context, first, second);
    }


    // Consumes touches outside the dialog
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true for ACTION_OUTSIDE marks the event as handled; every other event returns
        // false, so touches inside are not consumed here.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

            return true;
        }

        return false;
    }
}
