/*
 * Owns one render root in the native Xcast video renderer and the set of video views placed in it.
 * Each change becomes an Xcast.execute command whose params carry the root id, with 0 treated as
 * success; most methods do nothing or return false until a root id is set. A display Surface is
 * bound through native methods, and Config batches root updates into one update-root command.
 * Public mutators synchronize on the instance, and Config.commit also locks the root when it
 * renames a view id.
 */
package com.tencent.xcast;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.Xcast;
import com.tencent.avlab.sdk.XcastVariant;

import java.util.HashSet;
import java.util.Set;

public final class XCRootView {
    /**
     * Ids of video views currently in the root, kept in step with native add and remove results
     * and with renames done by Config.commit.
     */
    private final Set<String> mVideoViews = new HashSet<String>();
    /**
     * The object the caller passed to bindRootSurface, compared by identity to detect a new
     * surface; mTargetSurface is the Surface derived from it.
     */
    private Object mOriginSurface = null;
    private Surface mTargetSurface = null;
    private String mRootViewId = "";
    private int mRootWidth = 0;
    private int mRootHeight = 0;
    private long mNativeWindow = 0;

    /**
     * Sent to the renderer by ordinal, so reordering these constants changes the values
     * transmitted.
     */
    public static enum ScaleType {
        XC_SCALE_TYPE_AUTO,
        XC_SCALE_TYPE_FIT,
        XC_SCALE_TYPE_CENTER_INSIDE,
        XC_SCALE_TYPE_CENTER_CROP,
        XC_SCALE_TYPE_CENTER
    }

    /**
     * Sent by ordinal, 0 to 3 for 0, 90, 180 and 270 degrees, so the order must stay as it is.
     */
    public static enum Rotation {
        XC_ROTATION_0,
        XC_ROTATION_90,
        XC_ROTATION_180,
        XC_ROTATION_270
    }

    public XCRootView() {

    }

    /**
     * pause and resume send the same pause-render command and differ only in is-pause; nothing is
     * sent while no root exists.
     */
    public synchronized void pause() {
        if (TextUtils.isEmpty(mRootViewId)) {
            return;
        }
        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        param.set("is-pause", true);
        Xcast.execute("device.video-render.pause-render", param);
    }

    public synchronized void resume() {
        if (TextUtils.isEmpty(mRootViewId)) {
            return;
        }
        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        param.set("is-pause", false);
        Xcast.execute("device.video-render.pause-render", param);
    }

    public synchronized boolean createRootView(String rootViewId, int bkColor) {
        if (TextUtils.isEmpty(rootViewId)) {
            return false;
        }

        // Any existing root is torn down first, removing its video views and unbinding its
        // surface, so one instance holds at most one root.
        destroyRootView();
        mRootViewId = rootViewId;

        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        // Moves the top byte of the color to the bottom, turning Android's ARGB int into RGBA
        // order: 0xFF112233 becomes 0x112233FF. The unsigned shift keeps the sign bit from filling
        // the low byte.
        param.set("background-color", (bkColor << 8) | (bkColor >>> 24));

        return 0 == Xcast.execute("device.video-render.add-root", param);
    }

    public String getRootViewId() {
        return mRootViewId;
    }

