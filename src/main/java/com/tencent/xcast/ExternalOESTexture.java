package com.tencent.xcast;

import java.lang.ref.WeakReference;

/**
 * The external (OES) texture of a GLTextureHolder, drawn at an offset (padding) inside a canvas.
 * A strong holder is retained until release; a weak one may go away at any time.
 */
public class ExternalOESTexture extends BasicTexture {
    private GLTextureHolder mHolder;
    private WeakReference<GLTextureHolder> mWeakHolder;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mCanvasWidth;
    private int mCanvasHeight;

    public synchronized void setTextureHolder(GLTextureHolder holder) {
        dropHolder();
        if (holder != null) {
            holder.retain();
        }
        mHolder = holder;
    }

    public synchronized void setWeakTextureHolder(GLTextureHolder holder) {
        dropHolder();
        mWeakHolder = new WeakReference<>(holder);
    }

    public synchronized GLTextureHolder getTextureHolder() {
        return mHolder != null ? mHolder : mWeakHolder != null ? mWeakHolder.get() : null;
    }

    public void setPadding(int left, int top) {
        mPaddingLeft = left;
        mPaddingTop = top;
    }

    public void setSize(int width, int height, int canvasWidth, int canvasHeight) {
        setSize(width, height);
        mCanvasWidth = canvasWidth;
        mCanvasHeight = canvasHeight;
    }

    /** Takes the holder's texture for the draw and hands it straight back. */
    @Override
    protected void onBind(GLCanvas canvas) {
        GLTextureHolder holder = getTextureHolder();
        if (holder == null) {
            return;
        }
        if (holder.lockTexture() != 0) {
            holder.unlockTexture();
            super.onBind(canvas);
        }
    }

    private void dropHolder() {
        if (mHolder != null) {
            mHolder.release();
            mHolder = null;
        }
        mWeakHolder = null;
    }

    @Override
    public synchronized void release() {
        dropHolder();
        super.release();
    }
}
