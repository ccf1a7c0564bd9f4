// Stand-in for the WeCom (WeWork) open SDK's WWMediaImage (com.tencent.wework.api.model): a shared
// image, from a file or a bitmap.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

public class WWMediaImage extends WWMediaMessage {
    public String filePath;
    public Bitmap bitmap;

    public WWMediaImage() {
    }

    public WWMediaImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
