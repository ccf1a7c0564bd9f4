// Stand-in for AndroidPicker's BottomDialog (com.github.gzuliyujiang.basepicker), which no registry
// serves: a Dialog without a title that sits at the bottom of the screen, full width, showing the
// view the subclass builds in createContentView.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BottomDialog extends Dialog {
    protected final Activity activity;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        // Built here, so a subclass can reach its views before show().
        setContentView(createContentView(activity));
    }

    protected abstract View createContentView(Activity activity);

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
