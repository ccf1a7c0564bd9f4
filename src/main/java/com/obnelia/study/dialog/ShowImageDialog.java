/*
 * Shows a full-width dialog that pages through a list of drawable resource ids, starting at the
 * given index. A static weak reference allows only one such dialog at a time: a call while it is
 * showing returns. Each arrow press checks bounds and shows a toast at either end. Otherwise it
 * moves the shared index, recolors the arrows through setBtnStatus and swaps the image. Tapping
 * the image or the close icon dismisses the dialog.
 */
package com.obnelia.study.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.DialogShowImageBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ShowImageDialog {
    /**
     * The weak reference keeps the static field from holding the dialog and its Activity alive.
     * get() returns null before the first show or once the dialog is collected.
     */
    private static WeakReference<BaseDialog> dialog = new WeakReference<>(null);
    public static void show(BaseActivity base,  int position, List<Integer> imageList){
        if (dialog.get() != null &&  dialog.get().isShowing())
            return;
        // Lambdas need an effectively final holder, so the AtomicInteger gives both arrow
        // listeners one mutable index.
        AtomicReference<AtomicInteger> pos =new  AtomicReference<>(new AtomicInteger(position));
        Activity activity = base;
        DialogShowImageBinding binding = DialogShowImageBinding.inflate(activity.getLayoutInflater());

        dialog = new WeakReference<>(new BaseDialog(activity, binding.getRoot()));

        // A null list, or an index at or past the end, leaves the image unset.
        if (imageList != null && position < imageList.size()){
            binding.ivBigImg.setImageResource(imageList.get(position));
        }
        binding.ivBigImg.setOnClickListener((v -> {
            dialog.get().dismiss();
        }));

        binding.ivClose.setOnClickListener((v -> {
            dialog.get().dismiss();
        }));


        setBtnStatus(pos.get().get(),imageList,binding);
        // 上一页
        binding.ivLeft.setOnClickListener((v -> {
            // Example: at index 0, 0 - 1 = -1 < 0, so the "first page" toast shows and the index
            // stays 0.
            if (pos.get().get() - 1 < 0){
                ToastUtils.show(activity.getResources().getString(R.string.the_first_page));
                return ;
            }
            pos.get().decrementAndGet();
            setBtnStatus(pos.get().get(),imageList,binding);
            binding.ivBigImg.setImageResource(imageList.get(pos.get().get()));
        }));

        //下一页
        binding.ivRight.setOnClickListener((v -> {
            // Example: with 3 images at index 2, 2 + 1 = 3 > 2, so the "last page" toast shows and
            // the index stays 2.
            if (pos.get().get() + 1 > imageList.size() - 1){
                ToastUtils.show(activity.getResources().getString(R.string.the_last_page));
                return ;
            }
            pos.get().addAndGet(1);
            setBtnStatus(pos.get().get(),imageList,binding);
            binding.ivBigImg.setImageResource(imageList.get(pos.get().get()));
        }));

        dialog.get().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.get().show();

    }

    /**
     * Gray left arrow at index 0, gray right arrow at the last index, both normal in between.
     */
    private static void  setBtnStatus(int pos, List<Integer> imageList, DialogShowImageBinding binding){
       // A list of one image meets pos == 0 first, so the right arrow is grayed there as well
       // when there is no next image.
       if (pos == 0){
           binding.ivLeft.setImageResource(R.mipmap.arrow_left_gray_round);
           binding.ivRight.setImageResource(imageList != null && imageList.size() == 1
                   ? R.mipmap.arrow_right_gray_round : R.mipmap.arrow_right);
       }else if (pos == imageList.size() - 1){
           binding.ivLeft.setImageResource(R.mipmap.arrow_left);
           binding.ivRight.setImageResource(R.mipmap.arrow_right_gray_round);
       }else {
           binding.ivLeft.setImageResource(R.mipmap.arrow_left);
           binding.ivRight.setImageResource(R.mipmap.arrow_right);
       }
    }
}
