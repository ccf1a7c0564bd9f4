/*
 * Shows a non-cancelable full-width message dialog that closes when its content is tapped, then
 * runs an optional callback. A static weak reference stops a second call from opening another
 * dialog while one is showing. clearDialog lets other code close the current one.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.obnelia.study.databinding.MytoastBinding;
import com.obnelia.study.view.Callback;

import java.lang.ref.WeakReference;

public class ToastDialog {
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    public static void show( Activity activity, String msg, Callback callback){
        if (dialog.get() != null &&  dialog.get().isShowing())
            return;
        MytoastBinding binding = MytoastBinding.inflate(activity.getLayoutInflater());
        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));
        // Back presses and outside taps cannot close it. Only a tap on the content or clearDialog
        // does.
        dialog.get().setCancelable(false);
        binding.clToast.setOnClickListener(v -> {
          dialog.get().dismiss();
        });
        // The callback runs on every dismissal, including one triggered by clearDialog.
        dialog.get().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               if (callback != null)
                   callback.success();
            }
        });
        binding.tvToast.setText(msg);
        dialog.get().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.get().show();

    }

    public static void clearDialog(){
        // Does nothing when no dialog exists, it was collected, or it is already hidden.
        if (dialog != null && dialog.get() != null && dialog.get().isShowing())
            dialog.get().dismiss();
    }

}
