/*
 * Draws textures supplied by the caller onto a target Surface through a TextureDrawer that lives
 * on a private EGL HandlerThread. The constructor posts setup and waits up to two seconds for it.
 * Each updateInputTexture call on the caller's thread packs the texture id into arg1 and the
 * sizes, padding and timestamp into a long[7], then posts it. On the EGL thread, drawFrame unpacks
 * these and picks the padded path, which builds its own XcastVariant, or a plain drawTexture call
 * with or without a timestamp. release posts destroy and then stops the thread.
 */
package com.tencent.xcast;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;

public class TextureToSurface {

    private static final int INTERNAL_CMD_SETUP = 0;
    private static final int INTERNAL_CMD_DESTROY = 1;
    private static final int INTERNAL_CMD_UPDATE = 2;

    private boolean mIsInputOES;
    private Surface mTargetSurface;

    private TextureDrawer mTextureDrawer = null;

    private Object[] mLock = new Object[0];
    private boolean mSetupDone = false;

    private Handler mEGLHandler = null;
    private HandlerThread mEGLThread = null;
    private int mInputWidth = 0;
    private int mInputHeight = 0;
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;
    private int mPaddingX = 0;
    private int mPaddingY = 0;

    /**
     * Padding and timestamp are set only by the eight-argument overload and remain in effect for
     * later calls of the other overloads.
     */
    private long mTimestampNS = 0;

    public TextureToSurface(boolean isInputOES, Surface surface) {
        mTargetSurface = surface;
        mIsInputOES = isInputOES;
        mTextureDrawer = new TextureDrawer();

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
                        drawFrame(message.arg1, (long[]) message.obj);
                        break;
                }
            }
        };
        mEGLHandler.sendEmptyMessage(INTERNAL_CMD_SETUP);
        synchronized (mLock) {
            try {
                // If setup has not finished within 2000 ms, or the wait is interrupted, the
                // constructor returns and early frames may be dropped.
                if (!mSetupDone) {
                    mLock.wait(2000);
                }
            } catch (InterruptedException e) {
                // continue without waiting for setup to finish
            }
        }
    }


    final void setupEGL() {
        boolean bRet = mTextureDrawer.setup(mIsInputOES, mTargetSurface);
        if (!bRet) {
            Platform.logError("create native egl failed");
        }

        // Signalled even on failure so the constructor stops waiting at once.
        synchronized (mLock) {
            mSetupDone = true;
            mLock.notifyAll();
        }
    }

    final void destroyEGL() {
        if (mTextureDrawer != null) {
            // After this, drawFrame finds a null drawer and skips any frames still queued.
            mTextureDrawer.destroy();
            mTextureDrawer = null;
        }
    }

    public void updateInputTexture(int texture, int input_w, int input_h, int output_w, int output_h) {
        // Sizes are stored only when they change. The EGL thread gets a copy of each frame's values
        // in the message, so it never reads these fields.
        if (mInputWidth != input_w || mInputHeight != input_h
                || mOutputWidth != output_w || mOutputHeight != output_h) {
            mInputWidth = input_w;
            mInputHeight = input_h;
            mOutputWidth = output_w;
            mOutputHeight = output_h;
            // Cross-multiplying compares aspect ratios without division: 1280x720 to 640x360 gives
            // 460800 on both sides and logs nothing, while 640x480 to 1280x720 gives 460800 vs
            // 614400 and logs.
            if (input_w * output_h != output_w * input_h) {
                Platform.logInfo(String.format("Ratio not match %dx%d->%dx%d", input_w, mInputHeight, mOutputWidth, mOutputHeight));
            }
        }

        // The texture id travels in arg1.
        Message msg = mEGLHandler.obtainMessage(INTERNAL_CMD_UPDATE);
        msg.arg1 = texture;
        // Layout: [0]=input_w, [1]=input_h, [2]=output_w, [3]=output_h, [4]=pad x, [5]=pad y,
        // [6]=timestamp in ns.
        msg.obj = new long[]{input_w, input_h, output_w, output_h, mPaddingX, mPaddingY, mTimestampNS};
        mEGLHandler.sendMessage(msg);
    }

    public void updateInputTexture(int texture, int input_w, int input_h, int output_w, int output_h, long timestampNS) {
        updateInputTexture(texture, input_w, input_h, output_w, output_h);
    }

    public void updateInputTexture(int texture, int input_w, int input_h, int pad_x, int pad_y, int output_w, int output_h, long timestampNS) {
        mTimestampNS = timestampNS;
        mPaddingX = pad_x;
        mPaddingY = pad_y;
        updateInputTexture(texture, input_w, input_h, output_w, output_h);
    }

    private void drawFrame(int texture, long[] frameParams) {
        if (mTextureDrawer == null) {
            return;
        }
        int inW = (int) frameParams[0], inH = (int) frameParams[1], outW = (int) frameParams[2], outH = (int) frameParams[3];
        int padX = (int) frameParams[4], padY = (int) frameParams[5];
        long ts = frameParams[6];
        // Any non-zero padding takes the variant path; otherwise a timestamp of 0 means none is
        // sent.
        if (padX != 0 || padY != 0) {
            updateTexture2(texture, inW, inH, outW, outH, padX, padY, ts);
            return;
        }
        if (ts != 0) {
            mTextureDrawer.drawTexture(texture, 0, inW, inH, outW, outH, false, ts);
        } else {
            mTextureDrawer.drawTexture(texture, 0, inW, inH, outW, outH, false);
        }
    }

    private void updateTexture2(int texture, int inW, int inH, int outW, int outH, int padX, int padY, long ts) {
        // A fresh variant per padded frame means no keys from earlier frames carry over.
        XcastVariant param = new XcastVariant();
        param.set("in_w", inW);
        param.set("in_h", inH);
        param.set("out_w", outW);
        param.set("out_h", outH);
        // Only positive timestamps are sent, and zero padding on one axis is left out.
        if (ts > 0) {
            param.set("ts", ts);
        }
        if (padX != 0) {
            param.set("pad_x", padX);
        }
        if (padY != 0) {
            param.set("pad_y", padY);
        }
        // This overload does not set the drawer's OES flags, so they are passed here.
        if (mIsInputOES) {
            param.set("flip_v", true);
            param.set("oes_src", true);
        }
        mTextureDrawer.drawTexture(texture, param);
    }

    public void release() {
        if (mEGLHandler != null) {
            mEGLHandler.sendEmptyMessage(INTERNAL_CMD_DESTROY);
        }

        if (mEGLThread != null) {
            mEGLThread.quitSafely();
        }
    }
}
