package com.tencent.xcast.av.utils;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

/**
 * The one MediaProjection of the process, shared by screen capture and audio playback capture: a
 * screen-capture consent can be turned into a projection only once. release() stops it, and the
 * next getInstance makes a new one from the consent it is given.
 */
public final class MediaProtectionIns {
    private static MediaProtectionIns sInstance;

    private final MediaProjection mMediaProjection;

    private MediaProtectionIns(MediaProjection projection) {
        mMediaProjection = projection;
    }

    public static synchronized MediaProtectionIns getInstance(MediaProjectionManager manager, int resultCode, Intent data) {
        if (sInstance == null || sInstance.mMediaProjection == null) {
            MediaProjection projection = null;
            if (manager != null && data != null) {
                projection = manager.getMediaProjection(resultCode, data);
            }
            sInstance = new MediaProtectionIns(projection);
        }
        return sInstance;
    }

    /** null when the consent gave no projection. */
    public MediaProjection getMediaProjection() {
        return mMediaProjection;
    }

    public static synchronized void release() {
        if (sInstance != null) {
            if (sInstance.mMediaProjection != null) {
                sInstance.mMediaProjection.stop();
            }
            sInstance = null;
        }
    }
}