    /**
     * Returns true when nothing needs binding. A new non-null surface is unwrapped to a Surface (a
     * SurfaceTexture gets a new Surface that unbindRootSurface later releases) and bound natively
     * with the size; a null surface just unbinds.
     */
    public synchronized boolean bindRootSurface(Object surface, int width, int height) {
        if (TextUtils.isEmpty(mRootViewId)) {
            return false;
        }

        boolean changed = false;
        if (mOriginSurface != surface) {
            unbindRootSurface();
            mOriginSurface = surface;
            if (surface == null) {
                mTargetSurface = null;
            } else if (surface instanceof Surface){
                mTargetSurface = (Surface)surface;
            } else if (surface instanceof SurfaceHolder) {
                mTargetSurface = ((SurfaceHolder)surface).getSurface();
            } else if (surface instanceof SurfaceTexture) {
                mTargetSurface = new Surface((SurfaceTexture)surface);
            }
            changed = surface != null;
        }

        // With the same surface, a size change is sent as an update-root command; with a new
        // surface, the native bind below already carries the size.
        if ((width != mRootWidth || height != mRootHeight)) {
            mRootWidth = width;
            mRootHeight = height;
            if (!changed) {
                new Config(this).setRootViewSize(width, height).commit();
            }
        }

        // Example: same surface, size changing from 720x1280 to 1080x1920, commits the new size
        // and returns true without rebinding.
        return !changed || 0 == nativeBindRootSurface(mRootViewId, mTargetSurface, width, height);
    }

    public synchronized void unbindRootSurface() {
        // The native unbind is sent only while mNativeWindow is nonzero, and the field is reset
        // afterwards.
        if (mNativeWindow != 0) {
            nativeUnbindRootSurface(mRootViewId);
            mNativeWindow = 0;
        }

        if (mTargetSurface != null) {
            // Only a Surface created here from a SurfaceTexture is released; ones taken from the
            // caller or a SurfaceHolder are left to their owner.
            if (mOriginSurface instanceof SurfaceTexture) {
                mTargetSurface.release();
            }
            mTargetSurface = null;
        }
        mOriginSurface = null;
    }

    public synchronized void destroyRootView() {
        if (TextUtils.isEmpty(mRootViewId)) {
            return;
        }

        // Views are removed and the surface unbound before remove-root, while mRootViewId still
        // names the root.
        removeAllVideoView();
        unbindRootSurface();

        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        Xcast.execute("device.video-render.remove-root", param);
        mRootViewId = "";
    }

    public synchronized boolean addVideoView(String videoViewId, Rect area) {
        if (TextUtils.isEmpty(mRootViewId)) {
            return false;
        }

        // A duplicate id is rejected without a native call; on native failure the id is removed
        // again so the set matches the renderer.
        if (!mVideoViews.add(videoViewId)){
            return false;
        }

        boolean ok = false;
        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        param.set("video-view", videoViewId);
        // A null area or one of zero width or height covers the whole root. Otherwise y is
        // measured from the bottom: with root height 1280 and area left 0, top 100, right 360,
        // bottom 500, the params are x 0, y 780, w 360, h 400.
        if (area == null || area.bottom == area.top || area.right == area.left) {
            param.set("x", 0);
            param.set("y", 0);
            param.set("w", mRootWidth);
            param.set("h",mRootHeight);
        } else {
            param.set("x", area.left);
            param.set("y", mRootHeight - area.bottom);
            param.set("w", area.right - area.left);
            param.set("h", area.bottom - area.top);
        }
        ok = 0 == Xcast.execute("device.video-render.add-video", param);
        if (!ok) {
            mVideoViews.remove(videoViewId);
            Platform.logError("Add VideoView '" + videoViewId + "' failed");
        }

        return ok;
    }

    public synchronized boolean removeVideoView(String videoViewId) {
        if (TextUtils.isEmpty(mRootViewId)) {
            return false;
        }

        // An id not in the set is rejected without a native call; on native failure it is added
        // back so the set stays in step.
        if (!mVideoViews.remove(videoViewId)){
            return false;
        }

        boolean ok = false;
        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        param.set("video-view", videoViewId);
        ok = 0 == Xcast.execute("device.video-render.remove-video", param);
        if (!ok) {
            mVideoViews.add(videoViewId);
            Platform.logError("Remove VideoView '" + videoViewId + "' failed");
        }
        return ok;
    }

    public synchronized boolean removeAllVideoView() {
        if (TextUtils.isEmpty(mRootViewId)) {
            return false;
        }

        XcastVariant param = new XcastVariant();
        param.set("root-view", mRootViewId);
        // One param object is reused with video-view overwritten each pass; native results are
        // ignored and the set is cleared regardless.
        for (String videoId : mVideoViews) {
            param.set("video-view", videoId);
            Xcast.execute("device.video-render.remove-video", param);
        }
        mVideoViews.clear();
        return true;
    }

