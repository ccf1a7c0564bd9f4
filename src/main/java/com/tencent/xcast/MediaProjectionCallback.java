/*
 * Forwards the system's MediaProjection stop notification to its ScreenCapture, which tears down
 * the virtual display and tells native code that capture ended.
 */
package com.tencent.xcast;

import android.media.projection.MediaProjection;

import com.tencent.avlab.sdk.Platform;

class MediaProjectionCallback extends MediaProjection.Callback {
    final ScreenCapture capture;

    MediaProjectionCallback(ScreenCapture capture) {
        this.capture = capture;
    }

    @Override
    public void onStop() {
        Platform.logInfo("MediaProjection.onStop");
        capture.onMediaProjectionStop();
    }
}
