package com.obnelia.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Centred dialog without a title on a transparent window, showing a view that draws its own
 * background. width and height are the window's size in pixels or MATCH_PARENT/WRAP_CONTENT,
 * applied when the dialog shows; the width starts at 0.8 of the screen's, a phone dialog's.
 */
public class BaseDialog extends Dialog {
    public int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public BaseDialog(Context context) {
        super(context);
        initWindow();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public BaseDialog(Context context, View contentView) {
        this(context);
        setContentView(contentView);
    }

    /**
     * A dialog of the given window size.
     */
    protected BaseDialog(Context context, int width, int height) {
        this(context);
        this.width = width;
        this.height = height;
    }

    public static BaseDialog newInstance(Context context, View contentView) {
        return new BaseDialog(context, contentView);
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Each of the views with these ids closes the dialog when tapped.
     */
    public void setCancelBtn(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> dismiss());
            }
        }
    }

    /**
     * Sets the window width in pixels, at once if the dialog is showing.
     */
    public void setWidthPX(int width) {
        this.width = width;
        if (isShowing()) {
            applySize();
        }
    }

    @Override
    public void show() {
        super.show();
        applySize();
    }

    private void applySize() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }
}
