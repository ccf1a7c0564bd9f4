// Stand-in for libPAG's PAGImage (org.libpag): an image put into a PAG animation. The stand-in reads
// the image's size only.
package org.libpag;

import android.graphics.BitmapFactory;

public class PAGImage {
    private final int width;
    private final int height;

    private PAGImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Returns null when the file is not a readable image. */
    public static PAGImage FromPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new PAGImage(options.outWidth, options.outHeight);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
