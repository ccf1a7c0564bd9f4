/*
 * Draws a laid-out view into an ARGB bitmap of its own size and writes it as a PNG under
 * target/screens, returning that file.
 */
package com.obnelia.study;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves what a window shows as target/screens/NAME.png (needs @GraphicsMode(NATIVE)). */
final class Screens {
    private Screens() {
    }

    static File save(View decor, String name) throws IOException {
        // The view must already be measured and laid out, since a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens on the first save, so the stream below can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
