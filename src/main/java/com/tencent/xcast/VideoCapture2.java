/*
 * Drives an Android camera2 device for a native capture engine: it opens a camera, builds a
 * capture session whose output is either an ImageReader or a Surface over a SurfaceToTexture, and
 * forwards each frame with a rotation code through XCVideoCapture. The public calls start, config
 * and stop take VideoCapture.sLock and then this object's monitor. start and config then block in
 * wait() until a device or session callback on the capture thread's handler stores mAsyncSuccess
 * and calls notify(). A reference count tracks images handed to native code, and teardown waits
 * for it to reach zero before closing the device and reader. App lifecycle events pause and resume
 * capture; in multi-stream mode StreamCapture adds extra output surfaces and pausing closes the
 * whole device.
 */
package com.tencent.xcast;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serves as its own lifecycle observer, texture-frame listener and capture-thread handler, so
 * every callback shares this instance's monitor for state access and for the wait/notify hand-off
 * of results.
 */
public class VideoCapture2 implements
        AppLifecycle.LifecycleObserver,
        SurfaceToTexture.EventCallback,
        VideoCaptureContext.CaptureThreadCallback,
        XCVideoCapture.IVideoCapture {

    private static final String TAG = "VideoCapture2";

    /**
     * Maximum number of images the preview ImageReader can have acquired at once; frames held by
     * native code count against it until returned.
     */
    private static final int CAPTURE_BUFFER_COUNT = 5;

    /**
     * Capture-thread message that closes and reopens the whole device; handled in
     * onCaptureThreadCallback.
     */
    private static final int MSG_RESTART_CAMERA = 1;

    /**
     * Capture-thread message that may rebuild the session for a new size; handled in
     * onCaptureThreadCallback.
     */
    private static final int MSG_CONFIG_CAMERA = 2;

    /**
     * Set by the constructor and cleared by getOptimalPreviewSize when the chosen output size
     * differs from the request; nothing sets it back to true afterwards.
     */
    private boolean mUseSurfaceTexture;

    private boolean mEnableMultiStream;

    private Context mContext;

    private CameraManager mCameraMgr;

    private int mFacing;

    private int mSensorOrientation;

    private int mWidth;

    private int mHeight;

    private int mFps;

    /**
     * Boxed so that null can mark "no supported preview format", which makes start fail.
     */
    private Integer mPreviewFormat;

    /**
     * Recomputed in each onConfigured and reused by config(XcastVariant) when it rebuilds the
     * repeating request.
     */
    private Range<Integer> mFpsRangeToSet;

    private CaptureStateCallback mStateCallback;

    private CameraCharacteristics mCharacteristics;

    private StreamConfigurationMap mConfigurationMap;

    private CameraDevice mCamera;

    private CameraCaptureSession mCaptureSession;

    private StreamCapture mStreamCapture;

    private boolean mPaused;

    private VideoCaptureContext mCaptureCtx;

    private AppLifecycle mAppLifecycle;

    /**
     * Native manager handle, used only to report a removed camera.
     */
    private long mNativeManager;

    /**
     * Native capture handle passed back with every frame and to StreamCapture.
     */
    long mNativeCapture;

    /**
     * Width actually configured on the output surface; may be larger than mWidth when no exact
     * size exists.
     */
    private int mOptimalWidth;

    private int mOptimalHeight;

    /**
     * Incremented for each session created, so each SessionStateCallback gets its own index.
     */
    private int mSessionIndex;

    /**
     * Session callbacks whose session has not yet configured, failed or closed; only the last one
     * left in the list installs its session and wakes the waiter.
     */
    private List<SessionStateCallback> mSessionStateCallbacks;

    ImageReader mPreviewImageReader = null;

    private SurfaceToTexture mCaptureTexture = null;

    private Surface mCaptureSurface = null;

    /**
     * Result slot for the blocked caller: written by callbacks before notify(), read and reset to
     * false by the caller after waking.
     */
    private boolean mAsyncSuccess = false;

    String mCameraId;

    /**
     * Volatile because the image callback reads it without holding the reference lock or the
     * monitor; true means incoming frames are dropped.
     */
    volatile boolean mStop = true;

    /**
     * Set when openCamera is issued; the first delivered frame logs the elapsed time and zeroes it
     * so the log happens once per open.
     */
    long mStartPreviewTs = 0;

    /**
     * StreamCapture exists only in multi-stream mode, and every later use of mStreamCapture sits
     * behind mEnableMultiStream.
     */
    VideoCapture2(Context ctx, long nativeCapture, long manager, boolean useSurfaceTexture, boolean enableMultiStream) {
        mContext = ctx;
        mNativeCapture = nativeCapture;
        mNativeManager = manager;
        mUseSurfaceTexture = useSurfaceTexture;
        mEnableMultiStream = enableMultiStream;
        if (mEnableMultiStream) {
            mStreamCapture = StreamCapture.getStreamCapture(StreamCapture.Provider.HUAWEI, mNativeCapture, this);
        }
    }

    /**
     * Maps CameraDevice error codes to names for logging; an unknown code is printed as its
     * decimal number.
     */
    private static String cameraErrorToString(int error) {
        switch (error) {
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "ERROR_CAMERA_SERVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "ERROR_MAX_CAMERAS_IN_USE";
            default:
                return String.format(Locale.CHINA, "%d", error);
        }
    }

    // increase reference before enqueue frame data
    final void increaseReference() {
        // Called by the image callback before an Image is passed to native code; each call must be
        // matched by one returnCameraBuffer call.
        mReferenceLock.lock();
        mReferenceCount++;
        mReferenceLock.unlock();
    }

    // decrease reference on native capture thread by outside
    private void decreaseReference() {
        mReferenceLock.lock();
        // Signals only on the transition to zero, which is the sole condition
        // waitUtilNoneReference waits for.
        if (--mReferenceCount == 0) {
            mReferenceCondition.signal();
        }
        mReferenceLock.unlock();
    }

    // wait on capture thread
    private void waitUtilNoneReference() {
        // Blocks the caller until every frame handed out has been returned, then sets mStop under
        // the same lock so later image callbacks drop frames.
        try {
            mReferenceLock.lock();
            // Loop rather than single await so spurious wakeups recheck the count.
            while (mReferenceCount > 0) {
                mReferenceCondition.await();
            }
            mStop = true;
        } catch (Exception e) {
            Platform.logError(e.toString());
        } finally {
            mReferenceLock.unlock();
        }
    }

    /**
     * Scores each range by its distance from fps at both ends and keeps the lowest; ties keep the
     * earlier range because the test is strict. Example with fps 30: [15,30] scores 15, [30,30]
     * scores 0, [7,30] scores 23, so [30,30] is returned. Returns null for a null or empty array,
     * and callers then leave the AE range unset.
     */
    Range<Integer> getOptimalFpsRange(Range<Integer>[] supportedFpsRanges, int fps) {
        // select range which has minimum |lower - fps| + |upper - fps|
        if (null == supportedFpsRanges || supportedFpsRanges.length == 0) {
            return null;
        }
        // Starts with the first range as the best, so the loop compares from index 1.
        int closet = 0;
        for (int index = 1; index < supportedFpsRanges.length; ++index) {
            int offCurrent = Math.abs(fps - supportedFpsRanges[index].getLower())
                    + Math.abs(supportedFpsRanges[index].getUpper() - fps);
            int offClosest = Math.abs(fps - supportedFpsRanges[closet].getLower())
                    + Math.abs(supportedFpsRanges[closet].getUpper() - fps);
            if (offCurrent < offClosest) {
                closet = index;
            }
        }
        Platform.logInfo("target fps:" + fps + ", chosen fps:"
                + supportedFpsRanges[closet].toString());
        return supportedFpsRanges[closet];
    }

    /**
     * Sorts supported output sizes by width, then height, ascending, and takes the first size
     * covering w×h; if none does, the loop leaves the last, largest size. Example for 640x480
     * among 320x240, 640x360, 640x480, 1280x720: 640x360 fails on height, so 640x480 is chosen. An
     * empty size array yields the requested size itself.
     */
    private Size getOptimalPreviewSize(StreamConfigurationMap map, int w, int h, int format) {
        Size[] sizes = map.getOutputSizes(format);
        Arrays.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                // Compares heights only when the widths are equal, otherwise widths.
                int ka = a.getWidth() == b.getWidth() ? a.getHeight() : a.getWidth();
                int kb = a.getWidth() == b.getWidth() ? b.getHeight() : b.getWidth();
                return ka - kb;
            }
        });
        // falls back to the largest size when none is big enough
        Size size = null;
        for (Size candidate : sizes) {
            size = candidate;
            if (candidate.getWidth() >= w && candidate.getHeight() >= h) {
                break;
            }
        }
        if (size == null) {
            size = new Size(w, h);
        }
        // if use surface texture, the output size should be same as input size
        if (size.getWidth() != w || size.getHeight() != h) {
            // Side effect shared with createCaptureSession: a size mismatch forces the ImageReader
            // path for this and all later sessions.
            mUseSurfaceTexture = false;
        }
        Platform.log(4, String.format(Locale.CHINA, "size: %dx%d, best match: %dx%d",
                w, h, size.getWidth(), size.getHeight()));
        return size;
    }

    @Override
    public void onCaptureThreadCallback(VideoCaptureContext ctx, Object params) {
        // Runs on the capture thread for messages posted by config and restartCaptureSession. The
        // result is published under the monitor the poster is waiting on. For a restart the result
        // reports only whether openCamera was issued, since the session is built later in
        // onOpened.
        if (params instanceof VideoCapture.Params) {
            VideoCapture.Params capParams = (VideoCapture.Params)params;
            if (capParams.what == MSG_CONFIG_CAMERA) {
                boolean ok = configOnCameraThread(capParams.w, capParams.h, capParams.fps);
                // The poster holds this monitor while waiting, and wait() releases it, so this
                // block can enter and notify.
                synchronized(this) {
                    mAsyncSuccess = ok;
                    notify();
                }
            } else if (capParams.what == MSG_RESTART_CAMERA) {
                stopCaptureInternal();
                boolean ok = startCaptureInternal();
                synchronized (this) {
                    mAsyncSuccess = ok;
                    notify();
                }
            }
        }
    }

    @Override
    public void onAppBackgrounded() {
        synchronized(this) {
            if (null == mCamera) {
                Platform.logInfo("camera is not open");
                return;
            }
            if (null == mCaptureSession) {
                Platform.logInfo("camera is not running");
                return;
            }
            if (!mPaused) {
                if (mEnableMultiStream) {
                    stopCaptureInternal();
                } else {
                    closeCaptureSession();
                }
                mPaused = true;
                Platform.logInfo("pause camera");
            } else {
                Platform.logInfo("camera is already paused");
            }
        }
    }

    @Override
    public void onAppForegrounded() {
        synchronized(this) {
            // A multi-stream pause closed the device, so mCamera is null there and that case must
            // still be let through to resume.
            if (null == mCamera && !(mPaused && mEnableMultiStream)) {
                Platform.logInfo("camera is not open");
                return;
            }
            if (null != mCaptureSession) {
                Platform.logInfo("camera is running");
                return;
            }
            if (mPaused) {
                // Resume reopens the device in multi-stream mode, or rebuilds the session at the
                // size chosen before the pause; the outcome is only logged and mPaused is cleared
                // either way.
                boolean ok = true;
                if (mEnableMultiStream) {
                    ok = startCaptureInternal();
                } else {
                    ok = createCaptureSession(mOptimalWidth, mOptimalHeight);
                }
                mPaused = false;
                Platform.logInfo("resume camera " + ok);
            } else {
                Platform.logInfo("camera is not running");
            }
        }
    }

    /**
     * Device callbacks, delivered on the capture thread's handler passed to openCamera.
     */
    private class CaptureStateCallback extends CameraDevice.StateCallback  {

        @Override
        public void onOpened(CameraDevice device) {
            synchronized (VideoCapture2.this) {
                mCamera = device;
                // The session is created from inside the device callback, so the start caller
                // stays blocked until the session callbacks, or a failed creation here, report
                // the outcome.
                Size size = getOptimalPreviewSize(mConfigurationMap, mWidth, mHeight, mPreviewFormat);
                mOptimalWidth = size.getWidth();
                mOptimalHeight = size.getHeight();
                // On success nothing is notified yet; SessionStateCallback wakes the waiter once
                // the session configures or fails.
                if (!createCaptureSession(mOptimalWidth, mOptimalHeight)) {
                    mAsyncSuccess = false;
                    VideoCapture2.this.notify();
                }
            }
            Platform.logInfo(String.format(Locale.CHINA, "onOpened.cam.%s", device.getId()));
        }

        @Override
        public void onClosed(CameraDevice device) {
            Platform.logInfo("onClosed ");
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            synchronized (VideoCapture2.this) {
                // Releases the device and its active-camera registration, then wakes any waiter in
                // start with failure.
                device.close();
                mCamera = null;
                CameraAvailabilityCallback.removeActiveCamera(mCameraId);
                // CAMERA_NOT_AVAILABLE cameras get an extra removal notice to the native manager when
                // they drop out.
                if (XCVideoCapture.getCameraIdInfo(mCameraMgr, mCameraId).type == XCVideoCapture.CAMERA_NOT_AVAILABLE) {
                    XCVideoCapture.onCameraRemoved(mNativeManager, mCameraId);
                }
                // Cleared only after its last use in the removal notice above.
                mCameraId = "";
                mAsyncSuccess = false;
                VideoCapture2.this.notify();
            }
            Platform.logInfo("onDisconnected");
        }

        /**
         * Same teardown as onDisconnected; the error code is only logged.
         */
        @Override
        public void onError(CameraDevice device, int error) {
            synchronized (VideoCapture2.this) {
                device.close();
                mCamera = null;
                CameraAvailabilityCallback.removeActiveCamera(mCameraId);
                if (XCVideoCapture.getCameraIdInfo(mCameraMgr, mCameraId).type == XCVideoCapture.CAMERA_NOT_AVAILABLE) {
                    XCVideoCapture.onCameraRemoved(mNativeManager, mCameraId);
                }
                mCameraId = "";
                mAsyncSuccess = false;
                VideoCapture2.this.notify();
            }
            Platform.logInfo(String.format(Locale.CHINA, "onError: %s", cameraErrorToString(error)));
        }

    }

    @Override
    public void onFrameAvailable(SurfaceToTexture texture) {
        // First-frame latency for the texture path, logged once per open as in the image callback.
        if (mStartPreviewTs > 0) {
            Platform.logInfo(String.format(Locale.CHINA, "cap.%s.first.frame.%dms",
                    mCameraId, System.currentTimeMillis() - mStartPreviewTs));
            mStartPreviewTs = 0;
        }
        // Passes the requested size, which matches the texture size because texture mode survives
        // only when the optimal size equals the request.
        XCVideoCapture.onCaptureFrameSurface(mNativeCapture, mCaptureTexture.getOutputTexture(), mWidth, mHeight, getRotate());
    }

    /**
     * Always destroys the old texture first, so the null check always creates a new one; the
     * result is always true.
     */
    private boolean generateSurfaceTexture() {
        // destroy previous texture
        destroySurfaceTexture();
        if (null == mCaptureTexture) {
            mCaptureTexture = new SurfaceToTexture(mWidth, mHeight, true);
            mCaptureTexture.setEventCallback(this);
        }
        return true;
    }

    /**
     * The callback is detached before release so no frame event reaches this object from a
     * released texture.
     */
    private void destroySurfaceTexture() {
        if (null != mCaptureTexture) {
            mCaptureTexture.setEventCallback(null);
            mCaptureTexture.release();
            mCaptureTexture = null;
        }
    }

    /**
     * Closes the previous reader after detaching its listener, then creates one with
     * CAPTURE_BUFFER_COUNT buffers whose callbacks run on the capture handler; mCaptureCtx must
     * already exist.
     */
    public ImageReader prepareImageReader(ImageReader previous, int width, int height, int format,
                                          ImageReader.OnImageAvailableListener listener) {
        if (previous != null) {
            // destroy previous image reader
            previous.setOnImageAvailableListener(null, null);
            previous.close();
        }
        ImageReader imgRead = ImageReader.newInstance(width, height, format, CAPTURE_BUFFER_COUNT);
        imgRead.setOnImageAvailableListener(listener, mCaptureCtx.getHandler());
        return imgRead;
    }

    /**
     * Replaces the current session: closes it, prepares a fresh output (texture Surface or
     * ImageReader), lists any stream surfaces before the capture surface, and asks the open device
     * for a session. Requires mCamera to be open. Callers hold this monitor, and the session
     * callbacks need it, so registering cb after the call still happens before any callback can
     * run.
     */
    private boolean createCaptureSession(int w, int h) {
        try {
            closeCaptureSession();
            Platform.logInfo("createCaptureSession");
            List<Surface> outputSurfaces = new ArrayList<>();
            if (mUseSurfaceTexture) {
                generateSurfaceTexture();
                if (null != mCaptureSurface) {
                    // The old Surface wraps the previous texture, which was just destroyed, so it
                    // is released before wrapping the new one.
                    mCaptureSurface.release();
                }
                mCaptureSurface = new Surface(mCaptureTexture.getSurfaceTexture());
            } else {
                mPreviewImageReader = prepareImageReader(mPreviewImageReader, w, h, mPreviewFormat, mPreviewCallback);
                mCaptureSurface = mPreviewImageReader.getSurface();
            }
            if (mEnableMultiStream) {
                outputSurfaces.addAll(mStreamCapture.generateSurfaceList());
            }
            outputSurfaces.add(mCaptureSurface);
            VideoCapture2.SessionStateCallback cb = new VideoCapture2.SessionStateCallback(mSessionIndex++);
            mCamera.createCaptureSession(outputSurfaces, cb, mCaptureCtx.getHandler());
            mSessionStateCallbacks.add(cb);
            Platform.logInfo("created capture session with index:" + mSessionStateCallbacks.size());
        } catch (CameraAccessException | IllegalArgumentException e) {
            Platform.logError(e.toString());
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the session only when the device is open, the requested size differs, and the best
     * supported size changes. Example: open at 640x480 (best 640x480), request 1280x720 whose best
     * is 1280x720, so the session is recreated at that size. When the device is closed the values
     * are stored for the next open, and true is returned.
     */
    private boolean configOnCameraThread(int w, int h, int fps) {
        synchronized (this) {
            if (null != mCamera && (mWidth != w || mHeight != h)) {
                Size size = getOptimalPreviewSize(mConfigurationMap, w, h, mPreviewFormat);
                if (mOptimalWidth != size.getWidth() || mOptimalHeight != size.getHeight()) {
                    mOptimalWidth = size.getWidth();
                    mOptimalHeight = size.getHeight();
                    mWidth = w;
                    mHeight = h;
                    mFps = fps;
                    Platform.logInfo("recreate session on cap-thread");
                    return createCaptureSession(mOptimalWidth, mOptimalHeight);
                }
            } else {
                Platform.logInfo("no re-config needed for cam|" + mCamera);
                mWidth = w;
                mHeight = h;
                mFps = fps;
            }
        }
        return true;
    }

    @Override
    public boolean start(String devID) {
        if (null == devID || devID.length() == 0) {
            Platform.logError("camera.id.null");
            return false;
        }

        Platform.logInfo("start camera:" + devID);
        boolean rlt = false;
        // Lock order is sLock, then this object; config, restartCaptureSession and stop take them
        // in the same order.
        synchronized (VideoCapture.sLock) {
            synchronized (this) {
                if (null == mCameraMgr) {
                    mCameraMgr = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                    if (null != mCameraMgr) {
                        try {
                            mCharacteristics = mCameraMgr.getCameraCharacteristics(devID);
                            mConfigurationMap = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            Integer facing = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            // A missing facing value is treated as back-facing, which affects
                            // getRotate.
                            mFacing = null == facing ? CameraCharacteristics.LENS_FACING_BACK : facing;
                            mPreviewFormat = XCVideoCapture.getSupportedPreviewFormat(mConfigurationMap);
                            Platform.logInfo("current preview format is " + mPreviewFormat);
                            Integer orientation = mCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            mSensorOrientation = null == orientation ? 0 : orientation;
                        } catch (CameraAccessException e) {
                            Platform.logError("camera config error:" + e.toString());
                            mCharacteristics = null;
                            mConfigurationMap = null;
                            mPreviewFormat = null;
                        }
                    }
                }
                // Start proceeds only when the manager, characteristics, stream map and a preview
                // format are all present.
                rlt = null != mCameraMgr && null != mCharacteristics
                        && null != mConfigurationMap && null != mPreviewFormat;

                if (rlt) {
                    // A fresh pending list per start, so callbacks from sessions of an earlier run
                    // find nothing to remove.
                    mSessionStateCallbacks = new ArrayList<>();

                    mCameraId = devID;

                    // The capture thread and lifecycle observer are created once and kept until
                    // stop destroys them.
                    if (null == mCaptureCtx) {
                        mCaptureCtx = VideoCaptureContext.create(mContext);
                    }

                    if (null == mAppLifecycle) {
                        mAppLifecycle = AppLifecycle.create(mContext, mCaptureCtx.getHandler());
                        mAppLifecycle.addObserver(this);
                    }

                    rlt = startCaptureInternal();
                }
                if (rlt) {
                    try {
                        // wait() releases this monitor but not sLock, letting the capture-thread
                        // callbacks enter and notify while other public calls stay blocked.
                        wait();
                    } catch (InterruptedException e) {
                        Platform.logError(e.toString());
                    }
                    rlt = mAsyncSuccess;
                    mAsyncSuccess = false;
                    Platform.logInfo("start camera:" + devID + (rlt ? " succeeded" : " failed"));
                }
            }
            if (!rlt) {
                // Runs outside this monitor but still under sLock; stop re-takes both reentrantly.
                stop();
            }
        }
        return rlt;
    }

    /**
     * Issues an asynchronous open and returns true once openCamera accepts the request; the real
     * outcome arrives through CaptureStateCallback. The camera is registered as active before the
     * open, and frame delivery is enabled by clearing mStop.
     */
    private boolean startCaptureInternal() {
        Platform.logInfo("startCaptureInternal");
        try {
            if (null == mStateCallback) {
                mStateCallback = new VideoCapture2.CaptureStateCallback();
            }
            CameraAvailabilityCallback.addActiveCamera(mCameraId);
            mCameraMgr.openCamera(mCameraId, mStateCallback, mCaptureCtx.getHandler());
            mStartPreviewTs = System.currentTimeMillis();
            mStop = false;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            Platform.logInfo("start camera error:" + e.toString());
            return false;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Platform.logError("start camera error:" + e.toString());
            return false;
        }
        return true;
    }

    private void stopCaptureInternal() {
        // Order matters: the session closes first so no new frames are produced, the texture is
        // destroyed, and the thread waits for native code to return every frame before the device
        // and the reader that owns those images are closed. waitUtilNoneReference uses its own
        // lock, so returns can proceed while this runs under the monitor.
        Platform.logInfo("stopCaptureInternal");
        closeCaptureSession();
        destroySurfaceTexture();
        waitUtilNoneReference();
        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
            CameraAvailabilityCallback.removeActiveCamera(mCameraId);
        }
        if (mPreviewImageReader != null) {
            mPreviewImageReader.setOnImageAvailableListener(null, null);
            mPreviewImageReader.close();
            mPreviewImageReader = null;
        }
        if (mEnableMultiStream) {
            mStreamCapture.close();
        }
        if (mCaptureSurface != null) {
            mCaptureSurface.release();
        }
        mCaptureSurface = null;
    }

    /**
     * Aborts in-flight captures, then closes; any exception is only logged and the field is
     * cleared regardless, so a later session can be created.
     */
    private void closeCaptureSession() {
        if (mCaptureSession != null) {
            Platform.logInfo("closeCaptureSession");
            try {
                mCaptureSession.abortCaptures();
                mCaptureSession.close();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCaptureSession = null;
        }
    }

    @Override
    public boolean stop() {
        // Always returns true. The lifecycle observer is destroyed first so no pause or resume
        // runs during teardown, and clearing mCameraMgr makes the next start reload
        // characteristics.
        Platform.logInfo("stop camera");
        synchronized (VideoCapture.sLock) {
            if (null != mAppLifecycle) {
                mAppLifecycle.destroy();
                mAppLifecycle = null;
            }
            synchronized (this) {
                stopCaptureInternal();
                mPaused = false;
                if (mEnableMultiStream) {
                    mStreamCapture.stop();
                }
            }
            if (null != mSessionStateCallbacks) {
                mSessionStateCallbacks.clear();
                mSessionStateCallbacks = null;
            }
            mCameraId = "";
            mCameraMgr = null;
            mCharacteristics = null;
            mConfigurationMap = null;
            if (null != mCaptureCtx) {
                mCaptureCtx.destroy();
                mCaptureCtx = null;
            }
            return true;
        }
    }

    /**
     * Runs on the capture handler. Frames from a reader replaced by prepareImageReader, or
     * arriving after stop, are ignored. A reference is taken before the Image goes to native code;
     * if stopping or if native code rejects it, the image is closed and the reference dropped at
     * once, otherwise it stays until returnCameraBuffer.
     */
    private ImageReader.OnImageAvailableListener mPreviewCallback = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader imageReader) {
            if (imageReader != mPreviewImageReader) {
                return;
            }
            if (mPreviewImageReader == null || mStop) {
                return;
            }
            try {
                if (mStartPreviewTs > 0) {
                    Platform.logInfo(String.format(Locale.CHINA, "cap.%s.first.frame.%dms",
                            mCameraId, System.currentTimeMillis() - mStartPreviewTs));
                    mStartPreviewTs = 0;
                }
                // acquireLatestImage skips older queued images, so native code gets the newest
                // frame.
                Image image = imageReader.getMaxImages() > 0 ? imageReader.acquireLatestImage() : null;
                if (image != null) {
                    increaseReference();
                    if (mStop || !XCVideoCapture.onCaptureFrame2(mNativeCapture, image, getRotate())) {
                        image.close();
                        returnCameraBuffer(null);
                    }
                }
            } catch (Exception e) {
                Platform.logError(e.toString());
            }
        }
    };

    @Override
    public void returnCameraBuffer(byte[] data) {
        decreaseReference();
    }

    @Override
    public boolean config(int w, int h, int fps) {
        Platform.logInfo("config camera");
        synchronized (VideoCapture.sLock) {
            synchronized (this) {
                if (mCaptureCtx == null || mCamera == null) {
                    Platform.logInfo("just update params");
                    mWidth = w;
                    mHeight = h;
                    mFps = fps;
                    return true;
                }
                VideoCapture.Params params = new VideoCapture.Params();
                params.what = MSG_CONFIG_CAMERA;
                params.w = w;
                params.h = h;
                params.fps = fps;
                Platform.logInfo("re-config camera by restart device");
                // Reconfiguration runs on the capture thread, and this thread waits for its
                // notify. If the post fails, the result is false without waiting.
                boolean rlt = mCaptureCtx.runOnCaptureThread(this, params, false);
                try {
                    if (rlt) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    Platform.logError(e.toString());
                }
                if (rlt) {
                    rlt = mAsyncSuccess;
                    Platform.logInfo("config result:" + rlt);
                    mAsyncSuccess = false;
                }
                return rlt;
            }
        }
    }

    /**
     * Reopens the whole device on the capture thread and waits for the outcome; returns true when
     * nothing is open. The result reflects whether the reopen was issued.
     */
    private boolean restartCaptureSession() {
        synchronized (VideoCapture.sLock) {
            synchronized (this) {
                if (mCaptureCtx == null || mCamera == null) {
                    return true;
                }
                VideoCapture.Params params = new VideoCapture.Params();
                params.what = MSG_RESTART_CAMERA;
                Platform.logInfo("restart capture session");
                boolean rlt = mCaptureCtx.runOnCaptureThread(this, params, false);
                try {
                    if (rlt) {
                        wait();
                    }
                } catch (InterruptedException e) {
                    Platform.logError(e.toString());
                }
                if (rlt) {
                    rlt = mAsyncSuccess;
                    mAsyncSuccess = false;
                }
                return rlt;
            }
        }
    }

    @Override
    public boolean config(XcastVariant xcastVariant) {
        if (xcastVariant == null || xcastVariant.empty() || !mEnableMultiStream) {
            Platform.logError("mEnableMultiStream is " + mEnableMultiStream);
            return false;
        }
        synchronized (VideoCapture.sLock) {
            synchronized (this) {
                try {
                    CaptureRequest.Builder builder = null;
                    if (mCamera != null && mCaptureSession != null) {
                        builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    }
                    if (builder == null) {
                        return true;
                    }
                    int ret = mStreamCapture.applyConfigToSession(builder, xcastVariant);
                    // The main capture surface is added as a target in addition to whatever the
                    // stream configuration set.
                    builder.addTarget(mCaptureSurface);

                    //重置帧率
                    if (ret != 1) {
                        // Reuses the range chosen in onConfigured and computes one from mFps only
                        // if none was cached.
                        Range<Integer>[] fpsRanges = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                        if (mFpsRangeToSet == null) {
                            mFpsRangeToSet = getOptimalFpsRange(fpsRanges, mFps);
                        }
                        if (mFpsRangeToSet != null) {
                            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFpsRangeToSet);
                        }
                        mCaptureSession.setRepeatingRequest(builder.build(), null, mCaptureCtx.getHandler());
                    } else {
                        return restartCaptureSession();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Platform.logError(e.toString());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Session callbacks run on the capture handler; list removal is by identity, since equals is
     * not overridden.
     */
    private class SessionStateCallback extends CameraCaptureSession.StateCallback {

        int mIndex;

        SessionStateCallback(int index) {
            mIndex = index;
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            Platform.logInfo("onConfigured");
            synchronized (VideoCapture2.this) {
                if (mCamera == null) {
                    Platform.logInfo("mCamera.null");
                    return;
                }
                if (mSessionStateCallbacks == null) {
                    return;
                }
                mSessionStateCallbacks.remove(this);
                if (!mSessionStateCallbacks.isEmpty()) {
                    Platform.logError("another config task is still running");
                    return;
                }
                mCaptureSession = session;
                try {
                    CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    if (mEnableMultiStream) {
                        mStreamCapture.applyConfigToSession(builder);
                    }
                    builder.addTarget(mCaptureSurface);
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);

                    Range<Integer>[] fpsRanges = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                    mFpsRangeToSet = getOptimalFpsRange(fpsRanges, mFps);
                    if (mFpsRangeToSet != null) {
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFpsRangeToSet);
                    }

                    mCaptureSession.setRepeatingRequest(builder.build(), null, mCaptureCtx.getHandler());
                    mAsyncSuccess = true;
                } catch (Exception e) {
                    Platform.logError("config camera error:" + e.toString());
                    mAsyncSuccess = false;
                }
                VideoCapture2.this.notify();
            }
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            synchronized (VideoCapture2.this) {
                List<VideoCapture2.SessionStateCallback> cbs = mSessionStateCallbacks;
                if (null == cbs) {
                    return;
                }
                cbs.remove(this);
                Platform.logInfo("closed capture session with index:" + cbs.size());
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            Platform.logInfo("onConfigureFailed");
            synchronized (VideoCapture2.this) {
                if (mSessionStateCallbacks == null) {
                    return;
                }
                mSessionStateCallbacks.remove(this);
                if (!mSessionStateCallbacks.isEmpty()) {
                    return;
                }
                VideoCapture2.this.notify();
                mAsyncSuccess = false;
            }
        }

        @Override
        public void onReady(CameraCaptureSession session) {
            Platform.logInfo("onReady");
        }
    }

    /**
     * Returns the frame rotation in quarter turns (0 to 3), combining device orientation (only
     * when auto-rotate is on) with sensor orientation, mirrored for back cameras. Example: back
     * camera, sensor 90, device 90 gives 360-90=270, (270+90)%360=0, 0/90=0. With auto-rotate off,
     * a back camera gives 360, (360+90)%360=90, so 1. Requires mCaptureCtx.
     */
    public int getRotate() {
        int orientation = 0;
        if (mCaptureCtx.isDeviceAutoRotate()) {
            orientation = mCaptureCtx.getDeviceOrientation();
        }
        if (mFacing == CameraCharacteristics.LENS_FACING_BACK) {
            orientation = 360 - orientation;
        }
        return (orientation + mSensorOrientation) % 360 /90;
    }

    // reference lock
    private final Lock mReferenceLock = new ReentrantLock();
    private final Condition mReferenceCondition = mReferenceLock.newCondition();
    /**
     * Number of Images handed to native code and not yet returned; guarded by mReferenceLock,
     * which is separate from this monitor so returns can proceed while stop holds the monitor.
     */
    private int mReferenceCount = 0;
}
