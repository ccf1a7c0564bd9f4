/*
 * Shows one captcha dialog whose image arrives as a Base64 string, and hands the typed code to a
 * string callback. A second show call while the dialog is up only swaps in the new image, so
 * callers can refresh the captcha without rebuilding the dialog. The binding is kept in a static
 * field because getVerifyCode, triggered by tapping the image, writes the newly fetched image into
 * it and stores the returned uuid on the view model. reShow and cancelDialog let callers bring
 * back or close that same dialog instance.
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
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.view.CallbackByT;

import java.lang.ref.WeakReference;

public class CommonClassVerifyCodeDialog {

    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    /**
     * Points at the most recently inflated layout; getVerifyCode and the repeat path of show both
     * draw into it.
     */
    private static DialogVerifyCodeBinding binding = null;

    public static void show(BaseActivity activity, String verifyCodeBitmap, ClassAllModelT mViewModel, CallbackByT<String> callback) {
        if (dialog.get() != null && dialog.get().isShowing()) {

            // An empty string keeps the current image; otherwise the decoded bitmap replaces it.
            if(!TextUtils.isEmpty(verifyCodeBitmap)){
                byte[] bytes = Base64.decode(verifyCodeBitmap, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                binding.ivVerifyCode.setImageBitmap(bitmap);
            }

            return;
        }

        binding = DialogVerifyCodeBinding.inflate(activity.getLayoutInflater());


        binding.btCancel.setOnClickListener(view -> {
            dialog.get().dismiss();
            callback.fail();
        });

        binding.close.setOnClickListener(view -> {
            dialog.get().dismiss();
            callback.fail();
        });


        initViews(verifyCodeBitmap,  mViewModel, callback);

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));

        dialog.get().show();
    }


    private static void initViews(String verifyCodeBitmap, ClassAllModelT mViewModel, CallbackByT<String> callback) {


        byte[] bytes = Base64.decode(verifyCodeBitmap, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        //显示验证码图片
        binding.ivVerifyCode.setImageBitmap(bitmap);

        // Confirm does not dismiss the dialog. After checking the code, the caller closes it with
        // cancelDialog or refreshes it by calling show again with a new image.
        binding.btOk.setOnClickListener(view -> {
            callback.success(binding.etVerifyCode.getText().toString());

        });

        binding.btCancel.setOnClickListener(view -> {
            callback.fail();
            dialog.get().dismiss();
        });

        // Tapping the image requests a fresh captcha from the view model.
        binding.ivVerifyCode.setOnClickListener(view -> {
            getVerifyCode( mViewModel);
        });

    }


    //获取验证码
    public static void getVerifyCode(ClassAllModelT mViewModel) {
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object obj) {
                // Only a RapidClassVerifyCodeBean with code 200 changes anything; any other result
                // leaves the old image and uuid in place.
                if (obj instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean bean = (RapidClassVerifyCodeBean) obj;
                    if (bean.getCode() == 200) {
                        String verifyCodeBitmap = bean.getImg();
                        String uuid = bean.getUuid();
                        // The uuid is replaced together with the image, so both come from the same
                        // fetch.
                        mViewModel.uuid = uuid;

                        byte[] bytes = Base64.decode(verifyCodeBitmap, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                        binding.ivVerifyCode.setImageBitmap(bitmap);

                    }
                }

            }
        });

    }

    public static void reShow() {

        // Does nothing when no dialog is held or the dialog is already visible. Otherwise it
        // redisplays the same instance, with its listeners and typed text intact.
        if(dialog.get() == null || dialog.get().isShowing()) {
            return;
        }

        dialog.get().show();
    }

    public static void cancelDialog() {
        if(dialog.get() != null && dialog.get().isShowing()) {
            dialog.get().dismiss();
        }
    }

}
