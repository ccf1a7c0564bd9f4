/*
 * A bottom sheet with cancel, QQ and WeChat buttons, where cancel only dismisses and the two share
 * buttons forward to the listener passed to the constructor.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.obnelia.study.databinding.DialogShareBinding;

public class ShareDialog extends BottomDialog {

    public OnClickListener listener;

    public ShareDialog(Activity context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createContentView(Activity activity) {
        DialogShareBinding binding = DialogShareBinding.inflate(getLayoutInflater());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener is read when the button is clicked, so a null listener throws
        // NullPointerException at that point.
        binding.ivQQ.setOnClickListener(v -> listener.QQClick());
        binding.ivWx.setOnClickListener(v -> listener.WxClick());
        return binding.getRoot();
    }

    public interface OnClickListener{
        void QQClick();
        void WxClick();
    }
}
