/*
 * Draws a SurfaceTexture's external OES image into a GL canvas inset by padding, optionally
 * flipped vertically. The constructor wraps the holder in an ExternalOESTexture, draw creates the
 * canvas on first use and renders, and release frees both. After release, draw returns without
 * doing anything.
 */
package com.tencent.xcast;

import android.graphics.Point;

public class SurfaceTextureDrawer {

    private final Point mLastSize = new Point();
    private final boolean mFlipVertical;

    private GLCanvas mCanvas;

    private ExternalOESTexture mExternalOESTexture;

    public SurfaceTextureDrawer(
            SurfaceTextureHolder surfaceTextureHolder, boolean isWeakReferenceTexture, boolean isFlipVertical) {
        mFlipVertical = isFlipVertical;
        mExternalOESTexture = new ExternalOESTexture();
        if (isWeakReferenceTexture) {
            mExternalOESTexture.setWeakTextureHolder(surfaceTextureHolder);
        } else {
            mExternalOESTexture.setTextureHolder(surfaceTextureHolder);
        }
    }

    public void draw(int canvasWidth, int canvasHeight, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (mExternalOESTexture == null) {
            return;
        }
        if (mCanvas == null) {
            mCanvas = new GLES20Canvas();
        }

        // Drawable area after padding: for example, a 1280x720 canvas with 10 px of padding on
        // every side gives 1260x700.
        int width = canvasWidth - paddingLeft - paddingRight;
        int height = canvasHeight - paddingTop - paddingBottom;
        if (mLastSize.x != width || mLastSize.y != height) {
            mCanvas.setSize(width, height);
        }

        mExternalOESTexture.setPadding(paddingLeft, paddingTop);
        mExternalOESTexture.setSize(width, height, canvasWidth, canvasHeight);
        mCanvas.save(1);
        // Rotating 180 degrees about the x axis mirrors y, and translating by -canvasHeight brings
        // the mirrored image back into the visible range.
        if (mFlipVertical) {
            mCanvas.rotate(180, 1, 0, 0);
            mCanvas.translate(0, -canvasHeight);
        }
        mCanvas.drawTexture(mExternalOESTexture, 0, 0, canvasWidth, canvasHeight);
        mCanvas.restore();
    }

    public void release() {
        mExternalOESTexture.release();
        mExternalOESTexture = null;
        if (null != mCanvas) {
            mCanvas.release();
            mCanvas = null;
        }
    }
}
