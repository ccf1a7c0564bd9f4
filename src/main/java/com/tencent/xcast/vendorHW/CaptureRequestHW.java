/*
 * Declares vendor capture request keys, created by the same reflective factory as the
 * characteristics keys, plus ready-made values to put under some of them. The per-stream encoder
 * keys (stream resolution, bitrate mode, bitrate, I-frame interval, peak ratio, CABAC mode,
 * quality, I-frame request, LTR request, drop-next and H264_SVC) receive arrays that
 * MultiStreamUtilHW builds and StreamCaptureHW writes into a request builder.
 */
package com.tencent.xcast.vendorHW;

import android.hardware.camera2.CaptureRequest;

import java.lang.reflect.InvocationTargetException;

public class CaptureRequestHW {
    public static CaptureRequest.Key CAMERA_SCENE_MODE_TV = Instance("com.camera.capture.metadata.cameraSceneModeTv", Byte.class);

    public static CaptureRequest.Key ZOOM_RATIO = Instance("com.camera.capture.metadata.zoomRatio", Byte.class);

    /**
     * These are boxed Byte objects, not compile-time constants, so static initializers run in
     * textual order. AI_CONFIG_DATA, OPEN, CLOSE and the two config arrays read them, so they must
     * stay declared after them or they would see null.
     */
    public static final Byte HOME_CAM = (byte)0;
    public static final Byte AI_FITNESS = (byte)1;
    public static final Byte VIDEO_CALL = (byte)2;

    public static CaptureRequest.Key VIDEO_AUTO_ZOOM = Instance("com.camera.capture.metadata.autoZoom", Byte.class);
    public static CaptureRequest.Key VIDEO_AUTO_ZOOM_CONFIG = Instance("com.camera.capture.metadata.autoZoomConfig", Byte[].class);

    /**
     * Each of these encoder keys takes one array covering all streams: a stream count followed by
     * per-stream groups that begin with a stream id.
     */
    public static CaptureRequest.Key VIDEO_AUTO_BITRATE_MODE = Instance("com.camera.capture.metadata.bitrateMode", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_ENCODEBITRATE = Instance("com.camera.capture.metadata.encodeBitrate", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_IFRAMEINTERVAL = Instance("com.camera.capture.metadata.iframeInterval", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_CABACMODE = Instance("com.camera.capture.metadata.cabacMode", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_QUALITYPARAM = Instance("com.camera.capture.metadata.qualityParam", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_REQUESTIFRAME = Instance("com.camera.capture.metadata.requestIFrame", Byte[].class);
    public static CaptureRequest.Key VIDEO_AUTO_LTRREQ = Instance("com.camera.capture.metadata.ltrReq", Byte[].class);
    public static CaptureRequest.Key VIDEO_AUTO_STREAMRESOLUTION = Instance("com.camera.capture.metadata.elementaryStreamResolution", Integer[].class);
    public static CaptureRequest.Key VIDEO_AUTO_DROPNEXTFRAME = Instance("com.camera.capture.metadata.dropNextFrame", Byte[].class);
    public static CaptureRequest.Key VIDEO_AUTO_PEAKRATIO = Instance("com.camera.capture.metadata.peakRatio", Integer[].class);

    public static CaptureRequest.Key MIRROR = Instance("com.camera.capture.metadata.previewMirror", Byte.class);
    public static CaptureRequest.Key AI_MODE = Instance("com.camera.capture.metadata.skeletonDetection", Byte.class);
    public static CaptureRequest.Key AI_CONFIG = Instance("com.camera.capture.metadata.skeletonDetectionConfig", Byte[].class);

    public static CaptureRequest.Key ROKID_HUE = Instance("com.camera.capture.metadata.hue", Integer.class);

    /**
     * Typed as primitive byte[], unlike the boxed Byte[] keys around it, so its value is a
     * primitive byte array.
     */
    public static CaptureRequest.Key ISP_UPDATE_PACKAGE = Instance("com.camera.capture.metadata.updatePackage", byte[].class);
    public static CaptureRequest.Key RESIZE = Instance("com.camera.capture.metadata.postZoomRegion", Integer[].class);
    public static CaptureRequest.Key IMAGE_PAUSE = Instance("com.camera.capture.metadata.imagePause", Integer.class);

    public static CaptureRequest.Key SET_OSD_IMG = Instance("com.camera.capture.metadata.setOsdImg",Byte[].class);
    public static CaptureRequest.Key DYNAMIC_FPS = Instance("com.camera.capture.metadata.dynamicFps",Byte[].class);
    public static CaptureRequest.Key ODM_META = Instance("com.camera.capture.metadata.odmMeta",byte[].class);

    public static CaptureRequest.Key ROTATION_PICTURE_BY_HAL = Instance("com.camera.capture.metadata.pictureRotationByHal",Integer.class);

    public static CaptureRequest.Key H264_SVC = Instance("com.camera.capture.metadata.h264svc",Integer[].class);

    /**
     * Both rectangles are four Integers; the second is the first with 640 and 480 halved.
     */
    public static final Integer[] RESIZE_RECT_CONFIG = new Integer[]{0,0,640,480};
    public static final Integer[] RESIZE_RECT_CONFIG2 = new Integer[]{0,0,320,240};
    /**
     * With HOME_CAM being 0, this evaluates to {4, 0, 0, 0}.
     */
    public static final Byte[] AI_CONFIG_DATA = new Byte[]{4,HOME_CAM,HOME_CAM,HOME_CAM};
    /**
     * OPEN reuses AI_FITNESS (1) and CLOSE reuses HOME_CAM (0), so OPEN_CONFIG below is {0, 1} and
     * CLOSE_CONFIG is {0, 0}; the two differ only in their second byte.
     */
    public static final Byte OPEN = AI_FITNESS;
    public static final Byte CLOSE = HOME_CAM;

    public static final Byte[] OPEN_CONFIG = new Byte[]{CLOSE,OPEN};
    public static final Byte[] CLOSE_CONFIG = new Byte[]{CLOSE,CLOSE};

    // Builds a vendor key through the hidden Key(String, Class) constructor
    private static CaptureRequest.Key Instance(String name, Class t){
        try {
            // Behaves like the characteristics factory: any of the five reflective failures prints
            // a stack trace and returns null.
            return (CaptureRequest.Key) Class.forName("android.hardware.camera2.CaptureRequest$Key")
                    .getConstructor(String.class, Class.class)
                    .newInstance(name, t);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }
}
