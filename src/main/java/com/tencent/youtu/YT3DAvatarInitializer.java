package com.tencent.youtu;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import com.tencent.youtu.egl.EglCore;
import com.tencent.youtu.egl.OffscreenSurface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Prepares what the avatar needs: the constructors copy model files into a model directory, either
 * from the app's assets or from a directory on disk. init returns a Surface backed by a
 * SurfaceTexture on an external OES texture. If the calling thread has no current EGL context,
 * init first creates one, made current on a 720x1280 offscreen surface. release frees the texture,
 * the SurfaceTexture and any EGL objects this class created. filamentTex and mSurfaceTexture are
 * overwritten on each init, so release acts on the most recent ones.
 */
public class YT3DAvatarInitializer {
    private static String TAG = "YT3DAvatarInitializer";

    private EglCore mCore ;
    private OffscreenSurface mOffscreenSurface ;

    /**
     * Holds one GL texture name, -1 until initSurface fills it; release deletes whatever name it
     * holds last.
     */
    private int[] filamentTex = {-1};

    SurfaceTexture mSurfaceTexture;

    private String modelPath ;
    private Context context ;

    public String getPath() {
        return modelPath;
    }

    /**
     * 拷贝模型文件
     * @param c
     * @param path
     */
    public YT3DAvatarInitializer(Context c, String path) {

        // The trailing slash is trimmed so that later joins add exactly one. For example
        // "/sdcard/m/" becomes "/sdcard/m", giving "/sdcard/m/headModel.bundle".
        context = c.getApplicationContext();

        /**
         * 指定模型文件路径
         * */
        if (path.endsWith("/")) {
            modelPath = path.substring(0, path.length() - 1);
        } else {
            modelPath = path;
        }

        if (c != null && modelPath != null && modelPath.length()>0) {

            // copy assets to the model path
            copyAssetsFiles(c.getAssets(), "face-tracker-v410", modelPath);
            copyAssetsFiles(c.getAssets(), "headModel.bundle", modelPath + "/headModel.bundle");
        }
    }

    /**
     * 拷贝模型文件
     * @param path
     * @param value
     */
    public YT3DAvatarInitializer(String path, String value) {

        if (path.endsWith("/")) {
            modelPath = path.substring(0, path.length() - 1);
        } else {
            modelPath = path;
        }

        // value is trimmed as well. The copy writes under path as it was given, not under the
        // trimmed modelPath.
        if (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }

        if (modelPath != null && modelPath.length()>0) {
            // copy to the model path
            copyAssetsFiles(value, path);
        }
    }

    public Surface init(int width, int height) {
        // The GL environment is built only when no context is current on the calling thread.
        // Otherwise the caller's context is used, mCore stays null, and release skips the EGL
        // teardown.
        if (EGL14.EGL_NO_CONTEXT.equals(EGL14.eglGetCurrentContext())) {
            Log.i(TAG, "Current egl context is null, create GL environment.");
            initGlEnv();
        }

        return initSurface(width, height);
    }

    public void release() {
        // Textures are deleted first, while the context is still current, and the offscreen
        // surface is released before the EglCore that owns it.
        GLES20.glDeleteTextures(filamentTex.length, filamentTex, 0);
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        if(mCore != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
            mCore.release();
            mCore = null;
        }
    }

    private void initGlEnv() {
        try {
            // If creating the EglCore fails, the error is logged and the method returns with mCore
            // null and no offscreen surface.
            mCore = new EglCore(null, 0);
        } catch (RuntimeException e) {
            mCore = null;
            Log.e("SimpleGLThread","new EglCore crash : " + e.getMessage());
            return;
        }
        // The 720x1280 offscreen surface exists only so that the new context can be made current
        // on this thread.
        mOffscreenSurface = new OffscreenSurface(mCore, 720, 1280);
        mOffscreenSurface.makeCurrent();
    }

    private Surface initSurface(int width, int height) {
        //surface_texture
        GLES20.glGenTextures(1, filamentTex, 0);
        int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        GLES20.glBindTexture(target, filamentTex[0]);
        GLES20.glTexParameterf(target
                , GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target
                , GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target
                , GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target
                , GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        mSurfaceTexture = new SurfaceTexture(filamentTex[0]);
        // Producers drawing into the returned Surface get width×height buffers by default.
        mSurfaceTexture.setDefaultBufferSize(width, height);
        return new Surface(mSurfaceTexture);
    }

    /**
     * Copies recursively. AssetManager.list returns the children for a directory and an empty
     * array otherwise, so an empty array is treated as a file. Child asset paths are joined with
     * one "/", except under an empty or "/" root, where the bare name is used. Missing parent
     * directories are created, and data is copied in 1024-byte chunks. Any exception is printed
     * and swallowed, so the caller is not told about a failed or partial copy.
     */
    private static void copyAssetsFiles(AssetManager assetManager,String path,String dst) {
        try {
            String[] list = assetManager.list(path);
            if (list.length > 0) {//如果是目录
                for (String file : list){
                    String subPath = "";
                    if (path == null || "".equals(path) || "/".equals(path)){
                        subPath = file;
                    } else{
                        subPath = (path.endsWith("/"))?path + file:path + "/" + file;
                    }
                    copyAssetsFiles(assetManager, subPath, dst + "/" + file);
                }
            } else {//如果是文件
                File pathFile = new File(dst);
                if(!pathFile.getParentFile().exists()){
                    pathFile.getParentFile().mkdirs();
                }

                try (InputStream is = assetManager.open(path);
                     FileOutputStream fos = new FileOutputStream(new File(dst))) {
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1){//循环从输入流读取
                        fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓存区
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filesystem variant works the same way: a missing source is logged and skipped, a
     * directory recurses over its entries, and a file is streamed in 1024-byte chunks after its
     * parent directories are created. Exceptions are printed and swallowed.
     */
    public static void copyAssetsFiles(String src, String dst){
        try {
            File srcPathFile = new File(src);
            if (!srcPathFile.exists()) {
                Log.e(TAG, src + " does not exist!");
                return;
            }

            if (srcPathFile.isDirectory()) {
                File files[] = srcPathFile.listFiles();
                for (File file : files) {
                    copyAssetsFiles(src + "/" + file.getName(), dst + "/" + file.getName());
                }
            }else {
                File pathFile = new File(dst);
                pathFile.getParentFile().mkdirs();

                try (FileInputStream is = new FileInputStream(srcPathFile);
                     FileOutputStream fos = new FileOutputStream(pathFile)) {
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {//循环从输入流读取
                        fos.write(buffer, 0, byteCount);//将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓存区
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
