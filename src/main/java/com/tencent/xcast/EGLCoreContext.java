package com.tencent.xcast;

/**
 * An EGL context with at most one surface, shared by reference count. createSurface makes the
 * context current on the calling thread; makeCurrent and swapBuffers return an EGL error code
 * (EGL_SUCCESS when they succeed).
 */
public interface EGLCoreContext extends RefCounted {
    /** Creates the context, sharing objects with shared when it is not null. */
    boolean createContext(EGLCoreContext shared, boolean recordable);

    /** Creates the window surface of surface (a Surface, SurfaceHolder or SurfaceTexture), or an offscreen one when it is null. */
    boolean createSurface(Object surface);

    int makeCurrent();

    void detachCurrent();

    boolean isCurrentContext();

    int swapBuffers();

    String eglQueryString(int name);

    long eglGetNativeContext();

    int eglGetError();
}
