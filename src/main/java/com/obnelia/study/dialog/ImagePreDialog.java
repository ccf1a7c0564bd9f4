/*
 * Shows a full-screen pager of images loaded by Glide from URLs, opened at a given index. Each
 * page shows a 1-based "n/total" counter, and a tap on the image dismisses the dialog. One LDialog
 * is kept in a static weak reference and reused while it is still alive. Each call replaces its
 * content and listeners. An observer on the activity's lifecycle dismisses the dialog and clears
 * the reference when the activity is destroyed. Showing the dialog switches the UI to full screen,
 * and dismissing it undoes that through UiUtils.
 */
package com.obnelia.study.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseVpAdapter;
import com.obnelia.study.databinding.DialogImagePreBinding;
import com.obnelia.study.databinding.FragmentImagePreBinding;
import com.obnelia.study.tools.UiUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class ImagePreDialog {
    private static WeakReference<LDialog> dialogWeek = new WeakReference<>(null);

    public static LDialog getInstance(FragmentActivity activity, List<String> imageUrl, int position) {

        // Every call registers another observer. Each one dismisses whatever dialog the reference
        // holds at destroy time and then clears the reference.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                if (dialogWeek.get() != null) {
                    dialogWeek.get().dismiss();
                }
                dialogWeek.clear();
            }
        });

        // An existing dialog is reused only while the weak reference still returns it. Otherwise a
        // new one is created and stored.
        LDialog current = dialogWeek.get();
        if (current == null) {
            current = LDialog.newInstance(activity);
            dialogWeek = new WeakReference<>(current);
        }

        DialogImagePreBinding binding = DialogImagePreBinding.inflate(activity.getLayoutInflater());
        current.setContentView(binding.getRoot());
        binding.vp.setAdapter(new BaseVpAdapter(activity, imageUrl) {
            @Override
            public View setView(ViewGroup container, int position) {
                FragmentImagePreBinding pageBinding = FragmentImagePreBinding.inflate(activity.getLayoutInflater());
                pageBinding.bg.setOnClickListener(v -> {
                    dialogWeek.get().dismiss();
                });
                pageBinding.bg.enable();
                pageBinding.bg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The inner position parameter is the page index, not the starting index passed to
                // getInstance. Page 0 of 3 images reads "1/3".
                pageBinding.tvTips.setText(String.format(Locale.CHINA, "%d/%d", position + 1, imageUrl.size()));
                Glide.with(activity).load(imageUrl.get(position)).into(pageBinding.bg);
                container.addView(pageBinding.getRoot());
                return pageBinding.getRoot();
            }
        });
        // The pager opens on the page that was tapped.
        binding.vp.setCurrentItem(position);


        current.setCancelable(true);

        current.setOnShowListener(dialog -> {
            UiUtils.setFullScreen(dialogWeek.get());
        });
        // Leaving full screen is skipped when the reference was already cleared, for example by
        // the destroy observer.
        current.setOnDismissListener(dialog -> {
            if (dialogWeek.get() != null) {
                UiUtils.setFullScreenCancel(dialogWeek.get());
            }
        });

        WindowManager.LayoutParams lp = current.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // This assignment replaces all existing window flags with only these two.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        lp.dimAmount = 0f; // 外部阴影
        current.getWindow().setAttributes(lp);


        return current;
    }

}
