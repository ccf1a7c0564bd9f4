/*
 * Wraps a native avatar library. A constructor either loads the library by name or copies a
 * library file to a target directory and loads it from there, then builds a YT3DAvatarInitializer
 * that copies the model files. After that, init creates the native object, obtains a Surface from
 * the initializer and runs native initialisation. processFrame rebuilds the Surface whenever the
 * frame size changes and tells native code once that it changed. destroy tears down in the reverse
 * order.
 */
package com.tencent.youtu;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

public class YT3DAvatar {
    private String TAG = "YT3DAvatar";
    private YT3DAvatarInitializer initializer ;
    private long nativePtr ;
    private Surface mSurface;

    private int mFrameWidth = 360;
    private int mFrameHeight = 640;
    private boolean mSurfaceChanged = false;

    public enum IMAGE_ROTATION {
        ROTATION_0(0),
        ROTATION_90(1),
        ROTATION_180(2),
        ROTATION_270(3);

        public final int value;

        IMAGE_ROTATION(int value) {
            this.value = value;
        }
    }

    public enum PIXEL_FORMAT {
        RGBA(0),
        RGB(1),
        NV12(2),
        NV21(3);

        public final int value;

        PIXEL_FORMAT(int value) {
            this.value = value;
        }
    }

    public YT3DAvatar(Context context, String filePath)
    {
        System.loadLibrary("YT3DAvatar");
        initializer = new YT3DAvatarInitializer(context, filePath) ;
        init();
    }

    //三个配置项：
    //库所在路径，也作为模型文件的目标路径
    //模型文件的源路径
    //库文件路径
    //第四项控制是否拷贝并加载库文件
    public YT3DAvatar(String libPath, String modelPath, String libFilePath, boolean loadLibrary)
    {
        if(loadLibrary)
        {
            // The library is copied to libPath under its own file name. For example "/x/libA.so"
            // with libPath "/data/lib" becomes "/data/lib/libA.so"; a trailing slash on libPath is
            // not doubled.
            String fileName = libFilePath.substring(libFilePath.lastIndexOf("/")+1);
            String dstPath = libPath.endsWith("/")?libPath+fileName:libPath + "/" + fileName;
            YT3DAvatarInitializer.copyAssetsFiles(libFilePath, dstPath);
            // A load failure is logged and swallowed, so construction still goes on.
            try {
                System.load(dstPath);

            }catch (Throwable e)
            {
                Log.e(TAG, "Fail to load shared library " + dstPath);
                e.printStackTrace();
            }

        }

        initializer = new YT3DAvatarInitializer(libPath, modelPath) ;
        init();
    }


    /**
     * NativeConstructor must run before the native init call. The initial surface is 360x640, the
     * default frame size.
     */
    private void init()
    {
        NativeConstructor();


        mSurface = initializer.init(mFrameWidth, mFrameHeight);
        // Set so that the first processFrame call reports a new surface to native code.
        mSurfaceChanged = true;

        // Native init gets the model directory, "config.ini" and the headModel.bundle path inside
        // that directory. Any nonzero result aborts construction with a RuntimeException.
        int ret = init(initializer.getPath(), "config.ini", initializer.getPath() + "/headModel.bundle", true);
        if (ret != 0) {
            throw new RuntimeException(String.format("YT3DAvatar init failed: %d", ret));
        }
    }

    /**
     * Releases the Surface first, then the initializer's GL objects, then the native object.
     * Afterwards initializer is null, so the object must not be used again.
     */
    public void destroy()
    {
        freeSurface();
        initializer.release();
        initializer = null;

        NativeDestructor();
    }

    private void freeSurface(){
        if (mSurface != null){
            mSurface.release();
        }
    }


    public static native String getVersion();

    /**
     * For example, with a 360x640 surface, a 720x1280 frame frees it, builds a new 720x1280
     * surface and passes surfaceChanged=true. The flag is then cleared, so later frames of the
     * same size pass false.
     */
    public int processFrame(ByteBuffer data, PIXEL_FORMAT fmt, int width, int height, IMAGE_ROTATION rotateType)
    {

        if (mFrameWidth != width || mFrameHeight != height) {
            freeSurface();
            mSurface = initializer.init(width, height);
            mFrameHeight = height;
            mFrameWidth = width;
            mSurfaceChanged = true;
        }
        // process new frame
        int ret = processFrame(data, fmt.value, width, height, rotateType.value, mSurfaceChanged);
        mSurfaceChanged = false;
        // Returns the native result.
        return ret;

    }

    // Native methods
    private native int NativeConstructor();
    private native void NativeDestructor();
    private native int init(String path, String cfg, String sample, boolean synth);
    public native int renderSample(String name, int frame, float step);
    public native int processFrame(ByteBuffer data, int fmt, int width, int height, int rotateType, boolean surfaceChanged);
    public native int loadAsset(String path, String name);


}
