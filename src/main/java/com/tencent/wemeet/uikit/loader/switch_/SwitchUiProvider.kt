/*
 * Caches two sets of switch styles read from theme component maps: one shared by NORMAL and TEXT
 * switches and one for every other type. It uses them to pick a background image, text color or
 * loading image for a switch. fetchUiData parses a set on first request and getUiData returns the
 * cached set. loadSwitchDrawable picks an image path from the switch's state and on/off flag, then
 * loads it in a job tied to the switch view. release clears both caches, so the next request
 * parses the theme data again.
 */
package com.tencent.wemeet.uikit.loader.switch_

import android.content.Context
import android.widget.ImageView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.WMViewState
import com.tencent.wemeet.uikit.widget.switchbutton.SwitchType
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

/**
 * 开关按钮样式数据提供者
 */
object SwitchUiProvider : DrawableLoader {
    /**
     * normalUiData serves NORMAL and TEXT switches and otherUiData serves every other type; null
     * means not parsed yet or cleared by release.
     */
    private var normalUiData: SwitchUiData? = null
    private var otherUiData: SwitchUiData? = null
    init {
        // Registers with ThemeManager as soon as the singleton is first used, before any style is
        // fetched.
        ThemeManager.registerImageLoaderListener(this)
    }
    /**
     * 获取开关样式数据
     */
    fun fetchUiData(type: SwitchType): SwitchUiData {
        // NORMAL and TEXT read component "switch_mobile1"; every other SwitchType reads
        // "switch_mobile2".
        when (type) {
            SwitchType.NORMAL, SwitchType.TEXT -> {
                if (normalUiData == null) {
                    normalUiData =
                        parseUiData(
                            ThemeManager.reportComponent(
                                "switch_mobile1"
                            )
                        )
                }
                return normalUiData!!
            }
            else -> {
                if (otherUiData == null) {
                    otherUiData =
                        parseUiData(
                            ThemeManager.reportComponent(
                                "switch_mobile2"
                            )
                        )
                }
                return otherUiData!!
            }
        }

    }

    private fun parseUiData(map: Variant.Map): SwitchUiData {
        return UiConfigMapper.fromMap(map, SwitchUiData::class.java)
    }

    fun loadSwitchDrawable(
        context: Context,
        switch: WMSwitch,
        width: Int,
        height: Int,
        listener: DrawableTarget
    ) {
        // The path comes from the state and the on/off flag, e.g. STATE_DISABLED with the switch
        // on gives switchOnDisablePath.
        val data = getUiData(switch.type)
        var path: String? = null
        when (switch.viewState) {
            WMViewState.STATE_NORMAL -> {
                path =
                    if (switch.isSwitchOn) data.switchOnNormalPath else data.switchOffNormalPath
            }
            WMViewState.STATE_DISABLED -> {
                path =
                    if (switch.isSwitchOn) data.switchOnDisablePath else data.switchOffDisablePath

            }
            WMViewState.STATE_LOADING -> {
                path =
                    if (switch.isSwitchOn) data.switchOnLoadingPath else data.switchOffLoadingPath
            }
        }

        // The load runs in a job bound to the switch view; a null drawable makes the target
        // refresh instead of applying an image.
        ViewCoroutineLauncher.launchJobOnView(switch) {
            var drawable = ThemeManager.imageLoader.loadDrawable(
                context,
                path,
                width,
                height
            )
            if (drawable != null) {
                listener.applyDrawable(drawable)
            } else {
                listener.refresh()
            }
        }
    }


    /**
     * Returns the cached set for the type's group, filling it through fetchUiData on first use.
     */
    fun getUiData(type: SwitchType): SwitchUiData {
        when (type) {
            SwitchType.NORMAL, SwitchType.TEXT -> {
                if (normalUiData == null) {
                    normalUiData = fetchUiData(type)
                }
                return normalUiData!!
            }
            else -> {
                if (otherUiData == null) {
                    otherUiData = fetchUiData(type)
                }
                return otherUiData!!
            }
        }

    }

    /**
     * The state only matters when the switch is off: an off switch in STATE_LOADING gets
     * switchOffDisabledTextColor, because every state other than normal falls to the disabled
     * color.
     */
    fun getTextColor(isOn:Boolean, type: SwitchType,state: WMViewState): Int {
        val data = getUiData(type)
        return if (isOn) {
            data.switchOnTextColor
        } else {
            if (state == WMViewState.STATE_NORMAL) {
                data.switchOffNormalTextColor
            }else{
                data.switchOffDisabledTextColor
            }
        }
    }

    /**
     * 加载loading 图片
     *
     * @param type 开关类型
     * @param imageView 加载loading 图片的ImageView
     */
    fun loadLoadingImage(
        context: Context,
        type: SwitchType,
        imageView: ImageView
    ) {
        val data = getUiData(type)
        // Loads the themed loading image straight into the given ImageView without a target size.
        ThemeManager.imageLoader.loadImage(context,imageView,data.loadingImagePath)
    }

    /**
     * Dropping both caches makes the next style lookup parse the theme components again.
     */
    override fun release() {
        normalUiData = null
        otherUiData = null
    }
}
