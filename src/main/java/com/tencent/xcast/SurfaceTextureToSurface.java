/*
 * Renders each frame that arrives in a SurfaceTextureHolder through its own EGL context, either
 * onto a given Surface or, when that Surface is null, into an offscreen 2D texture attached to a
 * framebuffer. The holder's frame callback makes the context current, updates the texture image,
 * draws it with SurfaceTextureDrawer, and then either swaps buffers or places a GPU fence.
 * lockTexture consumes that fence and returns the texture for use elsewhere. The monitor of this
 * object guards the context, fence and texture fields shared by the frame callback, lockTexture
 * and onRelease.
 */
package com.tencent.xcast;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.view.Surface;

import com.tencent.avlab.sdk.Platform;

import java.util.Locale;

public class SurfaceTextureToSurface extends RefCountDelegate implements GLTextureHolder {
    private static final String TAG = "SurfaceTextureToSurface";

    private SurfaceTextureHolder mHolder;
    EGLCoreContext mContext = null;
    SurfaceTextureDrawer mDrawer = null;

    private int[] mTextureId = null;
    private int[] mFrameBuffer = null;
    /**
     * GPU fence set after the latest offscreen draw, or 0 when none is pending; at most one is
     * held at a time.
     */
    long mFence = 0;

    public SurfaceTextureToSurface(int width, int height, boolean forceDrawInGLThread, final Surface surface, final SurfaceTextureHolder.EventCallback callback, Handler handler) throws java.lang.OutOfMemoryError {
        EGLCoreContext context = new EGLCore();

        // On any setup failure the context is released before throwing, so a half-built context is
        // not left behind.
        if (!context.createContext(EGLUtil.getOffscreenContext(), true)) {
            context.release();
            throw new java.lang.OutOfMemoryError(String.format(Locale.getDefault(), "%h.create.context.failed", this));
        }

        if (!context.createSurface(surface)) {
            context.release();
            throw new java.lang.OutOfMemoryError(String.format(Locale.getDefault(), "%h.create.surface.failed", this));
        }

        // Offscreen mode is chosen only by a null Surface; it decides whether frames are swapped
        // out or kept in mTextureId.
        boolean canSwapBuffer = surface != null;
        if (!canSwapBuffer) {
            mTextureId = new int[1];
            mFrameBuffer = new int[1];
            mTextureId[0] = SurfaceTextureHolder.GLID.generateTexture();
            SurfaceTextureHolder.GLID.setTextureParameters(mTextureId[0], GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE1);
            // A null data pointer allocates width x height RGB storage without uploading pixels,
            // so the framebuffer has somewhere to draw.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, width, height, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, null);

            // Create an FBO backed by the texture for offscreen rendering
            GLES20.glGenFramebuffers(1, mFrameBuffer, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mTextureId[0], 0);
        }
        // The callback captures width, height and canSwapBuffer, so every frame is drawn at the
        // size given to the constructor.
        mHolder = new SurfaceTextureHolder(width, height, context, new SurfaceTextureHolder.EventCallback() {
            @Override
            public void onFrameAvailable(SurfaceTextureHolder holder, SurfaceTexture surfaceTexture) {
                // Locking the outer object keeps drawing from overlapping onRelease, which nulls
                // mContext, and lockTexture, which reads and clears mFence.
                synchronized (SurfaceTextureToSurface.this) {
                    if (mContext == null) {
                        // Returning here also skips the caller's callback, so frames that arrive
                        // before the constructor publishes mContext, or after release, are dropped
                        // silently.
                        return;
                    }
                    int ret = mContext.makeCurrent();
                    if (ret != EGL14.EGL_SUCCESS) {
                        Platform.logError(String.format(Locale.getDefault(), "makeCurrent.failed.%s", EGLUtil.getEglErrorString(ret)));
                        return;
                    }
                    try {
                        holder.updateTextureImage(width, height, 0, 0, 0, 0);
                        mDrawer.draw(width, height, 0, 0, 0, 0);
                        if (canSwapBuffer) {
                            mContext.swapBuffers();
                        } else {
                            if (EGLUtil.isGLFenceAvailable()) {
                                // Deleting the unconsumed fence keeps a single fence alive when
                                // frames arrive faster than lockTexture is called.
                                if (mFence != 0) {
                                    GLES30.glDeleteSync(mFence);
                                }
                                mFence = GLES30.glFenceSync(GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
                                EGLUtil.checkGlError(TAG);
                            }
                        }
                    } finally {
                        // Detaching in finally leaves the context not current on this thread even
                        // if drawing throws.
                        mContext.detachCurrent();
                    }
                }

                // The caller's callback runs outside the lock, so other threads are not held up
                // while it runs.
                if (callback != null) {
                    callback.onFrameAvailable(holder, surfaceTexture);
                }
            }

            @Override
            public void onRelease(SurfaceTextureHolder holder) {
                if (callback != null) {
                    callback.onRelease(holder);
                }
            }
        }, handler);
        mDrawer = new SurfaceTextureDrawer(mHolder, false, forceDrawInGLThread);
        context.detachCurrent();
        synchronized (this) {
            // mContext is assigned last and under the lock, which is what lets the frame callback
            // treat null as "not ready yet".
            mContext = context;
        }
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.new", this));
        }
    }

