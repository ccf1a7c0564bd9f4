/*
 * Produces rounded-corner images for Glide: transform centre-crops the source, paints it through a
 * bitmap shader as a rounded rectangle, then repaints chosen corners square. equals, hashCode and
 * updateDiskCacheKey all derive from the radius and the four flags, so Glide caches a separate
 * result per configuration.
 */
package com.obnelia.study.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size and rounds its corners, except
 * the corners named in setExceptCorner, which stay square.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefixed to the key so it cannot collide with keys of other transformations.
     */
    private static final String ID = "com.obnelia.study.tools.CornerTransform";

    /**
     * In pixels of the cropped bitmap, used for both the horizontal and vertical corner radius and
     * as the side of the square patches.
     */
    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // The flags are part of the cache key, so changing them makes this a different transform
        // for caching.
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 400x300 source for a 200x200 target is scaled to about 267x200 and its middle
        // 200 columns kept.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The cut-away corners stay transparent, so the bitmap must be marked as having alpha.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Source and result are the same size, so the CLAMP shader lines up pixel for pixel and
        // any shape drawn with this paint shows the image beneath it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners are painted back over the rounded ones.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            // With radius 20 on a 200-wide bitmap this fills x 180 to 200, y 0 to 20, covering the
            // arc.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && exceptLeftTop == other.exceptLeftTop && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same text as the disk-cache key, e.g. radius 8 with only the left-top
        // flag gives "8.0:truefalsefalsefalse", so equal transforms hash alike.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(StandardCharsets.UTF_8));
    }

    private String key() {
        return radius + ":" + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }
}
