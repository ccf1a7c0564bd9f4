/*
 * Shows a confirmation dialog for archiving or un-archiving with a code image, decoding a Base64
 * image into the code view and reporting the typed code or a cancel through the callback. The
 * static `dialog` weak reference and `mBinding` are shared by show, initViews and getVerifyCode.
 * show inflates and wires a new binding only when no dialog is showing; otherwise it just swaps in
 * the new image. Tapping the image calls getVerifyCode, which asks the view model for a fresh code
 * and draws it into the same binding. reShow and cancelDialog act on whatever dialog the weak
 * reference still holds.
 */
package com.obnelia.study.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.databinding.DialogVerifyCodeBinding;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassAllModelTQuick;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Verify-code dialog. One dialog is tracked at a time, and the binding in `mBinding` is shared with
 * the refresh callback in getVerifyCode.
 */
public class RapidClassVerifyCodeDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    private static DialogVerifyCodeBinding mBinding = null;

    public static void show(BaseActivity context, String verifyCode, ClassAllModelTQuick mViewModel, CallbackByT<String> callback) {
        if (dialog.get() == null || !dialog.get().isShowing()) {
            mBinding = DialogVerifyCodeBinding.inflate(context.getLayoutInflater());
            // A pigeonholeType of "0" selects the un-archive question; any other value, null
            // included, selects the archive question.
            if (Objects.equals(mViewModel.pigeonholeType, "0")) {
                mBinding.tvTips.setText("确定要取消归档吗？");
            } else {
                mBinding.tvTips.setText("确定要归档吗？");
            }
            mBinding.btCancel.setOnClickListener(v -> {
                dialog.get().dismiss();
                callback.fail();
            });
            mBinding.close.setOnClickListener(v -> {
                dialog.get().dismiss();
                callback.fail();
            });
            // initViews replaces the btCancel listener set just above, so cancel ends up calling
            // fail before dismiss.
            initViews(verifyCode, mViewModel, callback);
            // The dialog is created after the binding is fully wired, so its root view already
            // carries every listener.
            dialog = new WeakReference<>(new BaseDialog(context, mBinding.getRoot()));
            dialog.get().show();
        } else {
            // With a dialog already visible, only a non-empty code is decoded; the existing
            // binding, listeners and callback stay as they were.
            if (!TextUtils.isEmpty(verifyCode)) {
                byte[] decode = Base64.decode(verifyCode, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                mBinding.ivVerifyCode.setImageBitmap(bitmap);
            }
        }
    }

    private static void initViews(String verifyCode, ClassAllModelTQuick mViewModel, CallbackByT<String> callback) {
        byte[] decode = Base64.decode(verifyCode, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        mBinding.ivVerifyCode.setImageBitmap(bitmap);
        mBinding.btOk.setOnClickListener(v -> {
            // OK reports the typed text but leaves the dialog open; closing it is left to the
            // caller, for example through cancelDialog.
            callback.success(mBinding.etVerifyCode.getText().toString());
        });
        mBinding.btCancel.setOnClickListener(v -> {
            callback.fail();
            dialog.get().dismiss();
        });
        mBinding.ivVerifyCode.setOnClickListener(v -> {
            getVerifyCode(mViewModel);
        });
    }

    public static void getVerifyCode(ClassAllModelTQuick mViewModel) {
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object bean) {
                if (bean instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean result = (RapidClassVerifyCodeBean) bean;
                    if (result.getCode() == 200) {
                        String verifyCode = result.getImg();
                        String uuid = result.getUuid();
                        // The new uuid is written to the view model before the image is drawn, so
                        // the next submission pairs with the refreshed code; non-200 results
                        // change nothing.
                        mViewModel.uuid = uuid;
                        byte[] decode = Base64.decode(verifyCode, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        mBinding.ivVerifyCode.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    public static void reShow() {
        // Re-shows only a dialog that still exists and is hidden; once the weak reference is
        // cleared this does nothing.
        if (dialog.get() != null && !dialog.get().isShowing()) {
            dialog.get().show();
        }
    }

    public static void cancelDialog() {
        if (dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }
}
