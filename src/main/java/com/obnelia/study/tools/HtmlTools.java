package com.obnelia.study.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows HTML content in a TextView. Images are fetched with Glide and drawn at the view's width
 * (never wider than the image's own size scaled to it) once they arrive.
 */
public class HtmlTools {

    public static void loadHtml(TextView textView, String html) {
        if (StringUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            UrlDrawable drawable = new UrlDrawable();
            if (StringUtils.isEmpty(source)) {
                return drawable;
            }
            Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (maxWidth > 0 && width > maxWidth) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    drawable.inner = new BitmapDrawable(textView.getResources(), resource);
                    drawable.inner.setBounds(0, 0, width, height);
                    drawable.setBounds(0, 0, width, height);
                    // Lay the text out again with the image's size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        }, null));
    }

    /**
     * Stand-in returned to Html at once and filled when the image has loaded.
     */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }
    }
}