    /**
     * Size listeners are static and keyed by video-view id, so they do not depend on any root
     * instance.
     */
    public static void registerSizeChangeListener(IRenderControl.VideoViewEvent listener, String videoView) {
        nativeRegisterSizeChangeListener(listener, videoView);
    }

    public static void updateSizeChangeListener(IRenderControl.VideoViewEvent listener, String videoView) {
        nativeUpdateSizeChangeListener(listener, videoView);
    }

    public static void unregisterSizeChangeListener(IRenderControl.VideoViewEvent listener) {
        nativeUnregisterSizeChangeListener(listener);
    }

    private native int nativeBindRootSurface(String rootViewId, Surface surface, int width, int height);
    private native void nativeUnbindRootSurface(String rootViewId);
    private static native void nativeRegisterSizeChangeListener(IRenderControl.VideoViewEvent listener, String videoView);
    private static native void nativeUpdateSizeChangeListener(IRenderControl.VideoViewEvent listener, String videoView);
    private static native void nativeUnregisterSizeChangeListener(IRenderControl.VideoViewEvent listener);

    /**
     * Builder for one update-root command: each setter lazily creates the param set and adds its
     * keys, and commit sends them along with the root id.
     */
    public static class Config {
        private XCRootView mRootView;
        XcastVariant mParam = null;
        public Config(XCRootView root) {
            mRootView = root;
        }

        public Config bindVideoView(String videoView) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("video-view", videoView);
            return this;
        }

        public Config setNewVideoId(String videoView) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("new-video-view", videoView);
            return this;
        }

        public Config setArea(Rect area) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }

            // Same area conversion as addVideoView, using the root's size at the time of the call.
            if (area == null || area.bottom == area.top || area.right == area.left) {
                mParam.set("x", 0);
                mParam.set("y", 0);
                mParam.set("w", mRootView.mRootWidth);
                mParam.set("h", mRootView.mRootHeight);
            } else {
                mParam.set("x", area.left);
                mParam.set("y", mRootView.mRootHeight - area.bottom);
                mParam.set("w", area.right - area.left);
                mParam.set("h", area.bottom - area.top);
            }

            return this;
        }

        public Config setScaleType(ScaleType type) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("scale-type", type.ordinal());
            return this;
        }

        public Config setMirrored(boolean isMirrored) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("mirror", isMirrored);
            return this;
        }

        public Config setRotation(Rotation r) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("rotation", r.ordinal());
            return this;
        }

        public Config setBackgroundColor(int color) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            color = (color << 8) | (color >>> 24);
            mParam.set("background-color", color);
            return this;
        }

        public Config setRootViewSize(int width, int height) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("width", width);
            mParam.set("height", height);
            return this;
        }

        public Config setRenderFPS(int fps) {
            if (mParam == null) {
                mParam = new XcastVariant();
            }
            mParam.set("fps", fps);
            return this;
        }


        /**
         * Fails with a log when no setter was called. Whatever the result, the params are then
         * released and cleared, so the Config can start a new batch. A successful rename swaps
         * video-view for new-video-view in the root's set under the root's lock.
         */
        public synchronized boolean commit() {
            boolean ok = false;
            if (mParam == null) {
                Platform.logError("no parameters found!");
                return ok;
            }

            mParam.set("root-view", mRootView.mRootViewId);
            ok = 0 == Xcast.execute("device.video-render.update-root", mParam);
            if (ok && mParam.contains("new-video-view")) {
                synchronized (mRootView) {
                    mRootView.mVideoViews.remove(mParam.getStr("video-view"));
                    mRootView.mVideoViews.add(mParam.getStr("new-video-view"));
                }
            }

            mParam.release();
            mParam = null;
            return ok;
        }
    }
}
