/*
 * Shrinks an image that exceeds a maximum width and height, working on the IO dispatcher, and
 * returns the path the caller should use instead. The bounds are read first, without decoding
 * pixels. Only an oversized image is fully decoded, at a power-of-two sample size. It is then
 * re-encoded into the app's external pictures directory as scaled_ plus the source name, and
 * ExifCopier copies the source's tags onto it.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageResizer {
    // 按最大宽高缩放图片，返回缩放后的文件路径，无需缩放时返回原路径
    suspend fun resizeImageIfNeeded(filePath: String, maxWidth: Int, maxHeight: Int): String {
        return withContext(Dispatchers.IO) {
            // maxWidth/maxHeight: 需要的宽，高。
            if (maxWidth <= 0 || maxHeight <= 0) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid resize param", null, "unknown_file", "unknown_method", 0)
                return@withContext filePath
            }

            val options: BitmapFactory.Options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // If the file cannot be decoded, outWidth and outHeight are -1. That passes the size
            // check below, so the original path is returned.
            BitmapFactory.decodeFile(filePath, options)

            // 判断是否需要缩减图片
            if (options.outWidth <= maxWidth && options.outHeight <= maxHeight) {
                // 不需要缩减
                return@withContext filePath
            }

            //先算出图片名字
            val fileName = filePath.split("/").last()

            //计算缩减的系数,从1开始，每次增加1倍（2的幂次方倍）
            var k = 1
            // The factor doubles until both sides fit, which matches the decoder's use of
            // inSampleSize in powers of two. For a 4000x3000 image with a 1080x1080 limit, 2 gives
            // 2000x1500, which is still too big, so 4 is used and the image decodes at 1000x750.
            while ((options.outHeight / k) > maxHeight || (options.outWidth / k) > maxWidth) {
                k *= 2
            }

            options.apply {
                inJustDecodeBounds = false
                inSampleSize = k
            }
            // 按系数将图片缩放
            val bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)


            //按图片的名称新建一个文件将缩放的图片存到新文件中
            val saveBitmapPath = saveBitmap("/scaled_$fileName", bitmap)

            //把旧图片的Exif参数复制到新图片中
            ExifCopier.copyExifAttributes(filePath, saveBitmapPath.absolutePath)
            saveBitmapPath.absolutePath
        }
    }

    /**
     * 将bitmap压缩后保存到图片目录下的文件
     */
    private fun saveBitmap(fileName: String, bitmap: Bitmap): File {
        val outputStream = ByteArrayOutputStream()
        val format =
            if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        bitmap.compress(
            format,
            100,
            outputStream
        ) // 100是压缩质量
        //创建文件
        val file = createPictureFile(fileName)
        // 将流输出到文件
        FileOutputStream(file).use { fos ->
            fos.write(outputStream.toByteArray())
        }
        return file
    }

    private fun createPictureFile(fileName: String): File {
        val storageDir = AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Resizing another file with the same name overwrites the earlier scaled copy.
        val imageFile = File(storageDir, fileName)
        if (!imageFile.parentFile.exists()) {
            imageFile.parentFile.mkdirs()
        }
        return imageFile
    }
}
