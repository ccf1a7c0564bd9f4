/*
 * Creates vendor-specific CameraCharacteristics keys when the class loads, by calling the
 * framework's Key(String, Class) constructor through reflection. Each static field pairs a vendor
 * tag name with the Java type its value is read back as. Together they cover zoom, mirror,
 * skeleton detection, ISP queries and H.264/H.265 stream configuration tables.
 */
package com.tencent.xcast.vendorHW;

import android.hardware.camera2.CameraCharacteristics;

import java.lang.reflect.InvocationTargetException;

public class CameraCharacteristicsHW {

    /**
     * The class argument fixes the value type: most keys use boxed types such as Byte[], while
     * ISPVERSION and ODM_CAP use primitive byte[], so a read through those keys yields that exact
     * array type.
     */
    public static CameraCharacteristics.Key ZOOM_RATIO_RANGE = Instance("com.camera.device.capabilities.zoomRange", Byte[].class);
    public static CameraCharacteristics.Key CAMERA_DEVICE_TYPE = Instance("com.camera.device.capabilities.cameraDeviceType", Byte.class);
    public static CameraCharacteristics.Key SUPPORTED_MIRROR_MODE = Instance("com.camera.device.capabilities.mirrorModeSupported", Byte.class);
    public static CameraCharacteristics.Key AI_SUPPORTED = Instance("com.camera.device.capabilities.skeletonDetectionSupported", Byte.class);
    public static CameraCharacteristics.Key ISPVERSION = Instance("com.camera.device.capabilities.queryIspVer", byte[].class);
    public static CameraCharacteristics.Key QUERYISP_MODE = Instance("com.camera.device.capabilities.queryIspUpdateMode", Integer.class);
    public static CameraCharacteristics.Key ODM_CAP = Instance("com.camera.device.capabilities.odmCap", byte[].class);

    /**
     * The H.264 trio and the H.265 trio follow one pattern: stream configurations as Integer[],
     * minimum frame durations and stall durations as Long[].
     */
    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H264_AVAILABLE_STREAM_CONFIGURATIONS = Instance("com.camera.device.capabilities.h264AvailableStreamConfigurations", Integer[].class);
    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H264_AVAILABLE_MIN_FRAME_DURATIONS = Instance("com.camera.device.capabilities.h264AvailableMinFrameDurations", Long[].class);
    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H264_AVAILABLE_STALL_DURATIONS = Instance("com.camera.device.capabilities.h264AvailableStallDurations", Long[].class);

    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H265_AVAILABLE_STREAM_CONFIGURATIONS = Instance("com.camera.device.capabilities.h265AvailableStreamConfigurations", Integer[].class);
    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H265_AVAILABLE_MIN_FRAME_DURATIONS = Instance("com.camera.device.capabilities.h265AvailableMinFrameDurations", Long[].class);
    public static CameraCharacteristics.Key HAL_CUSTOM_CAMERA_H265_AVAILABLE_STALL_DURATIONS = Instance("com.camera.device.capabilities.h265AvailableStallDurations", Long[].class);

    public static CameraCharacteristics.Key PICTURE_ROTATION_BY_HAL_SUPPORTED = Instance("com.camera.device.capabilities.pictureRotationByHalSupported", Integer.class);
    public static CameraCharacteristics.Key H264_SVC_MODES = Instance("com.camera.device.capabilities.h264svcModes", Integer[].class);

    // Builds a vendor key through the hidden Key(String, Class) constructor
    private static CameraCharacteristics.Key Instance(String name, Class t){
        try {
            // getConstructor finds only a public constructor, and the nested class is looked up by
            // its binary name with '$'. Each of the five failure paths below prints the stack
            // trace and yields null, so any key field here may hold null.
            return (CameraCharacteristics.Key) Class.forName("android.hardware.camera2.CameraCharacteristics$Key")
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
