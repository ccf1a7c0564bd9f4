/*
 * Writes a bitmap as a full-quality PNG into the shared pictures collection and returns where it
 * landed. On Android 10 (API 29) and later it goes through MediaStore: a row is inserted first,
 * then the bitmap is streamed into it. Earlier versions write a file directly into the public
 * pictures directory. On every failure path after the entry or file is created, it is deleted
 * again before null is returned.
 */
package com.obnelia.study.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap (a QR code) as a PNG in the pictures collection, named after the given name and
 * the current time.
 */
public class QRCodeSaver {

    /**
     * Returns the saved image's Uri, or null when it could not be written.
     */
    public static Uri saveImageToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        // The millisecond suffix keeps repeated saves under the same name apart, e.g. name "class"
        // gives "class_<millis>.png".
        String fileName = name + "_" + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH places the image under the Pictures folder; this column exists only
            // from API 29, which is why this branch is limited to Q and later.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // openOutputStream can give null, and compress returns false when it could not
                // write; either way the inserted row is removed so no empty image entry remains.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return null;
                }
                return uri;
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(uri, null, null);
                return null;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder is missing and cannot be created, the file cannot be written, so the
        // method gives up before opening a stream.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        boolean written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        // written is checked only after the try-with-resources has closed the stream; a false
        // result deletes the partial file.
        if (!written) {
            file.delete();
            return null;
        }
        return Uri.fromFile(file);
    }
}