    synchronized public SurfaceTextureHolder getHolder() {
        return mHolder;
    }

    synchronized public EGLCoreContext getContext() {
        return mContext;
    }

    /**
     * Only offscreen mode has a texture to hand out; 0 is returned in Surface mode and after
     * release.
     */
    @Override
    synchronized public int getTexTarget() {
        if (mTextureId != null)
            return GLES20.GL_TEXTURE_2D;
        else
            return 0;
    }

    @Override
    public int lockTexture() {
        synchronized (this) {
            if (mTextureId == null) {
                return 0;
            }
            if (mFence != 0) {
                // glWaitSync makes the caller's current GL context wait on the GPU rather than
                // block the CPU, and the fence is consumed, so a second lock before the next frame
                // returns at once.
                GLES30.glWaitSync(mFence, 0, GLES30.GL_TIMEOUT_IGNORED);
                GLES30.glDeleteSync(mFence);
                mFence = 0;
            }
            return mTextureId[0];
        }
    }

    /**
     * Nothing to undo here, because lockTexture already consumed the fence.
     */
    @Override
    public void unlockTexture() {
    }

    @Override
    public void onRelease() {
        final EGLCoreContext context;
        final SurfaceTextureDrawer drawer;
        final SurfaceTextureHolder holder;
        final int[] textureId;
        final int[] frameBuffer;
        final long fence;

        // All fields are copied and cleared under the lock, so a later call returns at the null
        // check and concurrent frames stop drawing; the GL cleanup itself runs outside the lock.
        synchronized (this) {
            context = mContext;
            if (context == null) {
                return;
            }

            drawer = mDrawer;
            holder = mHolder;

            textureId = mTextureId;
            frameBuffer = mFrameBuffer;
            fence = mFence;
            mContext = null;
            mDrawer = null;
            mHolder = null;

            mTextureId = null;
            mFrameBuffer = null;
            mFence = 0;
        }

        if (Platform.isDebugBuild) {
            if (textureId != null) {
                Platform.logInfo(String.format(Locale.getDefault(), "%h.release.ctx.%h.holder.%h.tex.%d", this, context, holder, textureId[0]));
            } else {
                Platform.logInfo(String.format(Locale.getDefault(), "%h.release.ctx.%h.holder.%h", this, context, holder));
            }
        }
        int nRet = context.makeCurrent();
        // GL objects are deleted only when the context could be made current; the context itself
        // is released either way.
        if (nRet == EGL14.EGL_SUCCESS) {
            holder.release();
            drawer.release();

            if (textureId != null) {
                if (EGLUtil.isGLFenceAvailable() && fence != 0) {
                    GLES30.glDeleteSync(fence);
                }

                // Texture unit 1 is unbound before the texture is deleted.
                GLES30.glActiveTexture(GLES30.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                SurfaceTextureHolder.GLID.glDeleteTextures(textureId.length, textureId, 0);
                SurfaceTextureHolder.GLID.glDeleteFramebuffers(frameBuffer.length, frameBuffer, 0);
            }
        } else {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.make.current.failed", SurfaceTextureToSurface.this));
        }
        context.release();
    }
}
