/*
 * Mirrors the default display into a MediaProjection virtual display and feeds captured frames to
 * native code at a throttled rate. The expected order is init, then setPermissionResult to obtain
 * a projection, config to store a size, and start, which spins up an image thread and builds the
 * display with its sink: an ImageReader, an ImageReader behind a drawing proxy, or a
 * SurfaceTextureHolder. Sink callbacks park the newest frame, and doFrame, scheduled from
 * Choreographer on the image thread, hands it to native code. Rotation, seen by broadcast or by
 * polling, swaps the capture size and rebuilds the display. The object monitor guards lifecycle,
 * mImageReaderLock the frame state, mScreenSizeLock the screen size.
 */
package com.tencent.xcast;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Choreographer;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.avlab.sdk.Platform;
import com.tencent.xcast.av.utils.MediaProtectionIns;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenCapture implements Choreographer.FrameCallback {
    protected static final String TAG = "ScreenCapture";
    /**
     * Same value createVirtualDisplay returns when the display cannot be created.
     */
    private static final int VIRTUAL_DISPLAY_CREATE_FAIL = -3;
    /**
     * Plain mode: the virtual display renders straight into the ImageReader surface.
     */
    private static final int CAPTURE_IMAGE_READER = 0;
    /**
     * Draw mode: the display renders into a SurfaceTextureToSurface proxy that draws into the
     * ImageReader surface.
     */
    private static final int CAPTURE_IMAGE_READER_DRAW = 1;
    /**
     * Texture mode: the display renders into a SurfaceTextureHolder and native code reads the
     * texture.
     */
    private static final int CAPTURE_SURFACE_TEXTURE = 2;
    /**
     * Buffer count for the ImageReader; the listener closes the previous parked image so the
     * reader does not run out of buffers.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Message codes for ImageThreadHandler, all handled on the image thread.
     */
    private static final int MSG_START_CAPTURE = 3;
    private static final int MSG_STOP_CAPTURE = 4;
    private static final int MSG_DETECT_ORIENTATION = 5;
    /**
     * Static, so shared by every instance; once a configuration broadcast arrives while the app is
     * not in the foreground, it is set and orientation polling stops.
     */
    private static AtomicBoolean sSupportConfigureChanged = new AtomicBoolean(false);
    private final static IntentFilter sConfigChangeIntentFilter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    /**
     * Chosen once in the constructor and never changed.
     */
    private final int mCaptureMode;
    /**
     * Guards mCapturing, mLastImage, mImageReader, both sink holders and mTextureFrameAvailable,
     * which the image-thread callbacks and doFrame share.
     */
    private final Object mImageReaderLock = new Object();
    private ConfigurationChangedReceiver mReceiver;
    /**
     * Handle passed to each native callback; uninit sets it to 0.
     */
    private long mNativePtr;
    private Context mContext;
    private MediaProjectionManager mMediaProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private WindowManager mWindowMgr;
    /**
     * Volatile because it is also read and written under mImageReaderLock from the image thread;
     * stopInternal and MSG_STOP_CAPTURE clear it.
     */
    private volatile boolean mCapturing = false;
    private SurfaceTextureHolder mSurfaceTextureHolder = null;
    /**
     * Set by SurfaceTextureHandler and cleared by doFrame after reporting, so several texture
     * frames between two ticks produce one report.
     */
    private boolean mTextureFrameAvailable = false;
    private SurfaceTextureToSurface mSurfaceToSurface = null;
    private ImageReader mImageReader = null;
    /**
     * Single slot holding the newest unconsumed image; whoever replaces or takes it must close it
     * or pass it on.
     */
    private Image mLastImage = null;
    private InternalImageReaderListener mReaderListener = new InternalImageReaderListener();
    private final Object mScreenSizeLock = new Object();
    private Point mScreenSize = new Point();
    private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Capture size; 0 until configNoLock stores one, and reset to 0 by stopInternal.
     */
    private int mCapWidth;
    private int mCapHeight;
    private DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * Frames per second for doFrame's throttle; setFps must receive a positive value because
     * doFrame divides one second by it.
     */
    private int mCapFps = 15;
    private long mFpsFrameCount;
    private long mFpsLastFrameCount;
    private long mFpsLastPrintTickNS = 0;
    /**
     * Starts at Integer.MAX_VALUE so the first measured interval becomes the minimum.
     */
    private long mFpsMinActualDelay = Integer.MAX_VALUE;
    private long mFpsMaxActualDelay;
    private long mFpsTotalActualDelay;
    private long mFpsLastFrameTimeNS;
    private long mFpsFirstFrameCost;
    private long mImageAvailableFrameCount;
    /**
     * Wall-clock time the current display was created; first-frame and first-image latency are
     * measured from it.
     */
    private long mDisplayCreateTime;
    private long mImageAvailableFirstFrameCost;
    private boolean mCaptureHasInit = false;
    /**
     * Compared by identity in createMediaProjection to reuse a projection built from the same
     * result Intent.
     */
    private Intent mPermissionRetData = null;
    private int mPermissionRetCode;
    /**
     * Incremented per created display, giving names such as ScreenCapture-0, then ScreenCapture-1.
     */
    private int mDisplayIndex;
    /**
     * Consecutive images whose orientation disagrees with the screen; the third one forces an
     * orientation check.
     */
    private int mMismatchFrameCount = 0;
    private Runnable mOrientationChangeRunnable = new OrientationChangeRunnable(this);
    private MediaProjection.Callback mMediaProjCallback = new MediaProjectionCallback(this);
    /**
     * Created in each start and joined in stopInternal; doFrame and the sink listeners run on it.
     */
    private HandlerThread mImageHandlerThread;
    private Handler mImageHandler;

    /**
     * Texture mode wins when the renderer supports it; otherwise draw mode is used if EGLUtil
     * reports it available, else plain ImageReader mode.
     */
    private ScreenCapture(Context context, long nativePtr, boolean supportsGraphicRenderer) {
        mContext = context;
        mNativePtr = nativePtr;
        int captureMode = CAPTURE_IMAGE_READER;
        if (EGLUtil.isScreenCaptureDrawAvailable()) {
            captureMode = CAPTURE_IMAGE_READER_DRAW;
        }
        mCaptureMode = supportsGraphicRenderer ? CAPTURE_SURFACE_TEXTURE : captureMode;
        mWindowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mMediaProjectionManager = (MediaProjectionManager) context.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        synchronized (mScreenSizeLock) {
            refreshScreenSizeAndOrientation();
        }
    }

    /**
     * True only when a running process with this app's process name has foreground importance.
     */
    private boolean isAppForeground() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processInfos) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (process.processName.equals(mContext.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Detaches the surface before releasing; each step has its own try so an exception in the
     * first does not skip the release.
     */
    private void releaseVirtualDisplay(VirtualDisplay display) {
        try {
            display.setSurface(null);
        } catch (Exception e) {
            Platform.log(Log.DEBUG, e.toString());
        }
        try {
            display.release();
        } catch (Exception e) {
            Platform.log(Log.DEBUG, e.toString());
        }
    }

    /**
     * Invoked from MediaProjectionCallback on the main looper; native code is notified only if a
     * projection was still held, so a stop after stopInternal already cleared it is not reported
     * again.
     */
    final synchronized void onMediaProjectionStop() {
        if (mVirtualDisplay != null) {
            releaseVirtualDisplay(mVirtualDisplay);
            mVirtualDisplay = null;
            Platform.logInfo("virtual.display.stop");
        }
        MediaProjection projection = mMediaProjection;
        if (projection != null) {
            mMediaProjection = null;
            projection.unregisterCallback(mMediaProjCallback);
            MediaProtectionIns.release();
            onCaptureStop(mNativePtr);
        }
    }

    /**
     * Called on the image thread via OrientationChangeRunnable or on the receiver's thread. Keeps
     * the capture size's orientation in step with the screen: with capture 1280x720 and a portrait
     * screen 1080x2340, neither condition holds, so w and h become 720x1280 and configNoLock
     * rebuilds the display. A square screen also takes the swap branch.
     */
    final void onConfigurationChanged() {
        int width;
        int height;
        int orien;
        synchronized (mScreenSizeLock) {
            refreshScreenSizeAndOrientation();
            width = mScreenSize.x;
            height = mScreenSize.y;
            orien = mOrientation;
        }
        synchronized (this) {
            Platform.logInfo(String.format(Locale.getDefault(), "orien.%d.cap." +
                    "%dx%d.scr.%dx%d.start", orien, mCapWidth, mCapHeight, width, height));
            if (mVirtualDisplay != null) {
                int w, h;
                if ((width > height && mCapWidth > mCapHeight) ||
                        (width < height && mCapWidth < mCapHeight)) {
                    w = mCapWidth;
                    h = mCapHeight;
                } else {
                    w = mCapHeight;
                    h = mCapWidth;
                }
                // configNoLock returns 0 without rebuilding when the swapped size equals the
                // current one.
                if (configNoLock(w, h) == VIRTUAL_DISPLAY_CREATE_FAIL) {
                    Platform.log(Log.DEBUG, "config.fail.while.scr.changed");
                }
                Platform.logDebug(String.format(Locale.getDefault(),
                        "orien.changed.%dx%d", mCapWidth, mCapHeight));
            }
        }
    }

    /**
     * Does not update mOrientation; it only posts OrientationChangeRunnable, whose refresh stores
     * the new value. force posts even when the orientation seems unchanged; a null handler after
     * stop posts nothing.
     */
    private void detectOrientation(boolean force) {
        Configuration configuration = mContext.getResources().getConfiguration();
        int orientation = configuration.orientation;
        Handler handler = mImageHandler;
        synchronized (mScreenSizeLock) {
            if (handler != null && (force || orientation != mOrientation)) {
                Platform.logInfo(String.format(Locale.getDefault(),
                        "orien.%d.change.%d", orientation, mOrientation));
                handler.post(mOrientationChangeRunnable);
            } else if (Platform.isDebugBuild) {
                Platform.logDebug(String.format(Locale.getDefault(),
                        "orien.%d.not.change", orientation));
            }
        }
    }

    /**
     * Callers must hold mScreenSizeLock; every caller here does. On API 17 and above the real
     * size, including system decorations, is used.
     */
    private void refreshScreenSizeAndOrientation() {
        mOrientation = mContext.getResources().getConfiguration().orientation;
        Display display = mWindowMgr.getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(mScreenSize);
        } else {
            display.getSize(mScreenSize);
        }
    }

    /**
     * Returns 0 both for an invalid size and for an unchanged size. It returns -1 when init has
     * not run or there is no projection, and -3 when the virtual display fails. The new size is
     * stored even before start, in which case no display is built.
     */
    private int configNoLock(int width, int height) {
        if (width < 1 || height < 1) {
            Platform.logInfo(String.format(Locale.getDefault(), "invalid.sz.%dx%d",
                    width, height));
            return 0;
        }
        if (width == mCapWidth && height == mCapHeight) {
            Platform.logInfo(String.format(Locale.getDefault(), "sz.%dx%d.not.changed",
                    width, height));
            return 0;
        }
        // Needs both init and a projection, so setPermissionResult must come before config; this
        // check returns before the size is stored.
        if (!mCaptureHasInit || mMediaProjection == null) {
            Platform.logInfo("config.uninited.or.no.permission");
            return -1;
        }
        mCapWidth = width;
        mCapHeight = height;
        // Before start there is no image handler, so the size is only stored and start builds the
        // display from it later.
        int result = mImageHandler != null ? createVirtualDisplay() : 0;
        Platform.logDebug(String.format(Locale.getDefault(), "config.sz.%dx%d", width, height));
        return result;
    }

    /**
     * Runs on the image thread because MSG_START_CAPTURE posts the first callback from there.
     * Reposts itself on every vsync while capturing and processes at most one frame per capture
     * interval.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (mImageReaderLock) {
            // Returning here without reposting ends the callback loop after stop.
            if (!mCapturing) {
                return;
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
        long currentTime = System.nanoTime();
        // Skip vsyncs that come sooner than the configured capture rate allows
        long frameInterval = 1000000000L / mCapFps;
        if (mFpsLastFrameTimeNS + frameInterval > currentTime) {
            return;
        }
        boolean needNotifyOrientationChange = false;
        int curScreenWidth;
        int curScreenHeight;
        int orien;
        synchronized (mScreenSizeLock) {
            refreshScreenSizeAndOrientation();
            curScreenWidth = mScreenSize.x;
            curScreenHeight = mScreenSize.y;
            orien = mOrientation;
        }
        synchronized (mImageReaderLock) {
            {
                // Reports the texture only if a new frame arrived since the last processed tick.
                if (mCaptureMode == CAPTURE_SURFACE_TEXTURE) {
                    if (mTextureFrameAvailable) {
                        onCaptureFrameSurface(mNativePtr, mSurfaceTextureHolder, mCapWidth, mCapHeight,
                                orien, curScreenWidth, curScreenHeight);
                        ++mFpsFrameCount;
                        mTextureFrameAvailable = false;
                    }
                } else {
                    // The labeled block lets break img skip the rest of the image handling.
                    img:
                    {
                        // Takes the image out of the slot so the listener cannot close an image
                        // that is being handed to native code.
                        Image image = mLastImage;
                        mLastImage = null;
                        if (image == null) {
                            break img;
                        }
                        int w = image.getWidth();
                        int h = image.getHeight();
                        // Flags a landscape image on a portrait screen or the reverse; square
                        // images or screens never match either test.
                        if ((w > h && curScreenWidth < curScreenHeight) ||
                                (w < h && curScreenWidth > curScreenHeight)) {
                            image.close();
                            Platform.logInfo(String.format(Locale.getDefault(),
                                            "%h.image.sz.%dx%d.mismatch.scr.%dx%d", this,
                                    w, h, curScreenWidth, curScreenHeight));
                            if (++mMismatchFrameCount > 2) {
                                mMismatchFrameCount = 0;
                                needNotifyOrientationChange = true;
                            }
                            break img;
                        }
                        mMismatchFrameCount = 0;
                        // Recorded once per display because createVirtualDisplay resets
                        // mFpsFirstFrameCost to 0.
                        if (mFpsFirstFrameCost == 0) {
                            mFpsFirstFrameCost = System.currentTimeMillis() - mDisplayCreateTime;
                            Platform.logInfo(String.format(Locale.getDefault(),
                                    "%h.first.frame.%dms", this, mFpsFirstFrameCost));
                        }
                        // Source type 0 marks draw mode and -1 plain mode; rotation is passed as
                        // 0.
                        int sourceType = mCaptureMode == CAPTURE_IMAGE_READER_DRAW ? 0 : -1;
                        // On true the Java side keeps no reference and does not close the image;
                        // on false it is closed here.
                        if (onCaptureFramesAvailable(mNativePtr, image, sourceType, 0)) {
                            ++mFpsFrameCount;
                        } else {
                            image.close();
                        }
                    }
                }
            }
        }
        // Called after mImageReaderLock is released; detectOrientation takes mScreenSizeLock
        // itself.
        if (needNotifyOrientationChange) {
            detectOrientation(true);
        }
        // frameDuration is this tick's processing time; actualFrameInterval is the gap in ms from
        // the previous processed vsync to this tick.
        long now = System.nanoTime();
        long frameDuration = now - currentTime;
        long actualFrameInterval = 0;
        if (mFpsLastFrameTimeNS > 0) {
            actualFrameInterval = (currentTime - mFpsLastFrameTimeNS) / 1000000;
            if (actualFrameInterval > mFpsMaxActualDelay) {
                mFpsMaxActualDelay = actualFrameInterval;
            }
            if (actualFrameInterval < mFpsMinActualDelay) {
                mFpsMinActualDelay = actualFrameInterval;
            }
            mFpsTotalActualDelay += actualFrameInterval;
        }
        // Logs statistics at most once per 10 seconds.
        if (now - mFpsLastPrintTickNS > 10000000000L) {
            mFpsLastPrintTickNS = now;
            Platform.logInfo(String.format(Locale.getDefault(),
                            "%h.dur.%dms.act.%dms.vsync.%d.ms.frm_cnt.%d",
                    this, frameDuration / 1000000, actualFrameInterval,
                    (currentTime - frameTimeNanos) / 1000000,
                    mFpsFrameCount - mFpsLastFrameCount));
            mFpsLastFrameCount = mFpsFrameCount;
        }
        // Stores the vsync timestamp, which is in the System.nanoTime timebase, so the throttle
        // above compares like with like.
        mFpsLastFrameTimeNS = frameTimeNanos;
    }

    /**
     * Reuses the current projection when the same code and the same Intent object are passed
     * again. A null Intent fails; otherwise the old projection is dropped before a new one is
     * requested, and the permission is stored only when a projection is obtained.
     */
    private boolean createMediaProjection(int resultCode, Intent resultData) {
        if (resultCode == mPermissionRetCode && mPermissionRetData == resultData &&
                mMediaProjection != null) {
            Platform.log(Log.WARN, "use.same.permission");
            return true;
        }
        if (resultData == null) {
            return false;
        }
        if (mMediaProjection != null) {
            MediaProtectionIns.release();
            mMediaProjection.unregisterCallback(mMediaProjCallback);
            mMediaProjection = null;
        }
        MediaProtectionIns protectionIns = MediaProtectionIns
                .getInstance(mMediaProjectionManager, resultCode, resultData);
        mMediaProjection = protectionIns.getMediaProjection();
        if (mMediaProjection == null) {
            Platform.log(Log.DEBUG, "get.media.projection.failed");
            return false;
        }
        mPermissionRetCode = resultCode;
        mPermissionRetData = resultData;
        return true;
    }

    /**
     * Returns 0 on success and -1 when no projection could be obtained.
     */
    private synchronized int setPermissionResult(int resultCode, Intent resultData) {
        return createMediaProjection(resultCode, resultData) ? 0 : -1;
    }

    /**
     * Repeated calls register the receiver only once; uninit allows it again.
     */
    public synchronized int init() {
        if (!mCaptureHasInit) {
            mReceiver = new ConfigurationChangedReceiver();
            mContext.registerReceiver(mReceiver, sConfigChangeIntentFilter);
            mCaptureHasInit = true;
        }
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.init", this));
        }
        return 0;
    }

    public synchronized void setFps(int fps) {
        mCapFps = fps;
    }

    /**
     * Builds the new sink first, then under mImageReaderLock swaps out and releases the old sink
     * and replaces the display. Returns -1 for a zero size or a failed sink, -3 if the display is
     * not created, else 0. Needs mImageHandler set, since the sinks deliver their callbacks on it.
     */
    private int createVirtualDisplay() {
        int width = mCapWidth;
        int height = mCapHeight;
        if (width <= 0 || height <= 0) {
            Platform.logError(String.format(Locale.getDefault(), "sz.%dx%d.invalid",
                    mCapWidth, mCapHeight));
            return -1;
        }
        long createStartTime = System.currentTimeMillis();
        Surface surface;
        EGLCore eglCore = null;
        SurfaceTextureToSurface stsProxy = null;
        ImageReader imageReader = null;
        SurfaceTextureHolder textureHolder = null;
        // The context created here only backs the holder's setup; it is released in finally
        // whether or not setup succeeds.
        if (mCaptureMode == CAPTURE_SURFACE_TEXTURE) {
            EGLCore core = new EGLCore();
            try {
                eglCore = core;
                // EGL failures are raised as OutOfMemoryError, which the catch below also
                // handles. The finally block still frees this setup context either
                // way.
                if (!eglCore.createContext(EGLUtil.getOffscreenContext(), true)) {
                    throw new OutOfMemoryError("createContext.failed");
                }
                if (!eglCore.createSurface(null)) {
                    throw new OutOfMemoryError("createSurface.failed");
                }
                textureHolder = new SurfaceTextureHolder(mCapWidth, mCapHeight, eglCore,
                        new SurfaceTextureHandler(), mImageHandler);
            } catch (IllegalArgumentException | OutOfMemoryError e) {
                Platform.logError(e.toString());
                return -1;
            } finally {
                core.detachCurrent();
                core.release();
            }
            surface = textureHolder.getSurface();
        } else {
            // RGBA_8888 frames, with availability callbacks delivered on the image thread.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, MAX_IMAGES);
            imageReader.setOnImageAvailableListener(mReaderListener, mImageHandler);
            // If the proxy cannot be built, the reader is detached and closed so nothing leaks
            // before returning -1.
            if (mCaptureMode == CAPTURE_IMAGE_READER_DRAW) {
                try {
                    stsProxy = new SurfaceTextureToSurface(width, height, false,
                            imageReader.getSurface(), null, mImageHandler);
                } catch (OutOfMemoryError e) {
                    Platform.logError(e.toString());
                    imageReader.setOnImageAvailableListener(null, null);
                    imageReader.close();
                    return -1;
                }
                surface = stsProxy.getHolder().getSurface();
            } else {
                surface = imageReader.getSurface();
            }
        }
        // Swapping under the lock keeps doFrame and the listeners from seeing a mix of old and new
        // sinks.
        synchronized (mImageReaderLock) {
            if (mSurfaceTextureHolder != null) {
                mSurfaceTextureHolder.release();
            }
            if (mSurfaceToSurface != null) {
                mSurfaceToSurface.release();
            }
            // The parked image belongs to the old reader, so it is closed before that reader is
            // closed.
            if (mLastImage != null) {
                mLastImage.close();
                mLastImage = null;
            }
            if (mImageReader != null) {
                mImageReader.setOnImageAvailableListener(null, null);
                mImageReader.close();
            }
            mSurfaceTextureHolder = textureHolder;
            mSurfaceToSurface = stsProxy;
            mImageReader = imageReader;
            mCapturing = true;
            mDisplayCreateTime = System.currentTimeMillis();
            mImageAvailableFirstFrameCost = 0L;
            mFpsFirstFrameCost = 0L;
            Platform.logInfo(String.format(Locale.getDefault(), "create.image.reader" +
                            ".%dx%d.%dms", mCapWidth, mCapHeight,
                    System.currentTimeMillis() - createStartTime));
            createStartTime = System.currentTimeMillis();
            // The old display is released before the new one is created.
            if (mVirtualDisplay != null) {
                releaseVirtualDisplay(mVirtualDisplay);
            }
            String displayName = String.format(Locale.getDefault(), "ScreenCapture-%d",
                    mDisplayIndex++);
            try {
                Display display = mWindowMgr.getDefaultDisplay();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // The display's DPI is copied so the virtual display renders at the same
                    // density.
                    display.getRealMetrics(mDisplayMetrics);
                } else {
                    display.getMetrics(mDisplayMetrics);
                }
                mVirtualDisplay = mMediaProjection.createVirtualDisplay(displayName,
                        mCapWidth, mCapHeight, mDisplayMetrics.densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                        surface, null, null);
            } catch (Exception e) {
                Platform.log(Log.DEBUG, String.format("create.virtual.display.%s.failed",
                        e.toString()));
            }
            Platform.logInfo(String.format(Locale.getDefault(), "create.virtual.display.%s.cost.%dms",
                    displayName, System.currentTimeMillis() - createStartTime));
            // MSG_START_CAPTURE makes the image thread post the first frame callback, tying
            // Choreographer to that thread.
            if (mVirtualDisplay != null) {
                mImageHandler.sendEmptyMessage(MSG_START_CAPTURE);
            } else {
                Platform.logError(String.format(Locale.getDefault(), "virtual.display.%s.null", displayName));
                return -3;
            }
        }
        return 0;
    }

    /**
     * Locked entry to configNoLock; same return codes.
     */
    private synchronized int config(int width, int height) {
        return configNoLock(width, height);
    }

    /**
     * After this, start returns -1 until a new permission result is set, and the receiver must be
     * registered again by init.
     */
    public synchronized void uninit() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        stopInternal();
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.uninit", this));
        }
        mNativePtr = 0;
        mCaptureHasInit = false;
        mPermissionRetData = null;
    }

    /**
     * Returns -1 without a stored permission, -2 if the projection cannot be rebuilt, or
     * createVirtualDisplay's code. The handler thread must exist before createVirtualDisplay
     * because the sinks post to it. A size must already be stored by config, as a zero size is
     * rejected.
     */
    public synchronized int start() {
        if (mPermissionRetData == null) {
            return -1;
        }
        if (mMediaProjection == null) {
            if (!createMediaProjection(mPermissionRetCode, mPermissionRetData)) {
                return -2;
            }
        }
        mImageHandlerThread = new HandlerThread(getClass().getSimpleName(), Process.THREAD_PRIORITY_DEFAULT);
        mImageHandlerThread.start();
        mImageHandler = new ImageThreadHandler(mImageHandlerThread.getLooper());
        mMediaProjection.registerCallback(mMediaProjCallback, new Handler(Looper.getMainLooper()));
        int result = createVirtualDisplay();
        if (result != 0) {
            // Tears down the thread, sinks and projection created above.
            stopInternal();
            Platform.logError(String.format(Locale.getDefault(),
                    "createVirtualDisplay.failed.%d", result));
            return result;
        }
        // Polls orientation only until the configuration broadcast has proven it is delivered.
        if (!sSupportConfigureChanged.get()) {
            mImageHandler.sendEmptyMessage(MSG_DETECT_ORIENTATION);
        }
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(), "%h.start.succ.%dx%d",
                    this, mCapWidth, mCapHeight));
        }
        return 0;
    }

    /**
     * Detaches all shared frame state under mImageReaderLock, then releases it outside the lock.
     * MSG_STOP_CAPTURE makes the image thread quit its looper, so the join below returns once
     * pending messages are handled. Afterwards the size and counters are zero for the next
     * session.
     */
    private void stopInternal() {
        SurfaceTextureHolder textureHolder;
        SurfaceTextureToSurface stsProxy;
        Image image;
        ImageReader imageReader;
        synchronized (mImageReaderLock) {
            // Cleared first so doFrame and the listeners stop touching the sinks being released.
            mCapturing = false;
            textureHolder = mSurfaceTextureHolder;
            mSurfaceTextureHolder = null;
            stsProxy = mSurfaceToSurface;
            mSurfaceToSurface = null;
            image = mLastImage;
            mLastImage = null;
            imageReader = mImageReader;
            mImageReader = null;
        }
        if (Platform.isDebugBuild) {
            Platform.logInfo(String.format(Locale.getDefault(),
                    "%h.stop.internal", this));
            if (textureHolder != null) {
                int cnt = textureHolder.release();
                Platform.logInfo(String.format(Locale.getDefault(),
                        "%h.holder.release.cnt.%d", this, cnt));
            }
            if (stsProxy != null) {
                int cnt = stsProxy.release();
                Platform.logInfo(String.format(Locale.getDefault(),
                        "%h.surf.release.cnt.%d", this, cnt));
            }
        } else {
            if (textureHolder != null) {
                textureHolder.release();
            }
            if (stsProxy != null) {
                stsProxy.release();
            }
        }
        if (image != null) {
            image.close();
        }
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
        }
        // The display is released after its sink has been detached and closed.
        if (mVirtualDisplay != null) {
            releaseVirtualDisplay(mVirtualDisplay);
            mVirtualDisplay = null;
        }
        MediaProjection projection = mMediaProjection;
        if (projection != null) {
            mMediaProjection = null;
            MediaProtectionIns.release();
            projection.unregisterCallback(mMediaProjCallback);
        }
        if (mImageHandler != null) {
            mImageHandler.sendEmptyMessage(MSG_STOP_CAPTURE);
        }
        if (mImageHandlerThread != null) {
            try {
                mImageHandlerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mImageHandlerThread = null;
            mImageHandler = null;
        }
        // Zeroing the size means config must run again before the next start.
        mCapHeight = 0;
        mCapWidth = 0;
        mImageAvailableFrameCount = 0;
        mFpsTotalActualDelay = 0;
        mFpsFrameCount = 0;
        mFpsLastFrameCount = 0;
        mFpsMinActualDelay = Integer.MAX_VALUE;
        mFpsMaxActualDelay = 0;
    }

    public synchronized void stop() {
        // Math.max keeps a zero frame count from dividing by zero; a total of 660 ms over 10
        // frames logs 66 ms.
        long delay = mFpsTotalActualDelay / Math.max(mFpsFrameCount, 1);
        Platform.logInfo(String.format(Locale.getDefault(),
                        "%h.stop.min.%dms.avg.%dms.frm.cnt.%d.aval.cnt.%d",
                this, mFpsMinActualDelay, delay, mFpsFrameCount,
                mImageAvailableFrameCount));
        stopInternal();
    }

    private static native void onCaptureStop(long ptr);

    private static native void onCaptureFrameSurface(long ptr, SurfaceTextureHolder textureHolder,
                                                     int width, int height, int orien,
                                                     int screenWidth, int screenHeight);

    private static native boolean onCaptureFramesAvailable(long ptr, Image image,
                                                           int sourceType, int rotationDegrees);

    /**
     * Registered with mImageHandler, so it runs on the image thread. Keeps only the newest image
     * and ignores callbacks from a replaced reader or after stop.
     */
    private class InternalImageReaderListener implements ImageReader.OnImageAvailableListener {
        private long mLastAvailableTime = 0;

        @Override
        public void onImageAvailable(ImageReader reader) {
            if (mImageAvailableFirstFrameCost == 0) {
                mImageAvailableFirstFrameCost = System.currentTimeMillis() - mDisplayCreateTime;
                Platform.logInfo(String.format(Locale.getDefault(),
                                "%h.first.image.avail.%dms", ScreenCapture.this,
                        mImageAvailableFirstFrameCost));
            }
            if (Platform.isDebugBuild && Platform.isLogLevel(Log.WARN)) {
                // Logs every 200 frames the average per-image interval over those frames.
                if (mImageAvailableFrameCount % 200 == 0) {
                    long now = System.currentTimeMillis();
                    Platform.logInfo(String.format(Locale.getDefault(),
                            "avg.%dms", (now - mLastAvailableTime) / 200));
                    mLastAvailableTime = now;
                }
            }
            synchronized (mImageReaderLock) {
                // The identity check drops callbacks still queued from a reader that
                // createVirtualDisplay or stopInternal has already replaced.
                if (mImageReader == reader && mCapturing) {
                    // An image doFrame has not consumed yet is dropped in favour of the newer one.
                    if (mLastImage != null) {
                        mLastImage.close();
                    }
                    Image image = null;
                    try {
                        // acquireLatestImage discards any older queued images; on an exception the
                        // slot is left null.
                        image = mImageReader.acquireLatestImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mLastImage = image;
                    if (image != null) {
                        ++mImageAvailableFrameCount;
                    }
                }
            }
        }
    }

    /**
     * Processes lifecycle and orientation messages on the image thread's looper.
     */
    private class ImageThreadHandler extends Handler {
        ImageThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Re-sends itself every 500 ms until the static flag shows the broadcast works.
                case MSG_DETECT_ORIENTATION:
                    if (!sSupportConfigureChanged.get()) {
                        detectOrientation(false);
                        sendEmptyMessageDelayed(MSG_DETECT_ORIENTATION, 500);
                    } else {
                        removeMessages(MSG_DETECT_ORIENTATION);
                        Platform.logInfo("remove.orientation.detector");
                    }
                    break;
                // Skipped if stop already cleared mCapturing, so a late start message does not
                // restart the loop.
                case MSG_START_CAPTURE:
                    boolean capturing;
                    synchronized (mImageReaderLock) {
                        capturing = mCapturing;
                    }
                    if (capturing) {
                        Choreographer.getInstance().postFrameCallback(ScreenCapture.this);
                    }
                    break;
                // Stops the frame loop and polling, then quitSafely lets queued messages finish
                // before the looper ends, which releases the join in stopInternal.
                case MSG_STOP_CAPTURE:
                    synchronized (mImageReaderLock) {
                        mCapturing = false;
                    }
                    Choreographer.getInstance().removeFrameCallback(ScreenCapture.this);
                    removeMessages(MSG_DETECT_ORIENTATION);
                    mImageHandlerThread.quitSafely();
                    break;
            }
        }
    }

    /**
     * Marks a new texture frame for the next processed doFrame tick and counts it.
     */
    private class SurfaceTextureHandler implements SurfaceTextureHolder.EventCallback {

        @Override
        public void onFrameAvailable(SurfaceTextureHolder holder, SurfaceTexture st) {
            synchronized (mImageReaderLock) {
                mTextureFrameAvailable = true;
                ++mImageAvailableFrameCount;
            }
        }

        @Override
        public void onRelease(SurfaceTextureHolder holder) {

        }
    }

    /**
     * Registered in init; it first flags that broadcasts work when one arrives with the app not in
     * the foreground, then runs onConfigurationChanged on the receiving thread.
     */
    private class ConfigurationChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (!Intent.ACTION_CONFIGURATION_CHANGED.equals(action)) {
                return;
            }
            if (!sSupportConfigureChanged.get() && !isAppForeground()) {
                Platform.logInfo(String.format("SupportConfigureChanged.%b",
                        sSupportConfigureChanged.get()));
                sSupportConfigureChanged.set(true);
            }
            onConfigurationChanged();
        }
    }
}
