/*
 * Turns a SurfaceTexture that producers write into into a GL texture, doing all GL work on a
 * private HandlerThread that handles setup, update and destroy messages one at a time. The
 * constructor posts setup and waits up to two seconds for it. Setup creates a native TextureDrawer
 * with no target, obtains an OES input texture and, when non-OES output is requested, a 2D output
 * texture, and wraps the input in a SurfaceTexture. Each frame-available event posts an update
 * that latches the image, optionally copies it to the 2D texture, and notifies the callback.
 * release posts destroy and then stops the thread.
 */
package com.tencent.xcast;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.avlab.sdk.Platform;

public class SurfaceToTexture implements SurfaceTexture.OnFrameAvailableListener {
    private static final int INTERNAL_CMD_SETUP = 0;
    private static final int INTERNAL_CMD_DESTROY = 1;
    private static final int INTERNAL_CMD_UPDATE = 2;

    private SurfaceTexture mSurfaceTexture = null;
    /**
     * Index 0 holds the OES input texture and index 1 the 2D copy; index 1 stays 0 in OES output
     * mode.
     */
    private final int mTextures[] = new int[2];

    private TextureDrawer mTextureDrawer = null;

    private EventCallback mEventCallback = null;

    /**
     * An empty array serves only as the monitor for the setup handshake.
     */
    private Object[] mLock = new Object[0];
    private boolean mSetupDone = false;

    public interface EventCallback {
        public void onFrameAvailable(SurfaceToTexture thiz);
    }

    private Handler mEGLHandler = null;
    private HandlerThread mEGLThread = null;
    private int mInputWidth, mInputHeight;
    private boolean mIsOutputOES;

    public SurfaceToTexture(int width, int height) {
        this(width, height, true);
    }

    public SurfaceToTexture(int width, int height, boolean isOES) {
        mInputWidth = width;
        mInputHeight = height;
        mIsOutputOES = isOES;
        mTextureDrawer = new TextureDrawer();

        // Because one looper runs setup, update and destroy, they never overlap and need no
        // locking among themselves.
        mEGLThread = new HandlerThread("EGL-Thread");
        mEGLThread.start();
        mEGLHandler = new Handler(mEGLThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case INTERNAL_CMD_SETUP:
                        setupEGL();
                        break;
                    case INTERNAL_CMD_DESTROY:
                        destroyEGL();
                        break;
                    case INTERNAL_CMD_UPDATE:
                        updateTexture();
                        break;
                }
            }
        };
        mEGLHandler.sendEmptyMessage(INTERNAL_CMD_SETUP);
        synchronized (mLock) {
            try {
                // Setup records completion under the lock, so an early notify is not missed.
                if (!mSetupDone) {
                    // The wait is capped at 2000 ms; after a timeout or an interrupt the
                    // constructor returns anyway, and getSurfaceTexture may still return null.
                    mLock.wait(2000);
                }
            } catch (InterruptedException e) {
                // continue without waiting for setup to finish
            }
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public int getOutputTexture() {
        // Returns 0 before setup completes or if setup failed.
        return mIsOutputOES ? mTextures[0] : mTextures[1];
    }

    public void setEventCallback(EventCallback callback) {
        mEventCallback = callback;
    }

    final void setupEGL() {
        // The null check makes a repeated setup message a no-op instead of creating a second
        // SurfaceTexture.
        if (mSurfaceTexture == null) {
            boolean bRet = mTextureDrawer.setup(true, null);
            if (bRet) {
                mTextures[0] = mTextureDrawer.getInputTexture(mInputWidth, mInputHeight, true);
                if (!mIsOutputOES) {
                    mTextures[1] = mTextureDrawer.getOutputTexture(mInputWidth, mInputHeight);
                }
                mSurfaceTexture = new SurfaceTexture(mTextures[0]);
                mSurfaceTexture.setDefaultBufferSize(mInputWidth, mInputHeight);
                mSurfaceTexture.setOnFrameAvailableListener(this);
            } else {
                Platform.logError("create native egl failed");
            }
        }

        // Completion is signalled even when setup failed, so the constructor does not wait out the
        // full timeout.
        synchronized (mLock) {
            mSetupDone = true;
            mLock.notifyAll();
        }
    }

    final void destroyEGL() {
        if (mSurfaceTexture != null) {
            // The listener is removed first so no more update messages are posted for a texture
            // being released.
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (mTextureDrawer != null) {
            mTextureDrawer.destroy();
            mTextureDrawer = null;
        }
    }

    final void updateTexture() {
        if (mSurfaceTexture != null) {
            // updateTexImage latches the newest frame into the OES texture; it runs on this thread
            // because setup attached the texture here.
            mSurfaceTexture.updateTexImage();
            if (!mIsOutputOES) {
                mTextureDrawer.drawTexture(mTextures[0], mTextures[1], mInputWidth, mInputHeight, true);
            }

            if (mEventCallback != null) {
                mEventCallback.onFrameAvailable(this);
            }
        }
    }

    public void release() {
        if (mEGLHandler != null) {
            mEGLHandler.sendEmptyMessage(INTERNAL_CMD_DESTROY);
        }

        if (mEGLThread != null) {
            // quitSafely lets messages already queued, including the destroy above and any earlier
            // updates, run before the looper stops.
            mEGLThread.quitSafely();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // This callback only posts a message, so the frame is processed on the EGL thread; once
        // destroy has cleared mSurfaceTexture, frames are ignored.
        if (mEGLHandler != null && mSurfaceTexture != null) {
            mEGLHandler.sendEmptyMessage(INTERNAL_CMD_UPDATE);
        }
    }
}
