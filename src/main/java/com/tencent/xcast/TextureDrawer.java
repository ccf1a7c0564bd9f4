/*
 * Wraps a native texture drawer held as a long handle. setup resolves its target to a Surface
 * (null for no target), creates the native drawer, and reports failure when the handle is 0. Every
 * later call checks that handle and returns 0 or -1 without one. The drawTexture overloads build
 * their arguments in one reused XcastVariant: the wider overloads add out_w/out_h or ts and
 * delegate down to the five-argument form, which adds input, sizes, copy and OES keys and then
 * calls native code. The XcastVariant overload instead sends the caller's own variant with only
 * input set.
 */
package com.tencent.xcast;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;

public class TextureDrawer {
    /**
     * Native drawer handle; 0 means setup has not succeeded.
     */
    private long mNativeDrawerPtr = 0;
    private Surface mTargetSurface = null;
    private boolean mIsOESSource = true;
    /**
     * Shared by the drawTexture overloads, so each call writes its keys into the same variant.
     */
    private XcastVariant mDrawCallParam = new XcastVariant();

    public boolean setup(boolean isOESSource, Object target) {
        if (target == null) {
            mTargetSurface = null;
        } else if (target instanceof Surface) {
            mTargetSurface = (Surface) target;
        } else if (target instanceof SurfaceHolder) {
            mTargetSurface = ((SurfaceHolder) target).getSurface();
        } else if (target instanceof SurfaceTexture) {
            // A new Surface is built over the SurfaceTexture so the native side always receives a
            // Surface.
            mTargetSurface = new Surface((SurfaceTexture) target);
        }
        mIsOESSource = isOESSource;
        mNativeDrawerPtr = nativeSetupTexDrawer(mTargetSurface);
        if (mNativeDrawerPtr == 0) {
            Platform.logError("create native TexDrawer failed");
            return false;
        }
        return true;
    }

    public void destroy() {
        if (mNativeDrawerPtr != 0) {
            // mNativeDrawerPtr is not reset here.
            nativeDestroyTexDrawer(mNativeDrawerPtr);
        }
    }

    /**
     * Returns 0 when there is no native drawer, otherwise the texture id from native code for the
     * given size.
     */
    public int getInputTexture(int width, int height, boolean output_oes) {
        int input = 0;
        if (mNativeDrawerPtr != 0) {
            input = nativeGetInputTexture(mNativeDrawerPtr, width, height, output_oes);
        }
        return input;
    }

    public int getOutputTexture(int width, int height) {
        int output = 0;
        if (mNativeDrawerPtr != 0) {
            output = nativeGetOutputTexture(mNativeDrawerPtr, width, height);
        }
        return output;
    }

    public int drawTexture(int texture, int output_texture, int input_w, int input_h, boolean isCopy) {
        if (mNativeDrawerPtr == 0) {
            return -1;
        }
        if (mDrawCallParam == null) {
            mDrawCallParam = new XcastVariant();
        }
        mDrawCallParam.set("input", texture);
        mDrawCallParam.set("in_w", input_w);
        mDrawCallParam.set("in_h", input_h);
        // The output texture is sent only for a copy; otherwise output_texture is ignored.
        if (isCopy) {
            mDrawCallParam.set("is_copy", true);
            mDrawCallParam.set("output", output_texture);
        }
        // OES sources add a vertical flip plus the OES flag, for example input 5 at 640x480 sends
        // input=5, in_w=640, in_h=480, flip_v, oes_src.
        if (mIsOESSource) {
            mDrawCallParam.set("flip_v", true);
            mDrawCallParam.set("oes_src", true);
        }
        return nativeDrawTexture(mNativeDrawerPtr, mDrawCallParam);
    }

    /**
     * Adds the output size, then delegates to the five-argument form for the rest.
     */
    public int drawTexture(int texture, int output_texture, int input_w, int input_h, int out_w, int out_h, boolean is_copy) {
        if (mNativeDrawerPtr == 0) {
            return -1;
        }
        if (mDrawCallParam == null) {
            mDrawCallParam = new XcastVariant();
        }
        mDrawCallParam.set("out_w", out_w);
        mDrawCallParam.set("out_h", out_h);
        return drawTexture(texture, output_texture, input_w, input_h, is_copy);
    }

    /**
     * Call chain: ts is set here, out_w/out_h in the seven-argument form, and the rest in the
     * five-argument form.
     */
    public int drawTexture(int texture, int output_texture, int input_w, int input_h, int out_w, int out_h, boolean is_copy, long ts) {
        if (mNativeDrawerPtr == 0) {
            return -1;
        }
        if (mDrawCallParam == null) {
            mDrawCallParam = new XcastVariant();
        }
        mDrawCallParam.set("ts", ts);
        return drawTexture(texture, output_texture, input_w, input_h, out_w, out_h, is_copy);
    }

    public int drawTexture(int texture, XcastVariant param) {
        // A null param is rejected with -1, the same code as a missing drawer.
        if (mNativeDrawerPtr == 0 || param == null) {
            return -1;
        }
        param.set("input", texture);
        return nativeDrawTexture(mNativeDrawerPtr, param);
    }

    private static native long nativeSetupTexDrawer(Surface surface);

    private static native void nativeDestroyTexDrawer(long nativePtr);

    private static native int nativeGetInputTexture(long nativePtr, int width, int height, boolean oes);

    private static native int nativeGetOutputTexture(long nativePtr, int width, int height);

    private static native int nativeDrawTexture(long nativePtr, XcastVariant param);
}
