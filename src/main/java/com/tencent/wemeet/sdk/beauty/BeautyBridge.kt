/*
 * Process-wide bridge to the Youtu beauty and 3D avatar native libraries. init authenticates and
 * prepares the lazily created YTParvati filter, which setParam, updateFilter and process then
 * drive. The avatar path is separate: createAvatarIfNeeded loads the avatar library once and
 * builds the single YT3DAvatar. The update, sample and frame methods return -1 until both the
 * library and the avatar exist, and destroyAvatar frees the avatar so it can be created again.
 */
package com.tencent.wemeet.sdk.beauty

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.youtu.YT3DAvatar
import com.tencent.youtu.YTCommonInterface
import com.tencent.youtu.YTParvati

import java.nio.ByteBuffer

object BeautyBridge {
    /**
     * Set before any work is done, so init runs at most once even if authentication fails.
     */
    var beauty_loaded: Boolean = false
    var avatar_loaded: Boolean = false
    var avatar: YT3DAvatar? = null

    private const val licStringMainland =
            "YOUTU_LICENSE_MAINLAND_PLACEHOLDER"

    private const val licStringOverseas =
            "YOUTU_LICENSE_OVERSEAS_PLACEHOLDER"


    /**
     * Created on first access, by whichever of setParam, updateFilter or process runs first.
     */
    val beauty by lazy { YTParvati() }

    fun init(){
        if (beauty_loaded) {
            return
        }

        beauty_loaded = true

        YTParvati.GlobalInitYTParvati(AppGlobals.getApplication())
        LibraryInstaller.getInstance().loadLibrary("YTCommon")

        // The authentication result is only logged; setup continues whatever it returns.
        val ret_beauty = YTCommonInterface.initAuthByString(licStringMainland, "")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Youtu auth: $ret_beauty", null, "unknown_file", "unknown_method", 0)

    }

    fun setParam(param: Int, value: Int) {
        beauty.addEffect(param, value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$param,val:$value", null, "unknown_file", "unknown_method", 0)
    }

    fun updateFilter(param: Int, value: String) {
        beauty.addLut(param, value)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$param,val:$value", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Time of the last render error log, used to limit those logs to one per 5000 ms.
     */
    private var sLastLog = 0L

    fun process(buff: ByteBuffer?, w: Int, h: Int, process_angle: Int) {
        /// 这个属性设定 beauty 内部算法如何理解方向
        val beauty_angle = 360 - process_angle
        beauty.setRotate(beauty_angle)

        if (0 != beauty.doRender(w, h, buff)) {
            val now = System.currentTimeMillis()
            if (now - sLastLog > 5000) {
                sLastLog = now
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "beauty do render return non zero , may be gl environment init fail", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    fun updateAvatar(avatar_bundle_path: String): Int {
        if (!avatar_loaded) {
            return -1
        }
        if (null == avatar) {
            return -1
        }

        val ret = avatar?.loadAsset(avatar_bundle_path, "params.json")
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateAvatar:$avatar_bundle_path, ret:$ret", null, "unknown_file", "unknown_method", 0)
        return ret!!
    }

    fun renderAvatarSample(output: String): Int {
        if (!avatar_loaded) {
            return -1
        }

        if (null == avatar) {
            return -1
        }

        // Returns -1 without rendering if the library is not loaded or no avatar exists.
        return avatar!!.renderSample(output, 0x343434, 7f)
    }

    fun processAvatar(buff: ByteBuffer?, w: Int, h: Int, process_angle: Int): Int {
        if (!avatar_loaded) {
            return -1
        }
        if (null == avatar) {
            return -1
        }

        // Angles other than 90, 180 and 270 fall back to no rotation; frames are passed as NV12.
        var rotation: YT3DAvatar.IMAGE_ROTATION = YT3DAvatar.IMAGE_ROTATION.ROTATION_0
        when (process_angle) {
            90 -> rotation = YT3DAvatar.IMAGE_ROTATION.ROTATION_90
            180 -> rotation = YT3DAvatar.IMAGE_ROTATION.ROTATION_180
            270 -> rotation = YT3DAvatar.IMAGE_ROTATION.ROTATION_270
            else -> {
                rotation = YT3DAvatar.IMAGE_ROTATION.ROTATION_0
            }
        }

        return avatar!!.processFrame(buff, YT3DAvatar.PIXEL_FORMAT.NV12, w, h, rotation)
    }

    fun tryLoadAvatar(avatar_model_path: String, abi_path: String) {
        if (avatar_loaded) {
            return
        }
        // Set up front so repeated calls skip loading; reset in the catch below so a failed load
        // can be retried later.
        avatar_loaded = true

        try {
            System.load("$avatar_model_path/jni/${abi_path}/libYT3DAvatar.so")
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                "avatar load ok: $avatar_model_path, $abi_path, version:${YT3DAvatar.getVersion()}",
                null, "unknown_file", "unknown_method", 0
            )
        } catch (e: Throwable) {
            avatar_loaded = false
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "avatar load error, $avatar_model_path, $abi_path, error:$e", null, "unknown_file", "unknown_method", 0)
        }
    }

    fun createAvatarIfNeeded(avatar_model_path: String, abi_path: String): Int {

        tryLoadAvatar(avatar_model_path, abi_path)

        if (!avatar_loaded) {
            return -1
        }

        // Returns -1 when an avatar already exists, so 0 means this call created one.
        if (null != avatar) {
            return -1
        }

        avatar = YT3DAvatar(AppGlobals.getApplication().filesDir?.absolutePath, "$avatar_model_path/face-tracker-v410.bundle", "", false)

        return 0
    }

    fun destroyAvatar(): Int {
        if (!avatar_loaded) {
            return -1
        }

        // avatar_loaded stays true, so createAvatarIfNeeded can build a fresh instance without
        // reloading the library.
        if (null != avatar) {
            avatar!!.destroy()
            avatar = null
        }
        return 0
    }


}
