package com.tencent.youtu.egl;

import android.opengl.EGLContext;

/**
 * Plain stand-in of the EGL display and context (a renderer): it records that a context exists,
 * for the surfaces made from it, and does no GPU work.
 */
public final class EglCore {
    private boolean mReleased;

    /**
     * @param sharedContext context to share objects with, or null
     * @param flags         context options (0 for none)
     */
    public EglCore(EGLContext sharedContext, int flags) {
    }

    boolean isReleased() {
        return mReleased;
    }

    public void release() {
        mReleased = true;
    }
}
