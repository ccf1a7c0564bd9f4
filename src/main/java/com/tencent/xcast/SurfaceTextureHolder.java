/*
 * Owns a GL external OES texture and the SurfaceTexture, plus an optional Surface, that producers
 * write frames into; its lifetime is reference-counted through RefCountDelegate. Construction
 * generates the texture while an EGL context is current and routes frame-available events to an
 * EventCallback. Consumers call updateTextureImage to latch the newest frame and wrap any GL use
 * of the texture in lockTexture and unlockTexture. When the count reaches 0, onRelease tears down
 * the Surface and SurfaceTexture under mLock, then deletes the texture either through a
 * TextureDestructorRunner or by making the held EGL context current.
 */
package com.tencent.xcast;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.avlab.sdk.Platform;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public class SurfaceTextureHolder extends RefCountDelegate implements GLTextureHolder {
    /**
     * Shared by all instances, and by TextureDestructor, for creating and deleting textures.
     */
    static final GLId GLID;

    static {
        GLID = new GLES20IdImpl();
    }

    EventCallback mEventCallback;
    private final EGLCoreContext mContext;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Set to null in onRelease, which is how lockTexture recognizes a released holder.
     */
    private int[] mOesTextureId = new int[1];
    private Surface mSurface;
    private TextureDestructorRunner mTextureDestructor;
    /**
     * Protects the SurfaceTexture, the Surface and the texture id from onRelease while a frame is
     * being latched or the texture is in use.
     */
    private ReentrantLock mLock = new ReentrantLock();

    public static class HandlerDestructorRunner implements TextureDestructorRunner {

        Handler mHandler;

        public HandlerDestructorRunner(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void post(Runnable action) {
            // Runs the action inline when already on the handler's thread, so the deletion happens
            // immediately; otherwise it is queued on that looper.
            if (Looper.myLooper() == mHandler.getLooper()) {
                action.run();
            } else {
                mHandler.post(action);
            }
        }
    }

    public interface TextureDestructorRunner {
        void post(Runnable action);
    }

    public interface EventCallback {
        public void onFrameAvailable(SurfaceTextureHolder holder, SurfaceTexture st);

        public void onRelease(SurfaceTextureHolder holder);
    }

    /**
     * No EGL context is kept: init uses whatever context is current on this thread, and the
     * texture is later deleted through the destructor runner.
     */
    public SurfaceTextureHolder(int width, int height, EventCallback callback, TextureDestructorRunner destructor) {
        mContext = null;
        this.mTextureDestructor = destructor;
        init(width, height, callback, null);
    }

    public SurfaceTextureHolder(int width, int height, EGLCoreContext context, EventCallback callback) throws IllegalArgumentException {
        this(width, height, context, callback, null);
    }

    /**
     * The context is retained for the holder's lifetime and released at the end of onRelease; if
     * makeCurrent fails, the retain is undone before throwing. The context is made current only if
     * it was not already current, and detached again only in that case.
     */
    public SurfaceTextureHolder(int width, int height, EGLCoreContext context, EventCallback callback, Handler looperHandler) throws IllegalArgumentException {
        context.retain();
        boolean isCurrentContext = context.isCurrentContext();
        boolean needDetach = !isCurrentContext;
        if (!isCurrentContext) {
            int makeCurrent = context.makeCurrent();
            if (makeCurrent != EGL14.EGL_SUCCESS) {
                context.release();
                String errStr = String.format(Locale.getDefault(), "makeCurrent.failed.%s", EGLUtil.getEglErrorString(makeCurrent));
                Platform.logError(errStr);
                throw new IllegalArgumentException(errStr);
            }
        }
        try {
            mContext = context;
            mTextureDestructor = null;
            init(width, height, callback, looperHandler);
        } finally {
            if (needDetach) {
                context.detachCurrent();
            }
        }
    }

    private void init(int width, int height, EventCallback callback, Handler handler) {
        mEventCallback = callback;
        mOesTextureId[0] = GLID.generateTexture();
        GLID.setTextureParameters(mOesTextureId[0], GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE0);

        mSurfaceTexture = new SurfaceTexture(mOesTextureId[0]);
        mSurfaceTexture.setDefaultBufferSize(width, height);
        // The listener overload that takes a Handler exists only from API 21, so older versions
        // register the listener without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSurfaceTexture.setOnFrameAvailableListener(
                    new SurfaceTexture.OnFrameAvailableListener() {
                        @Override
                        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                            // Copying the field into a local lets onRelease clear it concurrently
                            // without a null dereference between the check and the call.
                            EventCallback eventCallback = mEventCallback;
                            if (eventCallback != null) {
                                eventCallback.onFrameAvailable(SurfaceTextureHolder.this, surfaceTexture);
                            }
                        }
                    }, handler
            );
        } else {
            mSurfaceTexture.setOnFrameAvailableListener(
                    new SurfaceTexture.OnFrameAvailableListener() {
                        @Override
                        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                            EventCallback eventCallback = mEventCallback;
                            if (eventCallback != null) {
                                eventCallback.onFrameAvailable(SurfaceTextureHolder.this, surfaceTexture);
                            }
                        }
                    }
            );
        }

        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.new.tex.%d", this, mOesTextureId[0]));
        }
    }


    /**
     * Latches the newest frame into the texture. Holding mLock stops onRelease from releasing the
     * SurfaceTexture mid-update, and synchronizing on the context serializes make-current and
     * detach with its other users. If makeCurrent fails, no frame is latched and the call simply
     * returns.
     */
    public void updateTextureImage(int canvasWidth, int canvasHeight, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mLock.lock();
        try {
            if (null == this.mSurfaceTexture) {
                return;
            }
            if (mContext != null) {
                synchronized (mContext) {
                    boolean isCurrentContext = this.mContext.isCurrentContext();
                    boolean needDetach = !isCurrentContext;
                    if (!isCurrentContext) {
                        int makeCurrent = this.mContext.makeCurrent();
                        if (makeCurrent != EGL14.EGL_SUCCESS) {
                            String errStr = String.format(Locale.getDefault(), "makeCurrent.failed.%s", EGLUtil.getEglErrorString(makeCurrent));
                            Platform.logError(errStr);
                            return;
                        }
                    }
                    try {
                        this.mSurfaceTexture.updateTexImage();
                    } finally {
                        if (needDetach) {
                            this.mContext.detachCurrent();
                        }
                    }
                }
            } else {
                this.mSurfaceTexture.updateTexImage();
            }
        } finally {
            mLock.unlock();
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.mSurfaceTexture;
    }

    /**
     * Created once and cached, then released in onRelease before the SurfaceTexture.
     */
    public Surface getSurface() {
        if (mSurface == null) {
            this.mSurface = new Surface(this.mSurfaceTexture);
        }
        return this.mSurface;
    }

    /**
     * For a non-zero id this returns with mLock still held, so the caller must call unlockTexture
     * exactly once. For a released texture it returns 0 and has already unlocked. While the lock
     * is held, onRelease on another thread waits before freeing anything.
     */
    @Override
    public int lockTexture() {
        mLock.lock();
        int tex = 0;
        if (null != mOesTextureId) {
            tex = mOesTextureId[0];
        }
        if (tex == 0) {
            mLock.unlock();
        }
        return tex;
    }

    @Override
    public void unlockTexture() {
        mLock.unlock();
    }

    @Override
    public void onRelease() {
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(
                    Locale.getDefault(),
                    "%h.release.mSurfaceTexture.%h.mTextureDestructor.%h.mContext.%h",
                    this,
                    mSurfaceTexture,
                    mTextureDestructor,
                    mContext
            ));
        }
        // The callback is notified first and then cleared, so no further frame events reach it.
        EventCallback eventCallback = mEventCallback;
        if (eventCallback != null) {
            eventCallback.onRelease(this);
            mEventCallback = null;
        }

        int[] mOldOesTextureId;
        mLock.lock();
        try {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.setOnFrameAvailableListener(null);
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            // A second teardown finds the id already taken and stops here.
            if (null == mOesTextureId) {
                return;
            }
            // Swapping the array out under the lock makes later lockTexture calls return 0, while
            // the GL deletion itself runs after the lock is released.
            mOldOesTextureId = mOesTextureId;
            mOesTextureId = null;
        } finally {
            mLock.unlock();
        }

        // Holders built with a runner delete through it; otherwise the held context is made
        // current if needed and the deletion runs here.
        if (mTextureDestructor != null) {
            mTextureDestructor.post(new TextureDestructor(mOldOesTextureId));
            mTextureDestructor = null;
        } else {
            synchronized (mContext) {
                boolean bDetachCurrent = mContext.isCurrentContext();
                int makeCurrent = EGL14.EGL_SUCCESS;
                if (!bDetachCurrent) {
                    makeCurrent = mContext.makeCurrent();
                    if (makeCurrent != EGL14.EGL_SUCCESS) {
                        Platform.logError(String.format(Locale.getDefault(), "makeCurrent.failed.%s", EGLUtil.getEglErrorString(makeCurrent)));
                    }
                }

                try {
                    if (makeCurrent == EGL14.EGL_SUCCESS) {
                        if (Platform.isLogLevel(5)) {
                            Platform.logInfo(String.format(Locale.getDefault(), "%h.del.tex.%d", this, mOldOesTextureId[0]));
                        }
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                        GLID.glDeleteTextures(mOldOesTextureId.length, mOldOesTextureId, 0);
                    } else if (Platform.isLogLevel(5)) {
                        Platform.logInfo(String.format(Locale.getDefault(), "makeCurrent.fail.texture.%d", mOldOesTextureId[0]));
                    }
                } finally {
                    // Despite its name, bDetachCurrent is true when the context was already
                    // current, so the context is detached only if it was made current here; the
                    // constructor's retain is dropped in every case.
                    if (!bDetachCurrent) {
                        mContext.detachCurrent();
                    }
                    mContext.release();
                }
            }
        }
    }

    @Override
    public int getTexTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    /**
     * Deletes the given texture ids on whatever thread the runner chooses, and logs each id at log
     * level 5.
     */
    private static class TextureDestructor implements Runnable {

        final int[] mTexture;

        TextureDestructor(int[] mTexture) {
            this.mTexture = mTexture;
        }

        @Override
        public void run() {
            GLID.glDeleteTextures(mTexture.length, mTexture, 0);
            if (Platform.isLogLevel(5)) {
                StringBuilder builder = new StringBuilder();
                builder.append("glDeleteTextures");
                for (int textureId : mTexture) {
                    builder.append('.');
                    builder.append(textureId);
                }
                builder.append('.');
                Platform.logInfo(builder.toString());
            }
        }
    }
}
