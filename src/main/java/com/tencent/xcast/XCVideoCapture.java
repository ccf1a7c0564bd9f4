/*
 * Lists the device's cameras to a native manager and runs video capture for a native capture
 * handle through one of two backends: VideoCapture2 on the Camera2 API or VideoCapture on the
 * legacy Camera API. Enumeration tries Camera2 first on API 21 and up and reports each usable id
 * through onCaptureEnum; it falls back to legacy camera indices when Camera2 reports none. The
 * config overloads store flags, then initCapture builds the backend once; later configs reuse it
 * even if the flags changed. The constructor, config, start and stop are private;
 * returnCameraBuffer is the only public method. The static native onCapture methods take the
 * capture handle as their first argument.
 */
package com.tencent.xcast;

import android.content.Context;
import android.graphics.ImageFormat;

import com.tencent.avlab.sdk.Platform;
import com.tencent.avlab.sdk.XcastVariant;

public class XCVideoCapture {
    /**
     * When true, getCamera2Infos reports every camera of a facing instead of only the first front
     * and first back.
     */
    static boolean sIsIgnoreFacing = false;
    /**
     * These codes double as indexes into the per-facing counter in getCamera2Infos;
     * CAMERA_NOT_AVAILABLE is never counted there.
     */
    static final int CAMERA_FACING_UNKNOWN = 0;
    static final int CAMERA_FACING_BACK = 1;
    static final int CAMERA_FACING_FRONT = 2;
    static final int CAMERA_NOT_AVAILABLE = 3;

    private Context mContext;
    /**
     * Native handles handed to the backend constructors and to native callbacks.
     */
    private long mNativeCapture;
    private long mNativeManager;
    private boolean mUseSurfaceTexture = false;
    private boolean mEnableMultiStream = false;
    private boolean mConfigFlagOfCamera2 = false;
    /**
     * Created lazily by initCapture and never replaced or cleared afterwards.
     */
    private IVideoCapture mCaptureInstance;

    /**
     * Common contract of VideoCapture and VideoCapture2, both of which are stored here as this
     * type.
     */
    interface IVideoCapture {
        boolean config(int width, int height, int fps);

        boolean config(XcastVariant variant);

        boolean start(final String cameraId);

        void returnCameraBuffer(byte[] data);

        boolean stop();
    }

    static native boolean onCaptureFrame(long capture, byte[] jdata, int w, int h, int dir, int facing, int fmt);

    static native boolean onCaptureFrame2(long capture, Object jdata, int texture_id);

    static native boolean onCaptureStream(long capture, Object jdata, int oid, int event_id);

    static native void onCaptureFrameSurface(long capture, int texture_id, int format, int width, int height);

    private static native void onCaptureEnum(long manager, String camera_id, int facing);

    static native void onCameraAdded(long manager, String camera_id, int facing);

    static native void onCameraRemoved(long manager, String camera_id);

    /**
     * Defaults read as "not available" with id "0" until getCameraIdInfo overwrites them.
     */
    static class XCCameraIdInfo {
        int type = CAMERA_NOT_AVAILABLE;
        String id = "0";
    }

