package com.tencent.youtu.egl;

/**
 * Plain stand-in of an offscreen (pbuffer) EGL surface of a given size (a renderer): making it
 * current succeeds while its EglCore is alive, and no GPU work is done.
 */
public final class OffscreenSurface {
    private final EglCore mCore;
    private boolean mReleased;

    public OffscreenSurface(EglCore core, int width, int height) {
        mCore = core;
    }

    /** True when the surface and its context can be used. */
    public boolean makeCurrent() {
        return !mReleased && !mCore.isReleased();
    }

    public void release() {
        mReleased = true;
    }
}
