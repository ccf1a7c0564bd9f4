/*
 * Starts the system photo picker or the camera from either an Activity or a Fragment, then turns
 * the returned result into a local file path. The open methods tag each request with
 * OPEN_PHOTO_LIB_SUCCESS or OPEN_CAMERA_SUCCESS. getImage is called from onActivityResult with the
 * same request code, result code and Intent, and branches on those codes. A camera shot goes to
 * the fixed file Cache_Url.CAMERA_PHOTO_PATH, so each capture replaces the previous one, and
 * getImage returns that path instead of reading the Intent.
 */
package com.obnelia.study.view.paint;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 打开（系统相册、系统相机）
 * & 保存图片
 * & 获取图片
 */
public class GetPhotoBySys {

    /**
     * getImage matches on these request codes; the result reaches whichever Activity or Fragment
     * started the request, and that caller must pass the code on unchanged.
     */
    public static final int OPEN_PHOTO_LIB_SUCCESS = 1000;
    public static final int OPEN_CAMERA_SUCCESS = 2000;


    /**
     * 打开系统相册，选择一张图片
     */
    public static void openSysPhotoLibSelectSingle(Activity activity) {
        // ACTION_PICK on the external images collection returns the chosen image as a content URI
        // in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            // startActivityForResult throws ActivityNotFoundException when no installed app
            // handles the pick; then only a toast is shown and no result arrives.
            activity.startActivityForResult(intent, OPEN_PHOTO_LIB_SUCCESS);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("很抱歉，当前您的手机不支持相册选择功能，请安装相册软件");
        }

    }

    /**
     * 打开系统相册，选择一张图片
     */
    public static void openSysPhotoLibSelectSingle(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            // The request is started from the Fragment, so the result goes to the Fragment's own
            // onActivityResult.
            fragment.startActivityForResult(intent, OPEN_PHOTO_LIB_SUCCESS);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("很抱歉，当前您的手机不支持相册选择功能，请安装相册软件");
        }

    }

    /**
     * 打开系统相机保存一张图片
     */
    public static void openCameraSave(Activity activity) {
        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 创建照片目录
        File mCacheFile = new File(Cache_Url.PHOTO_PATH);
        // The directory is made before the file because createNewFile throws IOException when the
        // parent directory is missing.
        if (!mCacheFile.exists()) {
            mCacheFile.mkdirs();
        }

        // 创建照片文件
        File picFile = new File(Cache_Url.CAMERA_PHOTO_PATH);
        // An IOException is only printed; the camera still launches with the same output location.
        try {
            if (!picFile.exists()) {
                picFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 指定调用相机拍照后照片的储存路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(activity, "com.obnelia.study.provider", picFile);
            intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
        }
        intentPhoto.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        activity.startActivityForResult(intentPhoto, OPEN_CAMERA_SUCCESS);
    }

    /**
     * 打开系统相机保存一张图片
     */
    public static void openCameraSave(Fragment fragment) {
        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 创建照片目录
        File mCacheFile = new File(Cache_Url.PHOTO_PATH);
        if (!mCacheFile.exists()) {
            mCacheFile.mkdirs();
        }

        // 创建照片文件
        File picFile = new File(Cache_Url.CAMERA_PHOTO_PATH);
        try {
            if (!picFile.exists()) {
                picFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 指定调用相机拍照后照片的储存路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The Fragment must be attached, since getContext returns null otherwise.
            Uri contentUri = FileProvider.getUriForFile(fragment.getContext(), "com.obnelia.study.provider", picFile);
            intentPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
        }
        intentPhoto.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        fragment.startActivityForResult(intentPhoto, OPEN_CAMERA_SUCCESS);
    }

    /**
     * 获取图片
     */
    public static String getImage(Context context, int requestCode, int resultCode, Intent data) {
        // Stays null when the request code is neither of the two codes, when the result is not
        // RESULT_OK, or when a gallery result has no Intent.
        String dataPath = null;
        if (requestCode == OPEN_PHOTO_LIB_SUCCESS &&
                resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // If the query fails (for example a null cursor or a missing DATA column), the
            // exception falls back to the raw URI path, which may not be a real file path. An
            // opened cursor is closed whether or not reading from it succeeds.
            try {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor c =
                        context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                try {
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumn[0]);
                    dataPath = c.getString(columnIndex);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
            } catch (Exception e) {
                dataPath = selectedImage.getPath();
            }
        }
        // The camera branch does not read the Intent, because the image was written to the
        // EXTRA_OUTPUT file; that path is returned only while external storage is mounted, and
        // null otherwise.
        if (requestCode == OPEN_CAMERA_SUCCESS && resultCode == Activity.RESULT_OK) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dataPath = Cache_Url.CAMERA_PHOTO_PATH;
            }
        }

        return dataPath;
    }

}
