// Stand-in for LDialog (com.liys.dialoglib), which no registry serves: a plain Android Dialog
// without a title, on a transparent window, showing the given layout centred, 0.8 of the screen's
// width (the library's default width) and as high as its content.
package com.liys.dialoglib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

public class LDialog extends android.app.Dialog {

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    public static LDialog newInstance(Context context) {
        return new LDialog(context);
    }

    public static LDialog newInstance(Context context, @LayoutRes int layoutId) {
        LDialog dialog = new LDialog(context);
        dialog.setContentView(layoutId);
        return dialog;
    }

    protected LDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own background and corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        fitWindow();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        fitWindow();
    }

    private void fitWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
