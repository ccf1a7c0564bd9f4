/*
 * Runs ScreenCapture.onConfigurationChanged when posted to the image thread's handler.
 */
package com.tencent.xcast;

class OrientationChangeRunnable implements Runnable {
    final ScreenCapture capture;

    OrientationChangeRunnable(ScreenCapture capture) {
        this.capture = capture;
    }

    @Override
    public void run() {
        capture.onConfigurationChanged();
    }
}
