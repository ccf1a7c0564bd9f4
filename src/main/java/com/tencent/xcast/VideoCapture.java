/*
 * Captures camera frames with the legacy android.hardware.Camera API and hands each one to a
 * native capture object, either as a byte array or as an OpenGL ES texture. The public start, stop
 * and config calls hold the shared static lock and post a Params message to the thread owned by
 * VideoCaptureContext. They block until onCaptureThreadCallback has run it, then read the outcome
 * from mAsyncResult. Byte-array frames are reference counted, so stopping waits until the native
 * side has handed every buffer back through returnCameraBuffer. An AppLifecycle observer closes
 * the camera when the app goes to the background and reopens it when the app returns.
 */
package com.tencent.xcast;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Acts as lifecycle observer, texture event sink, capture-thread message target and the capture
 * interface called by the native side, all with one shared set of fields.
 */
public class VideoCapture implements AppLifecycle.LifecycleObserver, SurfaceToTexture.EventCallback,
        VideoCaptureContext.CaptureThreadCallback, XCVideoCapture.IVideoCapture {

    /**
     * start, stop and both locking config paths synchronize on this static object, so these calls
     * never overlap across all VideoCapture instances.
     */
    static final Object sLock = new Object();   //VideoCapture间同步锁
    /**
     * In byte-buffer mode this many buffers are queued with the camera on each start;
     * genCaptureBuffers guarantees the list holds at least this many.
     */
    private final static int CAPTURE_BUFFER_COUNT = 3;
    /**
     * start strips this prefix, so an id of "/dev/video1" becomes "1".
     */
    private final static String LINUX_CAMERA_PREFIX = "/dev/video";
    /**
     * Message codes carried in Params.what and dispatched by onCaptureThreadCallback.
     */
    private final static int MSG_OPEN_CAMERA = 1;
    private final static int MSG_CONFIG_CAMERA = 2;
    private final static int MSG_STOP_CAMERA = 3;
    private final Object mLock = new Object();              //采集器内部锁
    private Context mContext;                               //相机上下文，主要为切后台功能提供上下文
    private long mNativeCapture;                            //native层对应的相机采集对象，回调都通过这个对象回调到native中
    private boolean mUseSurfaceTexture;                     //是否使用surfacetaxture
    private SurfaceToTexture mCaptureTexture;               //相机预览输出，使用SurfaceToTexture适配为opengl es纹理
    private SurfaceTexture mDummySurface;                   //不使用纹理采集时供相机预览的占位SurfaceTexture
    /**
     * Becomes false only after startPreview succeeds, and becomes true again only inside
     * waitUtilNoneReference once no buffer is outstanding; it is read from frame callbacks and
     * returnCameraBuffer.
     */
    private volatile boolean mStop = true;                  //volatile变量，用来表示当前是否是停止状态
    /**
     * Written on the capture thread and read by start and config after their blocking
     * runOnCaptureThread call returns; those callers only trust it when that call returned true.
     */
    private int mAsyncResult = -1;                          //在相机线程上调用相机接口后的返回值
    private Camera mCamera;                                 //摄像头
    /**
     * mWidth, mHeight and mFps hold the requested values until updateCameraParameters replaces
     * them with what the camera accepted.
     */
    private int mWidth;                                     //视频宽度
    private int mHeight;                                    //视频高度
    private int mFps;                                       //视频帧率
    private CapturePreviewCallback mPreviewCallback;        //采集回调
    private int mPreviewFormat;                             //视频格式
    private List<byte[]> mCaptureBuffers;                   //数据采集buffer循环列表
    private int mCameraId;                                  //当前采集器对应的摄像头id
    private Camera.CameraInfo mCameraInfo;                  //当前相机的相关信息
    private VideoCaptureContext mCaptureCtx;                //相机循环
    /**
     * True only between a background pause and the next foreground resume; stopOnCaptureThread
     * clears it.
     */
    private boolean mPaused;                                //是否暂停
    private AppLifecycle mAppLifecycle;                     //app生命周期
    private long mStartTs;                                  //开始时间，单纯用来打印开启时间的
    private long mStartPreviewTs;                           //开始预览时间，用来打印出预览出第一帧的时间

    /**
     * Only stores its arguments; no camera is opened until start. ref is passed back to the native
     * side with every frame.
     */
    VideoCapture(Context context, long ref, boolean useSurface) {
        mContext = context;
        mNativeCapture = ref;
        mUseSurfaceTexture = useSurface;
    }

    //在相机循环上被调用
    public void onCaptureThreadCallback(VideoCaptureContext ctx, Object param) {
        // Every message posted by this class is a Params, so the cast holds for calls that come
        // from start, stop and config.
        Params params = (Params) param;
        switch (params.what) {
            case MSG_CONFIG_CAMERA:
                // config reads this result after its blocking post returns; MSG_STOP_CAMERA stores
                // no result.
                mAsyncResult = configOnCameraThread(params.w, params.h, params.fps);
                break;
            case MSG_OPEN_CAMERA:
                mAsyncResult = startOnCaptureThread();
                break;
            case MSG_STOP_CAMERA:
                stopOnCaptureThread(ctx);
                break;
            default:
                break;
        }
    }

    //切后台要停止相机
    @Override
    public void onAppBackgrounded() {
        // Pauses only when a camera is open and not already paused; mCamera is null afterwards,
        // which is what onAppForegrounded checks before reopening with the same id and size.
        if (mCamera != null) {
            if (!mPaused) {
                stopCaptureInternal();
                mPaused = true;
                Platform.logInfo("onAppBackgrounded pause camera");
            } else {
                Platform.logInfo("onAppBackgrounded camera is already paused");
            }
        } else {
            Platform.logInfo("onAppBackgrounded camera is not running");
        }
    }

    //切回前台重新打开相机
    @Override
    public void onAppForegrounded() {
        // Reopens only a camera closed by a background pause; mPaused is cleared even when ret is
        // -1, so a failed reopen is not retried on the next foreground.
        if (mCamera == null) {
            if (mPaused) {
                int ret = startCaptureInternal();
                mPaused = false;
                Platform.logInfo(String.format(Locale.CHINA, "onAppForegrounded resume camera %d", ret));
            } else {
                Platform.logInfo("onAppForegrounded camera is not running");
            }
        } else {
            Platform.logInfo("onAppForegrounded camera is running");
        }
    }

    /**
     * Counts byte buffers given to the native side and not yet returned through
     * returnCameraBuffer; the condition wakes the stopping thread when the count drops to zero.
     */
    private final Lock mReferenceLock = new ReentrantLock();
    private final Condition mReferenceCondition = mReferenceLock.newCondition();
    private int mReferenceCount = 0;

    //相机buffer通过引用计数管理，增加引用
    private void increaseReference() {
        mReferenceLock.lock();
        mReferenceCount++;
        mReferenceLock.unlock();
    }

    //相机buffer通过引用计数管理，引用计数为0时通知等待方
    private void decreaseReference() {
        mReferenceLock.lock();
        mReferenceCount--;
        // Only the zero transition signals, because waitUtilNoneReference is the one waiter and
        // only cares about an empty count.
        if (mReferenceCount == 0) {
            mReferenceCondition.signal();
        }
        mReferenceLock.unlock();
    }

    //等待所有相机buffer回退给相机，防止停止相机时buffer仍被native层引用
    private void waitUtilNoneReference() {
        try {
            mReferenceLock.lock();
            // Loops to tolerate spurious wakeups; stopCaptureInternal blocks here until every
            // buffer passed to onCaptureFrame has come back.
            while (mReferenceCount > 0) {
                mReferenceCondition.await();
            }
            // Set under the same lock after the count reaches zero, so a later returnCameraBuffer
            // sees the stop and stops re-queuing buffers on the closing camera.
            mStop = true;
        } catch (Exception e) {
            Platform.logError(e.toString());
        } finally {
            mReferenceLock.unlock();
        }
    }

    //相机buffer类型回调
    private void onPreviewFrame(byte[] data, Camera camera) {
        // In texture mode frames arrive through onFrameAvailable instead.
        if (mUseSurfaceTexture) return;

        try {
            // Frames from a camera other than the current mCamera, or arriving after stop, are
            // dropped here without being queued back.
            if (mStop || camera == null || camera != mCamera) {
                if (Platform.isDebugLevel()) {
                    Platform.logDebug(String.format(Locale.CHINA, "fast stop return %d", data.length));
                }
                return;
            }
            //buffer不足时按当前尺寸补充新buffer
            if (data == null) {
                int bufSize = getBufferSize(mPreviewFormat, mWidth, mHeight);
                Platform.logInfo("no enough buffer, cur buffer size:" + bufSize);

                for (int i = mCaptureBuffers.size() - 1; i >= 0; --i) {
                    if (mCaptureBuffers.get(i).length < bufSize) {
                        mCaptureBuffers.remove(i);
                    }
                }

                byte[] buffer = new byte[bufSize];
                mCaptureBuffers.add(buffer);
                camera.addCallbackBuffer(buffer);
                return;
            }
            // mStartPreviewTs is zeroed after the first frame, so the first-frame latency is
            // logged once per start.
            if (mStartPreviewTs > 0) {
                Platform.logInfo(String.format(Locale.CHINA, "cap.%s.first.frame.%dms",
                        mCameraId, System.currentTimeMillis() - mStartPreviewTs));
                mStartPreviewTs = 0;
            }
            // Counted before the handoff so a stop that begins during onCaptureFrame waits for
            // this buffer.
            increaseReference();
            // A false result means the native side kept no reference, so the buffer goes straight
            // back, which also undoes the increment; on true the native side must later call
            // returnCameraBuffer or the stop wait never ends.
            if (mStop || !XCVideoCapture.onCaptureFrame(mNativeCapture, data, data.length,
                    mWidth, mHeight, getRotate(), mPreviewFormat)) {
                returnCameraBuffer(data);
            }
        } catch (Exception e) {
            Platform.logError(e.toString());
        }
    }

    //供相机SurfaceTexture类型的回调
    @Override
    public void onFrameAvailable(SurfaceToTexture sfTexture) {
        // Texture frames are not reference counted; only the output texture id and the current
        // size and rotation are passed on.
        if (!mUseSurfaceTexture) return;

        if (mStartPreviewTs > 0) {
            Platform.logInfo(String.format(Locale.CHINA, "cap.%s.first.frame.%dms", mCameraId,
                    System.currentTimeMillis() - mStartPreviewTs));
            mStartPreviewTs = 0;
        }
        XCVideoCapture.onCaptureFrameSurface(mNativeCapture, mCaptureTexture.getOutputTexture(),
                mWidth, mHeight, getRotate());
    }

    //获取最接近的预览尺寸
    private Camera.Size getOptimalPreviewSize(Camera.Parameters param, int width, int height) {
        // Sorts the supported list in place, ascending by width and then by height.
        List<Camera.Size> previewSizes = param.getSupportedPreviewSizes();
        //按照宽、高从小到大排序
        Collections.sort(previewSizes, new Comparator<Camera.Size>() {
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                return lhs.width == rhs.width ? lhs.height - rhs.height : lhs.width - rhs.width;
            }
        });

        //没有满足要求的尺寸时取最大的尺寸
        Camera.Size optimalSize = null;
        // Stops at the first size covering both dimensions, or ends on the last entry when none
        // does; with 640x480, 1280x720 and 1920x1080 supported, 1280x720 is chosen for 1280x720
        // and 1920x1080 for 4000x3000.
        for (Camera.Size curSize: previewSizes) {
            optimalSize = curSize;
            if (curSize.width >= width && curSize.height >= height) {
                break;
            }
        }
        // optimalSize is null only when the supported list is empty.
        int bestWidth = optimalSize != null ? optimalSize.width : 0;
        int bestHeight = optimalSize != null ? optimalSize.height : 0;
        Platform.logInfo(String.format(Locale.CHINA,
                "size: %dx%d, best match: %dx%d",
                width, height, bestWidth, bestHeight));

        return optimalSize;
    }

    //获取最接近的帧率
    private int getOptimalFpsRate(Camera.Parameters param, int desFps) {
        // Picks the smallest supported rate not below desFps, else the highest; with 15, 24 and 30
        // supported, 25 gives 30 and 60 gives 30. A null list leaves desFps unchanged.
        int value = desFps;
        List<Integer> fps = param.getSupportedPreviewFrameRates();
        if (fps != null) {
            Collections.sort(fps);
            Iterator<Integer> it = fps.iterator();
            while (it.hasNext()) {
                value = it.next();
                if (value >= desFps) {
                    break;
                }
            }
        }
        Platform.logInfo(String.format(Locale.CHINA, "fps.%d.act.fps.%d", desFps, value));
        return value;
    }

    //生成c++层需要的buffer循环列表
    private List<byte[]> genCaptureBuffers(List<byte[]> oldBuffers, int bufferSize) {
        // Reuses the old list, enlarging any of the first three buffers that are too small but
        // never shrinking larger ones; extra entries past three, such as those added in
        // onPreviewFrame, are kept as they are.
        List<byte[]> buffers = oldBuffers;
        if (buffers == null) {
            buffers = new ArrayList<>(CAPTURE_BUFFER_COUNT);
        }
        for (int i = 0; i < CAPTURE_BUFFER_COUNT; ++i) {
            if (i < buffers.size()) {
                if (bufferSize > buffers.get(i).length) {
                    buffers.set(i, new byte[bufferSize]);
                }
            } else {
                buffers.add(new byte[bufferSize]);
            }
        }
        return buffers;
    }

    //更新相机参数
    private void updateCameraParameters(Camera cam, Camera.Parameters param) {

        //设置预览格式
        List<Integer> previewFormats = param.getSupportedPreviewFormats();
        Platform.logInfo(Arrays.toString(previewFormats.toArray()));
        // NV21 is preferred, YV12 is the fallback, and if neither is listed fmt stays NV21;
        // mPreviewFormat is then read back from the parameters, so buffer sizing follows what they
        // report.
        int fmt = ImageFormat.NV21;
        if (!previewFormats.contains(fmt)) {
            for (Integer format: previewFormats) {
                if (format == ImageFormat.YV12) {
                    fmt = format;
                    break;
                }
            }
        }
        param.setPreviewFormat(fmt);
        mPreviewFormat = param.getPreviewFormat();


        //设置预览尺寸
        Camera.Size optimalSize = getOptimalPreviewSize(param, mWidth, mHeight);
        param.setPreviewSize(optimalSize.width, optimalSize.height);
        // Any mismatch with the requested size switches to byte buffers, e.g. a request of
        // 1000x700 served as 1280x720; nothing in this class sets mUseSurfaceTexture back to true.
        if (optimalSize.width != mWidth || optimalSize.height != mHeight) {
            //尺寸与请求的不同时不再使用SurfaceTexture采集
            mUseSurfaceTexture = false;
        }
        // From here on frames and buffer sizes use the size the camera will deliver, not the
        // requested one.
        mWidth = optimalSize.width;
        mHeight = optimalSize.height;

        //打开防抖
        Platform.logInfo(String.format(Locale.CHINA, "isVideoStabilizationSupported: %b",
                param.isVideoStabilizationSupported()));
        if (param.isVideoStabilizationSupported()) {
            param.setVideoStabilization(true);
        }

        //设置对焦模式
        String mode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
        // Continuous-video focus is set only when the camera lists it.
        if (-1 != param.getSupportedFocusModes().indexOf(mode)){
            param.setFocusMode(mode);
        }

        //设置帧率
        param.setPreviewFrameRate(getOptimalFpsRate(param, mFps));
        // The rate is read back so mFps reflects the value held by the parameters.
        mFps = param.getPreviewFrameRate();

        //把参数列表设置到相机中
        cam.setParameters(param);
    }

    /**
     * For most formats the size is width times height times bits per pixel over 8, so NV21 at
     * 640x480 gives 460800. Format 842094169 pads rows to 16 bytes: 640x480 gives a 640 stride and
     * 320*480 = 153600 padded chroma bytes, so (307200 + 76800) << 1 = 768000; 100x50 gives
     * strides 112 and 64, so (5600 + 1600) << 1 = 14400.
     */
    private int getBufferSize(int format, int width, int height) {
        int ret = 0;
        if (format == 842094169) {
            int yuv420RowPadding = 16;
            int yRowStridePadded = (int)(Math.ceil((double)width / yuv420RowPadding) * yuv420RowPadding);
            int yPadded = ((int)Math.ceil((double)(yRowStridePadded >> 1) / yuv420RowPadding) * yuv420RowPadding) * height;
            ret = ((yRowStridePadded * height) + yPadded / 2) << 1;
        } else {
            ret = width * height * ImageFormat.getBitsPerPixel(format) / 8;
        }
        return ret;
    }

    //创建供相机预览的Surfacetxture
    private boolean generateSurfaceTexture() {
        // Byte-buffer mode still needs a preview target, so a new placeholder texture is created
        // on each start; destroySurfaceTexture releases it. In texture mode an existing
        // SurfaceToTexture is reused.
        if (!mUseSurfaceTexture) {
            mDummySurface = new SurfaceTexture(0);
            return false;
        }
        if (mCaptureTexture == null) {
            mCaptureTexture = new SurfaceToTexture(mWidth, mHeight, true);
            mCaptureTexture.setEventCallback(this);
        }
        return true;
    }

    //销毁Surface
    private void destroySurfaceTexture() {
        // Runs on stop and when setting the preview target fails, releasing whichever of the two
        // targets exists.
        if (mCaptureTexture != null) {
            mCaptureTexture.release();
            mCaptureTexture = null;
        }
        if (mDummySurface != null) {
            mDummySurface.release();
            mDummySurface = null;
        }
    }

    //启动相机采集
    private int startCaptureInternal() {
        // Every failure path returns -1; 0 is returned only after startPreview succeeds.
        int ret = -1;
        long begin = SystemClock.elapsedRealtime();
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            Platform.logError(Platform.getTrace(e));
            return ret;
        }
        if (mCamera == null) {
            Platform.logError(String.format(Locale.CHINA,
                    "Camera.open returned null for camera %s", mCameraId));
            return ret;
        }

        Camera.Parameters param = null;
        try {
            param = mCamera.getParameters();
        } catch (RuntimeException e) {
            Platform.logError(Platform.getTrace(e));
        }
        if (param == null) {
            Platform.logError(String.format(Locale.CHINA,
                    "Camera.getParameters returned null for camera %s", mCameraId));
            // The opened camera is released before returning, so a failed start leaves no camera
            // held and mCamera null.
            mCamera.release();
            mCamera = null;
            return ret;
        }

        try {
            updateCameraParameters(mCamera, param);
        } catch (RuntimeException e) {
            Platform.logError(Platform.getTrace(e));
            // Falls back to the size, format and rate the camera already uses, so buffers and
            // frame metadata match what it will actually deliver.
            Camera.Size size = param.getPreviewSize();
            if (size == null) {
                Platform.logError(String.format(Locale.CHINA,
                        "get camera's preview size failed"));
                mCamera.release();
                mCamera = null;
                return ret;
            }

            mWidth = size.width;
            mHeight = size.height;
            mPreviewFormat = param.getPreviewFormat();
            mFps = param.getPreviewFrameRate();
        }

        try {
            if (generateSurfaceTexture()) {
                mCamera.setPreviewTexture(mCaptureTexture.getSurfaceTexture());
            } else {
                mCamera.setPreviewTexture(mDummySurface);
            }
        } catch (IOException|RuntimeException e) {
            Platform.logError(Platform.getTrace(e));
            mCamera.release();
            mCamera = null;
            destroySurfaceTexture();
            return ret;
        }

        // Byte-buffer mode queues the pooled buffers and installs a fresh callback; the previous
        // callback is cleared under mLock because stop clears it from another thread.
        if (!mUseSurfaceTexture) {
            int bufferSize = getBufferSize(mPreviewFormat, mWidth, mHeight);
            mCaptureBuffers = genCaptureBuffers(mCaptureBuffers, bufferSize);
            for (int i = 0; i < CAPTURE_BUFFER_COUNT; ++i) {
                mCamera.addCallbackBuffer(mCaptureBuffers.get(i));
            }
            synchronized (mLock) {
                if (mPreviewCallback != null) {
                    mPreviewCallback.clear();
                }
                mPreviewCallback = new CapturePreviewCallback(this);
            }
            mCamera.setPreviewCallbackWithBuffer(mPreviewCallback);
        }

        try {
            mCamera.startPreview();
            mStop = false;
            ret = 0;
            mStartPreviewTs = System.currentTimeMillis();
            // Registered here and removed in stopCaptureInternal.
            CameraAvailabilityCallback.addActiveCamera(String.valueOf(mCameraId));
        } catch (RuntimeException e) {
            Platform.logError(Platform.getTrace(e));
            // On failure stopCaptureInternal releases the camera and surfaces, and mStop remains
            // true.
            stopCaptureInternal();
        }
        long dur = SystemClock.elapsedRealtime() - begin;
        Platform.logInfo(String.format(Locale.CHINA,
                "%h.started.%d.dur.%dms", this, ret, dur));

        return ret;
    }

    /**
     * Stops the preview and detaches the callback and target, then waits for the native side to
     * return every buffer before releasing the camera. The wait and the release sit in finally, so
     * they run even when stopPreview throws.
     */
    private void stopCaptureInternal() {
        long begin = SystemClock.elapsedRealtime();
        Platform.logInfo("stop capture");
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.setPreviewTexture(null);
            } catch (Exception e) {
                Platform.logInfo(Platform.getTrace(e));
            } finally {
                // Until this wait finishes mStop is still false, so returned buffers may still be
                // queued on the camera being closed.
                waitUtilNoneReference();
                try {
                    mCamera.release();
                    mCamera = null;
                    CameraAvailabilityCallback.removeActiveCamera(String.valueOf(mCameraId));
                    destroySurfaceTexture();
                } catch (Throwable et) {
                    Platform.logInfo(Platform.getTrace(et));
                }
            }
        }
        long dur = SystemClock.elapsedRealtime() - begin;
        Platform.logInfo(String.format(Locale.CHINA, "%h stop done spend %dms", this, dur));
    }

    /**
     * mStartTs is set in start, so the log shows how long the message waited for the capture
     * thread.
     */
    private int startOnCaptureThread() {
        Platform.logInfo(String.format(Locale.CHINA, "start on camera thread wait %d",
                SystemClock.elapsedRealtime() - mStartTs));
        return startCaptureInternal();
    }

    /**
     * With a camera open, it restarts only when the best size or rate for the new request differs
     * from the current one, storing the requested values so startCaptureInternal recomputes the
     * match. With no camera open, or when getParameters throws, it stores the request and returns
     * -1, so config returns false.
     */
    private int configOnCameraThread(int width, int height, int fps) {
        Platform.logInfo(String.format("configCaptureOnCameraThread mCamera %h ", mCamera));

        int error = -1;

        if (mCamera != null) {
            Camera.Parameters param = null;
            try {
                param = mCamera.getParameters();
            } catch (RuntimeException e) {
                mWidth = width;
                mHeight = height;
                mFps = fps;
                return error;
            }
            Camera.Size size = param.getPreviewSize();
            Camera.Size optimalSize = getOptimalPreviewSize(param, width, height);
            int oldFps = param.getPreviewFrameRate();
            int optimalFps = getOptimalFpsRate(param, fps);
            // Camera.Size.equals compares width and height.
            if (!size.equals(optimalSize) || oldFps != optimalFps) {
                Platform.logInfo(String.format(Locale.CHINA,
                        "oldFps: %d, optimalFps: %d, old size: (%d, %d), opt size: (%d, %d)",
                        oldFps, optimalFps, size.width, size.height,
                        optimalSize.width, optimalSize.height));
                stopCaptureInternal();
                mWidth = width;
                mHeight = height;
                mFps = fps;
                error = startCaptureInternal();
            } else {
                error = 0;
            }
        } else {
            mWidth = width;
            mHeight = height;
            mFps = fps;
        }
        return error;
    }

    /**
     * Dropping the buffer list makes the next start allocate new buffers; clearing mPaused keeps a
     * later foreground from reopening a stopped camera.
     */
    private void stopOnCaptureThread(VideoCaptureContext ctx) {
        stopCaptureInternal();
        if (mCaptureBuffers != null) {
            mCaptureBuffers.clear();
            mCaptureBuffers = null;
        }
        mPaused = false;
    }

    //启动函数
    @Override
    public boolean start(String id) {

        // An empty id fails; "/dev/video2" becomes "2", and any other id that is not all digits,
        // such as "front", falls back to "0".
        if (id == null || id.length() == 0) {
            Platform.logError(String.format("camera.id.null"));
            return false;
        }

        if (id.startsWith(LINUX_CAMERA_PREFIX)) {
            id = id.substring(LINUX_CAMERA_PREFIX.length());
        }

        if (!TextUtils.isDigitsOnly(id)) {
            id = "0";
        }

        synchronized (sLock) {

            //记录开始时间
            mStartTs = SystemClock.elapsedRealtime();

            //检查id合法性
            try {
                // parseInt throws for digit strings too large for an int, and getCameraInfo throws
                // for ids the device lacks; both leave start returning false.
                mCameraId = Integer.parseInt(id);
                // The camera info is fetched on every start, so facing and orientation always
                // match the camera being opened.
                mCameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(mCameraId, mCameraInfo);
            }
            catch (RuntimeException e) {
                mCameraId = 0;
                mCameraInfo = null;
                Platform.logError(String.format("camera.id.%s.invalid", id));
                return false;
            }

            // The capture context and lifecycle observer are created once and reused by later
            // starts until stop destroys them.
            if (mCaptureCtx == null) {
                mCaptureCtx = VideoCaptureContext.create(mContext);
            }

            if (mAppLifecycle == null) {
                mAppLifecycle = AppLifecycle.create(mContext, mCaptureCtx.getHandler());
                mAppLifecycle.addObserver(this);
            }

            //放到camera回调线程打开相机，能成功打开相机才算是正确启动了
            Params params = new Params();
            params.what = MSG_OPEN_CAMERA;
            // Blocks until the open message has run, so mAsyncResult holds this start's result.
            boolean ret = mCaptureCtx.runOnCaptureThread(this, params, true);

            return ret && mAsyncResult == 0;
        }
    }

    //停止相机函数
    @Override
    public boolean stop() {
        synchronized (sLock) {
            // Returns false when there is no capture context, e.g. before the first successful
            // start or after an earlier stop.
            if (mCaptureCtx == null) {
                return false;
            }

            long begin = SystemClock.elapsedRealtime();

            //退出生命周期监听，防止在销毁过程中收到前后台切换的回调
            if (mAppLifecycle != null) {
                mAppLifecycle.destroy();
                mAppLifecycle = null;
            }

            //采集停任务放在camera循环，停止时先阻塞等待任务执行完成
            Params params = new Params();
            params.what = MSG_STOP_CAMERA;

            //提前清理camera回调，提高停止速度
            synchronized (mLock) {
                if (mPreviewCallback != null) {
                    mPreviewCallback.clear();
                }
            }
            // Blocks until stopOnCaptureThread has released the camera and buffers.
            boolean ret = mCaptureCtx.runOnCaptureThread(this, params, true);
            Platform.logInfo(String.format(Locale.CHINA, "stop wait %dms",
                    SystemClock.elapsedRealtime() - begin));

            //当camera循环任务执行完毕，销毁掉camera循环
            if (mCaptureCtx != null) {
                // Destroyed after the stop message has run; the next start creates a new context.
                mCaptureCtx.destroy();
                mCaptureCtx = null;
            }
            return ret;
        }
    }

    //相机buffer消费完毕，进行回退
    @Override
    public void returnCameraBuffer(byte[] data) {
        //已停止时不再把buffer还给相机
        if (!mStop && mCamera != null) {
            mCamera.addCallbackBuffer(data);
        }
        decreaseReference();
    }

    /**
     * While stopped the values are only stored for the next start, and true is returned.
     */
    public boolean config(int width, int height, int fps) {
        synchronized (sLock) {
            if (mStop || mCaptureCtx == null) {
                mWidth = width;
                mHeight = height;
                mFps = fps;
                return true;
            }
            Params params = new Params();
            params.what = MSG_CONFIG_CAMERA;
            params.w = width;
            params.h = height;
            params.fps = fps;
            // Blocks until configOnCameraThread has run; the result comes from mAsyncResult.
            boolean ret = mCaptureCtx.runOnCaptureThread(this, params, true);
            return ret && (mAsyncResult == 0);
        }
    }

    /**
     * Returns quarter turns from 0 to 3, treating the device orientation as degrees and mirroring
     * it for back cameras; a back camera with orientation 90 at rotation 0 gives (360 + 90) % 360
     * / 90 = 1, and a front camera with orientation 270 at rotation 90 gives 0.
     */
    private int getRotate() {
        int rotation = mCaptureCtx.getDeviceOrientation();
        return (((mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) ? 360 - rotation : rotation)
                + mCameraInfo.orientation) % 360 / 90;
    }

    /**
     * Variant-based configuration is accepted and ignored.
     */
    @Override
    public boolean config(XcastVariant config) {
        return true;
    }

    /**
     * Sits between the camera and VideoCapture so clear can cut the link while the camera still
     * delivers frames; both methods lock the callback, so clear waits for a frame already in
     * progress.
     */
    private class CapturePreviewCallback implements Camera.PreviewCallback {
        VideoCapture mCapture;

        CapturePreviewCallback(VideoCapture capture) {
            mCapture = capture;
        }

        public void clear() {
            synchronized (this) {
                Platform.logError(String.format("clear capture %h", mCapture));
                mCapture = null;
            }
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            synchronized (this) {
                if (mCapture != null) {
                    mCapture.onPreviewFrame(data, camera);
                } else {
                    if (Platform.isDebugLevel()) {
                        Platform.logDebug(String.format(Locale.CHINA, "fast stop return %d", data.length));
                    }
                    // With the link cut, buffers go straight back to the camera and are not
                    // counted as references.
                    if (camera != null && data != null) {
                        camera.addCallbackBuffer(data);
                    }
                }
            }
        }
    }

    /**
     * Message payload for the capture thread; w, h and fps are set only for MSG_CONFIG_CAMERA.
     */
    static class Params {
        int what;
        int w;
        int h;
        int fps;
    }
}
