/*
 * Glide target that shows a loaded bitmap, then sets its ImageView's height so the image keeps its
 * aspect ratio at the view's current width.
 */
package com.obnelia.study.tools;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);

        // 这里获取到原图的宽高
        int srcWidth = resource.getWidth();
        int srcHeight = resource.getHeight();

        // 这里获取到imageview的宽度，因为图片需要填满imageview，所以这里只需获取到宽度
        int dstWidth = target.getWidth();

        // 计算缩放比例
        float sx = ((float)(dstWidth * 0.1) / (float)(srcWidth * 0.1));

        // Example: a 400x300 bitmap in a 200-wide view gives sx 0.5 and a height of 150.
        int dstHeight = (int) (srcHeight * sx);

        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = dstHeight;
        target.setLayoutParams(params);
    }
}
