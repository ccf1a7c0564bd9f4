package com.tencent.xcast;

import android.opengl.EGL14;

import java.util.Locale;

/**
 * Plain stand-in of the EGL context (a renderer): it keeps the state the GL thread and the capture
 * classes check (context and surface present, current thread, last error) and does no GPU work, so
 * the render loop runs and nothing is drawn.
 */
public class EGLCore extends RefCountDelegate implements EGLCoreContext {
    private static final String TAG = "EGLCore";
    public static boolean LOG_EGL = false;

    private final int mVersion;
    private boolean mHasContext;
    private boolean mHasSurface;
    private Thread mCurrentThread;
    private int mError = EGL14.EGL_SUCCESS;

    public EGLCore() {
        this(3);
    }

    /** version: the highest OpenGL ES major version asked of the context. */
    public EGLCore(int version) {
        mVersion = version;
    }

    private void log(String what) {
        if (LOG_EGL) {
            Log.i(TAG, String.format(Locale.getDefault(), "%h.%s.v%d", this, what, mVersion));
        }
    }

    @Override
    public synchronized boolean createContext(EGLCoreContext shared, boolean recordable) {
        if (!mHasContext) {
            mHasContext = true;
            log("create.context");
        }
        mError = EGL14.EGL_SUCCESS;
        return true;
    }

    @Override
    public synchronized boolean createSurface(Object surface) {
        if (!mHasContext) {
            mError = EGL14.EGL_BAD_CONTEXT;
            return false;
        }
        mHasSurface = true;
        log("create.surface");
        return makeCurrent() == EGL14.EGL_SUCCESS;
    }

    public synchronized boolean hasContext() {
        return mHasContext;
    }

    public synchronized boolean hasSurface() {
        return mHasSurface;
    }

    @Override
    public synchronized int makeCurrent() {
        if (!mHasContext) {
            mError = EGL14.EGL_BAD_CONTEXT;
        } else if (!mHasSurface) {
            mError = EGL14.EGL_BAD_SURFACE;
        } else {
            mCurrentThread = Thread.currentThread();
            mError = EGL14.EGL_SUCCESS;
        }
        return mError;
    }

    @Override
    public synchronized void detachCurrent() {
        if (mCurrentThread == Thread.currentThread()) {
            mCurrentThread = null;
        }
    }

    @Override
    public synchronized boolean isCurrentContext() {
        return mHasContext && mCurrentThread == Thread.currentThread();
    }

    @Override
    public synchronized int swapBuffers() {
        mError = mHasSurface ? EGL14.EGL_SUCCESS : EGL14.EGL_BAD_SURFACE;
        return mError;
    }

    public synchronized void destroySurface() {
        if (mHasSurface) {
            mHasSurface = false;
            mCurrentThread = null;
            log("destroy.surface");
        }
    }

    public synchronized void destroyContext() {
        destroySurface();
        if (mHasContext) {
            mHasContext = false;
            log("destroy.context");
        }
    }

    /** No EGL implementation stands behind this context, so it reports no extensions. */
    @Override
    public String eglQueryString(int name) {
        return "";
    }

    @Override
    public synchronized long eglGetNativeContext() {
        return mHasContext ? System.identityHashCode(this) : 0L;
    }

    @Override
    public synchronized int eglGetError() {
        int error = mError;
        mError = EGL14.EGL_SUCCESS;
        return error;
    }

    @Override
    protected void onRelease() {
        destroyContext();
    }
}