    /**
     * Returns true only if every camera that has a stream map reports a non-legacy hardware level
     * and a supported preview format; a failing camera stops the scan. Example: camera "0" FULL
     * with YUV_420_888 and camera "1" LEGACY gives false. If every camera lacks a stream map,
     * result stays false.
     */
    static boolean isSupportCamera2(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        boolean result = false;
        try {
            android.hardware.camera2.CameraManager cm = (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) {
                return false;
            }
            String[] ids = cm.getCameraIdList();
            if (ids.length == 0) {
                Platform.logInfo("No camera2 id exits");
                // An empty id list is treated as Camera2 being supported.
                return true;
            }
            for (String id : ids) {
                android.hardware.camera2.CameraCharacteristics characteristics = cm.getCameraCharacteristics(id);
                Integer value = characteristics.get(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                // A missing hardware level is rejected the same way as LEGACY.
                if (value == null || value == android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    result = false;
                    Platform.logError("Wrong level with camera " + id);
                    break;
                }
                android.hardware.camera2.params.StreamConfigurationMap info = characteristics.get(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // A camera without a stream map neither sets nor clears result.
                if (info == null) {
                    continue;
                }
                Integer format = getSupportedPreviewFormat(info);
                if (format == null) {
                    result = false;
                    break;
                }
                result = true;
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the first supported format in the order YUV_420_888, NV21, YV12. Returns null if
     * none is supported, which makes isSupportCamera2 return false.
     */
    static Integer getSupportedPreviewFormat(android.hardware.camera2.params.StreamConfigurationMap map) {
        Platform.logInfo("support formats:" + java.util.Arrays.asList(map.getOutputFormats()).toString());
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            return ImageFormat.YUV_420_888;
        } else if (map.isOutputSupportedFor(ImageFormat.NV21)) {
            return ImageFormat.NV21;
        } else if (map.isOutputSupportedFor(ImageFormat.YV12)) {
            return ImageFormat.YV12;
        } else {
            Platform.logError("No correct format found");
            return null;
        }
    }

    static boolean isCapabilitiesBackwardCompatible(int[] caps) {
        // Missing or empty capabilities are treated as compatible.
        if (caps == null || caps.length == 0) {
            return true;
        }
        for (int c : caps) {
            if (c == android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns an info with the given id. The type stays CAMERA_NOT_AVAILABLE when the
     * manager is null, the id is not listed, LENS_FACING is null, or an exception is thrown before
     * the facing is read.
     */
    static XCCameraIdInfo getCameraIdInfo(android.hardware.camera2.CameraManager cm, String camera_id) {
        XCCameraIdInfo info = new XCCameraIdInfo();
        info.id = camera_id;
        if (cm == null) {
            return info;
        }
        try {
            String[] ids = cm.getCameraIdList();
            if (ids == null || ids.length == 0 || !java.util.Arrays.asList(ids).contains(camera_id)) {
                Platform.logInfo("camera " + camera_id + " not exist");
                return info;
            }
            android.hardware.camera2.CameraCharacteristics characteristics = cm.getCameraCharacteristics(camera_id);
            Integer facing = characteristics.get(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                if (facing == android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT) {
                    info.type = CAMERA_FACING_FRONT;
                } else if (facing == android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK) {
                    info.type = CAMERA_FACING_BACK;
                } else {
                    info.type = CAMERA_FACING_UNKNOWN;
                }
            }
            // Overrides any facing set above, so the enumeration skips this camera.
            if (!isCapabilitiesBackwardCompatible(characteristics.get(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES))) {
                Platform.logError("camera " + camera_id + " not compatible");
                info.type = CAMERA_NOT_AVAILABLE;
            }
        } catch (Exception e) {
            Platform.logError("Getting camera id and type failed!");
        }
        return info;
    }

    /**
     * Reports each available Camera2 id to the native manager. Unless sIsIgnoreFacing is set, only
     * the first front and first back cameras are reported, while unknown-facing ones are all
     * reported. Example: ids 0 back, 1 front, 2 back reports 0 and 1, logs and skips 2, and
     * returns true. Returns false when nothing was reported, so getCameraInfos falls back.
     */
    private static boolean getCamera2Infos(Context context, long manager) {
        try {
            android.hardware.camera2.CameraManager cm = (android.hardware.camera2.CameraManager) context.getSystemService(android.content.Context.CAMERA_SERVICE);
            if (cm == null) {
                Platform.logError("Camera service not started!");
                return false;
            }
            String[] ids = cm.getCameraIdList();
            if (ids == null || ids.length == 0) {
                Platform.logError("No camera id found");
                return false;
            }
            int[] cnt = {0, 0, 0};
            for (String id : ids) {
                XCCameraIdInfo info = getCameraIdInfo(cm, id);
                if (info.type == CAMERA_NOT_AVAILABLE) {
                    continue;
                }
                if (sIsIgnoreFacing || info.type == CAMERA_FACING_UNKNOWN) {
                    // The counter is indexed by info.type, which is 0 to 2 here because
                    // CAMERA_NOT_AVAILABLE was skipped above.
                    ++cnt[info.type];
                } else if (cnt[info.type] > 0) {
                    Platform.logError("Camera with type " + info.type + " exits");
                    continue;
                } else {
                    ++cnt[info.type];
                }
                onCaptureEnum(manager, info.id, info.type);
            }
            return cnt[CAMERA_FACING_UNKNOWN] + cnt[CAMERA_FACING_BACK] + cnt[CAMERA_FACING_FRONT] > 0;
        } catch (Exception e) {
            Platform.logError("Getting camera2 info failed!");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The legacy path reports every index from 0 to getNumberOfCameras minus 1, with the index
     * string as id and no deduplication by facing. It also runs on API 21 and up whenever Camera2
     * reports nothing.
     */
    private static void getCameraInfos(Context context, long manager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (getCamera2Infos(context, manager)) {
                return;
            }
        }
        int cnt = android.hardware.Camera.getNumberOfCameras();
        // One CameraInfo is reused; getCameraInfo overwrites it for each index.
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        for (int i = 0; i < cnt; ++i) {
            try {
                android.hardware.Camera.getCameraInfo(i, info);
                int type = CAMERA_FACING_UNKNOWN;
                if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    type = CAMERA_FACING_FRONT;
                } else if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                    type = CAMERA_FACING_BACK;
                }
                onCaptureEnum(manager, String.valueOf(i), type);
            } catch (Exception e) {
                // A failing index is logged and the loop goes on to the next one.
                Platform.logError(String.format(java.util.Locale.CHINA, "fail to get camera info %d", i));
            }
        }
    }

    private XCVideoCapture(Context context, long capture, long manager) {
        mContext = context;
        mNativeCapture = capture;
        mNativeManager = manager;
    }

    private void initCapture() {
        // The backend is chosen once, so flags from later config calls do not switch it.
        if (mCaptureInstance != null) {
            return;
        }
        // Camera2 is used only when the config flag is set and the device passes isSupportCamera2.
        if (mConfigFlagOfCamera2 && isSupportCamera2(mContext)) {
            Platform.logInfo(this.toString()+"|Capture video with Camera2 API");
            mCaptureInstance = new VideoCapture2(mContext, mNativeCapture, mNativeManager, mUseSurfaceTexture, mEnableMultiStream);
        } else {
            Platform.logInfo(this.toString()+"|Capture video with Camera API");
            mCaptureInstance = new VideoCapture(mContext, mNativeCapture, mUseSurfaceTexture);
        }
    }

    public void returnCameraBuffer(byte[] data) {
        // Valid only after config or start has created the backend; before that mCaptureInstance
        // is null.
        mCaptureInstance.returnCameraBuffer(data);
    }

    private boolean config(int width, int height, int fps, boolean flag_of_camera2, boolean use_surface_texture,
                           boolean enable_multi_stream) {
        Platform.logInfo("Camera2 config:"+flag_of_camera2+", UseSurfaceTexture config:"+use_surface_texture
        +"MultiStream config:"+enable_multi_stream);
        mConfigFlagOfCamera2 = flag_of_camera2;
        // Multi-stream needs the Camera2 flag: flag_of_camera2 false with enable_multi_stream true
        // stores false.
        mEnableMultiStream = flag_of_camera2 && enable_multi_stream;
        // Surface texture capture is allowed only on API 21 and up.
        mUseSurfaceTexture = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) && use_surface_texture;
        initCapture();
        return mCaptureInstance != null && mCaptureInstance.config(width, height, fps);
    }

    private boolean config(XcastVariant config) {
        mConfigFlagOfCamera2 = config.getBoolean("camera2-enabled");
        mEnableMultiStream = config.getBoolean("multi-stream-enabled");
        mUseSurfaceTexture = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) && config.getBoolean("texture-enabled");
        initCapture();
        return mCaptureInstance != null && mCaptureInstance.config(config);
    }

    private boolean start(final String id) {
        // If start comes before any config, all flags are still false, so the legacy Camera
        // backend is built.
        initCapture();
        return mCaptureInstance != null && mCaptureInstance.start(id);
    }

    private boolean stop() {
        // stop keeps the backend, so a later start reuses the same instance.
        return mCaptureInstance != null && mCaptureInstance.stop();
    }
}
