package com.obnelia.study.view.paint;

import android.os.Environment;

import java.io.File;

/**
 * Where the blackboard and photo screens keep their files: folders under the public Pictures
 * directory, so saved boards show in the gallery.
 */
public class Cache_Url {
    private static final String ROOT = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath() + File.separator + "study";

    /** Saved blackboards and annotated images (a folder). */
    public static final String BLACKBOARD = ROOT + File.separator + "blackboard";
    /** Photos picked or taken for the blackboard (a folder). */
    public static final String PHOTO_PATH = ROOT + File.separator + "photo";
    /** The file the camera writes a new photo to. */
    public static final String CAMERA_PHOTO_PATH = PHOTO_PATH + File.separator + "camera_photo.jpg";
}
